/*
 * Fills a BCS record row from a BcsRecordItem: the entity's result text, its time as day-month and
 * clock time on two lines, its weight formatted by UnitConverter, and a unit label built from a
 * string resource. s() stores the item and raises bit 1, l() raises the same bit when the item
 * reports field 0, and i() sets bit 2 for a full rebind. b() takes and clears these bits under the
 * lock and writes the four views only when bit 1 or 2 was set, while h() reports whether any bit
 * is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.bcs.BcsRecordItem;
import app.dateformat.DateFormats;
import app.dateformat.UnitConverter;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;

import com.garlador.client.db.entity.BCSRecordEntity;

public final class BcsRecordItemBinding extends ProfileHeaderBinding {

    public static final SparseIntArray viewIndexes;

    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131363066, 5);
        viewIndexes.put(2131363028, 6);
    }

    public BcsRecordItemBinding(app.databinding.DataBindingComponent component, View root, AppCompatTextView footerView, AppCompatTextView titleView, AppCompatTextView textDate, AppCompatTextView iconView, View detailDateBackground) {
        super(component, root, footerView, titleView, textDate, iconView, detailDateBackground);
    }

    @Override
    public final void b() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BcsRecordItem recordItem = (BcsRecordItem) this.viewModel;
        long itemFlags = dirtyFlags & 3L;

        String localDate;
        String formattedWeight;
        String recordTitle;
        String kgWeight;

        // With no item all four strings become null, so the views are cleared rather than left
        // showing the previous record; for example dirty 2 from i() with a null item gives
        // itemFlags 2 and the null texts are still written.
        if (itemFlags != 0L && recordItem != null) {
            String date = DateFormats.formatDayMonth(((BCSRecordEntity) recordItem.item).getTime());
            localDate = date + "\n" + DateFormats.formatTime(((BCSRecordEntity) recordItem.item).getTime());
            // The resource string is used as a format pattern, with the current weight unit from
            // UnitConverter inserted into it.
            formattedWeight = String.format(
                    AndroidUtils.getString(2132018368),
                    UnitConverter.getWeightUnit()
            );
            recordTitle = ((BCSRecordEntity) recordItem.item).getResult();
            kgWeight = UnitConverter.formatWeight(
                    ((BCSRecordEntity) recordItem.item).getWeight()
            );
        } else {
            localDate = null;
            formattedWeight = null;
            recordTitle = null;
            kgWeight = null;
        }
        if (itemFlags != 0L) {
            // titleText gets the title, subtitleText the date, iconView the weight and imageView
            // the unit label, whatever the field names suggest.
            TextBindingAdapters.setText(this.titleText, recordTitle);
            TextBindingAdapters.setText((AppCompatTextView) this.subtitleText, localDate);
            TextBindingAdapters.setText((AppCompatTextView) this.iconView, kgWeight);
            TextBindingAdapters.setText((AppCompatTextView) this.imageView, formattedWeight);
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assignment drops any pending bit 1, but bit 2 alone already passes the mask 3 that
            // b() tests, so every text is rebuilt.
            this.dirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean s(int id, Object value) {
        // The variable id is not checked; any value is cast to BcsRecordItem, so a value of
        // another type throws ClassCastException.
        BcsRecordItem viewModel = (BcsRecordItem) value;
        u(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        a(0);
        n();
        return true;
    }

    @Override
    public final boolean l(int id, int fieldId, Object res) {
        // Only field 0 of the object observed at slot 0 marks the texts dirty; every other
        // notification returns false and leaves the flags alone.
        if (id == 0) {
            BcsRecordItem item = (BcsRecordItem) res;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
