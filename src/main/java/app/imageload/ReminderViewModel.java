/*
 * Derives display strings for one reminder. The constructor formats the next time and computes
 * dayOffset, the signed count of calendar days from today to that time. A time earlier or later
 * today is marked with -0.1 or 0.1. The getters read dayOffset and the reminder's id and type. A
 * null remind id gives empty day and status texts, and the repeat label comes from labelResIds,
 * indexed by type.
 */
package app.imageload;

import app.dateformat.DateFormats;
import app.util3.AndroidUtils;

import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;

import java.util.Calendar;

public final class ReminderViewModel {
    /**
     * Indexed by reminder type in getRepeatText; types 0 and 9 take a separate label before any
     * lookup.
     */
    public static final int[] labelResIds = {0, 2132017902, 2132017901, 2132017900, 2132017904, 2132017905, 0, 0, 0, 2132017903};
    public final ReminderDetail detail;
    public float dayOffset = 0.0f;
    /**
     * Stays null when there is no next time, and dayOffset then stays 0.
     */
    public String dateText;

    public ReminderViewModel(ReminderDetail reminderEntity) {
        this.detail = reminderEntity;
        Long timeNext = reminderEntity.getTimeNext();
        if (timeNext != null) {
            this.dateText = DateFormats.formatDayTimeSmart(reminderEntity.getTimeNext());
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long timeInMillis = calendar.getTimeInMillis();
            calendar.setTimeInMillis(timeNext.longValue());
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // Whole days between today's midnight and the next time's midnight, at 86,400,000 ms a
            // day. A time tomorrow gives 1.0, but across a daylight-saving change the day is 23 or
            // 25 hours, so the ratio is rounded to the nearest whole day.
            this.dayOffset = (float) Math.round(((double) (calendar.getTimeInMillis() - timeInMillis)) / 8.64E7d);
            // A zero offset means the same day. The small fraction keeps the value inside (-1, 1)
            // for the getters, while its sign tells past from future: 08:00 today, seen at 10:00,
            // gives -0.1.
            if (this.dayOffset == 0.0f) {
                if (timeNext.longValue() < System.currentTimeMillis()) {
                    this.dayOffset = -0.1f;
                } else {
                    this.dayOffset = 0.1f;
                }
            }
        }
    }

    public final String getDaysText() {
        if (this.detail.getRemindId() == null) {
            return "";
        }
        float offset = this.dayOffset;
        // Same-day offsets return the fixed string; any other offset prints the whole days without
        // sign, so -3.0 gives "3".
        if (-1.0f < offset && offset < 1.0f) {
            return AndroidUtils.getString(2132018574);
        } else {
            return String.valueOf((int) Math.abs(this.dayOffset));
        }
    }

    public final String getRepeatText() {
        ReminderEntity reminderEntity = this.detail;
        // A null id, type 9 or type 0 all take the same default label; any other type indexes
        // labelResIds.
        return (reminderEntity.getRemindId() == null || 9 == reminderEntity.getType() || reminderEntity.getType() == 0) ? AndroidUtils.getString(2132018501) : AndroidUtils.getString(labelResIds[reminderEntity.getType()]);
    }

    public final String getStatusText() {
        if (this.detail.getRemindId() == null) {
            return "";
        }
        float offset = this.dayOffset;
        if (-1.0f < offset && offset < 1.0f) {
            return "";
        }
        // Offsets of at least one day ahead take one label, and offsets at least one day back take
        // the other.
        if (this.dayOffset >= 1.0f) {
            return AndroidUtils.getString(2132017459);
        } else {
            return AndroidUtils.getString(2132017458);
        }
    }
}
