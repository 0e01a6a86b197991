/*
 * Click listener that passes the clicked view to its post view model's openRetailer method.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PostViewModel;

public final class PresenterClickListener4 implements View.OnClickListener
{
    public PostViewModel presenter;

    public final void onClick(View view)
    {
        this.presenter.openRetailer(view);
    }
}
