/*
 * Forwards each click, with the clicked view, to dispatchClick on the assigned presenter.
 */
package app.ui.binding;

import android.view.View;

import app.home2.BannerClickHandler;

public final class ActionClickListener20 implements android.view.View.OnClickListener{
    public BannerClickHandler presenter;

    @Override
    public void onClick(View arg0) {
        presenter.dispatchClick(arg0);
    }
}
