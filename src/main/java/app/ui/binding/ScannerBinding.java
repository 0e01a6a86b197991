/*
 * Binds a StateViewModel to a scanner screen by attaching a click listener to the scanTitleHint
 * text view. Bit 1 of dirtyFlags marks a new model or property 0, and bit 2 marks the first full
 * bind. b() acts when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import cn.bingoogolapple.qrcode.zxing.ZXingView2;
import app.device.ui.StateViewModel;
import app.databinding.d_2;

public final class ScannerBinding extends ScanViewBinding {
    public static final SparseIntArray viewIds;
    public ToggleSwitchClickListener mClickHandler;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Three numeric keys map to the indices 2, 3 and 4.
        sparseIntArray.put(2131362580, 2);
        viewIds.put(2131361998, 3);
        viewIds.put(2131362020, 4);
    }

    @Override
    public final void b() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Copying and clearing the flags inside the lock keeps any bit set during b() for the
            // next pass.
            this.dirtyFlags = 0L;
        }
        StateViewModel stateViewModel = this.viewModel;
        long j2 = j & 3;
        ToggleSwitchClickListener toggleSwitchClickListener = null;
        if (j2 != 0 && stateViewModel != null) {
            // A single ToggleSwitchClickListener is created lazily and kept in mClickHandler, so
            // rebinding only swaps its viewModel.
            ToggleSwitchClickListener toggleSwitchClickListener2 = this.mClickHandler;
            if (toggleSwitchClickListener2 == null) {
                toggleSwitchClickListener2 = new ToggleSwitchClickListener();
                this.mClickHandler = toggleSwitchClickListener2;
            }
            toggleSwitchClickListener2.viewModel = stateViewModel;
            toggleSwitchClickListener = toggleSwitchClickListener2;
        }
        if (j2 != 0) {
            // With a null model the listener stays null, so this call removes any click handler
            // from scanTitleHint.
            this.scanTitleHint.setOnClickListener(toggleSwitchClickListener);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assignment, not OR, replaces any pending model bit, but bit 2 still falls inside
            // mask 3.
            this.dirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        StateViewModel stateViewModel = (StateViewModel) obj;
        // Only slot 0 with property 0 marks the model dirty. Every other pair returns false.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean s(int i, Object obj) {
        StateViewModel stateViewModel = (StateViewModel) obj;
        u(0, stateViewModel);
        this.viewModel = stateViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        a(0);
        n();
        return true;
    }

    public ScannerBinding(app.databinding.DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, ZXingView2 zXingView2) {
        super(dataBindingComponent, view, appCompatTextView, zXingView2);
    }
}
