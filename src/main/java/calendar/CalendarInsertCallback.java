package calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;

import app.util3.AndroidUtils;
import callback.ListResultCallback;

/**
 * Adds a prepared calendar event and its reminder once the calendar permissions are granted. It
 * follows the direct path of AndroidUtils: an insert that returns null means the row exists, and it
 * is revived only when getEventDeletedFlag shows this app owns it.
 */
public final class CalendarInsertCallback implements ListResultCallback {
    public final ContentResolver resolver;
    public final ContentValues eventValues;
    public final long eventId;
    public final ContentValues reminderValues;

    public CalendarInsertCallback(ContentResolver resolver, ContentValues eventValues, long eventId, ContentValues reminderValues) {
        this.resolver = resolver;
        this.eventValues = eventValues;
        this.eventId = eventId;
        this.reminderValues = reminderValues;
    }

    @Override
    public void handleResults(ArrayList results) {
        Uri uri = CalendarContract.Events.CONTENT_URI;
        if (resolver.insert(uri, eventValues) == null) {
            if (-1 == AndroidUtils.getEventDeletedFlag(eventId)) {
                return;
            }
            eventValues.put("deleted", (Integer) 0);
            if (resolver.update(ContentUris.withAppendedId(uri, eventId), eventValues, null, null) == 0) {
                return;
            }
        }
        reminderValues.put("event_id", Long.valueOf(eventId));
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
    }
}
