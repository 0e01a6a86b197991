/*
 * Holds the state of a weight entry screen whose starting value is the difference of two stored
 * weights, read from AppCache under weight_combine and weight_my. The constructor restores both
 * weights, falling back to converted defaults, and formats their difference into weightText. When
 * a petId argument is present it also loads the pet, so PetWeightConsumer mode 0 can replace the
 * text and name. hasWeight and setWeightText keep the bound text and its derived flag in step.
 * onSave parses the text, converts it and saves it as a record, and PetWeightConsumer mode 1
 * finishes the save.
 */
package app.bcs;

import message.ErrorToast;

import app.dateformat.UnitConverter;

import app.paging.ui.ObservableViewModel;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;

import android.view.View;
import android.widget.Toast;

import java.text.NumberFormat;
import java.text.ParseException;

import com.garlador.client.BR;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import app.util3.AndroidUtils;
import app.records.HealthRecordRepository;
import app.device.tag.ViewActionConsumer;
import app.events2.ResponseMapper;
import app.pets2.PetRepository;

public class SetWeightViewModel extends ObservableViewModel {

    public final F_2<Boolean> saved = new F_2<>(false);
    public final F_2<Boolean> loaded = new F_2<>(false);

    public long petId;
    public String petName;

    /**
     * Static, so it is shared by all instances, and each constructor overwrites it with its own
     * difference; the starting value is the converted 20, the gap between the defaults 180 and 160
     * before conversion.
     */
    public static float weightDifference = UnitConverter.toKilograms(20);

    public Float combineWeight;
    public Float myWeight;

    /**
     * Snapshot of the cached weights taken at construction; combineWeight and myWeight start equal
     * to these and are what a finished save writes back to AppCache.
     */
    public final Float savedCombineWeight;
    public final Float savedMyWeight;

    public String weightText;

    public final NumberFormat numberFormat;

    public SetWeightViewModel(SavedStateHandle handle) {
        numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setMinimumFractionDigits(1);

        Float f = (Float) AppCache.getInstance().getObject("weight_combine", Float.class);
        if (f == null) {
            f = UnitConverter.toKilograms(180);
        }
        savedCombineWeight = f;

        f = (Float) AppCache.getInstance().getObject("weight_my", Float.class);
        if (f == null) {
            f = UnitConverter.toKilograms(160);
        }
        savedMyWeight = f;

        // Example: with nothing cached, this is toKilograms(180) minus toKilograms(160), and
        // weightText then shows that number with exactly one decimal.
        weightDifference = savedCombineWeight - savedMyWeight;

        weightText = numberFormat.format(weightDifference);

        combineWeight = savedCombineWeight;
        myWeight = savedMyWeight;

        {
            String petId = handle.get("petId");

            // Without a petId argument the constructor stops here: petId stays 0, no pet is
            // loaded, and loaded stays false.
            if (petId == null) return;

            this.petId = Long.parseLong(petId);
        }

        La.k o = PetRepository.getInstance()
                              .loadPet(this.petId)
                              .c(Ma.b_2.a());

        PetWeightConsumer on = new PetWeightConsumer(this, 0);
        ResponseMapper onError = new ResponseMapper(22);

        Ta.c_2 observer = new Ta.c_2(0, on, onError);

        o.e(observer);
        disposables.b(observer);
    }

    /**
     * Text that is blank or fails to parse counts as no weight, and so does a parsed zero; e.g.
     * "0.0" gives false and "3.5" gives true.
     */
    public final boolean hasWeight() {
        if (weightText == null || weightText.trim().isEmpty()) {
            return false;
        }

        float weight = 0;

        try {
            weight = numberFormat.parse(weightText).floatValue();
        } catch (NullPointerException | NumberFormatException | ParseException e) {
            // ignore
        }

        return weight != 0;
    }

    public final void setWeightText(String weightText) {
        // The argument must not be null; because the comparison ignores case, an unchanged value
        // fires no binding notifications.
        if (!weightText.equalsIgnoreCase(this.weightText)) {
            this.weightText = weightText;
            notifyChange(BR.weightText);
            // hasWeight is computed from the text, so it is announced again whenever the text
            // changes.
            notifyChange(BR.hasWeight);
        }
    }

    public void onSave(View view) {
        float weight;

        if (weightText == null || weightText.isEmpty()) {
            ErrorToast.show(view, R.string.incomplete_weight_info, Toast.LENGTH_SHORT);
            return;
        }

        // Unlike hasWeight, this accepts a parsed zero; only empty or unparsable text is rejected.
        try {
            weight = numberFormat.parse(weightText).floatValue();
        } catch (NullPointerException | ParseException e) {
            ErrorToast.show(view, R.string.invalid_weight, Toast.LENGTH_SHORT);
            return;
        }

        // The record gets the converted value, not the number as typed.
        weight = UnitConverter.convertWeight(weight);

        La.k o = HealthRecordRepository.getInstance().saveBcsRecord(weight, petId, null);

        o = o.c(Ma.b_2.a());

        PetWeightConsumer on = new PetWeightConsumer(this, 1);
        ViewActionConsumer onError = new ViewActionConsumer(view, 4);

        Ta.c_2 observer = new Ta.c_2(0, on, onError);

        o.e(observer);
        disposables.b(observer);
    }
}
