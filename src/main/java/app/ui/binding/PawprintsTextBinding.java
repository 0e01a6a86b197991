/*
 * Writes a pawprints text into a single title view from a PawprintsData model. Changes arrive
 * through l or s, which set bits in dirtyFlags. b later consumes those bits and refreshes the
 * text, and i forces a full refresh by seeding the flag word.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.d_2;
import pawprints.PawprintsData;

public final class PawprintsTextBinding extends AbstractTitleBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 means the model changed, bit 2 means its field 227 changed, and bit 4 is a full rebind
     * requested by i; accessed under this object's lock.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362307, 2);
    }

    public PawprintsTextBinding(d_2 component, View view, AppCompatTextView titleText) {
        super((app.databinding.DataBindingComponent) component, view, titleText);
    }

    @Override
    public final void b() {
        long flags;
        // Read and clear under the lock, so a change flagged during the update waits for the next
        // pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PawprintsData viewModel = this.viewModel;
        String value2 = null;
        // Mask 7 covers all three bits. With no summary the text falls back to "10s"; otherwise
        // pawprints 12, for example, gives "+12". A null model leaves the text null.
        if ((flags & 7) != 0 && viewModel != null) {
            if (viewModel.summary == null) {
                value2 = "10s";
            } else {
                value2 = "+" + viewModel.summary.pawprints;
            }
        }
        if ((flags & 7) != 0) {
            P3.O7_2.d(this.titleText, value2);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    if (fieldId == 227) {
                        synchronized (this) {
                            this.dirtyFlags |= 2L;
                        }
                        return true;
                    }
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Ignores the variable id and casts the object to PawprintsData. It registers the model as
     * local field 0, the id that l handles.
     */
    @Override
    public final boolean s(int field, Object ptr) {
        PawprintsData pawprintsData = (PawprintsData) ptr;
        u(0, pawprintsData);
        this.viewModel = pawprintsData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        a(0);
        n();
        return true;
    }
}
