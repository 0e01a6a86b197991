package app.breed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.dialog2.DatePickerFragment;
import app.ralbevia.AnimationStartListener;

import com.garlador.client.R;

import app.paging.ui.DataBindingFragment;

/**
 * An add-pet step with date fields (steps 2 and 3). It edits the pet of the add-pet screen's
 * shared view model; AnimationStartListener shows the date picker under the step's own kind.
 */
abstract class AddPetDateStep extends DataBindingFragment<Object, PetEditViewModel> {
    private final int animationKind;

    /** The date picker of this step, created on first use. */
    public DatePickerFragment optionDialog;

    AddPetDateStep(int animationKind) {
        this.animationKind = animationKind;
    }

    @Override
    public Class getViewModelClass() {
        return PetEditViewModel.class;
    }

    @Override
    public boolean usesOwnStore() {
        return false;
    }

    /** The date fields are the step's views tagged with a date type. */
    @Override
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.O(inflater, container, savedInstanceState);
        for (String tag : new String[] {"1", "2", "3"}) {
            View field = root.findViewWithTag(tag);
            if (field != null) {
                field.setOnClickListener(this::showDatePicker);
            }
        }
        return root;
    }

    /**
     * Opens the date picker for the tapped date field (its tag: "1" birthday, "2" adoption,
     * "3" neuter date), after the button animation.
     */
    public void showDatePicker(View view) {
        if (optionDialog == null) {
            optionDialog = new DatePickerFragment(viewModel);
            optionDialog.maxDate = System.currentTimeMillis();
        }
        String tag = (String) view.getTag();
        optionDialog.calendar = viewModel.getCalendarForType(tag);
        optionDialog.tagValue = tag;
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.animate_button_2);
        animation.setAnimationListener(new AnimationStartListener(this, animationKind));
        view.startAnimation(animation);
    }
}
