package cardmenu;

import androidx.lifecycle.MutableLiveData;

import picker.ThemePicker;

/**
 * Model of the business-card options popup: the field-type picker plus a confirmation signal.
 * selectionConfirmed is set when the user confirms in the list; the popup's owner then acts on
 * the selected option.
 */
public class CardMenuViewModel extends ThemePicker {
    public final MutableLiveData<Boolean> selectionConfirmed = new MutableLiveData<>(null);

    /**
     * Starts the popup on the first option with nothing confirmed yet.
     */
    public void init() {
        selectionConfirmed.setValue(null);
        setSelectedItem(items.get(0));
    }

    public Object getSelected() {
        return getSelectedItem();
    }
}
