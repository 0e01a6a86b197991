package app.ui.binding;

import android.view.View;

import app.home2.PetBirthdayItem;

public final class EmptyClickListener2 implements View.OnClickListener {
    public PetBirthdayItem viewModel;

    /**
     * The only effect is failing when viewModel is null.
     */
    @Override
    public void onClick(View view) {
        this.viewModel.getClass();
    }
}
