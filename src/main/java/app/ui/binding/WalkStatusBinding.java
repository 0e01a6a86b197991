/*
 * Binds a WalkViewModel to a walk-status screen. The constructor maps the inflated layout into a
 * fixed array of views. Change callbacks record which view-model properties changed as bits in
 * mDirtyFlags. setVariable stores the model and registers for its changes, and onFieldChange turns
 * a property or LiveData change into a bit. executeBindings snapshots and clears those bits,
 * computes only the values whose masks match, then writes them to the views under the same masks;
 * bit 0x20000 means "rebind everything" and belongs to every mask.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.widget.GuideView;

import app.dateformat.DateFormats;
import app.dateformat.UnitConverter;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.gartavio.WalkViewModel;
import app.util3.AndroidUtils;
import app.util3.CornerTreatmentFactory;
import app.util3.CornerTreatmentType;
import app.util3.DensityUtil;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import shape.FixedCornerSize;
import shape.FlatEdge;
import shape.ShapeBuilder;
import shape.ShapeModel;
import walk.WalkPetRecord;
import walk.WalkManager;
import walk.WalkResult;
import walk.WalkTargetOption;

import java.util.Iterator;
import java.util.List;

/**
 * Every read and write of mDirtyFlags happens inside synchronized(this), so a change callback that
 * sets a bit while executeBindings takes its snapshot cannot lose that bit; the bit either lands
 * in the snapshot or survives for the next pass.
 */
public final class WalkStatusBinding extends DetailLayoutBinding {

    /**
     * Maps layout resource ids to fixed slots 27 to 47 of the bindings array that mapBindings
     * fills. The constructor then reads views back by slot number, so a slot here and a cast index
     * below must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each set bit marks one group of bound values as stale. invalidateAll in the constructor
     * replaces this starting value with 0x20000 before any binding pass reads it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView titleText3;
    /**
     * Holds the slot-17 view; both this and secondAvatarImage receive the same avatar URL whenever
     * bit 0x8000, 0x2 or 0x20000 is dirty.
     */
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView secondAvatarImage;
    /**
     * Holds the slot-7 view; executeBindings sets its layout weight to the target progress
     * fraction.
     */
    public final View dividerView;

    static {
        // Only the number after each id matters to this class: it is the array index the view is
        // stored at, and the casts in the private constructor rely on it.
        sViewsWithIds.put(2131362201, 27);
        sViewsWithIds.put(2131362036, 28);
        sViewsWithIds.put(2131363077, 29);
        sViewsWithIds.put(2131363080, 30);
        sViewsWithIds.put(2131363075, 31);
        sViewsWithIds.put(2131363089, 32);
        sViewsWithIds.put(2131362378, 33);
        sViewsWithIds.put(2131363030, 34);
        sViewsWithIds.put(2131363028, 35);
        sViewsWithIds.put(2131363071, 36);
        sViewsWithIds.put(2131362037, 37);
        sViewsWithIds.put(2131362332, 38);
        sViewsWithIds.put(2131362965, 39);
        sViewsWithIds.put(2131363081, 40);
        sViewsWithIds.put(2131362330, 41);
        sViewsWithIds.put(2131362951, 42);
        sViewsWithIds.put(2131362761, 43);
        sViewsWithIds.put(2131362319, 44);
        sViewsWithIds.put(2131362230, 45);
        sViewsWithIds.put(2131362875, 46);
        sViewsWithIds.put(2131362876, 47);
    }

