/*
 * Shows a CheckInViewModel's pawprints count as text such as "+20 " followed by the localized
 * pawprints label. The public constructor collects the layout's views in a single mapChildren pass
 * and hands them to the private one. That constructor clears their tags, sets the root tag and
 * forces an initial rebind. Setting the view model or a change to it sets dirty bit 1, and
 * executeBindings rewrites the text whenever bit 1 or 2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.R;

import checkin.CheckInViewModel;
import app.databinding.BindingUtil2;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;

public final class PriceItemBinding extends BasePriceItemBinding {

    public PriceItemBinding(View root) {
        // mapChildren is asked for 4 slots and uses sViewsWithIds to place checkbox at 2 and
        // price_text at 3. Slots 0 and 1 are then read as the root ConstraintLayout and the
        // pawprints text view.
        this(root, BindingUtil2.mapChildren(root, 4, null, sViewsWithIds));
    }

    // Takes the views collected by a single mapChildren pass.
    private PriceItemBinding(View root, Object[] objects) {
        // Slot 3, the price_text view, goes to the base class, and no component is passed.
        super(null, root, (AppCompatTextView) objects[3]);
        LinearLayoutCompat layout = (LinearLayoutCompat) objects[2];
        ((ConstraintLayout) objects[0]).setTag(null);
        this.pawprintsText = (AppCompatTextView) objects[1];
        this.pawprintsText.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here guarantees the first executeBindings writes the text, even
        // before a view model is set.
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.price_text, 3);
    }
    /**
     * The field initializer runs before the constructor body, so the starting value of -1 is
     * replaced by 2 when invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView pawprintsText;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CheckInViewModel viewModel = itemViewModel;
        String pawText = null;

        if ((flags & 3L) != 0L) {
            if (viewModel != null) {
                // For example, pawprints of 20 gives "+20 " followed by the pawprints string.
                pawText = "+" + viewModel.pawprints + " " +  AndroidUtils.getString(R.string.pawprints);
            }
        }

        if ((flags & 3L) != 0) {
            // With no view model, pawText is null and is passed as-is to the text adapter.
            TextBindingAdapters.setTextValue(this.pawprintsText, pawText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes the mask of 3, so a full rebind rewrites the text.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, int fieldId, Object object) {
        // Only slot 0, the CheckInViewModel, is registered. Any other slot returns false.
        switch (fieldIndex) {
            case 0:
                return onChangeItemViewModel((CheckInViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemViewModel(CheckInViewModel model, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        CheckInViewModel model = (CheckInViewModel) variable;
        // The model is registered at slot 0 before being stored, so its field id 0 changes later
        // set bit 1 again.
        updateRegistration(0, model);
        this.itemViewModel = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange(0);
        requestRebind();
        return true;
    }

}
