package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.calendar.CalendarEventItem;
import app.databinding.BindingUtil2;

/**
 * Base of the calendar event row binding: the title text, the header view shown above the first
 * row of a day, and the bound CalendarEventItem (local field 0).
 */
public abstract class ItemBinding2 extends BindingUtil2 {
    public final AppCompatTextView titleView;
    public final View headerView;
    public CalendarEventItem item;

    protected ItemBinding2(Object bindingComponent, View root, AppCompatTextView titleView, View headerView) {
        super(1, root, bindingComponent);
        this.titleView = titleView;
        this.headerView = headerView;
    }
}
