package app.callback;

import app.notes.NoteEditViewModel;
import app.ui.binding.PetFormBinding7;
import android.content.Context;

import androidx.databinding.InverseBindingListener;

import app.moment.CallbackDispatcher;

import app.ui.binding.FragmentBindingImpl;
import app.ui.binding.ProfileFieldsBinding;
import app.util3.TextBindingAdapters;
import app.ui.binding.ReportStatusBinding;

/**
 * Two-way binding of a check box of the account forms: a change of the checked state is written
 * back to the view model (the subscription box, or the agreement box). Kind 8 instead supplies
 * the package name of the context its binding slot holds, for the event store.
 */
public final class CheckedChangeCallback implements InverseBindingListener, gb.a_2 {

    public final Object binding;

    public final int kind;

    public CheckedChangeCallback(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        if (binding instanceof FragmentBindingImpl) {
            FragmentBindingImpl form = (FragmentBindingImpl) binding;
            if (form.viewModel != null) {
                form.viewModel.setSubscribed(form.enabledCheckBox.isChecked());
            }
        } else if (binding instanceof ProfileFieldsBinding) {
            // Kind 3: the pet profile's name field.
            ProfileFieldsBinding form = (ProfileFieldsBinding) binding;
            if (form.viewModel != null) {
                form.viewModel.onNameChanged(TextBindingAdapters.getTextString(form.address2Input));
            }
        } else if (binding instanceof PetFormBinding7) {
            // Kind 1: the check-up note's text.
            PetFormBinding7 form = (PetFormBinding7) binding;
            if (form.viewModel != null) {
                ((NoteEditViewModel) form.viewModel).setCustomTypeName(TextBindingAdapters.getTextString(form.textInput));
            }
        } else if (binding instanceof ReportStatusBinding) {
            ReportStatusBinding form = (ReportStatusBinding) binding;
            if (form.viewModel != null) {
                form.viewModel.setSubscribed(form.agreeCheckBox.isChecked());
            }
        }
    }

    @Override
    public Object get() {
        return ((Context) ((CallbackDispatcher) binding).target).getPackageName();
    }
}
