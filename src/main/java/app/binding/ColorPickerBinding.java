/*
 * Binds a PhotoEditorViewModel to a colour picker bar and a text field. The picker's listener
 * points at the view model, the text colour follows overlayColor, and the text follows the current
 * effect when it is a TextEffect. Change notifications and s() raise bits in mDirtyFlags: bit 1 is
 * a new view model, bit 2 is field id 330, bit 4 is field id 107, and bit 8 is the full refresh
 * set by i(). b() takes and clears those bits, then re-runs only the steps whose mask overlaps
 * them.
 */
package app.binding;

import app.util3.TextBindingAdapters;

import app.emoji.picker.PhotoEditorViewModel;

import garlador.callbacks.MultiCallback;

import app.effect.Effect;

import app.effect.TextEffect;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.libmeitu.widget.ColorPickerBar;

public final class ColorPickerBinding extends e0.n_2 {

    public PhotoEditorViewModel viewModel;
    public MultiCallback colorListener;

    public long mDirtyFlags;
    public final ConstraintLayout layout;
    public final ColorPickerBar colorPicker;
    public final AppCompatEditText text;

    public ColorPickerBinding(e0.d_2 bindingComponent, View view, ConstraintLayout linearLayout,
                               ColorPickerBar colorPickerBar, AppCompatEditText editText) {
        super(1, view, bindingComponent);
        this.layout = linearLayout;
        this.colorPicker = colorPickerBar;

        this.text = editText;
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // The snapshot and the reset happen together under the lock, so bits raised while the
        // views are being updated stay set for the following pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoEditorViewModel viewModel = this.viewModel;
        int color = 0;
        MultiCallback ref = null;
        String string = null;
        // Masks pick the steps: 9 for the listener, 11 for the colour and 13 for the text. A
        // change on field id 107 alone leaves 4, which only 13 matches, so only the text is
        // rewritten.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) != 0 && viewModel != null) {
                color = viewModel.overlayColor;
            }
            if ((dirtyFlags & 13) != 0 && viewModel != null) {
                Effect effect = viewModel.effect;
                // Defaults to empty, so an effect that is not a TextEffect clears the field
                // instead of leaving the earlier text.
                string = "";
                if (effect instanceof TextEffect) {
                    string = ((TextEffect) effect).text;
                }
            }
            if ((dirtyFlags & 9) != 0 && viewModel != null) {
                // One MultiCallback is created on first use and kept; each pass only moves its
                // target to the current view model.
                ref = colorListener;
                if (ref == null) {
                    ref = new MultiCallback(8);
                    colorListener = ref;
                }
                ref.target = viewModel;
            }
        }
        if ((dirtyFlags & 9) != 0) {
            // With a null view model, ref stays null and the picker's listener is removed.
            this.colorPicker.setOnColorPickerListener(ref);
        }
        if ((dirtyFlags & 11) != 0) {
            this.text.setTextColor(color);
        }
        if ((dirtyFlags & 13) != 0) {
            TextBindingAdapters.setText(this.text, string);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        return updateRegistration((PhotoEditorViewModel) object, fieldId);
    }

    /**
     * object is ignored; only field ids 0, 330 and 107 raise a bit and return true.
     */
    private boolean updateRegistration(PhotoEditorViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 330) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object value) {
        PhotoEditorViewModel viewModel = (PhotoEditorViewModel) value;
        u(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        a(0);
        n();
        return true;
    }
}
