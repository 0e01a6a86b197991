package cardmenu;

import androidx.lifecycle.MutableLiveData;

import picker.ThemePicker;

/**
 * Model of the business-card options popup: the field-type picker plus a confirmation signal.
 * selectionConfirmed is set when the user picks in the list; the popup's owner then acts on
 * the selected option.
 */
public class CardMenuViewModel extends ThemePicker {
    public final MutableLiveData selectionConfirmed = selectedLiveData;

    /**
     * Loads the options with nothing picked yet.
     */
    public void init() {
        load();
    }
}
