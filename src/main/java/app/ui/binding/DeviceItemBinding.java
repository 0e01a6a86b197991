/*
 * Binds a DeviceItemViewModel to a row made of a button, an image and a text view. setVariable and
 * onFieldChange only raise bits in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, builds a title, an image URL and a click listener
 * from the view model's device, and pushes them into the three views. Bit 0x1 marks a new or
 * changed view model and bit 0x2 a full invalidation. Both fall inside the mask 3 that gates every
 * step, so either one refreshes all three views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.db.entity.DeviceEntity;

import app.device.ui.DeviceItemViewModel;
import app.paging.ui.AppConfig;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class DeviceItemBinding extends DataBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public ScanUploadClickListener clickListener;
    /**
     * Pending-change bits: 0x1 is set when the view model is replaced or reports field 0, and 0x2
     * is set by invalidateAll. The field is only read and written under the object's lock.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362761, 4);
    }

    public DeviceItemBinding(e0.d_2 dataBindingComponent, View view, MaterialButton button, AppCompatImageView imageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTxtView) {
        super(dataBindingComponent, view, button, imageView, constraintLayout, appCompatTxtView);
    }

    /**
     * Reads and clears the dirty bits in one locked step, so a change that arrives during the pass
     * sets fresh bits and is bound again on the next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DeviceItemViewModel viewModel = (DeviceItemViewModel) this.viewModel;
        ScanUploadClickListener listener = null;
        String title = null;
        String imageUrl = null;
        // Values are derived only when a view model is set. Otherwise listener, title and URL stay
        // null, and the block at the end still runs, which clears the listener and image and
        // passes a null title.
        if ((flags & 3) != 0 && viewModel != null) {
            listener = this.clickListener;
            // One listener is created lazily and then reused; each pass only points it at the
            // current view model.
            if (listener == null) {
                listener = new ScanUploadClickListener();
                this.clickListener = listener;
            }
            listener.presenter = viewModel;

            DeviceEntity device = viewModel.device;
            // Example: brand "Acme" and device "Hub" give the two-line title "Acme\nHub". A null
            // or empty brand gives just "Hub", and a missing device gives an empty string.
            if (device == null) {
                title = "";
            } else if (device.getBrandName() != null && !device.getBrandName().isEmpty()) {
                title = device.getBrandName() + "\n" + device.getDeviceName();
            } else {
                title = device.getDeviceName();
            }

            DeviceEntity icon = viewModel.device;
            // The icon path is wrapped between AppConfig.baseUrl and the "_w320" suffix. With no
            // device or no icon the URL stays null and the image is loaded with null.
            if (icon != null && icon.getDeviceIcon() != null) {
                imageUrl = AppConfig.baseUrl + icon.getDeviceIcon() + "_w320";
            }
        }

        if ((flags & 3) != 0) {
            ((MaterialButton) this.firstView).setOnClickListener(listener);
            ViewBindings.loadTransformedImage((AppCompatImageView) this.secondView, imageUrl, null, null, null, false, false);
            TextBindingAdapters.setText((AppCompatTextView) this.thirdView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }
        return pending;
    }

    /**
     * Sets bit 0x2 and drops any other pending bits. That is enough, because 0x2 alone passes the
     * mask 3 and re-runs every binding step.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    /**
     * Only local slot 0, the view model registered in setVariable, is observed. Field 0 marks it
     * dirty, and any other field id is ignored and reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }

        DeviceItemViewModel m = (DeviceItemViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and casts the value to DeviceItemViewModel. It then re-registers the
     * value in observer slot 0, stores it, and marks bit 0x1 before requesting a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        DeviceItemViewModel m = (DeviceItemViewModel) value;
        updateRegistration(0, m);
        this.viewModel = m;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
