/*
 * View model for a header row of the event list, built from a HeadCacheKey whose version picks how
 * the title is made. animateAlpha fades a view between two alpha values.
 */
package app.calendar;

import android.animation.ValueAnimator;
import android.view.View;

import app.dateformat.DateFormats;
import app.paging.ui.ObservableViewModel;
import app.ui.ViewAlphaUpdateListener;
import app.util3.AndroidUtils;

import com.garlador.client.db.entity.PetEntity;

import java.util.ArrayList;

import jallavio.HeadCacheKey;

public final class CalendarEventItem extends ObservableViewModel {
    public PetEntity pet;
    public final String title;
    /**
     * Starts at 1 in the constructor.
     */
    public int viewMode;
    public boolean expanded;
    /**
     * Copied from the key's items only for version 0; null for any other version.
     */
    public ArrayList notes;

    public CalendarEventItem(HeadCacheKey headCacheKey) {
        this.viewMode = 1;
        long j = headCacheKey.timestamp;
        int i = headCacheKey.version;
        if (i != 0) {
            if (i != 1) {
                // Any version other than 0 and 1 uses the timestamp as a string resource id, cast
                // to int.
                this.title = AndroidUtils.getString((int) j);
                return;
            } else {
                this.title = DateFormats.formatTime(j);
                return;
            }
        }
        // Version 0 titles the row with the day's date and copies its items, so later changes to
        // the key's list do not reach this row.
        this.title = DateFormats.formatMonthDayYear(j);
        this.notes = new ArrayList(headCacheKey.items);
    }

    /**
     * Animates the view's alpha from "from" to "to" over 350 ms and starts at once. The animator
     * is returned so the caller can cancel it.
     */
    public static ValueAnimator animateAlpha(final View view, float from, float to) {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(from, to);
        ofFloat.setDuration(350L);
        ofFloat.addUpdateListener(new ViewAlphaUpdateListener(view, 1));
        ofFloat.start();
        return ofFloat;
    }
}
