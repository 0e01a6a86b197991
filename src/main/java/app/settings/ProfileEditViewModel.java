/*
 * Backs a profile edit form. It starts from the session user, loads the online user when the
 * session has none, and records birthday picks from a date dialog. It then saves the edited user
 * through UserApi.updateUserinfo. The dirty flag follows from notifyChange, which both the date
 * callback and the load consumer go through.
 */
package app.settings;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.breed.ViewActionConsumer;
import app.dateformat.GsonHelper;
import app.dialog2.DateCallback;
import app.paging.ui.ObservableViewModel;
import app.pets2.UserRepository;
import network.UserApi;
import app.reminder.MultiCallback;
import app.ui3.ActionHandler;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.Calendar;

import app.session.SessionManager;

public class ProfileEditViewModel extends ObservableViewModel implements DateCallback {

    /**
     * Holds the last picked date and starts at the current time. Only year, month and day are
     * overwritten, so a saved birthday keeps the time of day from when the view model was created.
     */
    public final Calendar calendar;
    /**
     * Set to true by a non-zero notifyChange; nothing in this class sets it back to false.
     */
    public final MutableLiveData<Boolean> dirty;
    public final MutableLiveData<Boolean> loading;
    /**
     * Null when the session has no user, until the load started in onStart delivers one.
     */
    public UserEntity user;

    public ProfileEditViewModel() {
        this.calendar = Calendar.getInstance();
        Boolean bool = false;
        this.loading = new MutableLiveData<>(bool);
        this.dirty = new MutableLiveData<>(bool);
        this.user = SessionManager.getCurrentUser();
    }

    /**
     * Every property change also marks the form dirty, including the birthday change below. Id 0
     * is the rebind of every property when the screen starts, not an edit.
     */
    @Override
    public final void notifyChange(int i) {
        super.notifyChange(i);
        if (i != 0) {
            this.dirty.setValue(true);
        }
    }

    @Override
    public final void onStart() {
        // Loads only when the session had no user, so an existing session user is edited as it is.
        if (this.user == null) {
            La.c_2 userSource = UserRepository.getInstance().observeOnlineUser().h(Ma.b_2.a());
            Ta.d_2 observer = new Ta.d_2(new UserLoadConsumer(this, 0),
                    new UserLoadConsumer(this, 1),
                    Ra.a_2.c);
            userSource.i(observer);
            disposables.b(observer);
        }
    }

    @Override // app.dialog2.DateCallback
    public final void onValueChanged(Object obj, int i, int i2, int i3) {
        Long birthday = this.user.getBirthday();
        Calendar calendar = this.calendar;
        // Expects user to be non-null. Fields 1, 2 and 5 are Calendar's year, month and day of
        // month. The write happens when no birthday is stored (null or 0) or the pick differs from
        // the calendar's last values. For example, with a birthday already set, picking the same
        // year, month and day again changes nothing and leaves dirty untouched.
        if (birthday == null || 0 == this.user.getBirthday().longValue() || i != calendar.get(1) || i2 != calendar.get(2) || i3 != calendar.get(5)) {
            calendar.set(1, i);
            calendar.set(2, i2);
            calendar.set(5, i3);
            this.user.setBirthday(calendar.getTimeInMillis());
            notifyChange(33);
        }
    }

    public void onSave(View view) {
        UserEntity userEntity = this.user;
        // Trims the nickname on the held user itself before serializing, so the trimmed value
        // stays even if the save fails.
        userEntity.setNickName(userEntity.getNickName().trim());
        UserRepository repository = UserRepository.getInstance();
        UserEntity updatedUser = this.user;
        JsonObject object = new JsonObject();
        // The whole user is sent under member. Success is handed to MultiCallback and errors to
        // ViewActionConsumer, both given the clicked view.
        object.add("member", GsonHelper.gson.toJsonTree(updatedUser));
        La.c_2<ResponseData<JsonObject>> request = ((UserApi) repository.source).updateUserinfo(object);
        La.j_2 io = eb.f_2.b;
        Va.n_2 scheduled = request.k(io).h(io);
        ActionHandler saveHandler = new ActionHandler(updatedUser, 13);
        T5.a_2 emptyAction = Ra.a_2.c;
        La.c_2 saved = new Va.j_2(scheduled, saveHandler, emptyAction).h(Ma.b_2.a());
        Ta.d_2 observer = new Ta.d_2(new MultiCallback(3, this, view), new ViewActionConsumer(view, 21), emptyAction);
        saved.i(observer);
        disposables.b(observer);
    }
}
