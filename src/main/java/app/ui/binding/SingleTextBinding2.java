/*
 * Binds a welcome item's welcome text into a single text view inside a LinearLayoutCompat root.
 * Bit 1 marks the item as replaced or as having fired change 0, and invalidateAll sets bit 2.
 * executeBindings takes and clears these bits under the lock and rewrites the text when either one
 * is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.aichat.WelcomeItem;
import app.databinding.BindingUtil2;
import app.util3.TextBindingAdapters;

public final class SingleTextBinding2 extends ObjectViewBinding {
    /**
     * Its one entry gives slot 2 of the 3-slot array, which the constructor does not read; slot 0
     * is the root and slot 1 is the text view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final AppCompatTextView textView;

    static {
        sViewsWithIds.put(2131362321, 2);
    }

    public SingleTextBinding2(View view) {
        this(view, BindingUtil2.mapBindings(view, 3, null, sViewsWithIds));
    }

    private SingleTextBinding2(View view, Object[] bindings) {
        super(null, view, (LinearLayoutCompat) bindings[0]);
        // -1 is replaced by bit 2 in invalidateAll, which also requests the first rebind.
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) this.target).setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WelcomeItem welcomeItem = (WelcomeItem) this.palette;
        String str2 = null;
        // Mask 3 matches either bit; with no item the text view is given null.
        if ((j & 3) != 0 && welcomeItem != null) {
            str2 = welcomeItem.welcome;
        }
        if ((j & 3) != 0) {
            TextBindingAdapters.setText(this.textView, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only local field 0 with change 0 sets bit 1; everything else returns false and marks
        // nothing.
        if (i != 0) {
            return false;
        }
        WelcomeItem welcomeItem = (WelcomeItem) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted and obj is cast to WelcomeItem, so another type throws.
        // Registering under id 0 routes the item's changes to onFieldChange.
        WelcomeItem welcomeItem = (WelcomeItem) obj;
        updateRegistration(0, welcomeItem);
        this.palette = welcomeItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
