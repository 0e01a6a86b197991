package notices;

import androidx.databinding.InverseBindingListener;

import app.account2.AddressEditViewModel;
import app.ui.binding.AddressFormBinding;
import app.util3.TextBindingAdapters;

/**
 * Two-way binding of provinceInput in AddressFormBinding: a change of the view's text is written back to
 * the view model's address (province), which then reports property 315.
 */
public final class NoticeHandler implements InverseBindingListener {

    public final Object binding;

    public final int kind;

    public NoticeHandler(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        AddressFormBinding form = (AddressFormBinding) binding;
        String text = TextBindingAdapters.textOf(form.provinceInput);
        AddressEditViewModel viewModel = form.viewModel;
        if (viewModel != null && !text.equals(viewModel.address.province)) {
            viewModel.address.province = text;
            viewModel.notifyChange(315);
        }
    }
}
