package listeners;

import androidx.databinding.InverseBindingListener;

import app.ui.binding.AddressFormBinding;

/**
 * Two-way binding of zipInput in AddressFormBinding: a change of the view's text is written back to the view model,
 * which then reports property 253.
 */
public final class ListenerHandler implements InverseBindingListener {

    public final Object binding;

    public final int kind;

    public ListenerHandler(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        AddressFormBinding form = (AddressFormBinding) binding;
        String text = form.zipInput.getText() == null ? null : form.zipInput.getText().toString();
        if (form.viewModel != null && !text.equals(form.viewModel.address.zip)) {
            form.viewModel.address.zip = text;
            form.viewModel.notifyChange(253);
        }
    }
}
