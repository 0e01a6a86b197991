package app.breed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.dialog2.DatePickerFragment;
import app.ralbevia.AnimationStartListener;

import com.garlador.client.R;

import app.paging.ui.DataBindingFragment;

/**
 * Step 3 of adding a pet: neutering and its date, weight. It edits the pet of the add-pet screen's shared view model.
 */
public final class SingleOptionFragment extends DataBindingFragment<Object, PetEditViewModel> {
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_add_pet_step3;
    }

    @Override
    public Class getViewModelClass() {
        return PetEditViewModel.class;
    }

    @Override
    public boolean usesOwnStore() {
        return false;
    }

    /** The date picker of this step, created on first use. */
    public DatePickerFragment optionDialog;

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
        animation.setAnimationListener(new AnimationStartListener(this, 3));
        view.startAnimation(animation);
    }
}
