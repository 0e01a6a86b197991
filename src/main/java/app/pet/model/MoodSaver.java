/*
 * Turns an incoming record id into a mood entry for the pet and writes it with a blocking database
 * call. It then bumps the badge counter held as the callback's owner. The id is returned unchanged
 * so the chain keeps it.
 */
package app.pet.model;

import rxfunc.Consumer2;

import app.db.query.MixedTaskHolder;
import app.db.query.QueryAction;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.MoodEntity;

import app.rx.subjects.BadgeCounter;

import java.util.List;
import java.util.Objects;

/**
 * 保存心情记录，并通知回调
 */
public final class MoodSaver implements Consumer2 {
    public final RemoteActions callback;
    public final long petId;
    public final int moodType;

    public MoodSaver(RemoteActions callback, long petId, int moodType) {
        this.callback = callback;
        this.petId = petId;
        this.moodType = moodType;
    }

    @Override
    public Object apply(Object object) {
        // The input must be a Long; any other type throws ClassCastException.
        Long recordId = (Long) object;
        RemoteActions callback = this.callback;
        Object[] objects = new Object[1];
        MoodEntity moodEntity = new MoodEntity();
        {
            moodEntity.setId(recordId);
            moodEntity.setPetId(petId);
            // The time is taken when apply runs, not when the saver is built.
            moodEntity.setTime(System.currentTimeMillis());
            moodEntity.setMood(moodType);
        }

        objects[0] = moodEntity;
        List entities = List.of(Objects.requireNonNull(objects[0]));
        MixedTaskHolder dao = AppDatabase.getInstance().moodDao();
        DBUtil.performBlocking((AppDatabase_Impl) dao.primary, false, true, new QueryAction(28, dao, entities));
        // The counter is touched only after the write returns; a null owner skips it.
        BadgeCounter badgeCounter = (BadgeCounter) callback.owner;
        if (badgeCounter != null) {
            badgeCounter.increment(recordId);
        }
        return recordId;
    }
}
