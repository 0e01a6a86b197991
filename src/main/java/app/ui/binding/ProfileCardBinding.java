/*
 * Binds a BusinessCardDetailViewModel to a card detail screen. It sets the theme color and style,
 * a large card image, an avatar, a loading progress bar, a RecyclerView adapter, and four text
 * views for company, headline, full name and job title. onFieldChange and setVariable only set
 * bits in dirtyFlags under the lock: one bit for each watched model property, plus 0x1 for the
 * loading LiveData. executeBindings takes and clears those bits, recomputes each value whose mask
 * intersects them, and then updates only the matching views. invalidateAll sets 0x400, which every
 * mask includes, so the next pass refreshes everything.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.businessCard.CardStyleImageView;

import base.BaseBinding;
import businesscard.BusinessCardDetailViewModel;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import util.ArrayIterators;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import app.pets2.ProfileCard;
import app.util3.AndroidUtils;
import app.util3.ColorBindingAdapters;
import app.util3.TextBindingAdapters;

public final class ProfileCardBinding extends CardDetailBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, but the constructor ends with invalidateAll, which replaces the
     * value with 0x400.
     */
    public long dirtyFlags = -1L;
    public final ShapeableImageView avatar;
    public final ProgressBar loadingProgress;

    static {
        sViewsWithIds.put(2131362761, 10);
        sViewsWithIds.put(2131362036, 11);
    }

    public ProfileCardBinding(View root) {
        // Views are collected into 12 slots; the two ids registered in sViewsWithIds go to slots
        // 10 and 11, which the private constructor casts to the Toolbar and the ConstraintLayout.
        this(root, BaseBinding.mapBindings(root, 12, null, sViewsWithIds));
    }

    private ProfileCardBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (CardStyleImageView) bindings[1]
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        // Each bound view's tag is cleared after lookup, and the root then receives its tag
        // through setRootTag.
        this.btnSaveCard.setTag(null);
        this.cardImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.avatar = (ShapeableImageView) bindings[2];
        this.avatar.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[9];
        this.loadingProgress.setTag(null);
        this.cardList.setTag(null);
        this.dogIdName.setTag(null);
        this.dogLevelType.setTag(null);
        this.dogOwnerName.setTag(null);
        this.dogOwnerPublishTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeCardData((BusinessCardDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LiveData loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property id 0 marks the whole model (0x2), and each other recognised id sets one bit from
     * 0x4 to 0x200. executeBindings pairs each bit with 0x2 and 0x400 to form a view's mask. For
     * example, id 320 sets 0x4, and only mask 0x406 for the card style matches it.
     */
    private boolean onChangeCardData(BusinessCardDetailViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 320) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 336) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BusinessCardDetailViewModel cardData = this.mCardData;
        String company = null;
        String smallPhotoUrl;
        int progressVisibility;
        int jobTitleVisibility;
        int themeStyle;
        int headlineVisibility;
        String fullName;
        BaseItemAdapter cardAdapter;
        int avatarVisibility;
        String jobTitle;
        int themeColor;
        String headline;
        String jobCompany;
        int companyVisibility;
        String bigPhotoUrl;

        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Mask 0x403 matches a new model, a full refresh, or a change of the loading LiveData
            // itself.
            long loadingFlags = dirtyFlags & 0x403L;
            if (loadingFlags != 0L) {
                LiveData loading;
                if (cardData != null) {
                    loading = cardData.loading;
                } else {
                    loading = null;
                }
                // Re-registers slot 0 to the current model's LiveData, so replacing the model
                // moves the observer to the new LiveData.
                updateLiveDataRegistration(0, loading);
                boolean isLoading = BaseBinding.unboxBoolean(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 262144L : 131072L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the bar shows only while the loading
                // value is true.
                progressVisibility = isLoading ? 0 : 8;
            } else {
                progressVisibility = 0;
            }
            long jobTitleFlags = dirtyFlags & 0x502L;
            boolean companyMissing = true;
            if (jobTitleFlags != 0L) {
                ProfileCard titleCard;
                String cardJobTitle;
                // An empty job title is treated like a missing one, so the text view is hidden (8)
                // rather than shown blank.
                if (cardData != null && (titleCard = cardData.card) != null && (cardJobTitle = titleCard.jobTitle) != null
                        && !cardJobTitle.isEmpty()) {
                    jobTitle = cardData.card.jobTitle;
                } else {
                    jobTitle = null;
                }
                boolean noJobTitle = jobTitle == null;
                if (jobTitleFlags != 0L) {
                    dirtyFlags |= noJobTitle ? 4096L : 2048L;
                }
                jobTitleVisibility = noJobTitle ? 8 : 0;
            } else {
                jobTitle = null;
                jobTitleVisibility = 0;
            }
            bigPhotoUrl = (dirtyFlags & 0x412L) != 0L && cardData != null ? cardData.getBigPhotoUrl() : null;
            ProfileCard styleCard;
            Integer cardThemeStyle;
            // Without a model, a card or a style value, themeStyle falls back to 0.
            if ((dirtyFlags & 0x406L) != 0L && cardData != null && (styleCard = cardData.card) != null
                    && (cardThemeStyle = styleCard.themeStyle) != null) {
                themeStyle = cardThemeStyle;
            } else {
                themeStyle = 0;
            }
            long headlineFlags = dirtyFlags & 0x482L;
            if (headlineFlags != 0L) {
                ProfileCard headlineCard;
                String cardHeadline;
                if (cardData != null && (headlineCard = cardData.card) != null && (cardHeadline = headlineCard.headline) != null
                        && !cardHeadline.isEmpty()) {
                    headline = cardData.card.headline;
                } else {
                    headline = null;
                }
                boolean noHeadline = headline == null;
                if (headlineFlags != 0L) {
                    dirtyFlags |= noHeadline ? 65536L : 32768L;
                }
                // Same rule as for the job title: a null or empty headline hides its view.
                headlineVisibility = noHeadline ? 8 : 0;
            } else {
                headline = null;
                headlineVisibility = 0;
            }
            // If the model's card has no themeColor, or there is no card, the color resource is
            // used; if there is no model at all, the color is 0.
            if ((dirtyFlags & 0x40aL) != 0L && cardData != null) {
                ProfileCard colorCard = cardData.card;
                if (colorCard != null) {
                    Integer cardThemeColor = colorCard.themeColor;
                    if (cardThemeColor != null) {
                        themeColor = cardThemeColor;
                    } else {
                        themeColor = AndroidUtils.getColor(2131099717);
                    }
                } else {
                    themeColor = AndroidUtils.getColor(2131099717);
                }
            } else {
                themeColor = 0;
            }
            if ((dirtyFlags & 0x442L) != 0L && cardData != null) {
                ProfileCard nameCard = cardData.card;
                // With a model but no card the name is the empty string, while no model gives
                // null.
                fullName = "";
                if (nameCard != null) {
                    // prefix, name and suffix joined with single spaces
                    StringBuilder builder = new StringBuilder()
                            .append(cardData.card.namePrefix == null ? "" : ArrayIterators.concat(new StringBuilder(), cardData.card.namePrefix, " "))
                            .append(cardData.card.name);
                    if (cardData.card.nameSuffix != null) {
                        // fullName briefly holds only the suffix part (a space plus the suffix, or
                        // empty) before the builder's result replaces it.
                        fullName = " " + cardData.card.nameSuffix;
                    }
                    fullName = builder.append(fullName).toString();
                }
            } else {
                fullName = null;
            }
            cardAdapter = (dirtyFlags & 0x402L) != 0L && cardData != null ? cardData.adapter : null;
            long avatarFlags = dirtyFlags & 0x422L;
            if (avatarFlags != 0L) {
                ProfileCard photoCard;
                // The avatar is hidden (8) when the card has no small photo path. Otherwise the
                // URL is built with ArrayIterators.concat from AppConfig.baseUrl, that path and a
                // "_150x150" suffix.
                if (cardData != null && (photoCard = cardData.card) != null && photoCard.smallPhotoUrl != null) {
                    smallPhotoUrl = ArrayIterators.concat(new StringBuilder().append(AppConfig.baseUrl), cardData.card.smallPhotoUrl, "_150x150");
                } else {
                    smallPhotoUrl = null;
                }
                boolean noPhoto = smallPhotoUrl == null;
                avatarVisibility = noPhoto ? 8 : 0;
                dirtyFlags = avatarFlags != 0L ? dirtyFlags | (noPhoto ? 16384L : 8192L) : dirtyFlags;
            } else {
                smallPhotoUrl = null;
                avatarVisibility = 0;
            }
            long companyFlags = dirtyFlags & 0x602L;
            if (companyFlags != 0L) {
                // Whenever a model exists, company becomes the card's company or "", so it is null
                // only when there is no model. An empty company keeps the view visible with empty
                // text; only a missing model hides it.
                if (cardData != null) {
                    ProfileCard companyCard = cardData.card;
                    if (companyCard != null) {
                        String cardJobCompany = companyCard.jobCompany;
                        if (cardJobCompany != null && !cardJobCompany.isEmpty()) {
                            company = cardData.card.jobCompany;
                        } else {
                            company = "";
                        }
                    } else {
                        company = "";
                    }
                }
                if (company != null) {
                    companyMissing = false;
                }
                if (companyFlags != 0L) {
                    dirtyFlags |= companyMissing ? 1048576L : 524288L;
                }
                jobCompany = company;
                companyVisibility = companyMissing ? 8 : 0;
            } else {
                jobCompany = null;
                companyVisibility = 0;
            }
        } else {
            jobCompany = null;
            headline = null;
            cardAdapter = null;
            fullName = null;
            jobTitle = null;
            bigPhotoUrl = null;
            smallPhotoUrl = null;
            companyVisibility = 0;
            themeColor = 0;
            progressVisibility = 0;
            jobTitleVisibility = 0;
            themeStyle = 0;
            headlineVisibility = 0;
            avatarVisibility = 0;
        }

        // The theme color is applied in five places: the save button tint, the card image style
        // color and background, the avatar stroke, and the dogOwnerPublishTime text color.
        if ((dirtyFlags & 0x40aL) != 0L) {
            ColorBindingAdapters.setBackgroundTint(this.btnSaveCard, themeColor);
            this.cardImage.setStyleColor(themeColor);
            this.cardImage.setBackground(new ColorDrawable(themeColor));
            this.avatar.setStrokeColor(ColorStateList.valueOf(themeColor));
            this.dogOwnerPublishTime.setTextColor(themeColor);
        }
        if ((dirtyFlags & 0x406L) != 0L) {
            this.cardImage.setStyle(themeStyle);
        }
        if ((dirtyFlags & 0x412L) != 0L) {
            ViewBindings.loadTransformedImage(this.cardImage, bigPhotoUrl, null, null, null, false, false);
        }
        if ((dirtyFlags & 0x422L) != 0L) {
            this.avatar.setVisibility(avatarVisibility);
            ShapeableImageView view = this.avatar;
            // Visibility and image are updated together; a null smallPhotoUrl gives visibility 8
            // and is still passed to the loader along with the placeholder drawable.
            ViewBindings.loadTransformedImage(view, smallPhotoUrl, DrawableLoader.loadDrawable(view.getContext(), 2131231494), null, null, false, false);
        }
        if ((dirtyFlags & 0x403L) != 0L) {
            this.loadingProgress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0L) {
            this.cardList.setAdapter(cardAdapter);
        }
        // dogIdName shows the company, dogLevelType the headline, dogOwnerName the full name and
        // dogOwnerPublishTime the job title; each text and its visibility are set together under
        // one mask.
        if ((dirtyFlags & 0x602L) != 0L) {
            TextBindingAdapters.setText(this.dogIdName, jobCompany);
            this.dogIdName.setVisibility(companyVisibility);
        }
        if ((dirtyFlags & 0x482L) != 0L) {
            TextBindingAdapters.setText(this.dogLevelType, headline);
            this.dogLevelType.setVisibility(headlineVisibility);
        }
        if ((dirtyFlags & 0x442L) != 0L) {
            TextBindingAdapters.setText(this.dogOwnerName, fullName);
        }
        if ((dirtyFlags & 0x502L) != 0L) {
            TextBindingAdapters.setText(this.dogOwnerPublishTime, jobTitle);
            this.dogOwnerPublishTime.setVisibility(jobTitleVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored and any value is cast to BusinessCardDetailViewModel, so another
        // type throws ClassCastException. Slot 1 matches case 1 in onFieldChange; the loading
        // LiveData is registered later, inside executeBindings.
        BusinessCardDetailViewModel viewModel = (BusinessCardDetailViewModel) variable;
        updateRegistration(1, viewModel);
        this.mCardData = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

}
