/*
 * Paging adapter for the calendar's event list below the month grid. getItemType sorts each row by
 * the class of its item, getLayoutId turns that type into a layout, and createItemViewModel wraps
 * the item in a matching view model. Position 0 is always the day header. The adapter remembers
 * that header in currentHeader so CalendarToggleListener can expand or collapse it later through
 * expandAll.
 */
package app.calendar;

import O0.c_2;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.BindingUtil2;
import app.model2.Keyed;
import app.notes.NoteItemViewModel;
import app.paging.ui.ItemViewHolder;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.reminder.ReminderItem;
import app.ui.binding.ItemBinding2;

import com.garlador.client.db.entity.MoodDetail;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.ReminderDetail;

import jallavio.HeadCacheKey;

public final class CalendarAdapter extends PagingBindingAdapter {
    /**
     * Last header view model built for position 0; null until the first header is bound.
     */
    public CalendarEventItem currentHeader;
    /**
     * Expanded state given to every new header; the view model sets it to true when it creates the
     * adapter.
     */
    public boolean expandAll;

    @Override
    public final void bindItem(ItemViewHolder itemViewHolder, int i) {
        super.bindItem(itemViewHolder, i);
        BindingUtil2 binding = itemViewHolder.binding;
        if (binding instanceof ItemBinding2) {
            // Position 0 is the fixed header, so the row just below it hides its own header view;
            // every other row shows it.
            if (i == 1) {
                ((ItemBinding2) binding).headerView.setVisibility(View.GONE);
            } else {
                ((ItemBinding2) binding).headerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final int getItemType(int i) {
        // Position 0 is always the header type, whatever its item is, so createItemViewModel casts
        // that item to HeadCacheKey.
        if (i == 0) {
            return 3;
        }
        Keyed item = (Keyed) getItem(i);
        if (!(item instanceof HeadCacheKey)) {
            if (!(item instanceof ReminderDetail)) {
                if (item instanceof NoteDetail) {
                    return 2;
                }
                // Items of any other class get type 4, the placeholder row.
                return item instanceof MoodDetail ? 7 : 4;
            }
            // A reminder with flag 0 is type 1; any other flag is type 5. Both become ReminderItem
            // but get different layouts.
            return ((ReminderDetail) item).flag == 0 ? 1 : 5;
        }
        // Header-like keys with version 1 are type 0; any other version is type 6.
        return ((HeadCacheKey) item).version != 1 ? 6 : 0;
    }

    @Override
    public final int getLayoutId(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 4) {
                        if (i != 5) {
                            // Types 3 and 6, like any unknown type, get this same fallback layout.
                            return i != 7 ? 2131558697 : 2131558699;
                        }
                        return 2131558701;
                    }
                    return 2131558695;
                }
                return 2131558700;
            }
            return 2131558702;
        }
        return 2131558696;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        bindItem((ItemViewHolder) recyclerViewHolder, i);
    }

    @Override
    public final ObservableViewModel createItemViewModel(int itemType, Object obj) {
        Keyed keyed = (Keyed) obj;
        // The adapter hands over the view type already worked out by getItemType.
        if (itemType != 1) {
            if (itemType == 2) {
                return new NoteItemViewModel((NoteDetail) keyed);
            }
            if (itemType == 3) {
                // Only this branch records currentHeader and copies expandAll into it, firing
                // property 109 only when the value changes, so a rebound header follows the
                // current expand state.
                CalendarEventItem calendarEventItem = new CalendarEventItem((HeadCacheKey) keyed);
                this.currentHeader = calendarEventItem;
                boolean expandAll = this.expandAll;
                if (calendarEventItem.expanded != expandAll) {
                    calendarEventItem.expanded = expandAll;
                    calendarEventItem.notifyChange(109);
                }
                return this.currentHeader;
            }
            if (itemType == 4) {
                return new CalendarPlaceholderItem();
            }
            if (itemType != 5) {
                // Types 0, 6 and any unlisted type become a plain CalendarEventItem; type 7
                // becomes a MoodItem.
                return itemType != 7 ? new CalendarEventItem((HeadCacheKey) keyed) : new MoodItem((MoodDetail) keyed);
            }
        }
        // Reached for types 1 and 5.
        return new ReminderItem((ReminderDetail) keyed, null);
    }

    public CalendarAdapter(c_2 diffConfig) {
        super(diffConfig);
    }
}
