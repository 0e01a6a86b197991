package app.dict.picker;

import app.ui.binding.EditFormBinding3;
import app.dialog2.TextSearchDialog;
import app.feed.ActionObserver;
import app.activity.HostActivity;

/**
 * Search dialog over one dictionary page, chosen by kind.
 */
public final class DictPopup extends TextSearchDialog {
  public int kind;

  /**
   * The super constructor asks for the view model class before kind can be assigned, so the kind
   * is handed over here while it runs. Popups are built on the main thread only.
   */
  private static int constructingKind;

  private static HostActivity withKind(HostActivity host, int kind) {
    constructingKind = kind;
    return host;
  }

  @Override
  public final Class getViewModelClass() {
    // Only kind 0 and 1 are mapped explicitly; any other value falls through to the
    // health-conditions page.
    switch (viewModel == null ? constructingKind : this.kind) {
      case 0:
        return AllergiesDictPage.class;
      case 1:
        return FoodDictPage.class;
      default:
        return HealthConditionsDictPage.class;
    }
  }

  public DictPopup(HostActivity lifecycleOwner, FoodDictPage page) {
    this(lifecycleOwner, page, 0);
  }

  public DictPopup(HostActivity lifecycleOwner, int textRes, FoodDictPage page) {
    // This form always shows the food dictionary with the given error text.
    this(lifecycleOwner, page, 1);
    ((EditFormBinding3) super.binding).errorText.setText(textRes);
  }

  public DictPopup(HostActivity lifecycleOwner, FoodDictPage page, int kind) {
    super(withKind(lifecycleOwner, kind), page);
    this.kind = kind;
    ((BaseDictPage) super.viewModel).selectedLiveData.observe(lifecycleOwner, new ActionObserver(this, 29));
  }
}
