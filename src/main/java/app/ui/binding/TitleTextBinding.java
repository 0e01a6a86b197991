/*
 * Shows the title of a calendar event item in one text view. Setting the item or a whole-item
 * change sets bit 1, and invalidateAll sets bit 2. executeBindings writes the title whenever
 * either bit is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.calendar.CalendarEventItem;
import app.util3.TextBindingAdapters;
import app.databinding.d_2;

public final class TitleTextBinding extends ItemBinding2 {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    public TitleTextBinding(d_2 component, View root, AppCompatTextView title, View stateView) {
        super(component, root, title, stateView);
    }

    @Override
    public final void executeBindings() {
        String title;
        long flags;
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CalendarEventItem item = this.item;
        long itemDirty = flags & 3L;
        // A null item writes a null title to the view.
        if (itemDirty != 0L) {
            title = item != null ? item.title : null;
        } else {
            title = null;
        }

        if (itemDirty != 0L) {
            TextBindingAdapters.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int variableId, Object object) {
        // Only id 0 (whole item) at registered index 0 counts; other ids leave the view as it is.
        if (index == 0) {
            CalendarEventItem item = (CalendarEventItem) object;
            if (variableId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object item) {
        // The index parameter is the variable id and is ignored. Any value is cast to the event
        // item and registered for change tracking.
        CalendarEventItem eventItem = (CalendarEventItem) item;
        this.updateRegistration(0, eventItem);
        this.item = eventItem;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }

    static {
        // Maps one layout view id to slot 2.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363071, 2);
    }
}
