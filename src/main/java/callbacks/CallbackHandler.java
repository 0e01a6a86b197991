package callbacks;

import androidx.databinding.InverseBindingListener;

import app.ui.binding.AddressFormBinding;

/**
 * Two-way binding of countryInput in AddressFormBinding: a change of the view's text is written back to the view model,
 * which then reports property 86.
 */
public final class CallbackHandler implements InverseBindingListener {

    public final Object binding;

    public final int kind;

    public CallbackHandler(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        AddressFormBinding form = (AddressFormBinding) binding;
        String text = form.countryInput.getText() == null ? null : form.countryInput.getText().toString();
        if (form.viewModel != null && !text.equals(form.viewModel.address.country)) {
            form.viewModel.address.country = text;
            form.viewModel.notifyChange(86);
        }
    }
}
