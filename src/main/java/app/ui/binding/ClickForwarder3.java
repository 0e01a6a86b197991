/*
 * Passes each click straight to the TappableItem in mValue, which must be assigned before clicks
 * arrive.
 */
package app.ui.binding;

import app.ui.list.TappableItem;

public final class ClickForwarder3 implements android.view.View.OnClickListener{
    public TappableItem mValue;

    @Override
    public void onClick(android.view.View view) {
        this.mValue.onClick(view);
    }
}
