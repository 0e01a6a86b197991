package timepicker;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.format.PetNameFormatter;
import app.paging.ui.ObservableViewModel;

/**
 * Model of the records-period picker popup: the periods offered and the one picked. selection
 * turns true on every pick, so the popup can enable its OK button.
 */
public class TimePickerViewModel extends ObservableViewModel {
    public final ArrayList<PetNameFormatter> items = new ArrayList<>();
    public final MutableLiveData<Boolean> selection = new MutableLiveData<>(Boolean.FALSE);
    private Object selected;

    /** Fills the list with the offered periods, once. */
    public void initItems() {
        if (!items.isEmpty()) {
            return;
        }
        for (int months : PetNameFormatter.VALUES) {
            items.add(new PetNameFormatter(months));
        }
        notifyChange(0);
    }

    public Object getSelected() {
        return selected;
    }

    public void setSelected(Object item) {
        selected = item;
        notifyChange(0);
        selection.setValue(Boolean.TRUE);
    }
}
