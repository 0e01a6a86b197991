/*
 * Each click passes its view to onSave on the SetWeightViewModel in handler, which must be set
 * first.
 */
package app.ui.binding;

import app.bcs.SetWeightViewModel;

public final class SaveClickListener5 extends Object implements android.view.View.OnClickListener {
    public SetWeightViewModel handler;

    @Override
    public void onClick(android.view.View arg0) {
        this.handler.onSave(arg0);
    }
}
