/*
 * Binds a CheckInViewModel to the lucky spin popup: the close icon's visibility, the highlighted
 * gift image, the wheel's gift images and two text views. Changes arrive as bits in dirtyFlags,
 * set by setVariable, by field changes on the view model and by changes of its selectedGift
 * LiveData; executeBindings clears the bits under the lock and updates only the views whose mask
 * overlaps them. Because selectedGift is registered inside executeBindings, a new value in that
 * LiveData re-runs just the gift title step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import app.databinding.DataBindingComponent;
import app.gift.GiftRewardInfo;
import app.lottery.CheckInViewModel;
import app.paging.ui.AppConfig;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.widget.luckySpin.LuckySpinView;

public final class LuckySpinPopupBinding extends LuckySpinBinding {

    /**
     * Static table pairing five view ids with slot numbers 6 to 10; it is filled once when the
     * class loads.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.dismissView, 6);
        viewIdMap.put(R.id.nextLabel, 7);
        viewIdMap.put(R.id.popupContent, 8);
        viewIdMap.put(R.id.title, 9);
        viewIdMap.put(R.id.confirmButton, 10);
    }

    /**
     * Bits: 0x1 selectedGift value, 0x2 view model set or field 0, 0x4 field 59, 0x8 field 336,
     * 0x10 field 148, 0x20 field 147, 0x40 invalidateAll.
     */
    public long dirtyFlags;

    public LuckySpinPopupBinding(final DataBindingComponent dataBindingComponent, final View view, final MaterialButton materialButton, final AppCompatImageView appCompatImageView, final AppCompatTextView appCompatTextView,
                                 final AppCompatImageView appCompatImageView2, final AppCompatImageView appCompatImageView3,
                                 final AppCompatImageView appCompatImageView4, final LuckySpinView luckySpinView,
                                 final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3,
                                 final AppCompatTextView appCompatTextView4) {
        super((e0.d_2) dataBindingComponent, view, materialButton, appCompatImageView, appCompatTextView, appCompatImageView2, appCompatImageView3, appCompatImageView4, luckySpinView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Local id 0 is the selectedGift LiveData registered in executeBindings and local id 1 the
        // view model registered in setVariable; any other id is ignored.
        switch (localFieldId) {
            case 1: {
                return this.onChangeViewModel((CheckInViewModel)object, fieldId);
            }
            case 0: {
                return this.onChangeSelectedGift((LiveData)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public boolean onChangeSelectedGift(final LiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each recognized field id sets its own bit and returns true; an unrecognized id returns false
     * and schedules nothing.
     */
    public boolean onChangeViewModel(final CheckInViewModel checkInViewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (n == 59) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (n == 336) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (n == 148) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (n == 147) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CheckInViewModel viewModel = this.mViewModel;
        String source;
        String[] gifts;
        String giftTitle;
        int visibility;
        String imageUrl;
        // Mask 0x7F covers every input bit, so with none set all values keep their defaults and no
        // view is touched below.
        if ((0x7FL & flags) != 0x0L) {
            // 0x4A is 0x40, 0x8 or 0x2: the subtitle of the view model's popup, or "" when popup
            // is null; a null view model gives null instead.
            if ((flags & 0x4AL) != 0x0L && viewModel != null) {
                final PopupEntity popup = viewModel.popup;
                source = popup == null ? "" : popup.getSubtitle();
            }
            else {
                source = null;
            }
            // 0x52 (0x40, 0x10, 0x2) covers the wheel's gift image URLs.
            gifts = (flags & 0x52L) != 0x0L && viewModel != null ? viewModel.giftImageUrls : null;
            if ((flags & 0x43L) != 0x0L) {
                LiveData selectedGift;
                if (viewModel != null) {
                    selectedGift = viewModel.selectedGift;
                }
                else {
                    selectedGift = null;
                }
                // Registering under local id 0 on each pass that touches this group keeps the
                // listener on whichever LiveData the current view model holds; a null view model
                // registers null.
                this.updateLiveDataRegistration(0, selectedGift);
                GiftRewardInfo giftRewardInfo;
                if (selectedGift != null) {
                    giftRewardInfo = (GiftRewardInfo)selectedGift.getValue();
                }
                else {
                    giftRewardInfo = null;
                }
                if (giftRewardInfo != null) {
                    giftTitle = giftRewardInfo.popupTitle;
                }
                else {
                    giftTitle = null;
                }
            }
            else {
                giftTitle = null;
            }
            LiveData giftData;
            // 0x62 (0x40, 0x20, 0x2): the URL is AppConfig.baseUrl followed by giftImg of the
            // selected gift, so a giftImg of "a.png" yields baseUrl + "a.png"; with no selected
            // value it stays null.
            if ((flags & 0x62L) != 0x0L && viewModel != null && (giftData = viewModel.selectedGift).getValue() != null) {
                imageUrl = AppConfig.baseUrl + ((GiftRewardInfo)giftData.getValue()).giftImg;
            }
            else {
                imageUrl = null;
            }
            // 0x46 (0x40, 0x4, 0x2): wasShown true gives 0 (VISIBLE); false or a null view model
            // gives 4 (INVISIBLE), so the icon keeps its layout space.
            final long visibilityFlags = flags & 0x46L;
            if (visibilityFlags != 0x0L) {
                boolean layoutVisible;
                if (viewModel != null) {
                    layoutVisible = viewModel.wasShown;
                }
                else {
                    layoutVisible = false;
                }
                if (visibilityFlags != 0x0L) {
                    flags |= layoutVisible ? 256L : 128L;
                }
                visibility = layoutVisible ? 0 : 4;
            }
            else {
                visibility = 0;
            }
        }
        else {
            visibility = 0;
            gifts = null;
            source = null;
            giftTitle = null;
            imageUrl = null;
        }
        // Each apply step reuses the mask of the value it depends on, so a field 336 change (0x8)
        // alone updates only tipText.
        if ((flags & 0x46L) != 0x0L) {
            this.closeImage.setVisibility(visibility);
        }
        if ((flags & 0x62L) != 0x0L) {
            // A null imageUrl is still passed to the loader, so the cleared value reaches the
            // view.
            ViewBindings.loadTransformedImage(this.lightImage, imageUrl, null, null, null, false, false);
        }
        if ((flags & 0x52L) != 0x0L) {
            this.luckySpinView.setGifts(gifts);
        }
        if ((flags & 0x43L) != 0x0L) {
            TextBindingAdapters.setText(this.ruleText, giftTitle);
        }
        if ((flags & 0x4AL) != 0x0L) {
            TextBindingAdapters.setText(this.tipText, source);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, a bit present in every mask in executeBindings, so the next pass
            // recomputes and reapplies every value.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Registers the new view model under local id 1 so its field changes reach
        // onChangeViewModel, then sets 0x2, which is in every mask, so all five views are
        // refreshed.
        final CheckInViewModel viewModel = (CheckInViewModel)o;
        this.updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
