/*
 * Shows one reminder type page. newInstance stores the type in the arguments, onCreate reads it
 * back, and onCreateView passes it to the binding as variable 343. The page's view model is
 * PetPickerViewModel.
 */
package app.reminder;

import app.paging.ui.DataBindingFragment;
import app.ui.binding.PetDetailBinding5;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ReminderTypeFragment extends DataBindingFragment<PetDetailBinding5, PetPickerViewModel> {
    public int reminderType;

    /**
     * num must be non-null, since it is unboxed.
     */
    public static ReminderTypeFragment newInstance(Integer num) {
        ReminderTypeFragment reminderTypeFragment = new ReminderTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("reminderType", num.intValue());
        reminderTypeFragment.setArguments(bundle);
        return reminderTypeFragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        // Without arguments, reminderType stays 0; Bundle.getInt also returns 0 when the key is
        // absent.
        if (arguments != null) {
            this.reminderType = arguments.getInt("reminderType");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding variable is set after super.onCreateView, and the view it returns is handed
        // back unchanged.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        ((PetDetailBinding5) this.binding).setVariable(343, Integer.valueOf(this.reminderType));
        return onCreateView;
    }

    @Override
    public final int getLayoutId() {
        return 2131558669;
    }

    @Override
    public final Class getViewModelClass() {
        return PetPickerViewModel.class;
    }

    /** Every type page shares the info screen's view model, which holds the pet. */
    @Override
    public final boolean usesOwnStore() {
        return false;
    }
}
