package picker;

import java.util.ArrayList;

import app.paging.ui.ObservableViewModel;
import app.ui4.ThemeOption;

/**
 * Model of the business-card field-type picker: one option per field type (the ThemeOption
 * tables) and the one picked, the first until the user picks another.
 */
public class ThemePicker extends ObservableViewModel {
    public final ArrayList<ThemeOption> items = new ArrayList<>();
    private Object selectedItem;

    public ThemePicker() {
        for (int i = 0; i < ThemeOption.ICON_RES_IDS.length; i++) {
            ThemeOption option = new ThemeOption();
            option.value = i;
            items.add(option);
        }
        selectedItem = items.get(0);
    }

    public Object getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(Object item) {
        selectedItem = item;
        notifyChange(0);
    }
}
