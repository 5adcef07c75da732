/*
 * A shared Callable whose call() creates a new StateHolder from null each time.
 */
package app.di;

import java.util.concurrent.Callable;

public final class StateCallable implements Callable {
   public static final StateCallable INSTANCE = new StateCallable();

   @Override
   public final Object call() {
      return new StateHolder(null);
   }
}
