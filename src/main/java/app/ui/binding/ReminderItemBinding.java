/*
 * Binds a reminder row. From a ReminderItem wrapping a ReminderDetail, it fills a date text, a
 * status text and color, a day count text and color, and a repeat label, and makes the whole row
 * clickable through one reused ReminderClickListener. Bit 1 of the dirty word means the item was
 * replaced or reported change 0, and bit 2 requests a full rebind. Setters and callbacks set bits
 * under the instance lock, and b() takes and clears them under the same lock before updating
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ViewBindings;
import app.home2.ReminderItem;
import app.reminder2.RepeatOption;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;

import com.garlador.client.db.entity.ReminderDetail;

public final class ReminderItemBinding extends DataBindingBase
{
    public static final SparseIntArray sViewIdToIndex;
    public long dirtyFlags;
    public ReminderClickListener clickHandler;
    public final ConstraintLayout rootLayout;

    public ReminderItemBinding(View view) {
        // Collects six views from the layout, with the single id in sViewIdToIndex placed at slot
        // 5.
        this(view, e0.n_2.k(view, 6, null, sViewIdToIndex));
    }

    private ReminderItemBinding(View view, Object[] views) {
        super(null, view, (AppCompatTextView) views[4], (AppCompatTextView) views[3], (AppCompatTextView) views[2], (AppCompatTextView) views[1]);
        AppCompatImageView iconView = (AppCompatImageView) views[5];
        // Starts with all bits set until i() below replaces the word with the full-rebind bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag((Object) null);
        ((AppCompatTextView) this.thirdView).setTag((Object) null);
        ((AppCompatTextView) this.firstView).setTag((Object) null);
        ((AppCompatTextView) this.secondView).setTag((Object) null);
        ((AppCompatTextView) this.fourthView).setTag((Object) null);
        r(view);
        i();
    }

    @Override
    public final void b() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReminderItem item = (ReminderItem) this.viewModel;
        long changed = dirty & 3L;
        String repeatText;
        int statusColor;
        int dayCountColor;
        String dateText;
        String statusText;
        ReminderClickListener listener;
        String dayCountText;
        // An item change with no item leaves every value null or 0, so the row loses its click
        // listener and the texts are cleared.
        if (changed != 0L && item != null) {
            // A repeat label is shown only for a scheduled reminder whose type is neither 0 nor 9;
            // any other case uses a fixed string resource.
            repeatText = ((ReminderDetail) item.item).getTimeNext() != null && 9 != ((ReminderDetail) item.item).getType()
                    && ((ReminderDetail) item.item).getType() != 0
                    ? RepeatOption.getLabel(((ReminderDetail) item.item).getType())
                    : AndroidUtils.getString(2132018501);
            float offset = item.dayOffset;
            statusColor = 2131099706;
            // Day-count color by offset range: from 0 up to but not including 1 gives one color, 1
            // or more gives another, and any negative offset a third. Example: 0.5, 3 and -2 give
            // the three colors in that order.
            dayCountColor = offset >= 0.0F && offset < 1.0F ? 2131099717 : offset >= 1.0F ? 2131099709 : 2131099706;
            dateText = ((ReminderDetail) item.item).getTimeNext() == null ? "" : item.dateText;
            // Status color starts as the negative-offset color, switches for an unscheduled
            // reminder, and switches again for an offset of 1 or more.
            if (((ReminderDetail) item.item).getTimeNext() == null) {
                statusColor = 2131099717;
            } else if (item.dayOffset >= 1.0F) {
                statusColor = 2131099711;
            }
            if (((ReminderDetail) item.item).getTimeNext() == null) {
                statusText = AndroidUtils.getString(2132018114);
            } else {
                float days = item.dayOffset;
                // Offsets strictly between -1 and 1 get no status text; 1 or more and -1 or less
                // each get their own string.
                statusText = days > -1.0F && days < 1.0F ? ""
                        : days >= 1.0F ? AndroidUtils.getString(2132017459) : AndroidUtils.getString(2132017458);
            }
            listener = this.clickHandler;
            if (listener == null) {
                // Created on the first bound pass and reused afterwards; only its item is swapped.
                listener = new ReminderClickListener();
                this.clickHandler = listener;
            }
            listener.value = item;
            if (((ReminderDetail) item.item).getTimeNext() == null) {
                dayCountText = "";
            } else {
                float days = item.dayOffset;
                // Offsets strictly between -1 and 1 show a fixed string; other offsets show the
                // magnitude cut toward zero, so -3.7 gives "3" and 2.9 gives "2". An offset of
                // -0.5 takes this fixed string while its color comes from the negative branch
                // above.
                dayCountText = days > -1.0F && days < 1.0F ? AndroidUtils.getString(2132018574) : String.valueOf((int) Math.abs(days));
            }
        } else {
            dayCountColor = 0;
            repeatText = null;
            dateText = null;
            dayCountText = null;
            statusText = null;
            listener = null;
            statusColor = 0;
        }
        if (changed != 0L) {
            this.rootLayout.setOnClickListener(listener);
            TextBindingAdapters.setText((AppCompatTextView) this.thirdView, dateText);
            TextBindingAdapters.setText((AppCompatTextView) this.firstView, statusText);
            ViewBindings.setTextColorResource((AppCompatTextView) this.firstView, statusColor);
            TextBindingAdapters.setText((AppCompatTextView) this.secondView, dayCountText);
            ViewBindings.setTextColorResource((AppCompatTextView) this.secondView, dayCountColor);
            TextBindingAdapters.setText((AppCompatTextView) this.fourthView, repeatText);
        }
    }

    @Override
    public final boolean h() {
        // There are no included bindings, so only this binding's bits count.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Bit 2 alone is enough, because b() masks with 3 and therefore refreshes every view.
            dirtyFlags = 1L << 1;
        }

        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Only change 0 from the bound item (local field 0) marks pending work.
        if (localFieldId == 0) {
            ReminderItem item = (ReminderItem) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L << 0;
                    return true;
                }

            }
        }

        return false;
    }

    @Override
    public final boolean s(int variableId, Object value) {
        // The variable id is ignored; a value that is not a ReminderItem throws
        // ClassCastException.
        ReminderItem item = (ReminderItem) value;
        u(0, item);
        this.viewModel = item;
        synchronized (this) {
            dirtyFlags |= 1L << 0;
        }

        a(0);
        n();
        return true;
    }

    static {
        sViewIdToIndex = new SparseIntArray();
        // The one view id is placed at slot 5, the icon view the constructor reads.
        sViewIdToIndex.put(2131362307, 5);
    }
}
