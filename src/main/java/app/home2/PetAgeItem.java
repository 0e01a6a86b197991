/*
 * Holds the text for a pet's elapsed-time card, built from a PetDetail passed as JSON under
 * "params". computeDates takes the adoption date, or the birthday when there is none, and derives
 * the shown date, a labelled date, the whole days since then and, only on an anniversary, the
 * years passed; getAgeText and getEmptyText turn these into strings.
 */
package app.home2;

import app.dateformat.DateFormats;
import app.dateformat.GsonHelper;
import app.paging.ui.ClickableItem;
import app.util3.AndroidUtils;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.db.entity.PetDetail;

import java.lang.reflect.Type;
import java.util.Calendar;

public class PetAgeItem extends ClickableItem {
    public String dateLabel;
    public String dateText;
    public int daysAgo;
    public int yearDiff;

    public PetAgeItem(SavedStateHandle savedStateHandle) {
        this.daysAgo = 0;
        this.yearDiff = 0;
        String params = (String) savedStateHandle.get("params");
        // Without "params" no item is set and both counters stay 0.
        if (params == null) {
            return;
        }
        this.item = GsonHelper.gson.fromJson(params, (Type) PetDetail.class);
        computeDates();
    }

    public final void computeDates() {
        long dateMillis;
        // The adoption date is preferred; with neither date every field keeps its default.
        if (((PetDetail) this.item).getAdoptionDate() != null) {
            dateMillis = ((PetDetail) this.item).getAdoptionDate().longValue();
        } else if (((PetDetail) this.item).getBirthday() != null) {
            dateMillis = ((PetDetail) this.item).getBirthday().longValue();
        } else {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        long timeInMillis = calendar.getTimeInMillis();
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        calendar.setTimeInMillis(dateMillis);
        this.dateText = DateFormats.formatMonthDaySmart(true, dateMillis);
        this.dateLabel = String.format(AndroidUtils.getString(2132018575), DateFormats.formatMonthDayYear(dateMillis));
        // Anniversary today: remember how many years have passed.
        if (calendar.get(Calendar.DAY_OF_MONTH) == day && calendar.get(Calendar.MONTH) == month) {
            this.yearDiff = year - calendar.get(Calendar.YEAR);
        }
        // Days are rounded up: a date 36 hours back gives 1.5, so daysAgo is 2.
        this.daysAgo = (int) Math.ceil((timeInMillis - dateMillis) / 8.64E7f);
    }

    public final String getAgeText() {
        if (((PetDetail) this.item).getAdoptionDate() == null && ((PetDetail) this.item).getBirthday() == null) {
            return "";
        }
        int yearDiff = this.yearDiff;
        // yearDiff stays 0 except on an anniversary, so on other days the day count is shown; on
        // an anniversary 1, 2 and 3 years each get a fixed string and larger counts fill the
        // number into a template, e.g. 5.
        if (yearDiff == 0) {
            return String.valueOf(this.daysAgo);
        }
        return yearDiff != 1 ? yearDiff != 2 ? yearDiff != 3 ? String.format(AndroidUtils.getString(2132017231), Integer.valueOf(this.yearDiff)) : AndroidUtils.getString(2132017230) : AndroidUtils.getString(2132017229) : AndroidUtils.getString(2132017228);
    }

    public final String getEmptyText() {
        return (((PetDetail) this.item).getAdoptionDate() == null && ((PetDetail) this.item).getBirthday() == null) ? AndroidUtils.getString(2132018111) : AndroidUtils.getString(2132017462);
    }

    public PetAgeItem(Object obj) {
        super(obj);
    }
}
