package app.style;

import app.ui.binding.BusinessCardEditBinding;

import businesscard.BusinessCardEditViewModel;

/**
 * The inverse binding of the card style picker: the style picked in the view is written back to
 * the edited card. kind tells which binding field it serves.
 */
public final class StyleChangeListener implements e0.f_2 {
    public final BusinessCardEditBinding binding;
    public final int kind;

    public StyleChangeListener(BusinessCardEditBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void l() {
        int style = binding.cardStyleView.getSelectStyle();
        BusinessCardEditViewModel viewModel = binding.viewModel;
        if (viewModel != null && viewModel.card != null) {
            viewModel.card.themeStyle = style;
        }
    }
}
