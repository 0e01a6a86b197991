/*
 * Forwards each click, with the clicked view, to the business card view model's onShare method.
 */
package app.ui.binding;

import android.view.View;

import businesscard.BusinessCardDetailViewModel;

public final class ShareClickListener2 implements View.OnClickListener {
    public BusinessCardDetailViewModel presenter;

    @Override
    public void onClick(View view) {
        this.presenter.onShare(view);
    }
}
