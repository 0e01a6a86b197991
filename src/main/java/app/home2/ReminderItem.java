/*
 * List item for a reminder that precomputes its next time as text and as a signed day offset from
 * today, and counts that offset in equality.
 */
package app.home2;

import app.dateformat.DateFormats;

import com.garlador.client.db.entity.ReminderDetail;

import app.paging.ui.ClickableItem;

import java.util.Calendar;

public final class ReminderItem extends ClickableItem {

    public String dateText;
    
    public float dayOffset = 0;

    public ReminderItem(ReminderDetail item) {
        super(item);
        // With no next time, dateText stays null and dayOffset stays 0.
        if (item.getTimeNext() != null) {
            dateText = DateFormats.formatDayTimeSmart(((ReminderDetail) this.item).getTimeNext());

            Calendar now = Calendar.getInstance();
            now.set(Calendar.HOUR_OF_DAY, 0);
            now.set(Calendar.MINUTE, 0);
            now.set(Calendar.SECOND, 0);
            now.set(Calendar.MILLISECOND, 0);
            long today0 = now.getTimeInMillis();

            Calendar startTime = Calendar.getInstance();
            startTime.setTimeInMillis(((ReminderDetail) this.item).getTimeNext());
            startTime.set(Calendar.HOUR_OF_DAY, 0);
            startTime.set(Calendar.MINUTE, 0);
            startTime.set(Calendar.SECOND, 0);
            startTime.set(Calendar.MILLISECOND, 0);
            long day0 = startTime.getTimeInMillis();

            // Both ends are local midnights, and rounding absorbs 23- or 25-hour days around clock
            // changes. Example: a reminder tomorrow at 09:00 gives 1, one yesterday gives -1.
            dayOffset = Math.round((day0 - today0) / (1000d * 60d * 60d * 24d));

            // Same day: a small offset tells upcoming reminders from past ones.
            if (dayOffset == 0) {
                if (((ReminderDetail) this.item).getTimeNext() >= System.currentTimeMillis()) {
                    dayOffset = 0.1f;
                } else {
                    dayOffset = -0.1f;
                }
            }
        }
    }

    public Long getEndTime() {
        if (((ReminderDetail) item).getEndTime() == null) {
            return null;
        }
        return ((ReminderDetail) item).getEndTime();
    }

    @Override
    public boolean equals(Object obj) {
        // Items equal by the superclass still differ when their offsets do, such as 0.1 before the
        // same-day time and -0.1 after it.
        if (super.equals(obj)) {
            ReminderItem item = (ReminderItem) obj;
            return dayOffset == item.dayOffset;
        } else {
            return false;
        }
    }
}
