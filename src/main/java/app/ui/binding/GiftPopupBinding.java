/*
 * Binds a LotteryViewModel to a gift popup header. The view model and its record LiveData are
 * observed, and each reported change only sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes and writes only
 * the views whose masks match. Bit 0x100 (full invalidation) and bit 0x1 (new or wholly changed
 * view model) are part of every mask, so either one refreshes all views; each other bit refreshes
 * one view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;
import com.garlador.client.db.entity.PopupEntity;

import app.databinding.BindingUtil2;
import app.gift.GiftRewardInfo;
import app.gift.InviteStats;
import app.lottery.LotteryViewModel;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

import java.util.Locale;

public final class GiftPopupBinding extends HeaderBindingBase {

    /**
     * Maps the layout ids of the views that mapBindings locates by id to their slots in the
     * bindings array, 8 through 13.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.photoContainer, 8);
        sViewIds.put(R.id.markView, 9);
        sViewIds.put(R.id.editView, 10);
        sViewIds.put(R.id.breakView, 11);
        sViewIds.put(R.id.resetView, 12);
        sViewIds.put(R.id.cancelView, 13);
    }
    public PopupClickListener giftClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x100
     * before the first bind runs.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView usageText;

    public GiftPopupBinding(View root) {
        // mapBindings collects 14 view slots from the inflated tree; the private constructor casts
        // each slot to its view type and hands most of them to the base class.
        this(root, BindingUtil2.mapBindings(root, 14, null, sViewIds));
    }

    private GiftPopupBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[13], (AppCompatImageView) bindings[1]
            ,(MaterialButton) bindings[10]
            ,(FrameLayout) bindings[8]
            ,(AppCompatImageView) bindings[7]
            ,(AppCompatImageView) bindings[11]
            ,(AppCompatImageView) bindings[3]
            ,(AppCompatImageView) bindings[9]
            ,(AppCompatTextView) bindings[6]
            ,(AppCompatTextView) bindings[12]
            ,(AppCompatTextView) bindings[4]
            ,(AppCompatTextView) bindings[2]);


        this.giftIcon.setTag(null);
        this.itemAvatarLayout.setTag(null);
        this.messengerImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // usageText, slot 5, is the only view this class stores itself; the rest become base class
        // fields through the super call.
        this.usageText = (AppCompatTextView) bindings[5];
        this.usageText.setTag(null);
        this.messengerUnbind.setTag(null);
        this.prefixText.setTag(null);
        this.suffixText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a bind is still due.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // Flag 0x100 requests a rebind of every expression.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: earlier bits can be dropped because 0x100 already lies in
            // every mask tested in executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked, so the value must be a LotteryViewModel or null for the
        // cast to succeed.
        LotteryViewModel viewModel = (LotteryViewModel) variable;
        // Registering under local id 0 routes the view model's property changes to onFieldChange
        // case 0.
        updateRegistration(0, viewModel);
        this.homeViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local id 0 is the view model itself; local id 1 is its record LiveData, registered
        // during executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((LotteryViewModel) object, fieldId);
            case 1 :
                return onChangeHeaderViewModelRecordLiveData((MutableLiveData<GiftRewardInfo>) object, fieldId);

        }
        return false;
    }
    private boolean onChangeHeaderViewModel(LotteryViewModel HeaderViewModel, int fieldId) {

        // Field id 0 marks a change of the whole object and sets bit 0x1, which every view update
        // tests; each other recognized field id sets one bit tied to a single view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 336) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 335) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unrecognized field ids return false and leave the flags untouched.
        return false;
    }
    private boolean onChangeHeaderViewModelRecordLiveData(MutableLiveData<GiftRewardInfo> HeaderViewModelRecordLiveData, int fieldId) {
        // Only whole-value changes of the LiveData are tracked; bit 0x2 is in mask 0x103 alone, so
        // it refreshes just the title in messengerUnbind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a change reported while binding sets fresh
        // bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LotteryViewModel headerViewModel = this.homeViewModel;
        String headerViewModelRecordLiveDataTitle = null;
        String headerViewModelPopupText;
        String headerViewModelUsedUpText;
        String headerViewModelRecordLiveDataGiftImg;
        String headerViewModelUsageAttrputStringResult;
        PopupClickListener headerViewModelGiftClickListener;
        int headerViewModelApplyingVisibility;
        String headerViewModelPopupBgImgAttrLoad;
        // Each value is computed only when its mask matches; with a null view model the values
        // fall back to null, or to INVISIBLE for giftIcon, so the matching views are cleared.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if ((dirtyFlags & 0x109L) != 0L && headerViewModel != null) {
                PopupEntity headerViewModelPopup = headerViewModel.popup;
                // A view model without a popup shows an empty title rather than null.
                headerViewModelPopupText = headerViewModelPopup == null ? "" : headerViewModelPopup.getTitle();
            } else {
                headerViewModelPopupText = null;
            }
            if ((dirtyFlags & 0x121L) != 0L && headerViewModel != null) {
                Locale locale = AndroidUtils.getLocale();
                String format = AndroidUtils.getString(2132018062);
                InviteStats inviteStats = headerViewModel.currentRecord;
                // Remaining uses are timesTotal minus timesUse, formatted into a string resource:
                // 5 total and 2 used gives 3, and a missing record gives 0.
                headerViewModelUsageAttrputStringResult = String.format(locale, format,
                        Integer.valueOf(inviteStats == null ? 0 : inviteStats.timesTotal - inviteStats.timesUse));
            } else {
                headerViewModelUsageAttrputStringResult = null;
            }
            MutableLiveData<GiftRewardInfo> recordLiveData;
            // recordLiveData is assigned inside the condition, and the image URL is built only
            // when the LiveData currently holds a value.
            if ((dirtyFlags & 0x181L) != 0L && headerViewModel != null
                    && (recordLiveData = headerViewModel.recordLiveData).getValue() != null) {
                // The gift image path from the record is prefixed with AppConfig.baseUrl.
                headerViewModelRecordLiveDataGiftImg = AppConfig.baseUrl + recordLiveData.getValue().giftImg;
            } else {
                headerViewModelRecordLiveDataGiftImg = null;
            }
            if ((dirtyFlags & 0x101L) != 0L && headerViewModel != null) {
                // One PopupClickListener is created lazily and reused across binds; each bind only
                // repoints its value at the current view model.
                headerViewModelGiftClickListener = this.giftClickListener;
                if (headerViewModelGiftClickListener == null) {
                    headerViewModelGiftClickListener = new PopupClickListener();
                    this.giftClickListener = headerViewModelGiftClickListener;
                }
                headerViewModelGiftClickListener.value = headerViewModel;
            } else {
                headerViewModelGiftClickListener = null;
            }
            PopupEntity headerViewModelPopup;
            // Requires a popup with a non-null image; otherwise the URL passed to the image loader
            // is null.
            if ((dirtyFlags & 0x111L) != 0L && headerViewModel != null
                    && (headerViewModelPopup = headerViewModel.popup) != null && headerViewModelPopup.getImage() != null) {
                headerViewModelPopupBgImgAttrLoad = AppConfig.baseUrl + headerViewModel.popup.getImage();
            } else {
                headerViewModelPopupBgImgAttrLoad = null;
            }
            if ((dirtyFlags & 0x141L) != 0L && headerViewModel != null) {
                InviteStats inviteStats = headerViewModel.currentRecord;
                // Non-empty only when the record is used up, for example timesUse 5 against
                // timesTotal 5; addByInvite then picks one of two string resources. A missing
                // record or remaining uses give an empty string.
                headerViewModelUsedUpText = inviteStats != null && inviteStats.timesUse >= inviteStats.timesTotal
                        ? inviteStats.addByInvite ? AndroidUtils.getString(2132017508) : AndroidUtils.getString(2132017509) : "";
            } else {
                headerViewModelUsedUpText = null;
            }
            if ((dirtyFlags & 0x103L) != 0L) {
                MutableLiveData<GiftRewardInfo> headerViewModelRecordLiveData;
                if (headerViewModel != null) {
                    headerViewModelRecordLiveData = headerViewModel.recordLiveData;
                } else {
                    headerViewModelRecordLiveData = null;
                }
                // Re-registering on each matching bind keeps local id 1 pointed at the LiveData of
                // the view model currently set.
                updateLiveDataRegistration(1, headerViewModelRecordLiveData);
                GiftRewardInfo headerViewModelRecordLiveDataValue;
                if (headerViewModelRecordLiveData != null) {
                    headerViewModelRecordLiveDataValue = headerViewModelRecordLiveData.getValue();
                } else {
                    headerViewModelRecordLiveDataValue = null;
                }
                if (headerViewModelRecordLiveDataValue != null) {
                    // The title stays null when the LiveData or its value is missing.
                    headerViewModelRecordLiveDataTitle = headerViewModelRecordLiveDataValue.popupTitle;
                }
            }
            long applyingFlags = dirtyFlags & 0x105L;
            if (applyingFlags != 0L) {
                boolean headerViewModelApplying;
                if (headerViewModel != null) {
                    headerViewModelApplying = headerViewModel.loaded;
                } else {
                    headerViewModelApplying = false;
                }
                if (applyingFlags != 0L) {
                    dirtyFlags |= headerViewModelApplying ? 0x400L : 0x200L;
                }
                // giftIcon is visible while loaded is true and invisible otherwise, so it keeps
                // its space in the layout either way.
                headerViewModelApplyingVisibility = headerViewModelApplying ? View.VISIBLE : View.INVISIBLE;
            } else {
                headerViewModelApplyingVisibility = 0;
            }
        } else {
            headerViewModelGiftClickListener = null;
            headerViewModelUsageAttrputStringResult = null;
            headerViewModelPopupText = null;
            headerViewModelUsedUpText = null;
            headerViewModelRecordLiveDataGiftImg = null;
            headerViewModelPopupBgImgAttrLoad = null;
            headerViewModelApplyingVisibility = 0;
        }
        if ((dirtyFlags & 0x105L) != 0L) {
            this.giftIcon.setVisibility(headerViewModelApplyingVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            ViewBindings.loadTransformedImage(this.itemAvatarLayout, headerViewModelRecordLiveDataGiftImg, null, null, null, false, false);
        }
        if ((dirtyFlags & 0x111L) != 0L) {
            AppCompatImageView view = this.messengerImage;
            // The popup background loads with a drawable resource from the view's own context as
            // its fallback image.
            ViewBindings.loadTransformedImage(view, headerViewModelPopupBgImgAttrLoad
            , DrawableLoader.loadDrawable(view.getContext(), 2131231707)
            , null, null, false, false);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            TextBindingAdapters.setText(this.usageText, headerViewModelUsedUpText);
        }
        if ((dirtyFlags & 0x103L) != 0L) {
            TextBindingAdapters.setText(this.messengerUnbind, headerViewModelRecordLiveDataTitle);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            // With a null view model the listener passed is null, which clears click handling on
            // prefixText.
            this.prefixText.setOnClickListener(headerViewModelGiftClickListener);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            TextBindingAdapters.setText(this.prefixText, headerViewModelUsageAttrputStringResult);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            TextBindingAdapters.setText(this.suffixText, headerViewModelPopupText);
        }
    }
}
