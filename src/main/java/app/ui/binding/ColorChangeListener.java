package app.ui.binding;

import businesscard.BusinessCardEditViewModel;

/**
 * The inverse binding of the card colour picker: the colour picked in the view is written back to
 * the edited card. kind tells which binding field it serves.
 */
public final class ColorChangeListener implements e0.f_2 {
    public final BusinessCardEditBinding binding;
    public final int kind;

    public ColorChangeListener(BusinessCardEditBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void l() {
        int color = binding.cardStyleView.getSelectColor();
        BusinessCardEditViewModel viewModel = binding.viewModel;
        if (viewModel != null && viewModel.card != null) {
            viewModel.card.themeColor = color;
        }
    }
}
