/*
 * Central access point for reminders: a lazily created shared instance that holds the server API
 * proxy and a listener, which ReminderSyncHandler notifies after a successful sync. Local writes
 * go through the current database's reminder DAO. saveReminder and expandShadows turn each
 * reminder into shadow rows, one per occurrence within a year, and use RepeatInterval.advance to
 * step the dates. Server calls build a JSON request body, and finishReminder and getReminder chain
 * their results into ReminderSyncHandler with modes 1 and 2.
 */
package app.reminder2;

import app.ui4.ActionDispatcher;

import androidx.room.util.DBUtil;

import api.ReminderApi;

import app.glide.ApiClients;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.db.entity.ReminderShadowEntity;

import app.db.query.DaoCallable;
import app.db.query.ResourceHelper;

import app.rx.subjects.BadgeCounter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import operators.MapSource;
import io.reactivex.Observable;
import schedulers.IoScheduler;
import sources.ApiResult;

/**
 * Reminder Repository
 */

public final class ReminderRepository {
    // ----------------------------------------------------------------------------------
    // ----------------             SINGLETON INSTANCE                    ---------------
    // ----------------------------------------------------------------------------------

    public static ReminderRepository instance;

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test keeps two threads that both saw null from each building one.
     */
    public static ReminderRepository getInstance() {
        if (instance == null) {
            synchronized (ReminderRepository.class) {
                if (instance == null) {
                    instance = new ReminderRepository();
                }
            }
        }
        return instance;
    }

    // ----------------------------------------------------------------------------------
    // ----------------             LIST                                  ---------------
    // ----------------------------------------------------------------------------------

    /// The reminder API
    public final ReminderApi api = (ReminderApi) ApiClients.getApi().create(ReminderApi.class);

    public BadgeCounter listener;


    // The reminder DAO of the current user's database.
    public final ResourceHelper getReminderDao() {
        // The DAO is looked up on every call, not cached, so it follows whatever
        // AppDatabase.getInstance() returns at the time.
        return AppDatabase.getInstance().reminderDao();
    }

    public static void saveReminder(ReminderEntity entity){
        var dao = AppDatabase.getInstance().reminderDao();
        // The entity goes to the DAO through DaoCallable 22 before its shadows are replaced.
        DBUtil.performBlocking((AppDatabase_Impl) dao.target, false, true, new DaoCallable(22, dao, entity));
        final var cal = Calendar.getInstance();
        var shadows = new ArrayList();
        String repeat = entity.getRepeat();
        var time = entity.getTimeNext();
        // Old shadows for this id are deleted first, so a changed schedule leaves no stale
        // occurrences behind.
        AppDatabase.getInstance().reminderDao().deleteShadows(entity.getRemindId());
        // A reminder counts as non-repeating when repeat is null or "0". Completed reminders also
        // get a single shadow at timeNext.
        if (repeat == null || repeat.equals("0") || entity.isCompleted()){
            var shadow = new ReminderShadowEntity();
            shadow.setRemindId(entity.getRemindId());
            shadow.setTime(time);
            shadows.add(shadow);
        }
        else {
            /// One shadow per repetition within the next year
            var cursor = time;
            cal.setTimeInMillis(cursor);
            cal.add(Calendar.YEAR, 1);
            time = cal.getTimeInMillis();
            // The bound is inclusive. From 1 January with repeat "3M", shadows fall on 1 Jan, 1
            // Apr, 1 Jul, 1 Oct and 1 Jan of the next year, five in all. Codes that advance does
            // not list, such as "1D", step one day at a time and give 366 shadows across a
            // non-leap year.
            while (cursor <= time) {
                final var shadow2 = new ReminderShadowEntity();
                shadow2.setRemindId(entity.getRemindId());
                shadow2.setTime(cursor);
                shadows.add(shadow2);
                cursor = RepeatInterval.advance(repeat, cursor);
            }///End of while loop
        }///End of else
        AppDatabase.getInstance().reminderDao().insertShadows(shadows);
    }

    /**
     * Same expansion as saveReminder, applied to a list, but it only builds and returns the
     * shadows and never touches the database. Every element must be a ReminderEntity or the loop's
     * cast fails.
     */
    public static ArrayList expandShadows(List items){
        final var cal = Calendar.getInstance();
        var shadows = new ArrayList();
        for (ReminderEntity entity : (List<ReminderEntity>)items){
            String repeat = entity.getRepeat();
            if (repeat == null || repeat.equals("0") || entity.isCompleted()) {
                var shadow = new ReminderShadowEntity();
                shadow.setRemindId(entity.getRemindId());
                shadow.setTime(entity.getTimeNext());
                shadows.add(shadow);
                continue;
            }
            var time = entity.getTimeNext();
            cal.setTimeInMillis(time);
            cal.add(Calendar.YEAR, 1);
            var cursor = time;
            time = cal.getTimeInMillis();
            while (cursor <= time) {
                final var shadow = new ReminderShadowEntity();
                shadow.setRemindId(entity.getRemindId());
                shadow.setTime(cursor);
                shadows.add(shadow);
                cursor = RepeatInterval.advance(repeat, cursor);
            }///End of while loop
        }///End of foreach loop
        return shadows;
    }

    // ----------------------------------------------------------------------------------
    // ----------------             REMINDER                              ---------------
    // ----------------------------------------------------------------------------------

    public final La.k queryReminders(String moreData, int size, ArrayList petIds, Boolean completed,
                                      Long timeStart, Long timeEnd){
        final var request = new JsonObject();
        if (moreData != null) {
            request.addProperty("moreData", moreData);
        }
        request.addProperty("size", size);
        if (completed != null) {
            request.addProperty("completed", completed);
        }

        // A null or empty pet list is left out of the request. Each element is cast to Number, so
        // the list must hold numeric ids.
        if (petIds != null && !petIds.isEmpty()) {
            var jsonArray = new JsonArray();
            for (int i = 0, s = petIds.size(); i < s; ++i) {
                jsonArray.add((Number) petIds.get(i));
            }
            request.add("petIds", jsonArray);
        }

        // Null is tested before the unboxing comparison, so a null or zero timeStart leaves the
        // field out of the request; timeEnd follows the same rule.
        if (timeStart != null && 0 != timeStart) {
            request.addProperty("timeStart", timeStart);
        }

        if (timeEnd != null && 0 != timeEnd) {
            request.addProperty("timeEnd", timeEnd);
        }
        return api.listReminders(request);
    }


    /**
     * Marks the reminder finished on the server. Mode 1 of ReminderSyncHandler handles the reply.
     */
    public final La.c_2 finishReminder(Long remindId) {
        // The request body is just {"remindId": id}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("remindId", remindId);
        return new Va.j_2(api.finishReminder(jsonObject), new ReminderSyncHandler(this, remindId, 1), Ra.a_2.c);
    }

    public final MapSource getReminder(Long remindId){
        // Mode 2 takes the default branch of ReminderSyncHandler.apply: an item that carries a
        // remind id is emitted as is, and otherwise the reminder is fetched from the server.
        return new MapSource(
                new ApiResult(new ActionDispatcher(remindId,14),1)
                        .subscribeOn(IoScheduler.IO)
                ,new ReminderSyncHandler(this,remindId,2)
                ,0);
    }

}
