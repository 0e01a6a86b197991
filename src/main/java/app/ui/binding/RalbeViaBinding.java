/*
 * Binds one row for a record with a lost date, location, description, contact phone and photo,
 * taken from a RalbeViaSimpleViewModel whose item holds a RalbeViaEntity. setVariable registers
 * the model as local field 0, and localFieldMViewModel turns its property-change ids into bits of
 * mDirtyFlags. executeBindings recomputes only the strings whose bits are set and writes them to
 * the icon and text views inherited from BaseCheckInBinding. Bit 0x20, set by invalidateAll,
 * forces every view to update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;
import com.garlador.client.db.entity.RalbeViaEntity;

import app.databinding.DataBindingComponent;
import app.dateformat.DateFormats;
import app.ralbevia.RalbeViaSimpleViewModel;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class RalbeViaBinding extends BaseCheckInBinding {
    /**
     * Seven view ids mapped to slots 7 to 13.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 model replaced, 0x2 photo, 0x4 lost date, 0x8 description, 0x10 contact phone,
     * 0x20 full rebind.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_container, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.subtitle_text, 9);
        sViewsWithIds.put(R.id.status_text, 10);
        sViewsWithIds.put(R.id.count_text, 11);
        sViewsWithIds.put(R.id.date_text, 12);
        sViewsWithIds.put(R.id.footer_text, 13);
    }

    public RalbeViaBinding(DataBindingComponent bindingComponent, View root, MaterialButton editButton, MaterialButton deleteButton, ConstraintLayout leftContainer, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView countText) {
        super(bindingComponent, root, editButton, deleteButton, leftContainer, iconView, titleText, subtitleText, dateText, statusText, countText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x20, which every mask in executeBindings includes.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return localFieldMViewModel((RalbeViaSimpleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean localFieldMViewModel(RalbeViaSimpleViewModel localMViewModel, int fieldId) {
        // Property ids map to one bit each: 0 to 0x1, 163 to 0x2, 91 to 0x4, 95 to 0x8, 244 to
        // 0x10. For example id 95 sets 0x8, so only the 0x29 description block reruns, and any
        // other id returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 163:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 91:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 95:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 244:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is not checked, so any variable must be a RalbeViaSimpleViewModel or null. It
        // is registered as local field 0.
        RalbeViaSimpleViewModel viewModel = (RalbeViaSimpleViewModel) variable;
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock means a change that arrives during the pass sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataGetDescription = null;
        String mViewModelSubtitleMRalbeViaEntityLostLocation = null;
        String mViewModelDataGetLostLocationMViewModelDataLostDateFormatStringWithWeek = null;
        String mViewModelDate = null;
        String mViewModelImageUrl = null;
        RalbeViaSimpleViewModel mViewModel = this.mViewModel;
        String mViewModelDataContactPhone = null;

        // 0x3f covers the five model bits plus 0x20. mViewModel.item is cast to RalbeViaEntity, so
        // any other non-null type throws ClassCastException.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0 && mViewModel != null) {
                Object lostData = mViewModel.item;
                // With no item the title becomes an empty string; otherwise the lost date is
                // formatted by formatDateNumeric with true as its first argument.
                mViewModelDataGetLostLocationMViewModelDataLostDateFormatStringWithWeek = lostData == null ? "" : DateFormats.formatDateNumeric(true, ((RalbeViaEntity) lostData).getLostDate());
            }
            Object descriptionData;
            // Description and phone (below) stay null, not empty, when item is null.
            if ((dirtyFlags & 0x29L) != 0 && mViewModel != null && (descriptionData = mViewModel.item) != null) {
                dataGetDescription = ((RalbeViaEntity) descriptionData).getDescription();
            }
            if ((dirtyFlags & 0x21L) != 0 && mViewModel != null) {
                // A string resource is prepended to the lost location, e.g. prefix P and location
                // L give PL; a null item gives an empty string.
                mViewModelSubtitleMRalbeViaEntityLostLocation = mViewModel.item == null ? "" : AndroidUtils.getString(2132017738) + ((RalbeViaEntity) mViewModel.item).getLostLocation();
                // getDetailText is read only on model replacement or a full rebind, since no
                // property id maps to it.
                mViewModelDate = mViewModel.getDetailText();
            }
            Object phoneData;
            if ((dirtyFlags & 0x31L) != 0 && mViewModel != null && (phoneData = mViewModel.item) != null) {
                mViewModelDataContactPhone = ((RalbeViaEntity) phoneData).getContactPhone();
            }
            // Only field 163, a model replacement or a full rebind refresh the photo URL.
            if ((dirtyFlags & 0x23L) != 0 && mViewModel != null) {
                mViewModelImageUrl = mViewModel.getPhotoUrl();
            }
        }

        if ((dirtyFlags & 0x23L) != 0) {
            // The URL, null when there is no model, is passed with null for each of the loader's
            // other object arguments.
            ViewBindings.loadTransformedImage(this.mIconView, mViewModelImageUrl, null, null, null, false, false);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextBindingAdapters.setText(this.mTitleText, mViewModelDataGetLostLocationMViewModelDataLostDateFormatStringWithWeek);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextBindingAdapters.setText(this.mSubtitleText, dataGetDescription);
        }
        // mDateText shows the prefixed location and mStatusText the detail text.
        if ((dirtyFlags & 0x21L) != 0) {
            TextBindingAdapters.setText(this.mDateText, mViewModelSubtitleMRalbeViaEntityLostLocation);
            TextBindingAdapters.setText(this.mStatusText, mViewModelDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextBindingAdapters.setText(this.mCountText, mViewModelDataContactPhone);
        }
    }
}
