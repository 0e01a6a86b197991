package changes;

import androidx.databinding.InverseBindingListener;

import app.account2.AddressEditViewModel;
import app.ui.binding.AddressFormBinding;
import app.util3.TextBindingAdapters;

/**
 * Two-way binding of address2Input in AddressFormBinding: a change of the view's text is written back to
 * the view model's address (address2), which then reports property 7.
 */
public final class ChangeHandler implements InverseBindingListener {

    public final Object binding;

    public final int kind;

    public ChangeHandler(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        AddressFormBinding form = (AddressFormBinding) binding;
        String text = TextBindingAdapters.textOf(form.address2Input);
        AddressEditViewModel viewModel = form.viewModel;
        if (viewModel != null && !text.equals(viewModel.address.address2)) {
            viewModel.address.address2 = text;
            viewModel.notifyChange(7);
        }
    }
}
