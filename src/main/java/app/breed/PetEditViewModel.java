/*
 * Holds one editable pet, either parsed from the "params" JSON or a blank pet owned by the
 * signed-in member. Each input handler writes straight into that pet (or into deathDate), sets
 * hasChanges and notifies the bound property id. Date fields go through getCalendarForType when
 * the picker opens and through onValueChanged when a date is picked. onSave checks the name,
 * parses the weight, disables saving and posts the whole pet. It then stores the reply locally and
 * hands over to onSaved; every subscription goes into disposables.
 */
package app.breed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.BreedEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;

import java.io.File;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Collections;

import app.callback.TaskCallback;
import app.dateformat.DateFormats;
import app.dateformat.GsonHelper;
import app.dateformat.UnitConverter;
import app.dialog2.DateCallback;
import app.dispatch3.Dispatcher;
import app.feedback.DatabaseTask;
import app.paging.ui.ObservableViewModel;
import app.pets2.PetRepository;
import app.session.SessionManager;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Edit state of one pet profile (the pet/edit and pet/info screens). The pet comes in as JSON
 * under the saved-state key "params"; "t" = "y" marks the add flow, which shows the tip page after
 * saving. Property ids: 349 avatar, 211 name, 240 type, 237 sex, 36 breed, 33 birthday, 372 weight,
 * 11 adoption date, 208 neutered, 209 neuter/death date, 195 microchip, 181 licence, 51 can save.
 */
public class PetEditViewModel extends ObservableViewModel implements DateCallback {
    /**
     * The single object that every handler mutates; onSave serializes all of it, so any field set
     * here is sent.
     */
    public PetDetail pet;
    public String petType;
    public String breedName;
    /** The breed text of the form (bound under id 36 like breedName). */
    public String vaccineDateText;
    /**
     * Kept as typed text in the locale's number format and parsed twice: on each change and again
     * in onSave.
     */
    public String weightText;
    public final NumberFormat numberFormat = NumberFormat.getNumberInstance();
    public boolean birthdayReminder;
    /**
     * False only while a save request is in flight; both save callbacks set it back to true and
     * notify 51.
     */
    public boolean canSave = true;
    /**
     * Set by every edit handler and cleared only by a successful save; a failed save leaves it
     * true.
     */
    public boolean hasChanges;
    /**
     * True only when saved state has "t" equal to "y".
     */
    public boolean isEditing;
    /**
     * Held on the view model, not on pet, so the JSON body built in onSave does not include it.
     */
    public Long deathDate;

    public PetEditViewModel(SavedStateHandle savedState) {
        // Limits shown weights to one decimal, so 4.56 formats as "4.6".
        numberFormat.setMaximumFractionDigits(1);
        String params = (String) savedState.get("params");
        if (params != null) {
            pet = GsonHelper.gson.fromJson(params, PetDetail.class);
        }
        if (pet == null) {
            pet = new PetDetail();
            UserEntity user = SessionManager.getCurrentUser();
            if (user != null) {
                pet.setOwnMemberId(user.getMemberId());
            }
        }
        isEditing = "y".equals(savedState.get("t"));
        petType = pet.breedType;
        breedName = pet.breedName;
        vaccineDateText = pet.breedName;
        Float weight = pet.getWeight();
        // The stored weight is converted to kilograms for display; with no weight the field starts
        // empty.
        weightText = weight == null ? "" : numberFormat.format(UnitConverter.toKilograms(weight));
    }

    /**
     * Every edit that must redraw a bound field goes through here, so hasChanges stays in step
     * with the notifications.
     */
    private void changed(int propertyId) {
        hasChanges = true;
        notifyChange(propertyId);
    }

    public String getPetName() {
        return pet.getNickName();
    }

    public String getFieldText() {
        return getPetName();
    }

    public String getAvatarUrl() {
        return pet.getProfileUrl();
    }

    public String getImageUrl() {
        return getAvatarUrl();
    }

    /**
     * Null and 0 both mean "no date" and give an empty string; getCalendarForType treats them the
     * same way.
     */
    private static String formatDate(Long time) {
        return time == null || time == 0L ? "" : DateFormats.formatDateNumeric(false, time);
    }

