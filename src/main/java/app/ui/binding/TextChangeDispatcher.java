package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.account.RegisterViewModel;
import app.util3.TextBindingAdapters;

/**
 * Two-way watcher of the registration form's code field: each edit of mInputText is handed to
 * the view model's setEmailCode. kind is kept as the binding passes it.
 */
public final class TextChangeDispatcher implements InverseBindingListener {
    public final InputFormBinding2 binding;
    public final int kind;

    public TextChangeDispatcher(InputFormBinding2 binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        String code = TextBindingAdapters.getText(binding.mInputText);
        RegisterViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            viewModel.setEmailCode(code);
        }
    }
}
