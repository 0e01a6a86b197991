package inputs;

import androidx.databinding.InverseBindingListener;

import app.account2.AddressEditViewModel;
import app.ui.binding.AddressFormBinding;
import app.util3.TextBindingAdapters;

/**
 * Two-way binding of lastNameInput in AddressFormBinding: a change of the view's text is written back to
 * the view model's address (lastName), which then reports property 176.
 */
public final class InputHandler implements InverseBindingListener {

    public final Object binding;

    public final int kind;

    public InputHandler(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        AddressFormBinding form = (AddressFormBinding) binding;
        String text = TextBindingAdapters.textOf(form.lastNameInput);
        AddressEditViewModel viewModel = form.viewModel;
        if (viewModel != null && !text.equals(viewModel.address.lastName)) {
            viewModel.address.lastName = text;
            viewModel.notifyChange(176);
        }
    }
}