    public String getBirthdayText() {
        return formatDate(pet.getBirthday());
    }

    public String getAdoptDateText() {
        return formatDate(pet.getAdoptionDate());
    }

    /** The neuter date, shown under the neutered switch. */
    public String getCategoryName() {
        return formatDate(pet.getNeuterDate());
    }

    public String getDeathDateText() {
        return formatDate(deathDate);
    }

    public void onNameChanged(String name) {
        // Comparing first means a repeat of the current name neither marks a change nor notifies;
        // name must not be null.
        if (!name.equals(pet.getNickName())) {
            pet.setNickName(name);
            changed(211);
        }
    }

    /**
     * No notify here because the edited field already shows the text.
     */
    public void onWeightChanged(String text) {
        if (!text.equals(weightText)) {
            weightText = text;
            hasChanges = true;
            // The add-pet wizard saves the shared pet through PetEditViewModel2, which reads no weightText.
            try {
                // NumberFormat.parse reads the leading number, so "4.5kg" gives 4.5. Empty or
                // non-numeric text throws ParseException and leaves the pet's weight as it was,
                // while weightText keeps the new text.
                pet.setWeight(UnitConverter.convertWeight(numberFormat.parse(text).floatValue()));
            } catch (ParseException ignored) {
                // An unreadable weight keeps the stored one.
            }
        }
    }

    /** The microchip number field. */
    public void onMarkChanged(String text) {
        if (!text.equals(pet.getMicrochip())) {
            pet.setMicrochip(text);
            hasChanges = true;
        }
    }

    /** The licence field. */
    public void onColorChanged(String text) {
        if (!text.equals(pet.getLicence())) {
            pet.setLicence(text);
            hasChanges = true;
        }
    }

    /** The clicked view's tag is "1" male, "2" female or "0" unknown. */
    public void onGenderChanged(View view) {
        // A tag that is not an integer throws NumberFormatException.
        int sex = Integer.parseInt((String) view.getTag());
        if (sex != pet.getSex()) {
            pet.setSex(sex);
            changed(237);
        }
    }

    /** The clicked view's tag is "cat", "dog" or "other"; another type clears the breed. */
    public void onPetTypeChanged(View view) {
        String type = (String) view.getTag();
        // Changing type clears the breed id, the breed name and both form copies, then notifies 36
        // so the breed field empties.
        if (!type.equals(petType)) {
            petType = type;
            pet.breedType = type;
            pet.setBreedId(null);
            pet.breedName = null;
            breedName = null;
            vaccineDateText = null;
            changed(240);
            notifyChange(36);
        }
    }

    /** The clicked view's tag is "true" or "false". */
    public void onNeuteredChanged(View view) {
        boolean neutered = Boolean.parseBoolean((String) view.getTag());
        if (neutered != pet.isNeuter()) {
            pet.setNeuter(neutered);
            // Switching neutered off also drops the neuter date, and 209 is notified so the date
            // line clears too.
            if (!neutered) {
                pet.setNeuterDate(null);
            }
            changed(208);
            notifyChange(209);
        }
    }

    public void onBreedSelected(BreedEntity breed) {
        // A null breed is ignored and leaves the form unchanged.
        if (breed == null) {
            return;
        }
        pet.setBreedId(breed.getBreedId());
        pet.breedName = breed.getBreedName();
        breedName = breed.getBreedName();
        vaccineDateText = breedName;
        changed(36);
    }

    /** The date of a date field: tag "1" birthday, "2" adoption, "3" neuter, "4" death. */
    public Calendar getCalendarForType(String tag) {
        Long time;
        // A switch on a String throws on null, so the tag must be set. "4" and any unknown tag
        // fall to deathDate.
        switch (tag) {
            case "1":
                time = pet.getBirthday();
                break;
            case "2":
                time = pet.getAdoptionDate();
                break;
            case "3":
                time = pet.getNeuterDate();
                break;
            default:
                time = deathDate;
        }
        Calendar calendar = Calendar.getInstance();
        // With no stored date the picker opens on the current day and time.
        if (time != null && time != 0L) {
            calendar.setTimeInMillis(time);
        }
        return calendar;
    }

