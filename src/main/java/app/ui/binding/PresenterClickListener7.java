/*
 * Click handler that forwards the clicked view to the assigned presenter's dispatchClick.
 */
package app.ui.binding;

import android.view.View;

import checkin.TaskClickViewModel;

public final class PresenterClickListener7 implements View.OnClickListener {

    public TaskClickViewModel presenter;

    @Override
    public void onClick(View v) {
        presenter.dispatchClick(v);
    }
}
