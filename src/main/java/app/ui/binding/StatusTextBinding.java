/*
 * Data binding that shows a display name and a read or unread label chosen from a Boolean flag.
 * The two setters mark bit 0 or bit 1 of mDirtyFlags and request a rebind, while invalidateAll
 * marks bit 2, a full rebind. executeBindings snapshots and clears the flags under the lock, then
 * sets each text only when its own bit or the full-rebind bit was pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.databinding.BindingUtil2;
import app.util3.TextBindingAdapters;
import com.garlador.client.R;

public final class StatusTextBinding extends FormFieldState {
    public long mDirtyFlags;

    public StatusTextBinding(View root) {
        // The layout maps to three slots: the container and the two text views.
        this(root, BindingUtil2.mapBindings(root, 3, null, null));
    }

    private StatusTextBinding(View root, Object[] bindings) {
        super(null, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // All bits are set first, then replaced by bit 2 in invalidateAll below.
        this.mDirtyFlags = -1L;
        final LinearLayoutCompat container = (LinearLayoutCompat) bindings[0];
        container.setTag(null);
        this.displayNameView.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String localDisplayName = this.displayName;
        String valueTextB1 = null;
        final Boolean localFlag = this.flag;

        if ((dirtyFlags & ((1L << 2) + (1L << 1))) != 0) {
            // Mask 6 (bits 1 and 2) picks the label: true gives the unread string, false the read
            // string.
            final boolean flagBoolean = BindingUtil2.safeUnbox(localFlag);
            if ((dirtyFlags & ((1L << 2) + (1L << 1))) != 0) {
                dirtyFlags |= flagBoolean
                        ? (1L << 4)
                        : (1L << 3);
            }

            valueTextB1 = flagBoolean ? this.valueText.getResources().getString(R.string.email_unread)
                    : this.valueText.getResources().getString(R.string.email_read);
        }
        // Mask 5 covers the full rebind and bit 0, raised by setDisplayName.
        if ((dirtyFlags & ((1L << 2) + (1L << 0))) != 0) {
            TextBindingAdapters.setText(this.displayNameView, localDisplayName);
        }
        if ((dirtyFlags & ((1L << 2) + (1L << 1))) != 0) {
            TextBindingAdapters.setText(this.valueText, valueTextB1);
        }
    }

    @Override

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L << 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Observes nothing; every field change is reported as not handled.
        return false;
    }

    @Override

    public final boolean setVariableValue(int variableId, Object variable) {
        // Values arrive only through setDisplayName and setFlag; this generic path accepts no
        // variable.
        return false;
    }

    @Override
    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
        synchronized (this) {
            this.mDirtyFlags |= 1L << 0;
        }
        requestRebind();
    }

    @Override
    public final void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            this.mDirtyFlags |= 1L << 1;
        }
        // Only the flag setter notifies property 220; setDisplayName just requests a rebind.
        notifyPropertyChanged(220);
        requestRebind();
    }

}
