/*
 * Forwards each click to the bound PostItem's dispatchClick, passing the clicked view.
 */
package app.ui.binding;

import android.view.View;

import app.ui3.PostItem;

public final class ForwardingClickListener1 implements android.view.View.OnClickListener{
    public PostItem value;
    @Override
    public void onClick(android.view.View arg0) {
        value.dispatchClick(arg0);
    }
}
