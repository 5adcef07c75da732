/*
 * Supplies a label directly or as a ValueFuture, and can refresh it.
 */
package app.data.contract;

import async.ValueFuture;

public interface TextProvider {
    String getLabel();

    ValueFuture<String> getLabelAsync();

    void refresh();
}
