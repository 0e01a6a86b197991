/*
 * Reacts to server responses and local values for several screens and records, with one class
 * covering all of these cases. The type code given at construction picks the branch in each
 * callback. target holds the object that branch changes, and enabled carries a yes/no choice made
 * before the call. accept writes an invite status, ranking results, a reminder's time or calendar
 * schemes; apply turns a like response into an Observable of the updated post or comment; onValue
 * stores enabled as a preference. The fields are final and set up front, so each instance serves
 * one kind of result.
 */
package app.garlador.callback;

import app.db.query.WalkEventHandler;

import app.garlador.ui.ObtaRioViewModel;

import app.db.query.DaoCallable;


import app.util3.PrefsHelper;


import app.obtario.ObtaRioRecord;

import app.reminder2.ReminderRepository;

import app.calendar.CalendarViewModel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.Map;

import app.tasks.ValueCallback;

import io.reactivex.functions.Consumer;
import app.rx.functions.Consumer2;

public final class EntityUpdateHandler implements Consumer, ValueCallback, Consumer2 {
    /**
     * Only accept and apply read type; onValue has no switch and always writes the preference.
     */
    public final int type;
    public final Object target;
    public final boolean enabled;

    public EntityUpdateHandler(int type, Object target, boolean enabled) {
        this.type = type;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public void accept(Object t) {
        switch (type) {
            case 0:
                // store the new invite status locally once the server accepted it
                if (((ResponseData) t).getCode() == 200) {
                    // A 200 response stores an accepted invite as status 2 and a declined one as 3
                    // (enabled true gives 2). The row is then updated through the notification
                    // DAO, and the calling thread waits until the database call returns.
                    Integer newStatus = enabled ? 2 : 3;
                    NotificationEntity notification = (NotificationEntity) target;
                    notification.setStatusInvite(newStatus);
                    WalkEventHandler notificationDao = AppDatabase.getInstance().notificationDao();
                    DaoCallable update = new DaoCallable(1, notificationDao, notification);
                    DBUtil.performBlocking((AppDatabase_Impl) notificationDao.view, false, true, update);
                }
                return;

            case 1: {
                ObtaRioRecord[] data = (ObtaRioRecord[]) t;
                ObtaRioViewModel wgvm = (ObtaRioViewModel) target;
                wgvm.rankingLoaded = true;
                // The records are published and the signal is cleared straight after, so it holds
                // null again once observers have seen them. When enabled is set, rankSignal is
                // pulsed in the same way, from true back to false.
                wgvm.teamSignal.setValue(data);
                wgvm.teamSignal.setValue(null);
                if (enabled) {
                    wgvm.rankSignal.setValue(Boolean.TRUE);
                    wgvm.rankSignal.setValue(Boolean.FALSE);
                }
                return;
            }

            case 5:
                // Only a 200 response saves the reminder. With enabled false, the next trigger
                // time is first reset to the start time, so the saved reminder next fires at its
                // start.
                if (((ResponseData) t).getCode() == 200) {
                    ReminderEntity reminder = (ReminderEntity) target;
                    if (!enabled) {
                        reminder.setTimeNext(reminder.getTimeStart());
                    }
                    ReminderRepository.getInstance();
                    ReminderRepository.saveReminder(reminder);
                }
                return;

            default: {
                // This branch handles every type except 0, 1 and 5, so the input must be a Map and
                // target a CalendarViewModel. A refresh runs only after the map is set, and only
                // when enabled is true.
                Map schemeMap = (Map) t;
                CalendarViewModel cvm = (CalendarViewModel) target;
                cvm.schemeMap.setValue(schemeMap);
                if (enabled) {
                    cvm.refresh();
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object responseData) {
        ResponseData response = (ResponseData) responseData;
        switch (type) {
            case 3: {
                io.reactivex.Observable result;
                // A non-200 code becomes an error Observable carrying the server message.
                // Otherwise the server's liked count is copied onto the local post and enabled
                // becomes its liked flag; for example, a count of 5 with enabled true gives a
                // liked post showing 5.
                if (response.getCode() != 200) {
                    result = io.reactivex.Observable.error(new Throwable(response.getMessage()));
                } else {
                    int likedCount = ((PostEntity) response.getData()).getLikedCount();
                    PostEntity post = (PostEntity) this.target;
                    post.setLikedCount(likedCount);
                    post.setLiked(this.enabled);
                    result = io.reactivex.Observable.just(post);
                }
                return result;
            }

            default: {
                // Any type other than 3 follows the same pattern for a comment, so the response
                // data and target must both be PostCommentEntity.
                io.reactivex.Observable result;
                if (response.getCode() != 200) {
                    result = io.reactivex.Observable.error(new Throwable(response.getMessage()));
                } else {
                    int likedCount = ((PostCommentEntity) response.getData()).getLikedCount();
                    PostCommentEntity comment = (PostCommentEntity) this.target;
                    comment.setLikedCount(likedCount);
                    comment.setLiked(this.enabled);
                    result = io.reactivex.Observable.just(comment);
                }
                return result;
            }
        }
    }

    @Override
    public void onValue(Object t) {
        // The value t is ignored, and target must be a Context. Editor.apply writes
        // asynchronously, so this returns before the preference reaches storage.
        SharedPreferences.Editor editor = PrefsHelper.getPrefs((Context) target).edit();
        editor.putBoolean("proxy_retention", enabled);
        editor.apply();
    }

    /**
     * Reminder shortcut, the same as passing type 5 with the reminder and flag to the main
     * constructor.
     */
    public EntityUpdateHandler(boolean enabled, ReminderEntity reminder) {
        this.type = 5;
        this.enabled = enabled;
        this.target = reminder;
    }
}
