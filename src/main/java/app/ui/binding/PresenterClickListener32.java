/*
 * Click listener that calls updateTitle on its VIP view model; the clicked view is ignored.
 */
package app.ui.binding;

import android.view.View;

import app.coupon.VipViewModel;

public final class PresenterClickListener32 implements View.OnClickListener
{
    public VipViewModel presenter;

    public final void onClick(View view)
    {
        this.presenter.updateTitle();
    }
}
