package app.ui.binding;

import android.view.View;

import app.home2.PetBirthdayItem;

public final class EmptyClickListener2 implements View.OnClickListener {
    public PetBirthdayItem viewModel;

    /**
     * Switches the time since birth between months and days; every view reading the mode is
     * rebound.
     */
    @Override
    public void onClick(View view) {
        PetBirthdayItem item = this.viewModel;
        item.mode = item.mode == 0 ? 1 : 0;
        item.notifyChange(0);
    }
}
