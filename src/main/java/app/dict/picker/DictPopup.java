package app.dict.picker;

import app.ui.binding.EditFormBinding3;
import app.dialog2.TextSearchDialog;
import app.feed.ActionObserver;
import host.ComponentHost;

/**
 * Search dialog over one dictionary page, chosen by kind.
 */
public final class DictPopup extends TextSearchDialog {
  public int kind;

  @Override
  public final Class getViewModelClass() {
    // Only kind 0 and 1 are mapped explicitly; any other value falls through to the
    // health-conditions page.
    switch (this.kind) {
      case 0:
        return AllergiesDictPage.class;
      case 1:
        return FoodDictPage.class;
      default:
        return HealthConditionsDictPage.class;
    }
  }

  public DictPopup(ComponentHost lifecycleOwner, FoodDictPage page) {
    super(lifecycleOwner, page);
    ((BaseDictPage) super.viewModel).selectedLiveData.observe(lifecycleOwner, new ActionObserver(this, 29));
  }

  public DictPopup(ComponentHost lifecycleOwner, int textRes, FoodDictPage page) {
    // This form always shows the food dictionary with the given error text.
    this.kind = 1;
    this(lifecycleOwner, page);
    ((EditFormBinding3) super.binding).errorText.setText(textRes);
  }

  public DictPopup(ComponentHost lifecycleOwner, FoodDictPage page, int kind) {
    this.kind = kind;
    this(lifecycleOwner, page);
  }
}
