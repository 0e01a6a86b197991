/*
 * Clickable list row for a mood entry (view type 7).
 */
package app.calendar;

import app.paging.ui.ClickableItem;

public final class MoodItem extends ClickableItem {
    public MoodItem(Object obj) {
        super(obj);
    }
}
