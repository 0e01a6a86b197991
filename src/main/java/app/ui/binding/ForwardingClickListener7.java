/*
 * Hands each click and its view to onClick of the CheckableNamedItem held in target.
 */
package app.ui.binding;

import android.view.View;

import app.ui.list.CheckableNamedItem;

public final class ForwardingClickListener7 implements View.OnClickListener {
    public CheckableNamedItem target;

    @Override
    public void onClick(View view) {
        this.target.onClick(view);
    }
}
