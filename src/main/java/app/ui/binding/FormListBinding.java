/*
 * Connects an EntityViewModel to a screen holding a form widget and a save button. Model changes
 * are recorded as bits in mDirtyFlags. b() later takes a snapshot of the bits and refreshes only
 * the views those bits affect. s() installs a model and sets bit 1, onChangeModel() sets bits 1 or
 * 2 for model field ids 0 and 354, and i() requests a full rebind with bit 4. The save button's
 * click handler is a single SaveClickListener2, created once and pointed at whichever model is
 * current.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;
import com.garlador.client.widget.form.FormWidget;

import app.breed.EntityViewModel;
import app.dispatch.MultiTypeAdapter;

public final class FormListBinding extends AbstractItemBinding {

    /**
     * Maps the toolbar and bottom bar ids to slots 3 and 4 of the array that the public
     * constructor passes to the private one.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a new or wholly changed model, bit 2 a change to model field 354, and bit 4 a
     * full rebind. The constructor ends by calling i(), which replaces this initial -1 with 4.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final FormWidget formWidget;

    @NonNull
    public final MaterialButton saveButton;

    /**
     * Created the first time b() runs with a model present, then reused, with only its presenter
     * reassigned.
     */
    @Nullable
    public SaveClickListener2 formHandler;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collection_toolbar, 3);
        sViewsWithIds.put(R.id.layout_bottom_bar, 4);
    }

    public FormListBinding(@NonNull View root) {
        // the views are mapped before the base constructor runs
        this(root, e0.n_2.k(root, 5, null, sViewsWithIds));
    }

    private FormListBinding(View root, Object[] res) {
        super(1, root, null);

        // Slots 0 to 2 hold the root layout, the form widget and the save button. Slots 3 and 4
        // come from sViewsWithIds.
        ConstraintLayout layout = (ConstraintLayout) res[4];
        Toolbar toolbar = (Toolbar) res[3];

        ConstraintLayout main = (ConstraintLayout) res[0];
        main.setTag(null);

        formWidget = (FormWidget) res[1];
        formWidget.setTag(null);

        saveButton = (MaterialButton) res[2];
        saveButton.setTag(null);

        r(root);
        i();
    }

    @Override
    public void b() {
        final long dirtyFlags;
        // Copying and clearing the flags under one lock means bits set by another thread while the
        // views update are kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EntityViewModel model = this.model;

        // Mask 7 covers all three bits, so any pending change refreshes the enabled state.
        long dirty = (dirtyFlags & ((1L << 3) - 1));

        boolean enabled = false;

        MultiTypeAdapter adapter = null;
        SaveClickListener2 listener = null;

        if (dirty != 0) {

            // Mask 5 is bits 1 and 4. A change to field 354 alone (flags = 2) skips the adapter
            // and listener and only re-reads model.changed.
            if ((dirtyFlags & 5L) != 0 && model != null) {
                adapter = model.createAdapter();

                listener = formHandler;
                if (listener == null) {
                    listener = new SaveClickListener2();
                    formHandler = listener;
                }
                listener.presenter = model;
            }
            if (model != null) {
                enabled = model.changed;
            }
        }

        // With a null model, adapter and listener stay null, so the widget's adapter is cleared
        // and the button's click listener is removed.
        if ((dirtyFlags & 5L) != 0) {
            formWidget.setAdapter(adapter);
            saveButton.setOnClickListener(listener);
        }
        if (dirty != 0) {
            // Stays false when the model is null, which disables the button.
            saveButton.setEnabled(enabled);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            // Assigning rather than OR-ing discards any pending bits. Bit 4 alone already selects
            // every update in b().
            mDirtyFlags = 4;
        }
        n();
    }

    @Override
    public boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeModel((EntityViewModel) object,
                        fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModel(EntityViewModel model, int fieldId) {
        // Only field ids 0 and 354 are handled; other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 354) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean s(final int variableId, Object object) {
        // variableId is ignored, and any object that is not an EntityViewModel throws
        // ClassCastException. The method always returns true.
        EntityViewModel model = (EntityViewModel) object;
        u(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        a(0);
        n();
        return true;
    }
}
