package app.cache;

import app.query.EventQuery;
import app.reminder2.DeleteRemindersInRangeTask;
import app.reminder2.ReminderRepository;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import jallavio.CacheHolder;

/**
 * Runs when a reminder query for a calendar range answers: the server's reminders of the range
 * replace the stored ones (with their occurrences), the range key is stamped with the current
 * time, so the same range within a minute is served from the cache, and the stored occurrences of
 * the range are emitted, as the local source emits them.
 */
public final class EventCacheWriter implements Function {
    public final CacheHolder cacheHolder;
    public final List petIds;
    public final long startTime;
    public final long endTime;
    public final String key;
    public final int kind;

    public EventCacheWriter(CacheHolder cacheHolder, List petIds, long startTime, long endTime, String key, int kind) {
        this.cacheHolder = cacheHolder;
        this.petIds = petIds;
        this.startTime = startTime;
        this.endTime = endTime;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        ResponseDataV2 response = (ResponseDataV2) result;
        if (response.getCode() != 200) {
            return Single.error(new Throwable(response.getMessage()));
        }
        List reminders = response.getData() == null || ((ResponseDataV2.DataV2) response.getData()).getList() == null
                ? new ArrayList() : ((ResponseDataV2.DataV2) response.getData()).getList();
        AppDatabase.getInstance().runInTransaction(new DeleteRemindersInRangeTask((ArrayList) petIds, startTime, endTime,
                reminders, ReminderRepository.expandShadows(reminders)));
        synchronized (cacheHolder.map) {
            cacheHolder.map.put(key, System.currentTimeMillis());
        }
        return Single.just(new EventQuery((ArrayList) petIds, startTime, endTime).call());
    }
}
