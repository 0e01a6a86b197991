package watchers;

import androidx.databinding.InverseBindingListener;

import app.ui.binding.AddressFormBinding;

/**
 * Two-way binding of address1Input in AddressFormBinding: a change of the view's text is written back to the view model,
 * which then reports property 6.
 */
public final class TextWatcherHandler implements InverseBindingListener {

    public final Object binding;

    public final int kind;

    public TextWatcherHandler(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        AddressFormBinding form = (AddressFormBinding) binding;
        String text = form.address1Input.getText() == null ? null : form.address1Input.getText().toString();
        if (form.viewModel != null && !text.equals(form.viewModel.address.address1)) {
            form.viewModel.address.address1 = text;
            form.viewModel.notifyChange(6);
        }
    }
}
