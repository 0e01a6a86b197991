/*
 * One binding class that serves two layouts, picked by the constructor through variant. Variant 0
 * colors an AppCompatTextView with AppConfig.pendingCount and ignores notifications and variables.
 * Variant 1 pushes nothing to views: its b() only clears the flags, while its l() still marks a
 * ListSectionItem change on field 0.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.breed.ListSectionItem;
import app.paging.ui.AppConfig;
import app.databinding.d_2;
import app.databinding.n_2;

public final class TextColorBinding
        extends n_2 {
    /**
     * Fixed at construction: 0 for the text view constructor and 1 for the generic view one. Every
     * overridden method switches on it.
     */
    public final int variant;
    public final View target;
    public long mDirtyFlags;

    public TextColorBinding(d_2 paramDataBindingComponent, View paramView, AppCompatTextView p2) {
        super(0, paramView, paramDataBindingComponent);
        this.variant = 0;
        this.target = p2;
    }

    public TextColorBinding(d_2 paramDataBindingComponent, View paramView, View p2) {
        super(1, paramView, paramDataBindingComponent);
        this.variant = 1;
        this.target = p2;
    }

    @Override
    public final void b() {
        switch (this.variant) {
            case 0:

                long l;
                synchronized (this) {
                    l = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                // Only bit 0x1 matters here, and for this variant only i() sets it, so the color
                // is read from AppConfig.pendingCount again only when i() runs.
                long l2 = l & 0x1;
                int i = 0;
                if (l2 != 0L)
                    i = AppConfig.pendingCount;
                // The text color is always set; the background tint is applied only when the check
                // below passes.
                if (l2 != 0L) {
                    if (J >= 21)
                        ((AppCompatTextView) target).setBackgroundTintList(ColorStateList.valueOf(i));
                    ((AppCompatTextView) target).setTextColor(i);
                }
                return;
            default:
                // Variant 1 has no views to update, so it only drops the pending bits.
                synchronized (this) {
                    this.mDirtyFlags = 0L;
                    return;
                }
        }
    }

    @Override
    public final boolean h() {
        boolean bool;
        switch (this.variant) {
            case 0:

                // Both variants report pending work the same way: a non-zero flag set, read under
                // the lock.
                synchronized (this) {
                    if (mDirtyFlags != 0L)
                        bool = true;
                    else
                        bool = false;
                }
                break;
            default:

                synchronized (this) {
                    if (mDirtyFlags != 0L)
                        bool = true;
                    else
                        bool = false;
                }


        }
        return bool;
    }

    @Override
    public final void i() {
        // Variant 0 starts from bit 0x1, the only bit its b() reads; variant 1 starts from 0x2.
        switch (this.variant) {
            case 0:

                synchronized (this) {
                    this.mDirtyFlags = 1L;
                }
                n();
                return;

            default:

                synchronized (this) {
                    this.mDirtyFlags = 2L;
                }
                n();
        }
    }

    @Override
    public final boolean l(int paramInt1, int paramInt2, Object paramObject) {
        // Variant 0 observes nothing. Variant 1 marks bit 0x1 only for property id 0 on field 0.
        switch (this.variant) {
            case 0:

                return false;
            default:

                if (paramInt1 == 0) {
                    ListSectionItem localListSectionItem = (ListSectionItem) paramObject;

                    if (paramInt2 == 0)
                        synchronized (this) {
                            mDirtyFlags = (this.mDirtyFlags | 0x1L);
                            return true;
                        }
                }
        }
        return false;
    }

    /**
     * Neither variant stores the object, and both always return true.
     */
    @Override
    public final boolean s(int paramInt, Object paramObject) {
        boolean bool;
        switch (this.variant) {
            case 0:

                bool = true;
                break;
            default:

                ListSectionItem localListSectionItem = (ListSectionItem) paramObject;
                bool = true;
        }
        return bool;
    }
}
