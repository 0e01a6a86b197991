/*
 * Holds the state for setting a pet's weight goal and sends that goal to the server. The
 * constructor reads petId and weight from the saved-state arguments and builds a locale number
 * format fixed at one decimal. onSave parses the bound weightInput with that format and stops with
 * a toast on empty, unparsable or unchanged input. Otherwise it converts the value with
 * UnitConverter and posts it with the pet id. The response goes through WeightGoalMapper and is
 * handled by a BaseOrderGoodsBinding on success or a ViewActionConsumer on error, and the observer
 * is added to disposables.
 */
package app.bcs;

import message.ErrorToast;

import app.dateformat.UnitConverter;

import app.paging.ui.ObservableViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;

import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.network.data.ResponseData;

import java.text.NumberFormat;
import java.text.ParseException;

import app.base.BaseOrderGoodsBinding;
import app.records.HealthRecordRepository;
import repository.WeightGoalMapper;

import app.device.tag.ViewActionConsumer;
import app.util3.AndroidUtils;

public class SetWeightGoalViewModel extends ObservableViewModel {

    @Nullable
    public Long petId;

    @Nullable
    public final String initialWeight;

    public final F_2<Boolean> saved = new F_2<>(false);

    public final NumberFormat numberFormat;

    /**
     * Bound text typed by the user; it is null until the view writes to it, which onSave treats
     * like empty input.
     */
    public String weightInput;

    public SetWeightGoalViewModel(@NonNull SavedStateHandle handle) {
        numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());

        {
            String petIdString = handle.get("petId");
            if (petIdString != null) {
                petId = Long.valueOf(petIdString);
            }
        }

        initialWeight = handle.get("weight");

        // With both limits at 1, formatting always shows one decimal, e.g. 4 becomes "4.0" in an
        // English locale, while parsing still accepts any number of fraction digits.
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setMinimumFractionDigits(1);
    }

    public void onSave(View view) {
        NumberFormat format = numberFormat;
        if (weightInput == null || weightInput.trim().isEmpty()) {
            ErrorToast.show(view, R.string.incomplete_weight_info, Toast.LENGTH_SHORT);
            return;
        }

        float weight;

        try {
            weight = format.parse(weightInput.trim()).floatValue();
        } catch (NumberFormatException | ParseException | NullPointerException e) {
            ErrorToast.show(view, R.string.invalid_weight, Toast.LENGTH_SHORT);
            return;
        }

        try {
            // Both strings are parsed and compared as floats, so "5" and "5.0" count as the same
            // value and re-saving the stored weight ends with a no-changes toast.
            if (initialWeight != null && weight == format.parse(initialWeight).floatValue()) {
                Toast.makeText(view.getContext(), R.string.no_changes_made, Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (ParseException e) {
            return;
        }

        // The conversion runs after the comparison, so the unchanged check compares values in the
        // unit the user typed, while the request carries the converted value.
        weight = UnitConverter.convertWeight(weight);

        HealthRecordRepository task = HealthRecordRepository.getInstance();
        Long id = petId;
        long petIdValue = id;

        JsonObject body = new JsonObject();
        body.addProperty("petId", id);
        body.addProperty("weightGoal", weight);

        La.k<ResponseData<JsonObject>> request = task.api.setWeightGoal(body);

        La.j_2 io = eb.f_2.b;
        Wa.e_2 scheduled = request.g(io).c(io);

        // The mapper gets the same converted weight that was sent, together with the pet id.
        WeightGoalMapper mapper = new WeightGoalMapper(petIdValue, weight);
        La.k o = new Wa.c_2(scheduled, mapper, 0).c(Ma.b_2.a());

        BaseOrderGoodsBinding on = new BaseOrderGoodsBinding(this, 5);
        ViewActionConsumer onError = new ViewActionConsumer(view, 3);

        Ta.c_2 observer = new Ta.c_2(0, on, onError);

        o.e(observer);
        disposables.b(observer);
    }
}
