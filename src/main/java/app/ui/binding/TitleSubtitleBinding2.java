/*
 * Concrete binding for a title and subtitle pair. The two setters store text in the inherited
 * primaryText and secondaryText fields and set a dirty bit. b writes secondaryText into
 * subtitleText when bit 0x1 or 0x4 is set, and primaryText into titleText when bit 0x2 or 0x4 is
 * set. It tracks no observables and accepts no variables through s.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.garlador.client.R;

import app.util3.TextBindingAdapters;

public final class TitleSubtitleBinding2 extends TextPairBinding2  {
    /**
     * Maps the primaryLabel view id to index 3; the map is static, so all instances share it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.primaryLabel, 3);
    }

    @Override
    public final void b() {
        long j;
        String str;
        synchronized (this) {
            // The flags are read and cleared under the lock so that an update arriving during b is
            // kept for the next pass.
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        str = secondaryText;
        String primaryText = this.primaryText;
        long j2 = j & 6;
        if ((j & 5) != 0) {
            TextBindingAdapters.setText(this.subtitleText, str);
        }
        if (j2 != 0) {
            TextBindingAdapters.setText(this.titleText, primaryText);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // 0x4 is in both masks that b checks, so a full rebind writes both texts.
            mDirtyFlags = 4;
        }
        n();
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        // Always false, since this binding observes no objects.
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        // Returns false for every id, so text arrives only through the two setters.
        return false;
    }

    @Override
    public final void setPrimaryText(String primaryText) {
        secondaryText = primaryText;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        a(78);
        n();
    }

    @Override
    public final void setSecondaryText(String secondaryText) {
        this.primaryText = secondaryText;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        a(336);
        n();
    }

    public TitleSubtitleBinding2(e0.d_2 bindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3
    ) {
        // The binding component is cast to app.databinding.DataBindingComponent, so passing
        // another component type throws ClassCastException; the three text views go to the parent
        // constructor in order.
        super((app.databinding.DataBindingComponent) bindingComponent, view, appCompatTextView, appCompatTextView2, appCompatTextView3);
    }
}
