/*
 * Forwards each click, with its view, to onClicked on the BrandListItem held in target.
 */
package app.ui.binding;

import android.view.View;

import dict.BrandListItem;

public final class TargetClickForwarder implements View.OnClickListener {
    public BrandListItem target;

    @Override
    public void onClick(View arg) {
        this.target.onClicked(arg);
    }
}
