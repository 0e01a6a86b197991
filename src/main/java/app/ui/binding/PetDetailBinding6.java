/*
 * Binds a PetViewModel to a pet profile screen with texts, avatar and cover images, a post list, a
 * progress bar and two included empty-state views. Each source owns bits in dirtyFlags: bit 4 for
 * a new model, bits 16 to 4096 for single model fields reported through l, bit 2 for the loading
 * LiveData, and bits 1 and 8 for the two includes; i sets 8192 for a full rebind. b clears the
 * bits under the lock, computes only the values whose masks match, writes them to the views and
 * then calls c on both includes. h, i, q and the constructor also reach both includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.JallaVioEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;

import app.dateformat.DateFormats;
import app.detail.PetViewModel;
import app.detail.PostListPresenter;
import app.emptyview.EmptyViewAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import app.paging.ui.AppConfig;
import app.paging.ui.PagingBindingAdapter;
import app.paging.ui.PagingViewModel;
import app.db.query.StateHolder;
import app.util3.TextBindingAdapters;

public final class PetDetailBinding6 extends FilterPetPostsBinding {

    public static final StateHolder INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Created by the first pass that carries bit 4 or 8192, then reused. Each such pass re-points
     * its viewModel, and the same instance serves as the post count view's click listener.
     */
    public UserFilterClickListener2 clickHandler;

    /**
     * Slot 1; shows the image built from AppConfig.baseUrl and the model's avatarPath, with no
     * placeholder.
     */
    public final AppCompatImageView imageView;

    /**
     * Bits: 1 left include, 2 loading LiveData, 4 model replaced, 16 to 4096 one per reported
     * model field, 8192 full rebind.
     */
    public long dirtyFlags;

    /**
     * Slot 14; its visibility follows the loading LiveData alone.
     */
    public final ProgressBar progressBar;

    static {
        // The bindings array has 33 slots. Slots 15 and 16 hold view_empty includes placed inside
        // containers 8 and 10.
        INCLUDES = new StateHolder(33);
        INCLUDES.setArrays(8, new String[]{"view_empty"}, new int[]{15}, new int[]{2131558867});
        INCLUDES.setArrays(10, new String[]{"view_empty"}, new int[]{16}, new int[]{2131558867});
        // Slots 17-32 are views found only by id. They get no binding expressions, only the
        // references passed to the base class.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appbar, 17);
        VIEWS_WITH_IDS.put(R.id.header_layout, 18);
        VIEWS_WITH_IDS.put(R.id.badge_view, 19);
        VIEWS_WITH_IDS.put(R.id.cover_view, 20);
        VIEWS_WITH_IDS.put(R.id.toolbar, 21);
        VIEWS_WITH_IDS.put(R.id.avatar_view, 22);
        VIEWS_WITH_IDS.put(R.id.badge_view2, 23);
        VIEWS_WITH_IDS.put(R.id.cover_view2, 24);
        VIEWS_WITH_IDS.put(R.id.bio_view, 25);
        VIEWS_WITH_IDS.put(R.id.divider_view, 26);
        VIEWS_WITH_IDS.put(R.id.header_placeholder, 27);
        VIEWS_WITH_IDS.put(R.id.title_layout, 28);
        VIEWS_WITH_IDS.put(R.id.toolbar_avatar_view, 29);
        VIEWS_WITH_IDS.put(R.id.name_text, 30);
        VIEWS_WITH_IDS.put(R.id.toolbar_background, 31);
        VIEWS_WITH_IDS.put(R.id.gradient_view, 32);
    }

    public PetDetailBinding6(View rootView) {
        this(rootView, e0.n_2.k(rootView, 33, INCLUDES, VIEWS_WITH_IDS));
    }

    private PetDetailBinding6(View rootView, Object[] bindings) {
        // The argument order must match the base constructor's parameters exactly. Each cast
        // throws ClassCastException if the layout holds a different view type in that slot.
        super(null, rootView, (AppBarLayout) bindings[17]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[18]
                , (ItemBadgeBinding) bindings[15]
                , (ItemBadgeBinding) bindings[16]
                , (ShapeableImageView) bindings[6]
                , (ShapeableImageView) bindings[12]
                , (AppCompatImageView) bindings[3]
                , (RecyclerView) bindings[9]
                , (Toolbar) bindings[21]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[19]
                , (View) bindings[23]
                , (View) bindings[20]
                , (View) bindings[24]
                , (View) bindings[28]
                , (AppCompatTextView) bindings[30]
                , (View) bindings[31]
                , (View) bindings[32]
        );
        // Marks every bit pending during wiring; the i() call at the end replaces this with 8192
        // alone.
        this.dirtyFlags = -1;

        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[27];
        AppCompatTextView dividerView = (AppCompatTextView) bindings[26];
        RecyclerView bioList = (RecyclerView) bindings[25];
        RecyclerView toolbarAvatarList = (RecyclerView) bindings[29];
        AppCompatTextView avatarTextView = (AppCompatTextView) bindings[22];
        this.contentLayout.setTag(null);
        if (this.leftTabView != null) {
            this.leftTabView.F = this;
        }
        if (this.rightTabViewBinding != null) {
            this.rightTabViewBinding.F = this;
        }
        this.avatarView.setTag(null);
        this.coverView.setTag(null);
        this.badgeView.setTag(null);
        ConstraintLayout rootViewComponent = (ConstraintLayout) bindings[0];
        rootViewComponent.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.progressBar = (ProgressBar) bindings[14];
        this.progressBar.setTag(null);
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[8];
        constraintLayout4.setTag(null);
        this.postsList.setTag(null);
        this.nameView.setTag(null);
        this.bioView.setTag(null);
        this.followerCountView.setTag(null);
        this.followingCountView.setTag(null);
        this.postCountView.setTag(null);
        this.nameView0.setTag(null);

        r(rootView);
        i();
    }

    /**
     * Starts by taking and clearing the pending bits under the lock, so changes flagged during the
     * pass survive for the next one.
     */
    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        PetViewModel model = viewModel;
        // These defaults stand when the model is null: texts and URLs null, both empty views
        // hidden, badge icon cleared and adapter null.
        int loadingVisibility = 0;
        Integer iconRes = null;
        String breedName = null;
        UserFilterClickListener2 listener = null;
        PagingBindingAdapter adapter = null;
        String avatarUrl = null;
        String coverUrl = null;
        String ageText = null;
        boolean isLeftTabVisible = false;
        String bioText = null;
        String followerText = null;
        String userNameText = null;
        String likeCountText = null;
        boolean isRightTabVisible = false;
        String imageUrl = null;

        // 16374 is every bit except 1 and 8. A change reported only by an include skips all value
        // computation and reaches only the c calls at the end.
        if ((flags & 16374) != 0) {
            // 8260 is 8192 | 64 | 4, so a full rebind, a new model or field 12 recomputes the age.
            // A missing entity or birthday gives an empty string rather than null.
            if ((flags & 8260) != 0 && model != null) {
                JallaVioEntity jallaVio = model.jallaVio;
                ageText = jallaVio != null && jallaVio.getBirthday() != null ? DateFormats.formatElapsedMonths(model.jallaVio.getBirthday().longValue()) : "";
            }

            // 8196 holds only the full-rebind and new-model bits. It covers the values that have
            // no field bit of their own: listener, sex icon, breed, adapter and cover URL.
            if ((flags & 8196) != 0 && model != null) {
                if (this.clickHandler == null) {
                    this.clickHandler = new UserFilterClickListener2();
                }
                listener = this.clickHandler;
                listener.viewModel = model;

                PostPetTagsEntity tags = model.petTag;
                if (tags != null) {
                    int sex = tags.getSex();
                    // Sex 1 and sex 2 pick two different icons. Any other value, or absent tags,
                    // leaves iconRes null, and the badge image is then cleared.
                    iconRes = sex == 1 ? Integer.valueOf(2131231472) : (sex == 2 ? Integer.valueOf(2131231244) : null);
                }
                PostPetTagsEntity tags2 = model.petTag;
                breedName = tags2 == null ? null : tags2.getBreedName();
                adapter = (PagingBindingAdapter) model.getAdapter();
                // Comes from a static call rather than from the model, yet it is refreshed only
                // together with the model bits.
                coverUrl = PostListPresenter.getOwnAvatarUrl();
            }

            // 12292 adds field 84. followerText reads getLikeCountText, the same source
            // likeCountText reads under 8452 with field 207.
            if ((flags & 12292) != 0 && model != null) {
                followerText = model.getLikeCountText();
            }

            // The left empty view is shown only when pageIndex (the post count) is 0. A null model hides it.
            if ((flags & 8708) != 0 && model != null && model.pageIndex == 0) {
                isLeftTabVisible = true;
            }

            // 9220 adds field 83 to the model and full-rebind bits.
            if ((flags & 9220) != 0 && model != null) {
                bioText = model.getCommentCountText();
            }

            // 8228 adds field 191. For the user name "kit" the text is "(@kit)"; with no user2 it
            // is empty.
            if ((flags & 8228) != 0 && model != null) {
                userNameText = (model.user2 == null) ? "" : "(@" + model.user2.getUsername() + ")";
            }

            // 8198 adds bit 2, so a new loading value refreshes only the bar. The LiveData goes to
            // t under local id 1, which l routes to the bit-2 handler, and a null model passes
            // null.
            if ((flags & 8198) != 0) {
                LiveData<?> loading = model != null ? model.loading : null;
                t(1, loading);
                boolean isLoading = e0.n_2.p(loading != null ? (Boolean) loading.getValue() : null);
                flags |= isLoading ? 32768 : 16384;
                // The bar is VISIBLE while loading and GONE otherwise, so it takes no space when
                // hidden.
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            }

            // 10244 adds field 72. The right empty view shows only while loadState is 0; a null
            // model or any other state hides it.
            if ((flags & 10244) != 0 && model != null) {
                isRightTabVisible = model.loadState == 0;
            }

            if ((flags & 8452) != 0 && model != null) {
                likeCountText = model.getLikeCountText();
            }

            // 8212 adds field 260. The URL is AppConfig.baseUrl followed by avatarPath, and it
            // stays null when the path is null.
            if ((flags & 8212) != 0 && model != null && model.avatarPath != null) {
                imageUrl = AppConfig.baseUrl + model.avatarPath;
            }

            // 8324 adds field 349, which refreshes only the avatar image.
            if ((flags & 8324) != 0 && model != null) {
                avatarUrl = model.getOwnAvatarUrl();
            }

        }

        // One-time setup of both empty-state views
        if ((flags & 8192) != 0) {
            // Runs only on the full-rebind bit; no model or field bit re-applies these tints,
            // texts and icons.
            EmptyViewAdapters.setTint(this.s, 2131099715, this.leftTabView);
            EmptyViewAdapters.setTitle(this.s, 2132018405, this.leftTabView);
            EmptyViewAdapters.setMessage(this.s, 2132017479, this.leftTabView);
            EmptyViewAdapters.setIcon(this.s, 2131231554, this.leftTabView);
            EmptyViewAdapters.setTint(this.s, 2131100499, this.rightTabViewBinding);
            EmptyViewAdapters.setTitle(this.s, 2132018405, this.rightTabViewBinding);
            EmptyViewAdapters.setMessage(this.s, 2132017476, this.rightTabViewBinding);
            EmptyViewAdapters.setIcon(this.s, 2131231551, this.rightTabViewBinding);
        }

        // The write masks mirror the compute masks, so each view is written only in a pass that
        // recomputed its value.
        if ((flags & 8708) != 0) {
            this.leftTabView.setVisible(isLeftTabVisible);
        }

        if ((flags & 10244) != 0) {
            this.rightTabViewBinding.setVisible(isRightTabVisible);
        }

        if ((flags & 8324) != 0) {
            // A null URL still reaches the loader together with the placeholder drawable.
            ViewBindings.loadTransformedImage(this.avatarView, avatarUrl, DrawableLoader.loadDrawable(this.avatarView.getContext(), 2131230889), null, null, false, false);
        }

        if ((flags & 8196) != 0) {
            ViewBindings.loadTransformedImage(this.coverView, coverUrl, DrawableLoader.loadDrawable(this.coverView.getContext(), 2131231274), null, null, false, false);
            ViewBindings.setImageResourceOrClear(this.badgeView, iconRes);
            // Receives a null adapter when the model is null.
            PagingViewModel.setupRecyclerView(this.postsList, adapter);
            TextBindingAdapters.setText(this.nameView, breedName);
            // The listener goes on postCountView, the same view that shows the user name text.
            this.postCountView.setOnClickListener(listener);
        }

        if ((flags & 8212) != 0) {
            ViewBindings.loadTransformedImage(this.imageView, imageUrl, null, null, null, false, false);
        }

        if ((flags & 8198) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }

        if ((flags & 9220) != 0) {
            TextBindingAdapters.setText(this.bioView, bioText);
        }

        if ((flags & 12292) != 0) {
            TextBindingAdapters.setText(this.followerCountView, followerText);
        }

        if ((flags & 8260) != 0) {
            TextBindingAdapters.setText(this.followingCountView, ageText);
        }

        if ((flags & 8228) != 0) {
            TextBindingAdapters.setText(this.postCountView, userNameText);
        }

        if ((flags & 8452) != 0) {
            TextBindingAdapters.setText(this.nameView0, likeCountText);
        }

        // These run on every pass whatever the bits, after this binding's own views.
        this.leftTabView.c();
        this.rightTabViewBinding.c();
    }

    /**
     * Checks its own bits under the lock first, then asks each include through h. A pending bit in
     * any of the three makes the whole binding pending.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (this.leftTabView.h()) {
            return true;
        }

        if (this.rightTabViewBinding.h()) {
            return true;
        }

        return false;
    }

    /**
     * Replaces any pending bits with 8192 alone and calls i() on both includes before n(). The
     * next b pass therefore recomputes and applies every value.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 8192;
        }
        this.leftTabView.i();
        this.rightTabViewBinding.i();
        n();
    }

    /**
     * Local ids follow registration: 0 left include, 1 loading LiveData, 2 view model, 3 right
     * include. Any other id reports no change.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return this_onFieldChange((ItemBadgeBinding) object, fieldId);
            case 1:
                return this_onFieldChange((LiveData<?>) object, fieldId);
            case 2:
                return this_onFieldChange((PetViewModel) object, fieldId);
            case 3:
                return this_onRightTabChange((ItemBadgeBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 lies outside 16374 and every write mask. A left-include change therefore runs a pass
     * that only reaches the c calls on the includes.
     */
    private boolean this_onFieldChange(ItemBadgeBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 for the right include behaves like bit 1: no value is recomputed, and the pass only
     * reaches the c calls.
     */
    private boolean this_onRightTabChange(ItemBadgeBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 appears only in mask 8198, so a loading change updates the progress bar and nothing
     * else.
     */
    private boolean this_onFieldChange(LiveData<?> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 sets bit 4, which every compute mask contains, so all model values are refreshed.
     * Each other known field sets one bit between 16 and 4096 that matches a single mask; unknown
     * ids return false.
     */
    private boolean this_onFieldChange(PetViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 260) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 191) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 349) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 207) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 110) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 83) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 84) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Hands the same lifecycle owner to both includes after the base class gets it.
     */
    @Override
    public final void q(LifecycleOwner lifecycleOwner) {
        super.q(lifecycleOwner);
        this.leftTabView.q(lifecycleOwner);
        this.rightTabViewBinding.q(lifecycleOwner);
    }

    /**
     * variableId is ignored. The model is registered under local id 2, matching l's case 2, and
     * bit 4 marks every model-derived value for recomputation.
     */
    @Override
    public final boolean s(int variableId, Object variable) {
        PetViewModel viewModel = (PetViewModel) variable;
        super.u(2, (PetViewModel) variable);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        super.a(0);
        n();
        return true;
    }
}
