package edits;

import androidx.databinding.InverseBindingListener;

import app.account2.AddressEditViewModel;
import app.ui.binding.AddressFormBinding;
import app.util3.TextBindingAdapters;

/**
 * Two-way binding of phoneInput in AddressFormBinding: a change of the view's text is written back to
 * the view model's address (phone), which then reports property 244.
 */
public final class EditHandler implements InverseBindingListener {

    public final Object binding;

    public final int kind;

    public EditHandler(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        AddressFormBinding form = (AddressFormBinding) binding;
        String text = TextBindingAdapters.textOf(form.phoneInput);
        AddressEditViewModel viewModel = form.viewModel;
        if (viewModel != null && !text.equals(viewModel.address.phone)) {
            viewModel.address.phone = text;
            viewModel.notifyChange(244);
        }
    }
}
