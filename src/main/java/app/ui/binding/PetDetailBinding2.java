/*
 * Binds a PetDetailItem to a weight row. The row shows the current weight, a unit or placeholder
 * caption whose colour depends on whether a weight exists, a target-weight line, and a click
 * listener on the root. The constructor maps six views, passes three to the superclass and calls
 * requestRebind. setLocalField and onFieldChange raise bit 1 and requestRebind sets bit 2, and
 * executeBindings consumes both under the lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.db.entity.PetDetail;

import app.databinding.BindingUtil2;
import app.dateformat.UnitConverter;
import app.home2.PetDetailItem;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class PetDetailBinding2 extends AbstractFormBinding {
    /**
     * Maps two layout ids to binding slots 4 and 5, so mapBindings can find those views by id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public WeightClickListener clickListener;

    /**
     * Starts with all bits set, but the constructor's requestRebind replaces the value with 2, so
     * the first pass is a plain full refresh.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(2131362307, 4);
        VIEWS_WITH_IDS.put(2131363025, 5);
    }

    public PetDetailBinding2(View view) {
        this(view, BindingUtil2.mapBindings(view, 6, null, VIEWS_WITH_IDS));
    }

    private PetDetailBinding2(View view, Object[] objects) {
        // Slots 3, 2 and 1 are passed to the superclass in that order, and slot 0 is the root
        // layout.
        super(null, view, (AppCompatTextView) objects[3], (AppCompatTextView) objects[2], (AppCompatTextView) objects[1]);
        AppCompatImageView iconView = (AppCompatImageView) objects[4];
        AppCompatTextView titleView = (AppCompatTextView) objects[5];
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        ((AppCompatTextView) this.subtitleView).setTag(null);
        ((AppCompatTextView) this.valueView).setTag(null);
        setRootTag(view);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PetDetailItem detailItem = (PetDetailItem) this.mData;
        // Bit 1 (model) and bit 2 (full refresh) both trigger a full recompute. With a null model
        // every text and the listener become null and the colour 0.
        long changed = dirty & 3L;
        int unitColor;
        String weightText;
        String unitText;
        String targetWeightText;
        WeightClickListener listener;
        if (changed != 0L && detailItem != null) {
            // A missing weight gives an empty value, a placeholder string in the caption and one
            // colour. A present weight gives the formatted value, the current unit and the other
            // colour.
            unitColor = ((PetDetail) detailItem.item).getWeight() == null ? 2131099717 : 2131099711;
            weightText = ((PetDetail) detailItem.item).getWeight() == null ? "" : UnitConverter.formatWeight(((PetDetail) detailItem.item).getWeight().floatValue());
            unitText = ((PetDetail) detailItem.item).getWeight() == null ? AndroidUtils.getString(2132018115) : UnitConverter.getWeightUnit();
            // A weight goal is formatted into a string resource and then has the unit appended. A
            // null goal gives an empty line.
            targetWeightText = ((PetDetail) detailItem.item).getWeightGoal() == null ? ""
                    : String.format(AndroidUtils.getString(2132017536), UnitConverter.formatWeight(((PetDetail) detailItem.item).getWeightGoal().floatValue()))
                    .concat(UnitConverter.getWeightUnit());
            // The listener is created once and re-pointed at the current item on each bind.
            listener = this.clickListener;
            if (listener == null) {
                listener = new WeightClickListener();
                this.clickListener = listener;
            }
            listener.weightModel = detailItem;
        } else {
            weightText = null;
            unitColor = 0;
            unitText = null;
            targetWeightText = null;
            listener = null;
        }
        if (changed != 0L) {
            this.rootLayout.setOnClickListener(listener);
            TextBindingAdapters.setText(this.titleView, targetWeightText);
            TextBindingAdapters.setText((AppCompatTextView) this.subtitleView, unitText);
            ViewBindings.setTextColorResource((AppCompatTextView) this.subtitleView, unitColor);
            TextBindingAdapters.setText((AppCompatTextView) this.valueView, weightText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void requestRebind() {
        // Overwrites any pending bits with 2, which lies inside mask 3, so no change is missed.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only fieldId 0 on the registered item is handled, raising bit 1. Any other id returns
        // false.
        if (localFieldId == 0) {
            PetDetailItem detailItem = (PetDetailItem) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setLocalField(int fieldId, Object field) {
        // fieldId is ignored, and the value must be a PetDetailItem or null. The new item is
        // registered, bit 1 is raised and a rebind is scheduled.
        PetDetailItem detailItem = (PetDetailItem) field;
        updateRegistration(0, detailItem);
        this.mData = detailItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        scheduleRebind();
        return true;
    }
}
