package callbacks;

import app.family.FamilyShareEditViewModel;

/**
 * Success callback that hands a loaded value to its view model. Kind 16 is the family edit
 * screen's count, shown as its number (loadState); the layout is told through property 234.
 */
public final class ViewModelConsumer implements Pa.b_2 {
    public final Object viewModel;
    public final int kind;

    public ViewModelConsumer(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        FamilyShareEditViewModel model = (FamilyShareEditViewModel) viewModel;
        model.loadState = value == null ? 0 : (Integer) value;
        model.notifyChange(234);
    }
}