    /**
     * Builds a 48-slot view array from the inflated root, because the highest slot used is 47, and
     * hands it to the private constructor.
     */
    public WalkStatusBinding(View root) {
        this(root, mapBindings(root, 48, null, sViewsWithIds));
    }
    /**
     * Passes the mapped views to the superclass in the exact order its constructor expects. Each
     * cast assumes the view in that slot has that type, so a layout change that swaps a view type
     * fails here with a ClassCastException.
     */
    private WalkStatusBinding(View root, Object[] bindings) {
        super(null, root
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[37]
            , (FrameLayout) bindings[27]
            , (FrameLayout) bindings[9]
            , (GuideView) bindings[45]
            , (CircularProgressIndicator) bindings[25]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[23]
            , (ConstraintLayout) bindings[33]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[14]
            , (ProgressBar) bindings[26]
            , (ConstraintLayout) bindings[6]
            , (Toolbar) bindings[43]
            , (AppCompatImageView) bindings[24]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[46]
            , (AppCompatTextView) bindings[47]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[34]
            , (View) bindings[36]
            , (View) bindings[29]
            , (View) bindings[30]
            , (View) bindings[40]
            , (View) bindings[32]
            , (ViewPager2) bindings[21]
            );
        // Tags are cleared on each bound view after mapping, so the tags used to locate views do
        // not stay on them.
        this.rightFrame.setTag(null);
        this.loadingIndicator.setTag(null);
        this.leftIcon.setTag(null);
        this.centerIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.tabBar.setTag(null);
        this.footerBar.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These four views are kept as fields of this class rather than passed to the superclass;
        // each is fetched by slot and its tag cleared like the others.
        this.titleText3 = (AppCompatTextView) bindings[13];
        this.titleText3.setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[17];
        this.avatarImage.setTag(null);
        this.secondAvatarImage = (ShapeableImageView) bindings[19];
        this.secondAvatarImage.setTag(null);
        this.dividerView = (View) bindings[7];
        this.dividerView.setTag(null);
        this.overlayPanel.setTag(null);
        this.closeIcon.setTag(null);
        this.captionText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.tagText.setTag(null);
        this.nameText.setTag(null);
        this.weightText.setTag(null);
        this.contentPager.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // Called last, once every field is set, so the first pass binds every view instead of only
        // the ones touched by later changes.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20000. Every mask tested in executeBindings includes this bit, so one bit is
     * enough to force every value to be recomputed and written; it also makes the display-unit
     * text refresh, which reacts to this bit alone.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the lone 0x20000 from invalidateAll, counts as pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts the variable for any variableId, casts it to WalkViewModel and always returns true.
     * Registering under local field id 1 routes the model's later property changes to
     * onChangeViewModel. Bit 0x2 is part of nearly every mask, so swapping the model refreshes
     * every value that reads from it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        WalkViewModel ViewModel = (WalkViewModel) variable;
        updateRegistration(1, ViewModel);
        this.adapterHolder = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding with field id 0, then asks for a rebind in which
        // executeBindings reads the new flags.
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    /**
     * The local field id says which registered observable changed: 0 is the busy LiveData
     * registered in executeBindings, and 1 is the view model registered in setVariable. Any other
     * id reports false, meaning no rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusy((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((WalkViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; that bit is part of mask 0x20003 alone, so a busy change
     * refreshes just the progress bar.
     */
    private boolean onChangeViewModelBusy(LiveData<Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id to its own bit, and the bit picks which outputs are refreshed. Traced
     * through executeBindings: 314 changes walk-state visibilities, 100 the raw distance text, 41
     * calories, 225 duration, 364 target panel visibility, 361 progress weight, 365 tag colour,
     * 367 tag label, 368 and 366 tag icons, 243 the pet row, 99 formatted distance, 251 poop text,
     * 232 avatars, 230 pee text. Id 0 marks bit 0x2, which nearly every mask contains, and unknown
     * ids return false.
     */
    private boolean onChangeViewModel(WalkViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 314) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 361) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 365) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 367) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 368) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 366) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it computes every output whose mask matches the snapshot, then it
     * writes each output to its views under the same mask. A value left at its default because its
     * mask did not match is therefore never written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit and schedules another pass, instead of being wiped out when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalkViewModel viewModel = this.adapterHolder;
        String distanceUnit;
        // The display unit is read only on a full invalidate, so this text is not refreshed by any
        // single property change.
        if ((dirtyFlags & 0x20000L) != 0L) {
            distanceUnit = UnitConverter.getDistanceUnit();
        } else {
            distanceUnit = null;
        }
        float targetProgress = 0.0F;
        int startedVisibility;
        List pets;
        int pausedVisibility;
        int idleVisibility;
        int statusIconTint;
        String avatarUrl;
        int endDrawable;
        int walkingVisibility;
        String targetLabel;
        String durationValue;
        BaseItemAdapter adapter;
        String unitValue;
        Integer targetColor;
        String poopValue;
        String peeValue;
        String distanceValue;
        String formattedDistance;
        int targetVisibility;
        int busyVisibility;
        String caloriesValue;
        int startDrawable;
        // 0x3ffff covers all 18 flag bits that callbacks and invalidateAll can set. When none is
        // set, every output takes its default in the else branch below and nothing is written.
        if ((0x3ffffL & dirtyFlags) != 0L) {
            List selected;
            String profileUrl;
            // Builds the URL of the selected pet's avatar as AppConfig.baseUrl + profile path +
            // "_150x150". The condition falls through to null when the model, the pet list or the
            // profile path is missing, or when the list is empty.
            if ((dirtyFlags & 0x28002L) != 0L && viewModel != null && (selected = viewModel.selectedPets) != null
                    && !selected.isEmpty()
                    && (profileUrl = ((PetEntity) viewModel.selectedPets.get(viewModel.selectedIndex)).getProfileUrl()) != null) {
                avatarUrl = AppConfig.baseUrl + profileUrl + "_150x150";
            } else {
                avatarUrl = null;
            }
            // A new adapter is created on every pass where bit 0x2 or 0x20000 is set, and
            // contentPager then receives it, replacing the old one.
            if ((dirtyFlags & 0x20002L) != 0L && viewModel != null) {
                unitValue = UnitConverter.getDistanceUnit();
                adapter = viewModel.createAdapter();
            } else {
                unitValue = null;
                adapter = null;
            }
            // One walkState value drives four flags: started is any nonzero state, idle is 0,
            // walking is 1 and paused is 3. For example, walkState 3 gives started and paused, so
            // tabBar, footerBar, loadingIndicator and closeIcon show, while rightFrame and every
            // walking view are gone. walkState 2 sets only started.
            long stateFlags = dirtyFlags & 0x20006L;
            if (stateFlags != 0L) {
                int walkState;
                // A null model is treated as state 0, so before a model is set the screen shows
                // its idle layout.
                if (viewModel != null) {
                    walkState = viewModel.walkState;
                } else {
                    walkState = 0;
                }
                int started;
                if (walkState != 0) {
                    started = 1;
                } else {
                    started = 0;
                }
                int idle;
                if (walkState == 0) {
                    idle = 1;
                } else {
                    idle = 0;
                }
                int walking;
                if (walkState == 1) {
                    walking = 1;
                } else {
                    walking = 0;
                }
                int paused;
                if (walkState == 3) {
                    paused = 1;
                } else {
                    paused = 0;
                }
                if (stateFlags != 0L) {
                    dirtyFlags |= started != 0 ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x20006L) != 0L) {
                    dirtyFlags |= idle != 0 ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x20006L) != 0L) {
                    dirtyFlags |= walking != 0 ? 570425344L : 285212672L;
                }
                if ((dirtyFlags & 0x20006L) != 0L) {
                    dirtyFlags |= paused != 0 ? 8388608L : 4194304L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE: a matching flag shows the view, and the
                // others remove it from layout.
                if (started != 0) {
                    startedVisibility = 0;
                } else {
                    startedVisibility = 8;
                }
                if (idle != 0) {
                    idleVisibility = 0;
                } else {
                    idleVisibility = 8;
                }
                if (walking != 0) {
                    walkingVisibility = 0;
                } else {
                    walkingVisibility = 8;
                }
                // Walking and every other state each pick a different colour resource, resolved
                // against leftIcon's context.
                if (walking != 0) {
                    statusIconTint = getColorFromResource(leftIcon, 2131099717);
                } else {
                    statusIconTint = getColorFromResource(leftIcon, 2131099795);
                }
                if (paused != 0) {
                    pausedVisibility = 0;
                } else {
                    pausedVisibility = 8;
                }
            } else {
                // These zero defaults are never applied, because the views that use them are
                // written only under the same 0x20006 mask.
                startedVisibility = 0;
                pausedVisibility = 0;
                statusIconTint = 0;
                idleVisibility = 0;
                walkingVisibility = 0;
            }
            // The tag colour gets one colour resource only in the idle state with no target value
            // set; any other state or a nonzero target uses the other resource. Null when the mask
            // does not match, and then it is not written.
            if ((dirtyFlags & 0x20102L) != 0L && viewModel != null) {
                if (viewModel.walkState == 0 && viewModel.alarmSettings.value == 0) {
                    targetColor = 2131099709;
                } else {
                    targetColor = 2131099717;
                }
            } else {
                targetColor = null;
            }
            // calories burned: the pet's calorie factor per hour of walking
            if ((dirtyFlags & 0x20012L) != 0L && viewModel != null) {
                // Calories stay "0" until a walk start time exists, the walk result has a list,
                // selectedIndex is within that list and the record has a calorie factor.
                // selectedIndex indexes result.list here, so that list is assumed to follow the
                // selectedPets order.
                if (viewModel.walkStartTime != 0L) {
                    WalkResult result = (WalkResult) viewModel.walkResult.getValue();
                    if (result != null && result.list != null) {
                        Integer index = viewModel.selectedIndex;
                        if (index != null && index.intValue() < result.list.size()
                                && result.list.get(viewModel.selectedIndex).calorieFactor != null) {
                            // Elapsed milliseconds divided by 3.6e6 gives hours. For example, a
                            // factor of 120 after 30 minutes is 120 × 1,800,000 / 3,600,000 = 60,
                            // shown as "60".
                            float elapsed = System.currentTimeMillis() - viewModel.walkStartTime;
                            caloriesValue = String.valueOf(Math.round(result.list.get(viewModel.selectedIndex.intValue()).calorieFactor.floatValue()
                                    * elapsed / 3.6E06F));
                        } else {
                            caloriesValue = "0";
                        }
                    } else {
                        caloriesValue = "0";
                    }
                } else {
                    caloriesValue = "0";
                }
            } else {
                caloriesValue = null;
            }
            // In the idle state tagText gets an end icon and no start icon. In any other state it
            // gets no end icon, and its start icon is one of two drawables, chosen by whether the
            // target unit is 1.
            if ((dirtyFlags & 0x20c02L) != 0L) {
                Integer endIcon;
                Integer startIcon;
                if (viewModel != null) {
                    endIcon = viewModel.walkState == 0 ? Integer.valueOf(2131231263) : null;
                    if (viewModel.walkState != 0) {
                        startIcon = viewModel.alarmSettings.unit == 1 ? Integer.valueOf(2131231384) : Integer.valueOf(2131231385);
                    } else {
                        startIcon = null;
                    }
                } else {
                    endIcon = null;
                    startIcon = null;
                }
                // safeUnbox turns a missing icon into 0, and
                // setCompoundDrawablesWithIntrinsicBounds treats 0 as "no drawable" on that side.
                endDrawable = safeUnbox(endIcon);
                startDrawable = safeUnbox(startIcon);
            } else {
                endDrawable = 0;
                startDrawable = 0;
            }
            // The same list reference drives the pet row; it is rebuilt when bit 0x1000, 0x2 or
            // 0x20000 is set.
            if ((dirtyFlags & 0x21002L) != 0L && viewModel != null) {
                pets = viewModel.selectedPets;
            } else {
                pets = null;
            }
            // A null LiveData or a null value unboxes to false, so the progress bar is gone until
            // busy is actually true.
            long busyFlags = dirtyFlags & 0x20003L;
            if (busyFlags != 0L) {
                LiveData<Boolean> viewModelBusy;
                if (viewModel != null) {
                    viewModelBusy = viewModel.busy;
                } else {
                    viewModelBusy = null;
                }
                // Re-registers local field 0 on the current model's LiveData on each matching
                // pass, so a model swap moves the observer to the new model's busy state and its
                // changes reach onChangeViewModelBusy.
                updateLiveDataRegistration(0, viewModelBusy);
                boolean busy = safeUnbox(viewModelBusy != null ? viewModelBusy.getValue() : null);
                if (busyFlags != 0L) {
                    dirtyFlags |= busy ? 2097152L : 1048576L;
                }
                if (!busy) {
                    busyVisibility = 8;
                } else {
                    busyVisibility = 0;
                }
            } else {
                busyVisibility = 0;
            }
            // Distance comes from the WalkManager static getter, converted by UnitConverter and
            // printed with String.valueOf, so it shows the raw float form; valueText gets the
            // number-formatted version of the same distance below.
            if ((dirtyFlags & 0x2000aL) != 0L && viewModel != null) {
                WalkManager.getInstance();
                distanceValue = String.valueOf(UnitConverter.convertDistance(WalkManager.getWalkDistance().floatValue()));
            } else {
                distanceValue = null;
            }
            // The labelled block lets the search loop leave with peeValue already set when no
            // record matches, skipping the formatting after the loop.
            peeSearch: {
                if ((dirtyFlags & 0x30002L) != 0L && viewModel != null) {
                    WalkResult result = (WalkResult) viewModel.walkResult.getValue();
                    List<WalkPetRecord> records;
                    if (result != null && viewModel.selectedPets != null && (records = result.list) != null && !records.isEmpty()
                            && !viewModel.selectedPets.isEmpty()) {
                        // Finds the first record whose petId equals the selected pet's id. If none
                        // matches, the text becomes "0 " plus the unit string; a matching record
                        // with null pee also shows "0".
                        PetEntity entity = (PetEntity) viewModel.selectedPets.get(viewModel.selectedIndex);
                        Iterator<WalkPetRecord> iterator = result.list.iterator();
                        WalkPetRecord record;
                        do {
                            if (!iterator.hasNext()) {
                                peeValue = "0 " + AndroidUtils.getString(2132018001);
                                break peeSearch;
                            }
                            record = iterator.next();
                        } while (record.petId != entity.getPetId().longValue());
                        StringBuilder builder = new StringBuilder();
                        Object pee = record.pee;
                        peeValue = builder.append(pee == null ? "0" : pee).append(" ").append(AndroidUtils.getString(2132018001))
                                .toString();
                    } else {
                        peeValue = "0 " + AndroidUtils.getString(2132018001);
                    }
                } else {
                    peeValue = null;
                }
            }
            // A null target or a target value of 0 hides overlayPanel; any nonzero value shows it.
            long targetFlags = dirtyFlags & 0x20042L;
            if (targetFlags != 0L) {
                WalkTargetOption target;
                if (viewModel != null) {
                    target = viewModel.alarmSettings;
                } else {
                    target = null;
                }
                int noTarget;
                if (safeUnbox(target != null ? Integer.valueOf(target.value) : null) == 0) {
                    noTarget = 1;
                } else {
                    noTarget = 0;
                }
                if (targetFlags != 0L) {
                    dirtyFlags |= noTarget != 0 ? 524288L : 262144L;
                }
                if (noTarget != 0) {
                    targetVisibility = 8;
                } else {
                    targetVisibility = 0;
                }
            } else {
                targetVisibility = 0;
            }
            // Uses the same idle-and-no-target test as the tag colour: then a fixed string
            // resource, otherwise the target's own label.
            if ((dirtyFlags & 0x20202L) != 0L && viewModel != null) {
                if (viewModel.walkState == 0 && viewModel.alarmSettings.value == 0) {
                    targetLabel = AndroidUtils.getString(2132018149);
                } else {
                    targetLabel = viewModel.alarmSettings.getLabel();
                }
            } else {
                targetLabel = null;
            }
            // Same search as the pee block, run on bit 0x4000 instead of 0x10000 and reading the
            // record's poop count.
            poopSearch: {
                if ((dirtyFlags & 0x24002L) != 0L && viewModel != null) {
                    WalkResult result = (WalkResult) viewModel.walkResult.getValue();
                    List<WalkPetRecord> records;
                    if (result != null && viewModel.selectedPets != null && (records = result.list) != null && !records.isEmpty()
                            && !viewModel.selectedPets.isEmpty()) {
                        PetEntity entity = (PetEntity) viewModel.selectedPets.get(viewModel.selectedIndex);
                        Iterator<WalkPetRecord> iterator = result.list.iterator();
                        WalkPetRecord record;
                        do {
                            if (!iterator.hasNext()) {
                                poopValue = "0 " + AndroidUtils.getString(2132018027);
                                break poopSearch;
                            }
                            record = iterator.next();
                        } while (record.petId != entity.getPetId().longValue());
                        StringBuilder builder = new StringBuilder();
                        Object poop = record.poop;
                        poopValue = builder.append(poop == null ? "0" : poop).append(" ").append(AndroidUtils.getString(2132018027))
                                .toString();
                    } else {
                        poopValue = "0 " + AndroidUtils.getString(2132018027);
                    }
                } else {
                    poopValue = null;
                }
            }
            // progress toward the target: minutes when type is 0, otherwise distance
            if ((dirtyFlags & 0x20082L) != 0L && viewModel != null) {
                WalkTargetOption target = viewModel.alarmSettings;
                // Progress is only measured when both a target value and a walk start exist;
                // otherwise it is the tiny floor 1e-05.
                if (target.value != 0 && viewModel.walkStartTime != 0L) {
                    if (target.unit == 0) {
                        // Elapsed ms ÷ target value ÷ 60000 gives the fraction of the target
                        // minutes. For example, 15 minutes (900,000 ms) against a target of 30 is
                        // 900,000 / 30 / 60,000 = 0.5. Anything that reaches 1 is held at 0.99999.
                        targetProgress = (float) (System.currentTimeMillis() - viewModel.walkStartTime) / viewModel.alarmSettings.value / 60000.0F;
                        if (targetProgress >= 1.0F) {
                            targetProgress = 0.99999F;
                        }
                    } else {
                        WalkManager.getInstance();
                        // Converted distance divided by the target value; for example, 1.2 against
                        // a target of 2 gives 0.6, and it is also capped at 0.99999. With the
                        // floor of 1e-05 the weight always stays strictly between 0 and 1.
                        targetProgress = UnitConverter.convertDistance(WalkManager.getWalkDistance().floatValue()) / viewModel.alarmSettings.value;
                        if (targetProgress >= 1.0F) {
                            targetProgress = 0.99999F;
                        }
                    }
                } else {
                    targetProgress = 1e-05F;
                }
            }
            // Same converted distance as distanceValue, formatted through the model's numberFormat
            // for valueText.
            if ((dirtyFlags & 0x22002L) != 0L && viewModel != null) {
                WalkManager.getInstance();
                double distance = UnitConverter.convertDistance(WalkManager.getWalkDistance().floatValue());
                formattedDistance = viewModel.numberFormat.format(distance);
            } else {
                formattedDistance = null;
            }
            // Idle shows a fixed zero duration; any other state formats the milliseconds since
            // walkStartTime, including while paused.
            if ((dirtyFlags & 0x20022L) != 0L && viewModel != null) {
                durationValue = viewModel.walkState == 0 ? "00:00:00" : DateFormats.formatDuration(System.currentTimeMillis() - viewModel.walkStartTime);
            } else {
                durationValue = null;
            }
        } else {
            // Defaults for the no-change case; nothing below writes them, because every write is
            // gated by a mask that also matches 0x3ffff.
            targetProgress = 0.0F;
            busyVisibility = 0;
            peeValue = null;
            poopValue = null;
            formattedDistance = null;
            distanceValue = null;
            walkingVisibility = 0;
            caloriesValue = null;
            targetVisibility = 0;
            targetColor = null;
            pausedVisibility = 0;
            idleVisibility = 0;
            startedVisibility = 0;
            pets = null;
            adapter = null;
            unitValue = null;
            statusIconTint = 0;
            durationValue = null;
            endDrawable = 0;
            startDrawable = 0;
            targetLabel = null;
            avatarUrl = null;
        }
        // Applies the walk-state visibilities and the icon tint together; a tint of 0 clears the
        // tint list instead of applying a transparent colour.
        if ((dirtyFlags & 0x20006L) != 0L) {
            this.rightFrame.setVisibility(idleVisibility);
            this.loadingIndicator.setVisibility(pausedVisibility);
            ImageView statusIcon = this.leftIcon;
            if (statusIconTint != 0) {
                statusIcon.setImageTintList(ColorStateList.valueOf(statusIconTint));
            } else {
                statusIcon.setImageTintList(null);
            }
            this.centerIcon.setVisibility(walkingVisibility);
            this.rightIcon.setVisibility(walkingVisibility);
            this.tabBar.setVisibility(startedVisibility);
            this.footerBar.setVisibility(startedVisibility);
            this.avatarImage.setVisibility(walkingVisibility);
            this.secondAvatarImage.setVisibility(walkingVisibility);
            this.closeIcon.setVisibility(pausedVisibility);
            this.statusText.setVisibility(walkingVisibility);
            this.dateText.setVisibility(walkingVisibility);
            this.priceText.setVisibility(walkingVisibility);
            this.titleText.setVisibility(idleVisibility);
            this.contentPager.setVisibility(walkingVisibility);
        }
        // row of round pet avatars followed by an add button
        if ((dirtyFlags & 0x21002L) != 0L) {
            // The row is cleared and rebuilt from scratch each time, so avatars from a previous
            // pet list never remain.
            FrameLayout petRow = this.rightFrame;
            petRow.removeAllViews();
            // Each avatar is a 40 dp square, and a corner radius of half its side makes it a
            // circle.
            int avatarSize = DensityUtil.dp2px(40.0F);
            int radius = avatarSize / 2;
            int rowWidth = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
            if (pets != null && !pets.isEmpty()) {
                // Divides the row into pets + 2 gaps; with more than three pets one avatar width
                // is taken out first. For example, a 1000 px row with 100 px avatars and 2 pets
                // gives spacing 1000 / 4 = 250, while 4 pets give (1000 − 100) / 6 = 150 (integer
                // division).
                int spacing = (rowWidth - (pets.size() > 3 ? avatarSize : 0)) / (pets.size() + 2);
                int size = pets.size();
                int next;
                int index;
                for (index = 0; index < size; index = next) {
                    ShapeableImageView petView = new ShapeableImageView(petRow.getContext());
                    FlatEdge topEdge = new FlatEdge(0);
                    FlatEdge rightEdge = new FlatEdge(0);
                    FlatEdge bottomEdge = new FlatEdge(0);
                    FlatEdge leftEdge = new FlatEdge(0);
                    float cornerRadius = radius;
                    // All four corners share one treatment and the same fixed size, and all four
                    // edges are flat.
                    CornerTreatmentType corner = CornerTreatmentFactory.create(0);
                    ShapeBuilder.compatCornerSize(corner);
                    ShapeBuilder.compatCornerSize(corner);
                    ShapeBuilder.compatCornerSize(corner);
                    ShapeBuilder.compatCornerSize(corner);
                    FixedCornerSize topLeftSize = new FixedCornerSize(cornerRadius);
                    FixedCornerSize topRightSize = new FixedCornerSize(cornerRadius);
                    FixedCornerSize bottomRightSize = new FixedCornerSize(cornerRadius);
                    FixedCornerSize bottomLeftSize = new FixedCornerSize(cornerRadius);
                    ShapeModel shape = new ShapeModel(0);
                    shape.topLeftCorner = corner;
                    shape.topRightCorner = corner;
                    shape.bottomRightCorner = corner;
                    shape.bottomLeftCorner = corner;
                    shape.topLeftCornerSize = topLeftSize;
                    shape.topRightCornerSize = topRightSize;
                    shape.bottomRightCornerSize = bottomRightSize;
                    shape.bottomLeftCornerSize = bottomLeftSize;
                    shape.topEdge = topEdge;
                    shape.rightEdge = rightEdge;
                    shape.bottomEdge = bottomEdge;
                    shape.leftEdge = leftEdge;
                    petView.setShapeAppearanceModel(shape);
                    petView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(avatarSize, avatarSize);
                    next = index + 1;
                    // With three or fewer pets, half an avatar is subtracted so avatar centres
                    // land on multiples of spacing: for 2 pets and spacing 250 the left margins
                    // are 200 and 450. With more pets the left edges sit on the multiples instead:
                    // 150, 300, 450, 600.
                    params.leftMargin = spacing * next - (pets.size() <= 3 ? radius : 0);
                    petView.setLayoutParams(params);
                    // Pets with a profile path load their 150x150 image through Glide with a
                    // placeholder; pets without one show the placeholder resource directly.
                    if (((PetEntity) pets.get(index)).getProfileUrl() != null) {
                        String url = AppConfig.baseUrl + ((PetEntity) pets.get(index)).getProfileUrl() + "_150x150";
                        Glide.with(petView).load(url).placeholder(2131230889).into(petView);
                    } else {
                        petView.setImageResource(2131230889);
                    }
                    petRow.addView(petView);
                }
                // After the loop index equals the pet count, so the add button takes the next
                // slot: 700 in the two-pet example and 750 in the four-pet one.
                ShapeableImageView addView = new ShapeableImageView(petRow.getContext());
                FlatEdge topEdge = new FlatEdge(0);
                FlatEdge rightEdge = new FlatEdge(0);
                FlatEdge bottomEdge = new FlatEdge(0);
                FlatEdge leftEdge = new FlatEdge(0);
                float cornerRadius = radius;
                CornerTreatmentType corner = CornerTreatmentFactory.create(0);
                ShapeBuilder.compatCornerSize(corner);
                ShapeBuilder.compatCornerSize(corner);
                ShapeBuilder.compatCornerSize(corner);
                ShapeBuilder.compatCornerSize(corner);
                FixedCornerSize topLeftSize = new FixedCornerSize(cornerRadius);
                FixedCornerSize topRightSize = new FixedCornerSize(cornerRadius);
                FixedCornerSize bottomRightSize = new FixedCornerSize(cornerRadius);
                FixedCornerSize bottomLeftSize = new FixedCornerSize(cornerRadius);
                ShapeModel shape = new ShapeModel(0);
                shape.topLeftCorner = corner;
                shape.topRightCorner = corner;
                shape.bottomRightCorner = corner;
                shape.bottomLeftCorner = corner;
                shape.topLeftCornerSize = topLeftSize;
                shape.topRightCornerSize = topRightSize;
                shape.bottomRightCornerSize = bottomRightSize;
                shape.bottomLeftCornerSize = bottomLeftSize;
                shape.topEdge = topEdge;
                shape.rightEdge = rightEdge;
                shape.bottomEdge = bottomEdge;
                shape.leftEdge = leftEdge;
                addView.setShapeAppearanceModel(shape);
                addView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(avatarSize, avatarSize);
                params.leftMargin = (index + 1) * spacing - (pets.size() > 3 ? 0 : radius);
                addView.setLayoutParams(params);
                addView.setImageResource(2131230866);
                petRow.addView(addView);
            } else {
                // With no pets, or a null list, only the add button is shown, centred in the row
                // at (rowWidth − avatarSize) / 2.
                ShapeableImageView addView = new ShapeableImageView(petRow.getContext());
                FlatEdge topEdge = new FlatEdge(0);
                FlatEdge rightEdge = new FlatEdge(0);
                FlatEdge bottomEdge = new FlatEdge(0);
                FlatEdge leftEdge = new FlatEdge(0);
                float cornerRadius = radius;
                CornerTreatmentType corner = CornerTreatmentFactory.create(0);
                ShapeBuilder.compatCornerSize(corner);
                ShapeBuilder.compatCornerSize(corner);
                ShapeBuilder.compatCornerSize(corner);
                ShapeBuilder.compatCornerSize(corner);
                FixedCornerSize topLeftSize = new FixedCornerSize(cornerRadius);
                FixedCornerSize topRightSize = new FixedCornerSize(cornerRadius);
                FixedCornerSize bottomRightSize = new FixedCornerSize(cornerRadius);
                FixedCornerSize bottomLeftSize = new FixedCornerSize(cornerRadius);
                ShapeModel shape = new ShapeModel(0);
                shape.topLeftCorner = corner;
                shape.topRightCorner = corner;
                shape.bottomRightCorner = corner;
                shape.bottomLeftCorner = corner;
                shape.topLeftCornerSize = topLeftSize;
                shape.topRightCornerSize = topRightSize;
                shape.bottomRightCornerSize = bottomRightSize;
                shape.bottomLeftCornerSize = bottomLeftSize;
                shape.topEdge = topEdge;
                shape.rightEdge = rightEdge;
                shape.bottomEdge = bottomEdge;
                shape.leftEdge = leftEdge;
                addView.setShapeAppearanceModel(shape);
                addView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(avatarSize, avatarSize);
                params.leftMargin = (rowWidth - avatarSize) / 2;
                addView.setLayoutParams(params);
                addView.setImageResource(2131230866);
                petRow.addView(addView);
            }
        }
        // Busy shows the progress bar and not-busy removes it; bit 0x1 from the busy LiveData
        // reaches this write.
        if ((dirtyFlags & 0x20003L) != 0L) {
            this.progressBar.setVisibility(busyVisibility);
        }
        // Written only on a full invalidate, with the unit read at the top of this method.
        if ((dirtyFlags & 0x20000L) != 0L) {
            TextBindingAdapters.setText(this.titleText3, distanceUnit);
        }
        // Both avatar views get the same URL; a null URL leaves the loaded placeholder drawable as
        // the fallback image.
        if ((dirtyFlags & 0x28002L) != 0L) {
            ShapeableImageView firstAvatar = this.avatarImage;
            ViewBindings.loadTransformedImage(firstAvatar, avatarUrl, DrawableLoader.loadDrawable(firstAvatar.getContext(), 2131230889), null, null, false, false);
            ShapeableImageView secondAvatar = this.secondAvatarImage;
            ViewBindings.loadTransformedImage(secondAvatar, avatarUrl, DrawableLoader.loadDrawable(secondAvatar.getContext(), 2131230889), null, null, false, false);
        }
        // The progress fraction becomes the divider's layout weight.
        if ((dirtyFlags & 0x20082L) != 0L) {
            ViewBindings.setLayoutWeight(this.dividerView, targetProgress);
        }
        if ((dirtyFlags & 0x20042L) != 0L) {
            this.overlayPanel.setVisibility(targetVisibility);
        }
        // captionText and labelText always show the same calorie text.
        if ((dirtyFlags & 0x20012L) != 0L) {
            TextBindingAdapters.setText(this.captionText, caloriesValue);
            TextBindingAdapters.setText(this.labelText, caloriesValue);
        }
        // Formatted distance goes to valueText; the raw string form of the same distance goes to
        // countText below.
        if ((dirtyFlags & 0x22002L) != 0L) {
            TextBindingAdapters.setText(this.valueText, formattedDistance);
        }
        if ((dirtyFlags & 0x2000aL) != 0L) {
            TextBindingAdapters.setText(this.countText, distanceValue);
        }
        // The pee text goes to dateText and the poop text to priceText.
        if ((dirtyFlags & 0x30002L) != 0L) {
            TextBindingAdapters.setText(this.dateText, peeValue);
        }
        if ((dirtyFlags & 0x24002L) != 0L) {
            TextBindingAdapters.setText(this.priceText, poopValue);
        }
        // tagText is written by three masks (colour, label and icons), so each part refreshes
        // independently.
        if ((dirtyFlags & 0x20102L) != 0L) {
            ViewBindings.setTextColorResource(this.tagText, targetColor);
        }
        if ((dirtyFlags & 0x20202L) != 0L) {
            TextBindingAdapters.setText(this.tagText, targetLabel);
        }
        if ((dirtyFlags & 0x20c02L) != 0L) {
            this.tagText.setCompoundDrawablesWithIntrinsicBounds(startDrawable, 0, endDrawable, 0);
        }
        if ((dirtyFlags & 0x20022L) != 0L) {
            TextBindingAdapters.setText(this.nameText, durationValue);
        }
        // The unit text and the new adapter are applied together whenever the model is set or
        // everything is invalidated.
        if ((dirtyFlags & 0x20002L) != 0L) {
            TextBindingAdapters.setText(this.weightText, unitValue);
            this.contentPager.setAdapter(adapter);
        }
    }
}
