/*
 * View model for a pet date screen whose kind comes from the saved-state arguments. On save it
 * opens a web page chosen by that kind with the pet as JSON, posts a matching event with the pet's
 * id and closes the hosting Activity.
 */
package app.home2;

import app.breed.PetEditViewModel;
import app.util3.WebNavigator;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import java.util.Calendar;

import com.garlador.client.db.entity.PetDetail;

import app.dateformat.GsonHelper;

import events.EventBus;

public class PetActionItem extends PetEditViewModel {
    // 1 opens the birthday page, 2 the stay-with-me page.
    public int type;

    public PetActionItem(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        // A "t" argument wins over "type" and is taken as-is, with no range check; either value
        // must be numeric or parseInt throws NumberFormatException.
        String tArg = (String) savedStateHandle.get("t");
        if (tArg != null) {
            this.type = Integer.parseInt(tArg);
            return;
        }
        // Only 1, 2 or 3 from "type" is kept; any other number, or no argument at all, leaves type
        // at 0.
        String typeArg = (String) savedStateHandle.get("type");
        if (typeArg != null) {
            int parsedType = Integer.parseInt(typeArg);
            if (parsedType != 1) {
                if (parsedType == 2) {
                    this.type = 2;
                    return;
                } else {
                    if (parsedType == 3) {
                        this.type = 3;
                        return;
                    }
                    return;
                }
            }
            this.type = 1;
        }
    }

    /** The date field carries no tag: its date is the one of this screen's type. */
    @Override
    public Calendar getCalendarForType(String tag) {
        return super.getCalendarForType(tag == null ? String.valueOf(type) : tag);
    }

    @Override
    public void onSaved(View view) {
        // Type 1 posts event 3 and type 2 posts event 5; any other type opens nothing and only
        // finishes the screen. The "params" key and Gson instance match what PetAgeItem and
        // PetBirthdayItem read from their saved state, and the view's context must be an Activity
        // for the final cast.
        int type = this.type;
        if (type != 1) {
            if (type == 2) {
                PetDetail pet = this.pet;
                WebNavigator.openUrl("https://www.garlador.com/app/main/stay_with_me", "params", GsonHelper.gson.toJson(pet), view);
                EventBus.getInstance().post(5, pet.getPetId());
            }
        } else {
            PetDetail pet2 = this.pet;
            WebNavigator.openUrl("https://www.garlador.com/app/main/pet_birthday", "params", GsonHelper.gson.toJson(pet2), view);
            EventBus.getInstance().post(3, pet2.getPetId());
        }
        ((Activity) view.getContext()).finish();
    }
}
