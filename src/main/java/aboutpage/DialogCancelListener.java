/*
 * Dialog button listener that only cancels its dialog. It serves as the about page's Cancel
 * button.
 */
package aboutpage;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(final DialogInterface dialog, final int which) {
      dialog.cancel();
   }
}
