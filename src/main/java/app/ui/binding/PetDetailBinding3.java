/*
 * Binds a pet moments view model to a pet detail screen. It covers the avatar, a day count, the
 * name, the breed text with a sex icon, a progress text and divider weight, a feed pager, a list
 * adapter, a view whose visibility follows VIP info, and an included card. setVariable registers
 * the model under index 1, and onFieldChange turns each observed property id into one dirty bit.
 * invalidateAll sets 0x800, which every mask contains. executeBindings copies the bits, recomputes
 * the values whose masks match, writes only those views, and then flushes the included card, which
 * also receives the lifecycle owner, invalidation and pending checks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;

import app.databinding.BindingUtil2;
import app.db.query.StateHolder;
import app.moments.internal.MomentFeedAdapter;
import app.moments.internal.PetMomentsViewModel;
import app.paging.ui.AppConfig;
import app.paging.ui.PagingBindingAdapter;
import app.pets2.VipInfo;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import util.ArrayIterators;

public final class PetDetailBinding3 extends HomeBinding {
    /**
     * Describes the included layout that mapBindings inflates into slot 11 of the 22 slots.
     */
    public static final StateHolder includeLayouts;
    /**
     * Maps layout view ids to slots 12 to 21; the other slots are found through layout tags or the
     * include.
     */
    public static final SparseIntArray sViewIds;

    /**
     * Both listeners are created on the first pass that needs them and reused after that; each
     * pass only points them at the current model.
     */
    public PetInfoClickListener mOnClickListener;
    public PremiumMomentClickListener mOnBreedClickListener;
    /**
     * Bits: 1 is the included card, 2 a replaced model, 4 to 1024 single model properties, and
     * 0x800 everything. Bits 4096 and 8192 are set only inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final View divider;
    public final AppCompatTextView breedView;

    public PetDetailBinding3(View root) {
        this(root, BindingUtil2.mapBindings(root, 22, includeLayouts, sViewIds));
    }

    private PetDetailBinding3(View root, Object[] bindings) {
        super(null, root, (AppBarLayout) bindings[12], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[16], (ItemBadgeBinding) bindings[11], (ShapeableImageView) bindings[3], (ShapeableImageView) bindings[14], (AppCompatImageView) bindings[21], (RecyclerView) bindings[10], (Toolbar) bindings[20], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (View) bindings[19], (View) bindings[17], (ViewPager2) bindings[2]);
        AppBarLayout appBar = (AppBarLayout) bindings[12];
        ConstraintLayout header = (ConstraintLayout) bindings[13];
        ConstraintLayout content = (ConstraintLayout) bindings[15];
        ItemBadgeBinding emptyBinding = (ItemBadgeBinding) bindings[11];
        ShapeableImageView avatar = (ShapeableImageView) bindings[3];
        ShapeableImageView headerImage = (ShapeableImageView) bindings[14];
        AppCompatImageView imageView = (AppCompatImageView) bindings[21];
        ConstraintLayout heartLayout = (ConstraintLayout) bindings[16];
        RecyclerView list = (RecyclerView) bindings[10];
        Toolbar toolbar = (Toolbar) bindings[20];
        AppCompatTextView titleView = (AppCompatTextView) bindings[6];
        AppCompatTextView subtitleView = (AppCompatTextView) bindings[4];
        AppCompatTextView nameView = (AppCompatTextView) bindings[7];
        AppCompatTextView countView = (AppCompatTextView) bindings[5];
        AppCompatTextView labelView = (AppCompatTextView) bindings[18];
        // Links the included card back to this binding as its container.
        BindingUtil2 includedBinding = this.profileCard;
        if (includedBinding != null) {
            includedBinding.containingBinding = this;
        }

        // Clears the layout tags that mapBindings used to find these views.
        this.avatarImage.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((CoordinatorLayout) bindings[1]).setTag((Object) null);
        divider = (View) bindings[8];
        divider.setTag((Object) null);
        breedView = (AppCompatTextView) bindings[9];
        breedView.setTag((Object) null);
        recyclerList.setTag((Object) null);
        titleText.setTag((Object) null);
        subtitleText.setTag((Object) null);
        nameText.setTag((Object) null);
        countText.setTag((Object) null);
        pager.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PetMomentsViewModel model = this.viewModel;
        float progress = 0.0F;
        int vipVisibility;
        PremiumMomentClickListener vipClickListener;
        boolean dataLoaded;
        MomentFeedAdapter petAdapter;
        PetInfoClickListener click;
        String profileUrl;
        PagingBindingAdapter adapter;
        String progressText;
        int sexIcon;
        String name;
        String breed;
        String daysText;
        // 0xffe is every bit except 1. A change to the included card alone skips all recomputation
        // and only reaches the final executePendingBindings.
        if ((flags & 0xffeL) != 0L) {
            // 0x882 covers a replaced model, property 235 or a full invalidate.
            if ((flags & 0x882L) != 0L && model != null) {
                PetEntity pet = model.pet;
                daysText = "";
                if (pet != null) {
                    Long time = pet.getStartTime();
                    // A missing or zero start time falls back to the create time; if both are
                    // missing or zero, the text stays empty.
                    if (time == null || 0L == time.longValue()) {
                        time = model.pet.getCreateTime();
                    }
                    if (time != null && 0L != time.longValue()) {
                        // whole days elapsed since the pet's timestamp
                        Object[] args = new Object[1];
                        // 8.64E07 ms is one day and Math.round rounds to the nearest whole number,
                        // so 36 hours (129,600,000 ms) gives 1.5, which is shown as 2.
                        int days = Math.round((System.currentTimeMillis() - time.longValue()) / 8.64E07F);
                        String format = AndroidUtils.getString(2132018144);
                        args[0] = days;
                        daysText = String.format(format, args);
                    }
                }
            } else {
                daysText = null;
            }

            // Adapters and listeners depend only on a replaced model or a full invalidate. The
            // feed adapter is created once and kept on the model, so later passes reuse the same
            // instance.
            if ((flags & 0x802L) != 0L && model != null) {
                if (model.petAdapter == null) {
                    model.petAdapter = new MomentFeedAdapter(model, 1);
                }

                petAdapter = model.petAdapter;
                click = this.mOnClickListener;
                if (click == null) {
                    click = new PetInfoClickListener();
                    this.mOnClickListener = click;
                }

                click.handler = model;
                // createAdapter is called again on every such pass, and its result is set on the
                // recycler list.
                adapter = model.createAdapter();
                vipClickListener = this.mOnBreedClickListener;
                if (vipClickListener == null) {
                    vipClickListener = new PremiumMomentClickListener();
                    this.mOnBreedClickListener = vipClickListener;
                }

                vipClickListener.model = model;
            } else {
                petAdapter = null;
                click = null;
                vipClickListener = null;
                adapter = null;
            }

            if ((flags & 0x902L) != 0L && model != null) {
                progressText = model.getProgressText();
            } else {
                progressText = null;
            }

            // Sex 1 and sex 2 each map to their own drawable. Any other value, a missing pet or a
            // missing model gives null, which safeUnbox turns into 0, so no drawable is drawn.
            if ((flags & 0x842L) != 0L) {
                Integer res;
                if (model != null) {
                    PetEntity pet = model.pet;
                    if (pet == null) {
                        res = null;
                    } else {
                        int sex = pet.getSex();
                        if (sex == 1) {
                            res = 2131231472;
                        } else if (sex == 2) {
                            res = 2131231244;
                        } else {
                            res = null;
                        }
                    }
                } else {
                    res = null;
                }

                sexIcon = BindingUtil2.safeUnbox(res);
            } else {
                sexIcon = 0;
            }

            if ((flags & 0x822L) != 0L && model != null) {
                PetDetail detail = model.pet;
                if (detail == null) {
                    breed = "";
                } else {
                    String breedName = detail.breedName;
                    // When the current pet has no breed name, the feed adapter's loaded items are
                    // searched for the same pet id and the match replaces model.pet. If nothing
                    // matches, the original pet is put back, so the model itself can change during
                    // binding.
                    if (breedName == null || breedName.isEmpty()) {
                        // look the pet up in the loaded list to get its breed name
                        PetDetail current = model.pet;
                        long petId = current.getPetId();
                        PagingBindingAdapter petList = model.petAdapter;
                        PetDetail match = null;

                        // A linear scan that stops at the first item with the same id.
                        for (int index = 0; index < petList.getItemCount(); ++index) {
                            PetDetail candidate = (PetDetail) petList.peek(index);
                            if (candidate.getPetId().longValue() == petId) {
                                match = candidate;
                                break;
                            }
                        }

                        model.pet = match;
                        if (match == null) {
                            model.pet = current;
                        }
                    }

                    // If there is still no breed name after the lookup, a fallback string resource
                    // is shown.
                    String currentBreed = model.pet.breedName;
                    if (currentBreed != null && !currentBreed.isEmpty()) {
                        breed = model.pet.breedName;
                    } else {
                        breed = AndroidUtils.getString(2132018593);
                    }
                }
            } else {
                breed = null;
            }

            // 0xa02 covers property 245; the float becomes the divider's layout weight.
            if ((flags & 0xa02L) != 0L && model != null) {
                progress = model.getProgress();
            }

            // 0x806 covers property 110; the value drives the included card's visibility.
            if ((flags & 0x806L) != 0L && model != null) {
                dataLoaded = model.dataLoaded;
            } else {
                dataLoaded = false;
            }

            PetEntity pet;
            // The URL is the base URL, then the profile path, then "_150x150", so the path "/p/42"
            // becomes baseUrl + "/p/42_150x150". With no path, null is passed to the loader
            // together with the default drawable.
            if ((flags & 0x80aL) != 0L && model != null && (pet = model.pet) != null && pet.getProfileUrl() != null) {
                profileUrl = AppConfig.baseUrl + model.pet.getProfileUrl() + "_150x150";
            } else {
                profileUrl = null;
            }

            if ((flags & 0x812L) != 0L && model != null) {
                PetEntity namedPet = model.pet;
                // With no pet the name is empty; a pet without a nick name passes its null
                // through.
                name = namedPet == null ? "" : namedPet.getNickName();
            } else {
                name = null;
            }

            long vipDirty = flags & 0xc02L;
            if (vipDirty != 0L) {
                boolean showVip = true;
                VipInfo vipInfo;
                // The view is shown only when there is a model, publishStats is non-null,
                // AppConfig.retryCount is not 1 and vipLevel is 0. If any condition fails, it is
                // hidden (8, View.GONE).
                if (model == null || (vipInfo = model.publishStats) == null || AppConfig.retryCount == 1 || vipInfo.vipLevel != 0) {
                    showVip = false;
                }

                if (vipDirty != 0L) {
                    flags |= showVip ? 8192L : 4096L;
                }

                vipVisibility = showVip ? 0 : 8;
            } else {
                vipVisibility = 0;
            }
        } else {
            vipVisibility = 0;
            daysText = null;
            profileUrl = null;
            dataLoaded = false;
            progressText = null;
            sexIcon = 0;
            breed = null;
            vipClickListener = null;
            adapter = null;
            click = null;
            petAdapter = null;
            name = null;
        }

        // Only a full invalidate sets the card's color, text, subtitle and icon; these come from
        // fixed resources and depend on no model data.
        if ((flags & 0x800L) != 0L) {
            ItemBadgeBinding emptyView = this.profileCard;
            ArrayIterators.setColorFromResource(this.root, 2131099715, emptyView);
            emptyView = this.profileCard;
            ArrayIterators.setTextFromResource(this.root, 2132018406, emptyView);
            emptyView = this.profileCard;
            ArrayIterators.setSubtitleResource(this.root, 2132017478, emptyView);
            emptyView = this.profileCard;
            ArrayIterators.setIconFromResource(this.root, 2131231555, emptyView);
        }

        if ((flags & 0x806L) != 0L) {
            // The card's visibility follows dataLoaded; with no model it is false.
            this.profileCard.setVisible(dataLoaded);
        }

        if ((flags & 0x80aL) != 0L) {
            ShapeableImageView avatarView = this.avatarImage;
            ViewBindings.loadTransformedImage(avatarView, profileUrl, DrawableLoader.loadDrawable(avatarView.getContext(), 2131230889), null, null, false, false);
        }

        if ((flags & 0xa02L) != 0L) {
            ViewBindings.setLayoutWeight(this.divider, progress);
        }

        if ((flags & 0xc02L) != 0L) {
            this.breedView.setVisibility(vipVisibility);
        }

        // Replacing the model swaps all listeners and adapters together. With no model each one is
        // set to null, which detaches the old ones.
        if ((flags & 0x802L) != 0L) {
            this.breedView.setOnClickListener(vipClickListener);
            this.recyclerList.setAdapter(adapter);
            this.subtitleText.setOnClickListener(click);
            this.pager.setAdapter(petAdapter);
        }

        if ((flags & 0x882L) != 0L) {
            // The day count goes to titleText; the blocks after it write the name to subtitleText,
            // the progress text to nameText and the breed to countText.
            TextBindingAdapters.setText(this.titleText, daysText);
        }

        if ((flags & 0x812L) != 0L) {
            TextBindingAdapters.setText(this.subtitleText, name);
        }

        if ((flags & 0x902L) != 0L) {
            TextBindingAdapters.setText(this.nameText, progressText);
        }

        if ((flags & 0x822L) != 0L) {
            TextBindingAdapters.setText(this.countText, breed);
        }

        if ((flags & 0x842L) != 0L) {
            // The sex icon goes on the left of the breed text, with no other compound drawables.
            this.countText.setCompoundDrawablesWithIntrinsicBounds(sexIcon, 0, 0, 0);
        }

        // Runs on every pass, after this binding's own views, so the included card's pending
        // changes are applied in the same pass.
        this.profileCard.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding has dirty bits or the included card has bindings outstanding.
        if (!this.profileCard.hasPendingBindings()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, because 0x800 already covers every mask.
            // The included card is invalidated as well.
            this.mDirtyFlags = 2048L;
        }

        this.profileCard.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int variableId, Object object) {
        // Index 0 is the included card and index 1 the view model. For the model, id 0 (whole
        // object) sets bit 2, and ids 110, 349, 236, 233, 237, 235, 246, 245 and 308 set bits 4
        // through 1024 in that order. For example, 236 sets bit 16, which falls in mask 0x812 and
        // refreshes the name. Unknown ids return false.
        switch (index) {
            case 0:
                ItemBadgeBinding emptyBinding = (ItemBadgeBinding) object;
                if (variableId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }

                return false;
            case 1:
                PetMomentsViewModel model = (PetMomentsViewModel) object;
                if (variableId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }

                    return true;
                } else if (variableId == 110) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }

                    return true;
                } else if (variableId == 349) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }

                    return true;
                } else if (variableId == 236) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }

                    return true;
                } else if (variableId == 233) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }

                    return true;
                } else if (variableId == 237) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }

                    return true;
                } else if (variableId == 235) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                    }

                    return true;
                } else if (variableId == 246) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                    }

                    return true;
                } else if (variableId == 245) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                    }

                    return true;
                } else if (variableId == 308) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024L;
                    }

                    return true;
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The included card gets the same owner, so it observes with this screen's lifecycle.
        super.setLifecycleOwner(owner);
        this.profileCard.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is treated as the view model, registered under index 1 so its property
        // changes reach onFieldChange.
        PetMomentsViewModel model = (PetMomentsViewModel) value;
        this.updateRegistration(1, model);
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }

    static {
        // 22 slots in total, matching the mapBindings call in the constructor.
        includeLayouts = new StateHolder(22);
        includeLayouts.setArrays(1, new String[]{"view_empty"}, new int[]{11}, new int[]{2131558867});
        sViewIds = new SparseIntArray();
        sViewIds.put(2131361917, 12);
        sViewIds.put(2131362025, 13);
        sViewIds.put(2131362254, 14);
        sViewIds.put(2131362026, 15);
        sViewIds.put(2131362578, 16);
        sViewIds.put(2131363099, 17);
        sViewIds.put(2131363043, 18);
        sViewIds.put(2131363098, 19);
        sViewIds.put(2131362761, 20);
        sViewIds.put(2131362275, 21);
    }
}
