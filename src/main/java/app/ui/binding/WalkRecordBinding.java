/*
 * Binds a WalkRecordItemLoader to one walk record row. The wrapped WalkRecordEntity's start time
 * becomes a two-line date and time text, its calories and its duration fill two more text views,
 * and a click on the row goes to a reusable ToggleClickListener2 that points at the loader. Bit
 * 0x1 marks a new or changed loader and 0x2 the full pass requested by i(). b() clears both under
 * the lock and refreshes every bound view when either is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.db.entity.WalkRecordEntity;

import app.dateformat.DateFormats;
import app.gartavio.WalkRecordItemLoader;
import app.util3.TextBindingAdapters;

public final class WalkRecordBinding
        extends DataBindingBase {
    /**
     * Row root from slot 0; it receives the click listener in b().
     */
    public final ConstraintLayout rootLayout;
    /**
     * Fixed key-to-slot table passed to k(); its three entries fill slots 4 to 6.
     */
    public static final SparseIntArray idToIndexMap;
    /**
     * Created on the first bind that has a loader and reused afterwards; its presenter is reset to
     * the current loader on every such bind.
     */
    public ToggleClickListener2 walkClickListener;
    /**
     * Pending-change bits, read and cleared under this object's lock; only 0x1 and 0x2 are used.
     */
    public long dirtyFlags;

    public WalkRecordBinding(View paramView) {
        this(paramView, k(paramView, 7, null, idToIndexMap));
    }

    // The views are mapped first so the bound ones can be handed to the base constructor.
    private WalkRecordBinding(View paramView, Object[] arrayOfObject) {
        super(null, paramView, (AppCompatTextView) arrayOfObject[3], (AppCompatTextView) arrayOfObject[1], (AppCompatTextView) arrayOfObject[2], (View) arrayOfObject[4]);
        AppCompatTextView labelView = (AppCompatTextView) arrayOfObject[6];
        AppCompatTextView subLabelView = (AppCompatTextView) arrayOfObject[5];
        // Starts with all bits set, but the i() call at the end of the constructor replaces them
        // with 0x2.
        dirtyFlags = -1L;
        this.rootLayout = ((ConstraintLayout) arrayOfObject[0]);
        this.rootLayout.setTag((Object) null);
        ((AppCompatTextView) this.thirdView).setTag((Object) null);
        ((AppCompatTextView) this.firstView).setTag((Object) null);
        ((AppCompatTextView) this.secondView).setTag((Object) null);
        r(paramView);
        i();
    }

    static {
        SparseIntArray localSparseIntArray = new SparseIntArray();
        idToIndexMap = localSparseIntArray;
        localSparseIntArray.put(2131363066, 4);
        idToIndexMap.put(2131363030, 5);
        idToIndexMap.put(2131363028, 6);
    }

    @Override
    public final void b() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WalkRecordItemLoader localWalkRecordItemLoader = (WalkRecordItemLoader) this.viewModel;
        // Both bits lead to the same full refresh, because the row has a single bound variable.
        long l1 = l & 0x3;
        String str1;
        String str2;
        ToggleClickListener2 localOnClickListener;
        String str3;
        if ((l1 != 0L) &&
                ((localWalkRecordItemLoader != null))) {
            // The date text is formatDayMonth and formatTime of the same start time, joined by a
            // newline, so the row always shows two lines. Calories are turned into text with
            // String.valueOf and no further formatting.
            str1 = DateFormats.formatDayMonth(((WalkRecordEntity) localWalkRecordItemLoader.item).getTimeStart()) + "\n" + DateFormats.formatTime(((WalkRecordEntity) localWalkRecordItemLoader.item).getTimeStart());
            str2 = String.valueOf(((WalkRecordEntity) localWalkRecordItemLoader.item).getCalorie());
            // Reuses one listener per binding and re-points it at the current loader, so a
            // recycled row never keeps a click aimed at its old item.
            localOnClickListener = this.walkClickListener;
            if (localOnClickListener == null) {
                localOnClickListener = new ToggleClickListener2();
                this.walkClickListener = localOnClickListener;
            }
            localOnClickListener.presenter = localWalkRecordItemLoader;
            str3 = DateFormats.formatDuration(((WalkRecordEntity) localWalkRecordItemLoader.item).getDuration());
        } else {
            // With no loader the three text views are handed null text and the row's click
            // listener is removed.
            str1 = null;
            str2 = null;
            localOnClickListener = null;
            str3 = null;
        }
        if (l1 != 0L) {
            this.rootLayout.setOnClickListener(localOnClickListener);
            // thirdView shows calories, firstView the date and time, and secondView the duration.
            TextBindingAdapters.setText((AppCompatTextView) this.thirdView, str2);
            TextBindingAdapters.setText((AppCompatTextView) this.firstView, str1);
            TextBindingAdapters.setText((AppCompatTextView) this.secondView, str3);
        }
    }

    /**
     * True while any of the two bits is still waiting for b().
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 0x2 alone is enough for a full refresh, because the 0x3 mask in b() covers it.
     */
    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        n();
    }

    /**
     * Only property id 0 on field 0 marks the row dirty, through bit 0x1; everything else returns
     * false.
     */
    @Override
    public final boolean l(int paramInt1, int paramInt2, Object paramObject) {
        if (paramInt1 == 0) {
            WalkRecordItemLoader localWalkRecordItemLoader = (WalkRecordItemLoader) paramObject;
            if (paramInt2 == 0)
                synchronized (this) {
                    dirtyFlags = (dirtyFlags | 0x1L);
                    return true;
                }
        }
        return false;
    }

    /**
     * paramInt is not checked; the object is stored as the loader, bit 0x1 is set so that b()
     * refreshes the row, and true is always returned.
     */
    @Override
    public final boolean s(int paramInt, Object paramObject) {
        WalkRecordItemLoader paramWalkRecordItemLoader = (WalkRecordItemLoader) paramObject;
        u(0, paramWalkRecordItemLoader);
        viewModel = paramWalkRecordItemLoader;
        synchronized (this) {
            dirtyFlags = (1L | this.dirtyFlags);
        }
        a(0);
        n();
        return true;
    }
}
