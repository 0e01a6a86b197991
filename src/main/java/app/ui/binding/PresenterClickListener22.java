/*
 * Click listener that forwards the clicked view to the check-in model's spin method; presenter
 * must be set first.
 */
package app.ui.binding;

import android.view.View;

import app.lottery.CheckInViewModel;

public final class PresenterClickListener22 implements View.OnClickListener
{
    public CheckInViewModel presenter;

    public final void onClick(View view)
    {
        this.presenter.spin(view);
    }
}
