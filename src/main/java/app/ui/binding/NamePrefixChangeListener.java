package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import businesscard.BusinessCardEditViewModel;
import app.util3.TextBindingAdapters;

/**
 * Text watcher of the card's name prefix field: each edit is written back to the edited card. kind
 * tells which binding field it serves.
 */
public final class NamePrefixChangeListener implements InverseBindingListener {
    public final BusinessCardEditBinding binding;
    public final int kind;

    public NamePrefixChangeListener(BusinessCardEditBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        String text = TextBindingAdapters.getText(binding.namePrefixEdit);
        BusinessCardEditViewModel viewModel = binding.viewModel;
        if (viewModel != null && viewModel.card != null) {
            viewModel.card.namePrefix = text;
        }
    }
}
