package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import businesscard.BusinessCardEditViewModel;
import app.util3.TextBindingAdapters;

/**
 * Text watcher of the card's headline field: each edit is written back to the edited card. kind
 * tells which binding field it serves.
 */
public final class HeadlineChangeListener implements InverseBindingListener {
    public final BusinessCardEditBinding binding;
    public final int kind;

    public HeadlineChangeListener(BusinessCardEditBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        String text = TextBindingAdapters.getText(binding.headlineEdit);
        BusinessCardEditViewModel viewModel = binding.viewModel;
        if (viewModel != null && viewModel.card != null) {
            viewModel.card.headline = text;
        }
    }
}
