/*
 * Binds a tarot state view model's label into the inherited title text view. Bit 1 marks the model
 * as replaced or as having fired change 0, bit 2 marks change 78, and bit 4 marks invalidateAll.
 * executeBindings takes and clears these bits under the lock and rewrites the title whenever any
 * of them was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingComponent;
import app.tarot.TarotStateViewModel;
import app.util3.TextBindingAdapters;

public final class TitleTextBinding2 extends AbstractSubtitleBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362315, 2);
        sViewsWithIds.put(2131362338, 3);
    }

    /**
     * Only hands the views to the base class. mDirtyFlags keeps its default 0 and no rebind is
     * requested, so nothing is shown until setVariable or invalidateAll runs. The component must
     * be an app.databinding.DataBindingComponent, or the cast throws.
     */
    public TitleTextBinding2(BindingComponent bindingComponent, View view, AppCompatTextView textView) {
        super((app.databinding.DataBindingComponent) bindingComponent, view, textView);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TarotStateViewModel tarotStateViewModel = this.viewModel;
        String str2 = null;
        // Mask 7 covers all three bits; a null model writes a null label.
        if ((j & 7) != 0 && tarotStateViewModel != null) {
            str2 = tarotStateViewModel.label;
        }
        if ((j & 7) != 0) {
            TextBindingAdapters.setText(this.titleText, str2);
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
            // Bit 4 alone is enough, because the only check in executeBindings includes it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only local field 0 is tracked; change ids 0 and 78 set their bits and return true, and
        // all others return false.
        if (i != 0) {
            return false;
        }
        TarotStateViewModel tarotStateViewModel = (TarotStateViewModel) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i2 == 78) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted and obj must be a TarotStateViewModel or null; registering
        // under id 0 routes its changes to onFieldChange.
        TarotStateViewModel tarotStateViewModel = (TarotStateViewModel) obj;
        updateRegistration(0, tarotStateViewModel);
        this.viewModel = tarotStateViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