    @Override
    public void onValueChanged(Object tag, int year, int month, int dayOfMonth) {
        // The stored date's time of day is kept and only year, month and day change; month is
        // zero-based, as Calendar expects.
        String key = String.valueOf(tag);
        Calendar calendar = getCalendarForType(key);
        calendar.set(year, month, dayOfMonth);
        long time = calendar.getTimeInMillis();
        switch (key) {
            case "1":
                pet.setBirthday(time);
                changed(33);
                break;
            case "2":
                pet.setAdoptionDate(time);
                changed(11);
                break;
            case "3":
                pet.setNeuterDate(time);
                changed(209);
                break;
            // The death date shares property id 209 with the neuter date, so one notification
            // redraws that line for either.
            default:
                deathDate = time;
                changed(209);
        }
    }

    /** Uploads the picked image and makes its URL the pet's avatar. */
    public void uploadAvatar(View view, String path) {
        Single<Object> upload = Dispatcher.getInstance().buildFileUpload(new File(path), "1");
        Disposable d = upload.toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ResponseData<JsonObject> response = (ResponseData<JsonObject>) result;
                    // On success the uploaded image's "url" becomes the avatar. Any other code, or
                    // a failed request, shows the message as a toast and leaves the avatar
                    // unchanged.
                    if (response.getCode() == 200) {
                        pet.setProfileUrl(response.getData().get("url").getAsString());
                        changed(349);
                    } else {
                        Toast.makeText(view.getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, error -> Toast.makeText(view.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show());
        disposables.add(d);
    }

    /** Checks the name, sends {"pet": {...}} to v2/pet/edit, stores the saved pet and calls onSaved. */
    public void onSave(View view) {
        String name = pet.getNickName();
        // A missing or blank name stops the save before any request; a valid name is sent trimmed.
        if (name == null || name.trim().isEmpty()) {
            Toast.makeText(view.getContext(), 2132018266, Toast.LENGTH_SHORT).show();
            return;
        }
        pet.setNickName(name.trim());
        try {
            // The weight is read again from the field text. Empty text keeps the stored weight,
            // and so does unreadable text.
            if (weightText != null && !weightText.isEmpty()) {
                pet.setWeight(UnitConverter.convertWeight(numberFormat.parse(weightText).floatValue()));
            }
        } catch (ParseException ignored) {
            // An unreadable weight keeps the stored one.
        }
        // Disables saving before the request starts, so a second tap cannot send the pet twice.
        canSave = false;
        notifyChange(51);
        JsonObject body = new JsonObject();
        body.add("pet", GsonHelper.gson.toJsonTree(pet));
        // The map step runs before observeOn, off the main thread, so the database write there
        // does not block the UI.
        Disposable d = La.c_2.adapt(PetRepository.getInstance().api.savePet(body))
                .subscribeOn(Schedulers.io())
                .map(result -> {
                    ResponseData<JsonObject> response = (ResponseData<JsonObject>) result;
                    if (response.getCode() != 200) {
                        throw new IllegalStateException(response.getMessage());
                    }
                    JsonObject data = response.getData();
                    // A newly added pet takes the id from the reply; a reply without petId leaves
                    // the current id.
                    if (data != null && data.has("petId")) {
                        pet.setPetId(data.get("petId").getAsLong());
                    }
                    // The local copy is written inside a transaction before the main-thread
                    // callback runs, so readers of the database see the saved pet by the time
                    // onSaved is called.
                    AppDatabase.getInstance().runInTransaction(new DatabaseTask(7, Collections.singletonList((PetEntity) pet), false));
                    return pet;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    // Only a successful save clears hasChanges; on error the edits stay in pet for
                    // another try.
                    hasChanges = false;
                    canSave = true;
                    notifyChange(51);
                    onSaved(view);
                }, error -> {
                    canSave = true;
                    notifyChange(51);
                    Toast.makeText(view.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                });
        disposables.add(d);
    }

    /** After a save: posts the pet change, refreshes widgets, shows the tip page in the add flow, closes. */
    public void onSaved(View view) {
        try {
            // If the hand-off throws, the screen is closed instead; this needs the view's context
            // to be an Activity, or the cast itself throws.
            new TaskCallback(3, this, view).accept(pet);
        } catch (Exception e) {
            ((Activity) view.getContext()).finish();
        }
    }
}
