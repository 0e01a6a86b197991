/*
 * Holds the countdown to a pet's next birthday. The pet arrives either as JSON under "params",
 * computed at once, or as a "petId" loaded through PetRepository, whose result goes to an observer
 * also added to disposables. computeCountdown sets daysLeft and, on the birthday itself, age;
 * getAgeText shows one or the other.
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

import app.pets2.PetRepository;

import app.base.BaseOrderGoodsBinding;

import app.work.TaskDispatcher;

public class PetBirthdayItem extends ClickableItem {
    public String dateText;
    public int daysLeft;
    public int age;
    /**
     * How the time since birth is shown: 0 in months, anything else in days. Tapping the screen
     * switches it.
     */
    public int mode;

    public PetBirthdayItem(SavedStateHandle savedStateHandle) {
        this.daysLeft = 0;
        this.age = 0;
        String params = (String) savedStateHandle.get("params");
        if (params != null) {
            this.item = GsonHelper.gson.fromJson(params, (Type) PetDetail.class);
            computeCountdown();
            return;
        }
        // Used only when "params" is absent; a non-numeric petId makes parseLong throw.
        String str = (String) savedStateHandle.get("petId");
        if (str != null) {
            PetRepository petRepository = PetRepository.getInstance();
            long petId = Long.parseLong(str);
            La.k request = petRepository.loadPet(petId).g(eb.f_2.b).c(Ma.b_2.a());
            BaseOrderGoodsBinding onSuccess = new BaseOrderGoodsBinding(this, 9);
            TaskDispatcher taskDispatcher = new TaskDispatcher(25);
            Ta.c_2 resultObserver = new Ta.c_2(0, onSuccess, taskDispatcher);
            request.e(resultObserver);
            disposables.b(resultObserver);
        }
    }

    public final void computeCountdown() {
        if (((PetDetail) this.item).getBirthday() == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        long timeInMillis = calendar.getTimeInMillis();
        int year = calendar.get(1);
        int day = calendar.get(5);
        int month = calendar.get(2);
        calendar.setTimeInMillis(((PetDetail) this.item).getBirthday());
        if (calendar.get(5) != day || calendar.get(2) != month) {
            // The target is this year's birthday at 23:59:59, or next year's once that has passed.
            // Example: at noon on 10 March, a 12 March birthday is 2.5 days off, floored to 2; a 9
            // March birthday rolls to next year.
            calendar.set(year, calendar.get(2), calendar.get(5), 23, 59, 59);
            if (timeInMillis > calendar.getTimeInMillis()) {
                calendar.set(year + 1, calendar.get(2), calendar.get(5), 23, 59, 59);
            }
            this.daysLeft = (int) Math.floor((calendar.getTimeInMillis() - timeInMillis) / 8.64E7f);
        } else {
            // The birthday is today.
            this.age = year - calendar.get(1);
            // A nonzero age leaves daysLeft 0, which getAgeText shows as the age; a pet born today
            // has age 0, so the count runs to next year's birthday instead.
            if (this.age != 0) {
                this.daysLeft = 0;
            } else {
                calendar.set(year + 1, calendar.get(2), calendar.get(5), 23, 59, 59);
                this.daysLeft = (int) Math.floor((calendar.getTimeInMillis() - timeInMillis) / 8.64E7f);
            }
        }
        // On a birthday with nonzero age the calendar still holds the birth timestamp, so dateText
        // shows that date; otherwise it shows the target birthday.
        this.dateText = DateFormats.formatMonthDaySmart(true, calendar.getTimeInMillis());
    }

    public final String getAgeText() {
        return ((PetDetail) this.item).getBirthday() == null ? "" : this.daysLeft != 0 ? String.valueOf(this.daysLeft) : String.format(AndroidUtils.getString(2132017885), Integer.valueOf(this.age));
    }

    public PetBirthdayItem(Object obj) {
        super(obj);
    }
}
