/*
 * Binds seven display values onto a card layout: two drawables, a text color and four strings.
 * Each setter stores its value, raises its own bit in mDirtyFlags under the instance lock, then
 * calls a and n. b() then takes a snapshot of the flags, clears them and pushes only the changed
 * values into views. Bit 128 is raised by i(), which the constructor calls, so the first b()
 * applies every value at once. The binding observes no fields and accepts no variable by id.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.TextBindingAdapters;

public final class CardItemBinding extends TextStateBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's i() call replaces it with 128 before any
     * setter runs. Bits: 1 startIcon, 2 textColor, 4 primaryText, 8 endIcon, 16 tertiaryText, 32
     * hint, 64 secondaryText, 128 full refresh.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;

    public CardItemBinding(View root) {
        this(root, e0.n_2.k(root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the fields are assigned.
    private CardItemBinding(View root, Object[] bindings) {
        // Slots 5, 4 and 2 go to the base class; slots 6 and 7 are the two paired with keys in
        // sViewsWithIds.
        super(null, root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);

        AppCompatTextView badge = (AppCompatTextView) bindings[7];
        AppCompatTextView guidelineMid = (AppCompatTextView) bindings[6];
        ConstraintLayout rootInternal = (ConstraintLayout) bindings[0];
        this.rootLayout = rootInternal;
        rootInternal.setTag(null);
        AppCompatImageView endIcon = (AppCompatImageView) bindings[1];
        this.iconView = endIcon;
        endIcon.setTag(null);
        AppCompatTextView label = (AppCompatTextView) bindings[3];
        this.labelView = label;
        label.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);

        r(root);
        i();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // Reading and clearing under the same lock the setters use means a value set while b()
        // runs raises its bit again, so it is applied on the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Drawable startIconV = this.startIcon;
        Integer textColorV = this.textColor;
        String primaryTextV = this.primaryText;
        Drawable endIconV = this.endIcon;
        String tertiaryTextV = this.tertiaryText;
        String hintV = this.hint;
        String secondaryTextV = this.secondaryText;
        // Converted only when the color bit or the full-refresh bit is set, and the one result is
        // reused for both labelView and footerView.
        int ViewModeltextColorJavaLangObjectNull = 0;
        if ((dirtyFlags & 130L) != 0L) {
            ViewModeltextColorJavaLangObjectNull = e0.n_2.o(textColorV);
        }
        // Each mask is one value's bit plus 128. For example, after setHint alone the flags are
        // 32: 32 & 160 is nonzero, so footerView gets the hint, while 32 & 130 is zero, so no
        // colors are touched.
        if ((dirtyFlags & 129L) != 0L) {
            // startIcon is applied as the root layout's background, not to an image view.
            this.rootLayout.setBackground(startIconV);
        }
        if ((dirtyFlags & 136L) != 0L) {
            this.iconView.setImageDrawable(endIconV);
        }
        if ((dirtyFlags & 144L) != 0L) {
            TextBindingAdapters.setTextSafe(this.labelView, tertiaryTextV);
        }
        if ((dirtyFlags & 130L) != 0L) {
            this.labelView.setTextColor(ViewModeltextColorJavaLangObjectNull);
            this.footerView.setTextColor(ViewModeltextColorJavaLangObjectNull);
        }
        if ((dirtyFlags & 192L) != 0L) {
            TextBindingAdapters.setTextSafe(this.titleView, secondaryTextV);
        }
        if ((dirtyFlags & 132L) != 0L) {
            TextBindingAdapters.setTextSafe(this.subtitleView, primaryTextV);
        }
        if ((dirtyFlags & 160L) != 0L) {
            TextBindingAdapters.setTextSafe(this.footerView, hintV);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        n();
    }

    /**
     * No fields are observed here, so every change notification is reported as unhandled.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Rejects every variable id; values arrive only through the typed setters.
     */
    @Override
    public final boolean s(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setStartIcon(Drawable StartIcon) {
        // The field is stored before the bit is raised, so whichever pass consumes this bit reads
        // the new value.
        this.startIcon = StartIcon;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        a(29);
        n();
    }

    @Override
    public final void setEndIcon(Drawable EndIcon) {
        this.endIcon = EndIcon;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        a(271);
        n();
    }

    @Override
    public final void setTextColor(Integer TextColor) {
        this.textColor = TextColor;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        a(270);
        n();
    }

    @Override
    public final void setTertiaryText(String TertiaryText) {
        this.tertiaryText = TertiaryText;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        a(266);
        n();
    }

    @Override
    public final void setHint(String Hint) {
        this.hint = Hint;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        a(329);
        n();
    }

    @Override
    public final void setPrimaryText(String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        a(101);
        n();
    }

    @Override
    public final void setSecondaryText(String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        a(41);
        n();
    }

    static {
        // Pairs two keys with slots 6 and 7, the slots the constructor casts to badge and
        // guidelineMid.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363030, 6);
        sViewsWithIds.put(2131363028, 7);
    }
}
