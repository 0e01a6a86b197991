/*
 * Binds a pet-detail layout to a tarot reading view model. Up to three drawn cards become images,
 * captions and rotations, the profile supplies a nickname and avatar, and two LiveData flags drive
 * a loading indicator and a tappable text. Change callbacks only set bits in dirtyFlags;
 * executeBindings later takes and clears those bits and refreshes each group of views whose mask
 * overlaps them. Registration slots 0, 1 and 2 hold the loading LiveData, the view model and the
 * flipped LiveData, and onFieldChange routes by the same numbers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;

import app.databinding.BindingUtil2;
import app.dateformat.DateFormats;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.tarot.TarotReadingViewModel;
import app.tarot.ShuffleCallback;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

import java.util.List;

public final class PetDetailBinding9 extends ProfileContentBinding {

    /**
     * Maps two view ids to fixed slots of the array built by mapBindings: the progress bar id to
     * slot 14 and the content layout id to slot 15.
     */
    public static final SparseIntArray sViewsWithIds;

    public final AppCompatTextView labelText;
    public final AppCompatTextView subtitleText;
    
    /**
     * Created on the first bind and then reused; each rebind of the card group only points its
     * value at the current view model.
     */
    public DismissClickListener2 clickListener;
    
    /**
     * Pending-change bits: 1 loading, 2 view model, 4 flipped, 8 and 16 two nested view model
     * properties, 32 full invalidation.
     */
    public long dirtyFlags;

    static {
        SparseIntArray viewMap = new SparseIntArray();
        sViewsWithIds = viewMap;
        viewMap.put(R.id.progress_bar, 14);
        viewMap.put(R.id.content_layout, 15);
    }

    public PetDetailBinding9(View root) {
        // The 16-slot array returned by mapBindings is unpacked by index in the private
        // constructor.
        this(root, mapBindings(root, 16, null, sViewsWithIds));
    }

    private PetDetailBinding9(final View root, final Object[] args) {
        super(null, root, (ConstraintLayout) args[15], (ShapeableImageView) args[1], (AppCompatImageView) args[8], (AppCompatImageView) args[6], (AppCompatImageView) args[4], (ProgressBar) args[11], (RecyclerView) args[10], (Toolbar) args[14], (AppCompatTextView) args[9], (AppCompatTextView) args[2], (AppCompatTextView) args[7], (AppCompatTextView) args[5], (AppCompatTextView) args[3]);
        // Set to all ones here, then overwritten with 32 by invalidateAll, which still marks every
        // group dirty because each mask includes 32.
        this.dirtyFlags = -1L;
        this.avatarView.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) args[0]).setTag(null);
        this.labelText = (AppCompatTextView) args[12];
        this.labelText.setTag(null);
        this.subtitleText = (AppCompatTextView) args[13];
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.detailLabel.setTag(null);
        this.summaryLabel.setTag(null);
        this.footerLabel.setTag(null);
        // Setup ends with invalidateAll, so the next executeBindings refreshes every view group.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Bits are taken and cleared under the lock, so a change reported during binding sets
        // fresh bits for the following pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TarotReadingViewModel localVM = this.presenter;
        DismissClickListener2 listener = null;
        BaseItemAdapter adapter = null;
        String avatarUrl = null;
        String nickName = null;
        String dateText = null;
        // Card 0 is shown in iconThree, card 1 in iconTwo and card 2 in iconOne.
        Object firstImage = null;
        Object secondImage = null;
        Object thirdImage = null;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        int firstRotation = 0;
        int secondRotation = 0;
        int thirdRotation = 0;
        int secondVisibility = 0;
        int thirdVisibility = 0;
        int loadingVisibility = 0;
        int flippedVisibility = 0;
        // 63 covers all six change bits; each block below tests its own narrower mask.
        if ((j & 63) != 0) {
            // Mask 34 is the view model bit or full invalidation; the card views, click listener,
            // adapter and date are all recomputed from the view model object.
            long cardsDirty = j & 34;
            if (cardsDirty != 0) {
                boolean firstReversed = false;
                boolean secondReversed = false;
                boolean thirdReversed = false;
                if (localVM != null) {
                    List cards = localVM.cards;
                    // A card slot is filled only when the list is long enough, so with two cards
                    // every third-card value stays at its default.
                    if (cards != null && cards.size() >= 2) {
                        ShuffleCallback tarotCard = (ShuffleCallback) cards.get(1);
                        // A reversed card gets a second line, holding a resource string in
                        // parentheses, after its name.
                        secondText = tarotCard.name + (tarotCard.isReversed ? "\n(" + AndroidUtils.getString(2132018153) + ")" : "");
                    }
                    List cards2 = localVM.cards;
                    if (cards2 != null && cards2.size() >= 3) {
                        thirdReversed = ((ShuffleCallback) cards2.get(2)).isReversed;
                    }
                    // The date comes from the current time on each rebind of this group, not when
                    // the day changes.
                    dateText = DateFormats.formatDateWithYear(System.currentTimeMillis());
                    List cards3 = localVM.cards;
                    if (cards3 != null && cards3.size() >= 3) {
                        // Concatenating with baseUrl never yields null, so a null image means only
                        // that fewer cards exist.
                        thirdImage = AppConfig.baseUrl + ((ShuffleCallback) cards3.get(2)).imgUrl;
                    }
                    DismissClickListener2 clickListener = this.clickListener;
                    if (clickListener == null) {
                        clickListener = new DismissClickListener2();
                        this.clickListener = clickListener;
                    }
                    clickListener.value = localVM;
                    listener = clickListener;
                    List cards4 = localVM.cards;
                    if (cards4 != null && !cards4.isEmpty()) {
                        firstReversed = ((ShuffleCallback) cards4.get(0)).isReversed;
                    }
                    List cards5 = localVM.cards;
                    if (cards5 != null && cards5.size() >= 2) {
                        secondImage = AppConfig.baseUrl + ((ShuffleCallback) cards5.get(1)).imgUrl;
                    }
                    // createAdapter is called on every rebind of this group, and its result
                    // replaces the list adapter.
                    adapter = localVM.createAdapter();
                    List cards6 = localVM.cards;
                    if (cards6 != null && !cards6.isEmpty()) {
                        firstImage = AppConfig.baseUrl + ((ShuffleCallback) cards6.get(0)).imgUrl;
                    }
                    List cards7 = localVM.cards;
                    if (cards7 != null && cards7.size() >= 3) {
                        ShuffleCallback tarotCard = (ShuffleCallback) cards7.get(2);
                        thirdText = tarotCard.name + (tarotCard.isReversed ? "\n(" + AndroidUtils.getString(2132018153) + ")" : "");
                    }
                    List cards8 = localVM.cards;
                    if (cards8 != null && !cards8.isEmpty()) {
                        ShuffleCallback tarotCard = (ShuffleCallback) cards8.get(0);
                        firstText = tarotCard.name + (tarotCard.isReversed ? "\n(" + AndroidUtils.getString(2132018153) + ")" : "");
                    }
                    List cards9 = localVM.cards;
                    if (cards9 != null && cards9.size() >= 2) {
                        secondReversed = ((ShuffleCallback) cards9.get(1)).isReversed;
                    }
                }
                if (cardsDirty != 0) {
                    j = j | (thirdReversed ? 128 : 64);
                }
                if ((j & 34) != 0) {
                    j = j | (firstReversed ? 524288 : 262144);
                }
                if ((j & 34) != 0) {
                    j = j | (secondReversed ? 2048 : 1024);
                }
                // A reversed card is drawn upside down: 180 degrees, else 0.
                thirdRotation = thirdReversed ? 180 : 0;
                boolean thirdImageMissing = thirdImage == null;
                firstRotation = firstReversed ? 180 : 0;
                boolean secondImageMissing = secondImage == null;
                secondRotation = secondReversed ? 180 : 0;
                if ((j & 34) != 0) {
                    j = j | (thirdImageMissing ? 8192 : 4096);
                }
                // 8 and 0 are View.GONE and View.VISIBLE. With a null view model both images are
                // null, so iconOne and iconTwo are both hidden.
                thirdVisibility = thirdImageMissing ? 8 : 0;
                secondVisibility = secondImageMissing ? 8 : 0;
                if ((j & 34) != 0) {
                    j = j | (secondImageMissing ? 131072 : 65536);
                }
            }
            // Mask 50 adds bit 16. A missing profile gives an empty nickname, but a missing view
            // model leaves it null.
            if ((j & 50) != 0 && localVM != null) {
                PetEntity profileDetail = localVM.detail;
                nickName = profileDetail == null ? "" : profileDetail.getNickName();
            }
            long j1 = j & 35;
            if (j1 != 0) {
                // Registering slot 0 routes later loading changes to onChangeViewModelLoading,
                // which sets bit 1 and triggers this block again.
                LiveData loading = localVM != null ? localVM.loading : null;
                updateLiveDataRegistration(0, loading);
                boolean isLoading = BindingUtil2.unboxBoolean(loading != null ? (Boolean) loading.getValue() : null);
                if (j1 != 0) {
                    j |= isLoading ? 32768 : 16384;
                }
                // The progress bar and its label are shown only while loading is true.
                loadingVisibility = isLoading ? 0 : 8;
            }
            long j5 = j & 38;
            if (j5 != 0) {
                LiveData flipped = localVM != null ? localVM.flipped : null;
                // Slot 2 does the same for the flipped flag, which controls whether subtitleText
                // is shown.
                updateLiveDataRegistration(2, flipped);
                boolean isFlipped = BindingUtil2.unboxBoolean(flipped != null ? (Boolean) flipped.getValue() : null);
                if (j5 != 0) {
                    j |= isFlipped ? 512 : 256;
                }
                flippedVisibility = isFlipped ? 0 : 8;
            }
            // Mask 42 adds bit 8. For example, profile url p gives baseUrl + p + "_150x150", while
            // no profile or no url leaves avatarUrl null.
            if ((j & 42) != 0 && localVM != null) {
                PetEntity petProfile = localVM.detail;
                String profileUrl = petProfile != null ? petProfile.getProfileUrl() : null;
                if (profileUrl != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(AppConfig.baseUrl);
                    sb.append(localVM.detail.getProfileUrl());
                    sb.append("_150x150");
                    avatarUrl = sb.toString();
                }
            }
        }
        if ((j & 42) != 0) {
            // A drawable loaded from resources is passed along with the url, including when the
            // url is null.
            ViewBindings.loadTransformedImage(this.avatarView, avatarUrl, DrawableLoader.loadDrawable(this.avatarView.getContext(), 2131230889), null, null, false, false);
        }
        // Each card's image, visibility and rotation go to one icon, and its caption to one label:
        // card 2 to titleLabel, card 1 to detailLabel, card 0 to summaryLabel.
        if ((j & 34) != 0) {
            ViewBindings.loadImageAny(this.iconOne, thirdImage);
            this.iconOne.setVisibility(thirdVisibility);
            ViewBindings.loadImageAny(this.iconTwo, secondImage);
            this.iconTwo.setVisibility(secondVisibility);
            ViewBindings.loadImageAny(this.iconThree, firstImage);
            this.subtitleText.setOnClickListener(listener);
            this.recyclerView.setAdapter(adapter);
            TextBindingAdapters.setText(this.titleLabel, thirdText);
            TextBindingAdapters.setText(this.detailLabel, secondText);
            TextBindingAdapters.setText(this.summaryLabel, firstText);
            TextBindingAdapters.setText(this.footerLabel, dateText);
            if (BindingUtil2.SDK_INT >= 11) {
                this.iconOne.setRotation((float) thirdRotation);
                this.iconTwo.setRotation((float) secondRotation);
                this.iconThree.setRotation((float) firstRotation);
            }
        }
        if ((j & 35) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
            this.labelText.setVisibility(loadingVisibility);
        }
        if ((j & 38) != 0) {
            this.subtitleText.setVisibility(flippedVisibility);
        }
        if ((j & 50) != 0) {
            TextBindingAdapters.setText(this.subtitleLabel, nickName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit means some views are out of date.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 32 alone satisfies every mask in executeBindings.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, int nestedFieldId, Object object) {
        // Field ids match the registration slots used in executeBindings and onChangeVariable;
        // unknown ids report no change.
        switch (fieldId) {
            case 0:
                return onChangeViewModelLoading(((LiveData) object), nestedFieldId);
            case 1:
                return onChangeViewModel(((TarotReadingViewModel) object), nestedFieldId);
            case 2:
                return onChangeFlipped(((LiveData) object), nestedFieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TarotReadingViewModel localVM, int nestedFieldId) {
        // Nested id 0 means the whole view model changed and dirties every group through bit 2.
        // Ids 211 and 349 dirty only the nickname group (bit 16) or the avatar group (bit 8), and
        // other ids are ignored.
        switch (nestedFieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 2;
                }
                return true;
            case 211:
                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 16;
                }
                return true;
            case 349:
                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(LiveData loading, int nestedFieldId) {
        // Only nested id 0 sets bit 1; any other id returns false.
        if (nestedFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlipped(LiveData flipped, int nestedFieldId) {
        // Same pattern for the flipped flag, setting bit 4.
        if (nestedFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onChangeVariable(int variableId, Object value) {
        // Every variable id is treated as the view model, so value must be a TarotReadingViewModel
        // or null, or the cast throws.
        TarotReadingViewModel viewModel = (TarotReadingViewModel) value;
        // The slot 1 registration makes property changes on the view model arrive through
        // onChangeViewModel.
        updateRegistration(1, viewModel);
        this.presenter = viewModel;
        synchronized (this) {
            // Bit 2 refreshes all groups, since every mask includes it.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
