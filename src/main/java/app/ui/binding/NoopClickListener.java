/*
 * Clicks do nothing except throw NullPointerException through getClass() when mViewModel is unset.
 */
package app.ui.binding;

import android.view.View;

import app.home2.PetAgeItem;

public final class NoopClickListener implements View.OnClickListener {
    public PetAgeItem mViewModel;

    @Override
    public void onClick(View view) {
        this.mViewModel.getClass();
    }
}
