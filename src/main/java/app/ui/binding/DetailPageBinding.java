/*
 * Binds a walk ranking page to a WalkRecordViewModel: three podium columns read from the model's
 * todayStats, weekStats and monthStats, plus the user's own rank text, click listeners and the
 * paged list adapter. Each stats object is registered in its own slot (0, 1, 3) and the model in
 * slot 2, so a change in any of them sets a bit in mDirtyFlags. executeBindings snapshots and
 * clears the bits under the lock and rebuilds only the column or model-level views whose mask is
 * hit. Bit 0x10, set by invalidateAll and included in every mask, forces a full pass.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import app.databinding.BindingUtil2;
import app.paging.ui.PagingViewModel;
import walk.WalkRankItem;
import app.gartavio.WalkRecordViewModel;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class DetailPageBinding extends ContentHeaderBinding {
    /**
     * Pairs each layout id with the array slot the constructor reads it from, 15 through 21.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The three listeners are created on first need and kept; each model pass only points them at
     * the current model.
     */
    public RankPetClickListener2 mCallback5;
    public RankPetClickListener mCallback6;
    public RankPetInfoClickListener mCallback7;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final ShapeableImageView avatarImage1;
    public final ShapeableImageView avatarImage2;
    public final ShapeableImageView avatarImage3;
    public final RecyclerView rankList;
    public final AppCompatTextView myRankText;
    public final AppCompatTextView valueText1;
    public final AppCompatTextView valueText2;
    public final AppCompatTextView valueText3;

    static {
        sViewsWithIds.put(2131361917, 15);
        sViewsWithIds.put(2131362316, 16);
        sViewsWithIds.put(2131362317, 17);
        sViewsWithIds.put(2131362318, 18);
        sViewsWithIds.put(2131362761, 19);
        sViewsWithIds.put(2131362717, 20);
        sViewsWithIds.put(2131362307, 21);
    }

    public DetailPageBinding(View root) {
        // 22 slots, one for each index the constructor reads, 0 to 21.
        this(root, mapViews(root, 22));
    }

    private DetailPageBinding(View root, Object[] mapViews) {
        // The id-only views in slots 16 to 18 have no field in ContentHeaderBinding and are not
        // bound.
        super(null, root, (AppBarLayout) mapViews[15], (AppCompatImageView) mapViews[21],
                (ShapeableImageView) mapViews[1], (ShapeableImageView) mapViews[3],
                (ShapeableImageView) mapViews[5], (RecyclerView) mapViews[14], (TabLayout) mapViews[20],
                (Toolbar) mapViews[19], (AppCompatTextView) mapViews[13], (AppCompatTextView) mapViews[11],
                (AppCompatTextView) mapViews[10], (AppCompatTextView) mapViews[12]);
        // The podium and rank views under the names executeBindings uses; they are the same
        // objects the base holds.
        this.avatarImage1 = backdropImage;
        this.avatarImage2 = profileImage;
        this.avatarImage3 = toolbarImage;
        this.rankList = recyclerView;
        this.myRankText = backdropLabel;
        this.valueText1 = copyrightText;
        this.valueText2 = brandLabel;
        this.valueText3 = toggleContentText;
        ((CoordinatorLayout) mapViews[0]).setTag(null);
        this.imageView1 = (AppCompatImageView) mapViews[2];
        this.imageView1.setTag(null);
        this.imageView2 = (AppCompatImageView) mapViews[4];
        this.imageView2.setTag(null);
        this.imageView3 = (AppCompatImageView) mapViews[6];
        this.imageView3.setTag(null);
        this.textView1 = (AppCompatTextView) mapViews[7];
        this.textView1.setTag(null);
        this.textView2 = (AppCompatTextView) mapViews[8];
        this.textView2.setTag(null);
        this.textView3 = (AppCompatTextView) mapViews[9];
        this.textView3.setTag(null);
        avatarImage1.setTag(null);
        avatarImage2.setTag(null);
        avatarImage3.setTag(null);
        rankList.setTag(null);
        myRankText.setTag(null);
        valueText1.setTag(null);
        valueText2.setTag(null);
        valueText3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every column, with null or 0 values while
        // no model is set.
        this.invalidateAll();
    }

    private static Object[] mapViews(View v, int count) {
        return BindingUtil2.mapBindings(v, count, null, sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means changes made during binding leave bits for
        // a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalkRecordViewModel rankModel = this.viewModel;
        // holds the third frame url first, then the first profile url
        String url = null;
        int myRankVisibility;
        String frameUrl2;
        String profileUrl2;
        int strokeColor3;
        String frameUrl1;
        String duration1;
        String duration2;
        RankPetClickListener2 listener1;
        PagingViewModel pagingModel;
        String frameUrl3;
        String profileUrl3;
        String name1;
        RankPetClickListener listener2;
        RankPetInfoClickListener listener3;
        String myRank;
        String name3;
        String duration3;
        int strokeColor1;
        String name2;
        int strokeColor2;
        // 0x1f covers bits 0x1 to 0x10; when none is set, every value is skipped.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x14 is model replaced (0x4) or full rebind (0x10); either one recomputes the
            // listeners, the own-rank text and the paging model.
            long modelDirty = dirtyFlags & 0x14L;
            if (modelDirty != 0L) {
                boolean hasMyRank;
                if (rankModel != null) {
                    listener1 = this.mCallback5;
                    if (listener1 == null) {
                        listener1 = new RankPetClickListener2();
                        this.mCallback5 = listener1;
                    }
                    listener1.rankModel = rankModel;
                    listener2 = this.mCallback6;
                    if (listener2 == null) {
                        listener2 = new RankPetClickListener();
                        this.mCallback6 = listener2;
                    }
                    listener2.host = rankModel;
                    listener3 = this.mCallback7;
                    if (listener3 == null) {
                        listener3 = new RankPetInfoClickListener();
                        this.mCallback7 = listener3;
                    }
                    listener3.rankModel = rankModel;
                    pagingModel = rankModel;
                    myRank = rankModel.myRank;
                    // Visibility is decided before the "-1" swap below: only a null myRank hides
                    // myRankText (GONE, 8), and "-1" still shows it.
                    hasMyRank = myRank != null;
                    // "-1" is replaced by a message chosen by rangeIndex: 1 and 2 each have their
                    // own string and every other index gets a third, e.g. rangeIndex 0 with myRank
                    // "-1" shows that third string.
                    if ("-1".equals(myRank)) {
                        int rankType = rankModel.rangeIndex;
                        if (rankType != 1) {
                            if (rankType != 2) {
                                myRank = AndroidUtils.getString(2132017722);
                            } else {
                                myRank = AndroidUtils.getString(2132017724);
                            }
                        } else {
                            myRank = AndroidUtils.getString(2132018571);
                        }
                    }
                } else {
                    // With no model every listener and the adapter source are null, and the rank
                    // text is hidden.
                    hasMyRank = false;
                    listener1 = null;
                    listener2 = null;
                    listener3 = null;
                    myRank = null;
                    pagingModel = null;
                }
                if (modelDirty != 0L) {
                    dirtyFlags |= hasMyRank ? 4096L : 2048L;
                }
                myRankVisibility = hasMyRank ? 0 : 8;
            } else {
                myRankVisibility = 0;
                listener1 = null;
                listener2 = null;
                listener3 = null;
                myRank = null;
                pagingModel = null;
            }
            // 0x15 is todayStats changed (0x1), model replaced (0x4) or full rebind (0x10).
            long item1Dirty = dirtyFlags & 0x15L;
            int transparentColor = android.R.color.transparent;
            String profileUrl1;
            if (item1Dirty != 0L) {
                WalkRankItem item1;
                if (rankModel != null) {
                    item1 = rankModel.todayStats;
                } else {
                    item1 = null;
                }
                // Points slot 0 at whichever todayStats the model holds now, so its notifications
                // reach onChangeItem1; a null item leaves all four values null.
                updateRegistration(0, item1);
                if (item1 != null) {
                    duration1 = item1.getDurationText();
                    name1 = item1.getPetName();
                    profileUrl1 = item1.getProfileThumbUrl();
                    frameUrl1 = item1.getAvatarFrameThumbUrl();
                } else {
                    frameUrl1 = null;
                    duration1 = null;
                    name1 = null;
                    profileUrl1 = null;
                }
                boolean hasFrame1 = frameUrl1 != null;
                if (item1Dirty != 0L) {
                    dirtyFlags |= hasFrame1 ? 1024L : 512L;
                }
                ShapeableImageView view = avatarImage1;
                // A frame url makes the stroke transparent; without one, including a missing item,
                // the stroke takes a color resource.
                if (hasFrame1) {
                    strokeColor1 = BindingUtil2.getColorFromResource(view, android.R.color.transparent);
                } else {
                    strokeColor1 = BindingUtil2.getColorFromResource(view, 2131099718);
                }
            } else {
                strokeColor1 = 0;
                frameUrl1 = null;
                duration1 = null;
                name1 = null;
                profileUrl1 = null;
            }
            // weekStats feeds the third column (imageView3, textView3, avatarImage3, valueText3)
            // and uses its own stroke color resource.
            long item2Dirty = dirtyFlags & 0x16L;
            if (item2Dirty != 0L) {
                WalkRankItem item2;
                if (rankModel != null) {
                    item2 = rankModel.weekStats;
                } else {
                    item2 = null;
                }
                updateRegistration(1, item2);
                if (item2 != null) {
                    frameUrl2 = item2.getAvatarFrameThumbUrl();
                    name2 = item2.getPetName();
                    duration2 = item2.getDurationText();
                    profileUrl2 = item2.getProfileThumbUrl();
                } else {
                    profileUrl2 = null;
                    frameUrl2 = null;
                    name2 = null;
                    duration2 = null;
                }
                boolean hasFrame2 = frameUrl2 != null;
                if (item2Dirty != 0L) {
                    dirtyFlags |= hasFrame2 ? 256L : 128L;
                }
                ShapeableImageView view = avatarImage3;
                strokeColor2 = hasFrame2
                        ? BindingUtil2.getColorFromResource(view, android.R.color.transparent)
                        : BindingUtil2.getColorFromResource(view, 2131099721);
            } else {
                strokeColor2 = 0;
                profileUrl2 = null;
                frameUrl2 = null;
                name2 = null;
                duration2 = null;
            }
            // monthStats feeds the middle column (imageView2, textView2, avatarImage2,
            // valueText2); mask 0x1c is bits 0x4, 0x8 and 0x10.
            long item3Dirty = dirtyFlags & 0x1cL;
            if (item3Dirty != 0L) {
                WalkRankItem item3;
                if (rankModel != null) {
                    item3 = rankModel.monthStats;
                } else {
                    item3 = null;
                }
                updateRegistration(3, item3);
                if (item3 != null) {
                    profileUrl3 = item3.getProfileThumbUrl();
                    url = item3.getAvatarFrameThumbUrl();
                    duration3 = item3.getDurationText();
                    name3 = item3.getPetName();
                } else {
                    // A null item leaves url null, so hasFrame3 is false and the colored stroke is
                    // used.
                    profileUrl3 = null;
                    name3 = null;
                    duration3 = null;
                }
                boolean hasFrame3 = url != null;
                dirtyFlags = item3Dirty != 0L ? dirtyFlags | (hasFrame3 ? 64L : 32L) : dirtyFlags;
                strokeColor3 = BindingUtil2.getColorFromResource(avatarImage2, !hasFrame3 ? 2131099706 : transparentColor);
                frameUrl3 = url;
                url = profileUrl1;
            } else {
                strokeColor3 = 0;
                name3 = null;
                duration3 = null;
                frameUrl3 = null;
                url = profileUrl1;
                profileUrl3 = null;
            }
        } else {
            name1 = null;
            listener3 = null;
            listener2 = null;
            duration1 = null;
            pagingModel = null;
            name3 = null;
            myRank = null;
            duration3 = null;
            name2 = null;
            duration2 = null;
            listener1 = null;
            profileUrl2 = null;
            frameUrl3 = null;
            profileUrl3 = null;
            frameUrl2 = null;
            frameUrl1 = null;
            myRankVisibility = 0;
            strokeColor2 = 0;
            strokeColor1 = 0;
            strokeColor3 = 0;
        }
        // The first column gets its frame image, name, stroke, avatar and duration; each avatar
        // load passes the same drawable resource.
        if ((dirtyFlags & 0x15L) != 0L) {
            ViewBindings.loadTransformedImage(imageView1, frameUrl1, null, null, null, false, false);
            TextBindingAdapters.setText(textView1, name1);
            avatarImage1.setStrokeColor(ColorStateList.valueOf(strokeColor1));
            ShapeableImageView view = avatarImage1;
            ViewBindings.loadTransformedImage(view, url, DrawableLoader.loadDrawable(view.getContext(), 2131230889), null, null, false, false);
            TextBindingAdapters.setText(valueText1, duration1);
        }
        // The middle column follows the monthStats mask, not the weekStats one.
        if ((dirtyFlags & 0x1cL) != 0L) {
            ViewBindings.loadTransformedImage(imageView2, frameUrl3, null, null, null, false, false);
            TextBindingAdapters.setText(textView2, name3);
            avatarImage2.setStrokeColor(ColorStateList.valueOf(strokeColor3));
            ShapeableImageView view = avatarImage2;
            ViewBindings.loadTransformedImage(view, profileUrl3, DrawableLoader.loadDrawable(view.getContext(), 2131230889), null, null, false, false);
            TextBindingAdapters.setText(valueText2, duration3);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            ViewBindings.loadTransformedImage(imageView3, frameUrl2, null, null, null, false, false);
            TextBindingAdapters.setText(textView3, name2);
            avatarImage3.setStrokeColor(ColorStateList.valueOf(strokeColor2));
            ShapeableImageView view = avatarImage3;
            ViewBindings.loadTransformedImage(view, profileUrl2, DrawableLoader.loadDrawable(view.getContext(), 2131230889), null, null, false, false);
            TextBindingAdapters.setText(valueText3, duration2);
        }
        // In each column the name, avatar and value share one listener: listener1 on the first,
        // listener3 on the middle, listener2 on the third. A null model passes null listeners and
        // a null adapter.
        if ((dirtyFlags & 0x14L) != 0L) {
            textView1.setOnClickListener(listener1);
            textView2.setOnClickListener(listener3);
            textView3.setOnClickListener(listener2);
            avatarImage1.setOnClickListener(listener1);
            avatarImage2.setOnClickListener(listener3);
            avatarImage3.setOnClickListener(listener2);
            PagingViewModel.setupRecyclerView(rankList, pagingModel != null ? pagingModel.getAdapter() : null);
            myRankText.setVisibility(myRankVisibility);
            TextBindingAdapters.setText(myRankText, myRank);
            valueText1.setOnClickListener(listener1);
            valueText2.setOnClickListener(listener3);
            valueText3.setOnClickListener(listener2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; since every mask includes 0x10, the pending bits it
            // replaces are still covered.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Cases match the updateRegistration slots used in executeBindings and setVariable.
        switch (localFieldId) {
            case 0 :
                return onChangeItem1((WalkRankItem) object, fieldId);
            case 1 :
                return onChangeItem2((WalkRankItem) object, fieldId);
            case 2 :
                return onChangeRankModel((WalkRecordViewModel) object, fieldId);
            case 3 :
                return onChangeItem3((WalkRankItem) object, fieldId);
        }
        return false;
    }
    /**
     * Any change in todayStats rebinds only the first column.
     */
    private boolean onChangeItem1(WalkRankItem Item1 , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2(WalkRankItem Item2 , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x4, which every mask includes, so a replaced model rebinds the whole page.
     * 267, 268 and 269 set the todayStats, monthStats and weekStats bits (0x1, 0x8, 0x2); for
     * example, 268 makes executeBindings re-read monthStats and move slot 3 to the new object.
     */
    private boolean onChangeRankModel(WalkRecordViewModel RankModel , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change in monthStats rebinds only the middle column.
     */
    private boolean onChangeItem3(WalkRankItem Item3 , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // variableId is not checked; the value must be a WalkRecordViewModel or null, or the cast
        // throws.
        WalkRecordViewModel model = (WalkRecordViewModel) variableValue;
        updateRegistration(2, model);
        this.viewModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
