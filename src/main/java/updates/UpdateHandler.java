package updates;

import androidx.databinding.InverseBindingListener;

import app.account2.AddressEditViewModel;
import app.ui.binding.AddressFormBinding;
import app.util3.TextBindingAdapters;

/**
 * Two-way binding of firstNameInput in AddressFormBinding: a change of the view's text is written back to
 * the view model's address (firstName), which then reports property 137.
 */
public final class UpdateHandler implements InverseBindingListener {

    public final Object binding;

    public final int kind;

    public UpdateHandler(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        AddressFormBinding form = (AddressFormBinding) binding;
        String text = TextBindingAdapters.textOf(form.firstNameInput);
        AddressEditViewModel viewModel = form.viewModel;
        if (viewModel != null && !text.equals(viewModel.address.firstName)) {
            viewModel.address.firstName = text;
            viewModel.notifyChange(137);
        }
    }
}
