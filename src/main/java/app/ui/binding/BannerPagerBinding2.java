/*
 * Wires the secondary button's click listener to a PetEditViewModel2 held in the inherited
 * viewModel field. setVariable stores and registers the model, sets dirty bit 0 and asks for a
 * rebind. onFieldChange sets the same bit when the observed model reports a whole-object change,
 * and invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock. It then
 * points one reused SaveClickListener17 at the model, or clears the button's listener when the
 * model is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.breed.PetEditViewModel2;
import app.databinding.DataBindingComponent;

public final class BannerPagerBinding2 extends ProgressPanelBinding {

    /**
     * Static table filled once when the class loads; each integer key is paired with a slot number
     * from 2 to 9.
     */
    public static final SparseIntArray viewIndexMap;

    // Dirty bits: bit 0 = view model changed, bit 1 = full rebind requested.
    public long pendingFlags;

    /**
     * Created lazily on the first bind that has a model, then kept; later binds only repoint its
     * presenter, so the button receives the same listener instance each time.
     */
    public SaveClickListener17 clickHandler;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131361958, 2);
        viewIndexMap.put(2131362761, 3);
        viewIndexMap.put(2131362201, 4);
        viewIndexMap.put(2131362578, 5);
        viewIndexMap.put(2131363101, 6);
        viewIndexMap.put(2131361951, 7);
        viewIndexMap.put(2131361954, 8);
        viewIndexMap.put(2131361980, 9);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a bit set by another thread
            // during this bind goes to the next pass instead of being wiped.
            flags = pendingFlags;
            pendingFlags = 0;
        }
        PetEditViewModel2 listener = viewModel;
        SaveClickListener17 callback = null;
        // Mask 3 accepts either bit. Example: after invalidateAll with no model, flags is 2 and
        // listener is null, so callback stays null and the button's listener is cleared below.
        boolean listenerBound = ((flags & 3) != 0) && (listener != null);
        if (listenerBound) {
            callback = clickHandler;
            if (callback == null) {
                callback = new SaveClickListener17();
                clickHandler = callback;
            }
            callback.presenter = listener;
        }

        // When neither bit is set the button keeps whatever listener it already had.
        if ((flags & 3) != 0) {
            secondaryButton.setOnClickListener(callback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so any pending bit 0 is replaced; bit 1 alone still passes
            // the mask 3 check in executeBindings.
            pendingFlags = 0b10;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int objectId, Object fieldValue) {
        // Field 0 is the slot setVariable registers the model under. Only objectId 0, a change to
        // the whole object, marks it dirty; any other property id returns false.
        if (localFieldId == 0) {
            final PetEditViewModel2 changed = (PetEditViewModel2) fieldValue;
            return onChangeViewModel(objectId == 0);
        }
        return false;
    }

    private boolean onChangeViewModel(boolean shouldInvalidate) {
        if (!shouldInvalidate) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int key, Object value) {
        // The key is not checked, so every call is treated as setting the view model. A non-null
        // value of another type throws ClassCastException.
        final PetEditViewModel2 model = (PetEditViewModel2) value;
        // Registers the new model under local field 0, which is the id onFieldChange responds to.
        updateRegistration(0, model);
        this.viewModel = model;
        synchronized (this) {
            pendingFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    public BannerPagerBinding2(DataBindingComponent entry, View labelView, MaterialTextView titleView,
                               MaterialButton positiveButton, MaterialButton negativeButton,
                               FrameLayout contentContainer, LinearProgressIndicator progressIndicator,
                               ViewPager2 viewPager) {
        // Nothing here sets pendingFlags, so it stays 0 until setVariable or invalidateAll runs.
        super(entry, labelView, titleView, positiveButton, negativeButton, contentContainer, progressIndicator, viewPager);
    }
}
