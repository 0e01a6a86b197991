/*
 * Binds a WalkEditFragment to a walk-event detail layout built on GuideBinding. The constructor
 * looks views up through mapBindings and the ID table, then invalidateAll marks everything dirty.
 * Changes arrive through setVariable, onFieldChange and invalidateAll, each setting bits in
 * mDirtyFlags. executeBindings later takes and clears those bits, recomputes only the values whose
 * inputs changed and updates only the matching views. Bit 0x100 is in every update mask, so a full
 * invalidation refreshes all views.
 */
package app.ui.binding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingUtil2;
import app.dateformat.DateFormats;
import app.dateformat.UnitConverter;
import app.dispatch.MapRouteFragment;
import app.dispatch.WalkEditFragment;
import app.dispatch4.DispatchHandler;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.session.SessionManager;
import app.util3.DensityUtil;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;
import app.obtario.PropEffect;
import app.obtario.ObtaRioRecord;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.widget.GuideView;

import java.util.List;

public final class EventDetailBinding extends GuideBinding {

    /**
     * Maps layout view IDs to slots 11 through 22 of the array that mapBindings fills; the
     * constructor casts each slot to the view type GuideBinding expects.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Attached to descriptionInput as its text watcher, and only during a pass that has bit 0x100
     * set.
     */
    public final DispatchHandler mCallback1;
    /**
     * Pending-change bits: 1 is the loading LiveData, 2 is a new or wholly changed view model, 4
     * through 0x80 are single view model properties from onFieldChange, and 0x100 is a full
     * invalidation. Outside the constructor it is read and written only under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.walk_event_date, 11);
        sViewsWithIds.put(R.id.edit_description, 12);
        sViewsWithIds.put(R.id.walk_date_title, 13);
        sViewsWithIds.put(R.id.walk_date_subtitle, 14);
        sViewsWithIds.put(R.id.notes_avatar_scroller, 15);
        sViewsWithIds.put(R.id.walk_avatar, 16);
        sViewsWithIds.put(R.id.walk_score, 17);
        sViewsWithIds.put(R.id.previous, 18);
        sViewsWithIds.put(R.id.next, 19);
        sViewsWithIds.put(R.id.walk_guide, 20);
        sViewsWithIds.put(R.id.retry, 21);
        sViewsWithIds.put(R.id.skip, 22);
    }
    public final TextInputEditText descriptionInput;

    public EventDetailBinding(View root) {
        // The array needs 23 slots because the constructor reads indices up to 22.
        this(root, BindingUtil2.mapBindings(root, 23, null, sViewsWithIds));
    }

    private EventDetailBinding(View root, Object[] bindings) {
        // Argument order must match GuideBinding's constructor; slot 9 is kept here as
        // descriptionInput instead of being passed up.
        super(null, root, (MaterialButton) bindings[18], (MaterialButton) bindings[19], (ConstraintLayout) bindings[12], (FrameLayout) bindings[3], (GuideView) bindings[20], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[6], (ProgressBar) bindings[10], (RecyclerView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        // Clears the tags of the views that receive bound values, including the layout in slot 0.
        this.contentFrame.setTag(null);
        this.avatarView.setTag(null);
        this.loadingBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionInput = (TextInputEditText) bindings[9];
        this.descriptionInput.setTag(null);
        this.listView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, because the 0x100 bit set there is what makes
        // executeBindings attach this watcher.
        this.mCallback1 = new DispatchHandler(this, 5);
        // Replaces the -1 set above with 0x100 and requests the first binding pass.
        invalidateAll();
    }

    /**
     * Each view block below tests the same mask as the computation that feeds it. For example,
     * 0x122 means bit 0x20, a view model change (2) or a full invalidation (0x100).
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
        // for a later pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WalkEditFragment walkViewModel = this.viewModel;
        String titleInString;
        List records;
        int scoreColor;
        int titleVisibility;
        int loadingVisibility;
        BaseItemAdapter adapterIn;
        String walkInfoEventInfoImage;
        String descriptionInString;
        String timeInString;
        String durationInString;
        String subTitleInString;
        String dateInString;
        // With no bit of 0x1ff set, the else branch only fills placeholders; no view block below
        // can run then, since every mask lies inside 0x1ff.
        if ((0x1ffL & dirtyFlags) != 0L) {
            long walkInfoDirty = dirtyFlags & 0x102L;
            // Default for the loading bar; it turns VISIBLE below only when the loading value
            // unboxes to true.
            loadingVisibility = View.GONE;
            if (walkInfoDirty != 0L) {
                Integer scoreColorValue;
                boolean hasWalkInfo;
                if (walkViewModel != null) {
                    // The image path is appended to AppConfig.baseUrl; a missing walkInfo or
                    // eventInfo leaves the URL null.
                    if (walkViewModel.walkInfo == null || walkViewModel.walkInfo.eventInfo == null) {
                        walkInfoEventInfoImage = null;
                    } else {
                        walkInfoEventInfoImage = AppConfig.baseUrl + walkViewModel.walkInfo.eventInfo.image;
                    }
                    // green for a positive score change, red otherwise
                    ObtaRioRecord walkInfo = walkViewModel.walkInfo;
                    PropEffect.TeamEffect[] teamEffect;
                    if (walkInfo != null && (teamEffect = walkInfo.teamEffect) != null) {
                        // An empty teamEffect array counts as a change of 0 and so gets red. A
                        // missing walkInfo or teamEffect gives black, and a null view model leaves
                        // the colour null before unboxing.
                        scoreColorValue = (teamEffect.length > 0 ? teamEffect[0].scoreChange : 0) > 0
                                ? Color.parseColor("#FF309600") : Color.parseColor("#FFD80800");
                    } else {
                        scoreColorValue = Color.BLACK;
                    }
                    adapterIn = walkViewModel.getAdapter();
                    ObtaRioRecord walkInfoForTitle = walkViewModel.walkInfo;
                    PropEffect.TeamEffect[] teamEffectForTitle;
                    // A title needs both eventInfo and teamEffect; the prefix is " +" only for a
                    // positive scoreChange, while zero and negative changes get a single space.
                    if (walkInfoForTitle != null && walkInfoForTitle.eventInfo != null
                            && (teamEffectForTitle = walkInfoForTitle.teamEffect) != null) {
                        int scoreChange;
                        if (teamEffectForTitle.length > 0) {
                            scoreChange = teamEffectForTitle[0].scoreChange;
                        } else {
                            scoreChange = 0;
                        }
                        titleInString = walkViewModel.walkInfo.eventInfo.title
                                + SessionManager.concat(scoreChange > 0 ? " +" : " ", scoreChange);
                    } else {
                        titleInString = null;
                    }
                    // Title visibility depends only on walkInfo being present, so the view can be
                    // VISIBLE with a null title when eventInfo or teamEffect is missing.
                    hasWalkInfo = walkViewModel.walkInfo != null;
                } else {
                    hasWalkInfo = false;
                    walkInfoEventInfoImage = null;
                    scoreColorValue = null;
                    adapterIn = null;
                    titleInString = null;
                }
                if (walkInfoDirty != 0L) {
                    dirtyFlags |= hasWalkInfo ? 1024L : 512L;
                }
                scoreColor = BindingUtil2.safeUnboxInt(scoreColorValue);
                titleVisibility = hasWalkInfo ? View.VISIBLE : View.GONE;
            } else {
                scoreColor = 0;
                titleVisibility = 0;
                walkInfoEventInfoImage = null;
                adapterIn = null;
                titleInString = null;
            }
            long loadingDirty = dirtyFlags & 0x103L;
            if (loadingDirty != 0L) {
                androidx.lifecycle.LiveData loading;
                if (walkViewModel != null) {
                    loading = walkViewModel.loading;
                } else {
                    loading = null;
                }
                // Registers the loading LiveData as local field 0, which onFieldChange maps to bit
                // 1, so later LiveData updates rebind the loading bar.
                updateLiveDataRegistration(0, loading);
                boolean loadingGet = BindingUtil2.safeUnboxBoolean(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loadingGet ? 4096L : 2048L;
                }
                if (loadingGet) {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x122L) != 0L && walkViewModel != null) {
                // duration serves as the start instant and count is added as seconds; with count
                // 90 the end is formatted from duration + 90000 ms.
                String startTime = DateFormats.formatTime(walkViewModel.duration);
                long duration = walkViewModel.duration;
                timeInString = startTime + " - " + DateFormats.formatTime(walkViewModel.count * 1000L + duration);
            } else {
                timeInString = null;
            }
            if ((dirtyFlags & 0x10aL) != 0L && walkViewModel != null) {
                double distance = walkViewModel.distance;
                subTitleInString = walkViewModel.numberFormat.format(distance) + UnitConverter.getDistanceUnit();
            } else {
                subTitleInString = null;
            }
            if ((dirtyFlags & 0x142L) != 0L && walkViewModel != null) {
                dateInString = DateFormats.formatDateNumeric(false, walkViewModel.duration);
            } else {
                dateInString = null;
            }
            if ((dirtyFlags & 0x106L) != 0L && walkViewModel != null) {
                // Formats the span itself: count seconds converted to milliseconds.
                durationInString = DateFormats.formatDuration(walkViewModel.count * 1000L);
            } else {
                durationInString = null;
            }
            if ((dirtyFlags & 0x182L) != 0L && walkViewModel != null) {
                descriptionInString = walkViewModel.notes;
            } else {
                descriptionInString = null;
            }
            if ((dirtyFlags & 0x112L) != 0L && walkViewModel != null) {
                records = walkViewModel.records;
            } else {
                records = null;
            }
        } else {
            dateInString = null;
            walkInfoEventInfoImage = null;
            records = null;
            durationInString = null;
            descriptionInString = null;
            subTitleInString = null;
            titleInString = null;
            scoreColor = 0;
            titleVisibility = 0;
            timeInString = null;
            adapterIn = null;
            loadingVisibility = 0;
        }
        if ((dirtyFlags & 0x112L) != 0L) {
            // Rebuilds the avatar row from scratch on each change to records, so a null or empty
            // list leaves the frame empty.
            FrameLayout layout = this.contentFrame;
            int initialState = MapRouteFragment.INITIAL_STATE;
            layout.removeAllViews();
            int avatarSize = DensityUtil.dpToPx(36.0F);
            int endMargin = DensityUtil.dpToPx(16.0F);
            int spacing = DensityUtil.dpToPx(6.0F);
            // The spaced layout divides the frame's layout params width, so it needs a concrete
            // pixel width there.
            if (records != null && !records.isEmpty()) {
                // more than three avatars overlap so they fit in the frame width
                int step = records.size() > 3 ? (layout.getLayoutParams().width - endMargin) / (records.size() + 1) : 0;
                int size = records.size();
                for (int index = 0; index < size; index++) {
                    AppCompatImageView view = new AppCompatImageView(layout.getContext(), null);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(avatarSize, avatarSize);
                    params.gravity = Gravity.END;
                    // At 1 px per dp, up to three avatars get right margins of 16, 58 and 100.
                    // With 5 records in a 200 px frame, step is (200 - 16) / 6 = 30, so the 36 px
                    // avatars overlap by 6 px.
                    if (records.size() <= 3) {
                        params.rightMargin = (avatarSize + spacing) * index + endMargin;
                    } else {
                        params.rightMargin = step * index + endMargin;
                    }
                    view.setLayoutParams(params);
                    // Loads the profile URL with "_150x150" appended, as a circle crop; a null
                    // record or null profile URL shows the same placeholder resource directly.
                    if (records.get(index) != null && ((PetEntity) records.get(index)).getProfileUrl() != null) {
                        String url = AppConfig.baseUrl + ((PetEntity) records.get(index)).getProfileUrl() + "_150x150";
                        ((RequestBuilder) ((RequestBuilder) Glide.with(view).load(url).circleCrop())
                                .placeholder(2131230889)).into(view);
                    } else {
                        view.setImageResource(2131230889);
                    }
                    layout.addView(view);
                }
            }
        }
        if ((dirtyFlags & 0x102L) != 0L) {
            // These four updates share mask 0x102, so they run only on a view model change or a
            // full invalidation.
            ViewBindings.loadTransformedImage(this.avatarView, walkInfoEventInfoImage, null, null, null, false, false);
            this.listView.setAdapter(adapterIn);
            this.timeText.setVisibility(titleVisibility);
            this.timeText.setTextColor(scoreColor);
            TextBindingAdapters.setText(this.timeText, titleInString);
        }
        if ((dirtyFlags & 0x103L) != 0L) {
            this.loadingBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            TextBindingAdapters.setText(this.descriptionInput, descriptionInString);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Bit 0x100 is set only by invalidateAll, so the watcher is not added again on
            // ordinary property changes.
            TextBindingAdapters.setTextWatcher(this.descriptionInput, mCallback1);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            TextBindingAdapters.setText(this.titleText, dateInString);
        }
        if ((dirtyFlags & 0x10aL) != 0L) {
            TextBindingAdapters.setText(this.subtitleText, subTitleInString);
        }
        if ((dirtyFlags & 0x106L) != 0L) {
            TextBindingAdapters.setText(this.dateText, durationInString);
        }
        if ((dirtyFlags & 0x122L) != 0L) {
            TextBindingAdapters.setText(this.footerText, timeInString);
        }
    }

    /**
     * True while any change bit, including the 0x100 from invalidateAll, still waits for
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns 0x100 rather than OR-ing it, dropping the other bits; that is enough because 0x100
     * is in every update mask.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        super.requestRebind();
    }

    /**
     * Local field 0 is the loading LiveData and local field 1 is the view model. Each known
     * fieldId sets one dirty bit and returns true, while unknown ids return false without marking
     * anything. For the view model, fieldId 0 sets bit 2, the same bit a new view model sets.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData loading = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                WalkEditFragment walkViewModel = (WalkEditFragment) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                } else if (fieldId == 225) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                } else if (fieldId == 99) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                } else if (fieldId == 243) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                } else if (fieldId == 332) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                } else if (fieldId == 91) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                } else if (fieldId == 214) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Ignores variableId and casts any value to WalkEditFragment, so another type throws
     * ClassCastException. It registers the new model as local field 1, marks bit 2 and always
     * returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        WalkEditFragment walkViewModel = (WalkEditFragment) variable;
        updateRegistration(1, walkViewModel);
        this.viewModel = walkViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }
}
