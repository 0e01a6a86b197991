package timepicker;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.format.PetNameFormatter;
import options.OptionsViewModel;

/**
 * Model of the records-period picker popup, a one-choice option list: the periods offered and the
 * one picked. selection turns true on every pick, so the popup can enable its OK button.
 */
public class TimePickerViewModel extends OptionsViewModel {
    public final ArrayList<PetNameFormatter> items = new ArrayList<>();
    public final MutableLiveData<Boolean> selection = new MutableLiveData<>(Boolean.FALSE);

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

    public void setSelected(Object item) {
        selected = item;
        notifyChange(0);
        selection.setValue(Boolean.TRUE);
    }
}
