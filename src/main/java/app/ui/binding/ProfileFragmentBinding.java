/*
 * Binds a profile page's views to a PostListPresenter: the progress bar follows the presenter's
 * isLoading2 LiveData, the list gets its adapter, the avatar is loaded into profileImage, two text
 * views show like and comment counts, and an included empty-state binding appears on the first
 * page. l() turns change notifications into bits in dirtyFlags, and b() consumes those bits to
 * update only the affected views. s() installs a presenter and i() forces a full rebind, which
 * also fills the empty view's fixed color, title, subtitle and image. The count text's click
 * listener is created lazily and kept across rebinds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.GuideView;

import app.emptyview.EmptyViewAdapters;
import app.detail.PostListPresenter;
import imaging.CircleLoader;
import app.view.DrawableLoader;
import app.util3.TextBindingAdapters;

public final class ProfileFragmentBinding extends AbstractPageBinding {

    public static final D6.h_2 includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Created on the first rebind that has a presenter and reused afterwards; only its host is
     * swapped.
     */
    public EventsClickListener clickHandler;
    /**
     * Bits: 1 isLoading2 changed, 2 inner layout changed, 4 presenter replaced, 8 property 83,
     * 0x10 property 72, 0x20 property 84, 0x40 full rebind.
     */
    public long dirtyFlags;
    public final ProgressBar progressBar;

    static {
        D6.h_2 stateHolder = new D6.h_2(23);
        includedLayouts = stateHolder;
        // Pairs view_empty with slot 8, the slot cast to ItemBadgeBinding in the constructor,
        // under index 3, the ConstraintLayout slot.
        stateHolder.k(3, new String[]{"view_empty"}, new int[]{8}, new int[]{2131558867});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Fourteen ids map to slots 9 through 22, which is why 23 slots are requested in the
        // constructor.
        sparseIntArray.put(2131362761, 9);
        viewsWithIds.put(2131362356, 10);
        viewsWithIds.put(2131362713, 11);
        viewsWithIds.put(2131362275, 12);
        viewsWithIds.put(2131363072, 13);
        viewsWithIds.put(2131363077, 14);
        viewsWithIds.put(2131362612, 15);
        viewsWithIds.put(2131362120, 16);
        viewsWithIds.put(2131362037, 17);
        viewsWithIds.put(2131363078, 18);
        viewsWithIds.put(2131362617, 19);
        viewsWithIds.put(2131362230, 20);
        viewsWithIds.put(2131362875, 21);
        viewsWithIds.put(2131362876, 22);
    }

    public ProfileFragmentBinding(View view) {
        this(view, e0.n_2.k(view, 23, includedLayouts, viewsWithIds));
    }

    private ProfileFragmentBinding(View view, Object[] objects) {
        super(null, view, (ConstraintLayout) objects[3], (ItemBadgeBinding) objects[8], (GuideView) objects[20], (AppCompatImageView) objects[12], (ShapeableImageView) objects[5], (AppCompatImageView) objects[10], (RecyclerView) objects[2],
                (SwipeRefreshLayout) objects[11], (Toolbar) objects[9],
                (AppCompatTextView) objects[4], (AppCompatTextView) objects[6], (AppCompatTextView) objects[1],
                (AppCompatTextView) objects[21], (AppCompatTextView) objects[22],
                (View) objects[13], (View) objects[14], (View) objects[18]);
        ConstraintLayout linkLayoutContainer = (ConstraintLayout) objects[3];
        ConstraintLayout bioSection = (ConstraintLayout) objects[17];
        AppCompatTextView bioView = (AppCompatTextView) objects[16];
        ItemBadgeBinding toolbar = (ItemBadgeBinding) objects[8];
        GuideView innerLayout = (GuideView) objects[20];
        AppCompatImageView profileImage = (AppCompatImageView) objects[12];
        ShapeableImageView coverImage = (ShapeableImageView) objects[5];
        AppCompatImageView photoImage = (AppCompatImageView) objects[10];
        RecyclerView recyclerView = (RecyclerView) objects[2];
        RecyclerView statusView = (RecyclerView) objects[15];
        RecyclerView dateView = (RecyclerView) objects[19];
        // All bits set until the i() call at the end of the constructor replaces them with 0x40.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        app.databinding.BindingUtil2 itemBinding = this.innerLayout;
        if (itemBinding != null) {
            itemBinding.F = this;
        }
        this.profileImage.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) objects[7];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        r(view);
        i();
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Plain assignment: earlier pending bits are replaced by 0x40, which every mask tested
            // in b() includes, so everything is refreshed.
            this.dirtyFlags = 64L;
        }
        this.innerLayout.i();
        n();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included layout make this binding report pending too.
        return this.innerLayout.h();
    }

    @Override
    public final void q(androidx.lifecycle.LifecycleOwner v_2) {
        super.q(v_2);
        this.innerLayout.q(v_2);
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeViewModel((PostListPresenter) object, fieldId);
            case 1:
                return onChangeInnerLayout((ItemBadgeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInnerLayout(ItemBadgeBinding itemBadgeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Property ids map to the views b() refreshes: 83 to the comment count text, 72 to the empty
     * view's visibility, 84 to the like count text; any other id returns false and sets nothing.
     */
    private boolean onChangeViewModel(PostListPresenter postListPresenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            case 83:
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
            case 72:
                synchronized (this) {
                    dirtyFlags |= 0x10;
                }
                return true;
            case 84:
                synchronized (this) {
                    dirtyFlags |= 0x20;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean s(int fieldId, Object variable) {
        // fieldId is not checked; any variable is cast to PostListPresenter, so another type
        // throws ClassCastException.
        PostListPresenter viewModel = (PostListPresenter) variable;
        u(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        a(0);
        n();
        return true;
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            // Swapping the flags out under the lock keeps bits set by notifications during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String dateViewCommentCountText = null;
        int progressBarVisibility = 0;
        String titleImage = null;
        String subtitleTextLikeCountText = null;
        boolean subtitleVisible = false;
        RecyclerView.Adapter adapter = null;
        EventsClickListener countTextOnClickViewClickHandler = null;

        PostListPresenter resolvedViewModel = this.viewModel;
        // 0x7d is every input bit except 2, so an inner layout change alone updates none of the
        // views here.
        if ((0x7dL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                androidx.lifecycle.LiveData viewModelIsLoading = (resolvedViewModel != null)
                        ? resolvedViewModel.isLoading2
                        : null;
                t(0, viewModelIsLoading);

                boolean isViewModelIsLoadingViewVISIBLEViewGONE = e0.n_2.p(viewModelIsLoading != null
                        ? (Boolean) viewModelIsLoading.getValue()
                        : null);
                if ((dirtyFlags & 0x45L) != 0) {
                    if (isViewModelIsLoadingViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE.
                progressBarVisibility = isViewModelIsLoadingViewVISIBLEViewGONE ? 0 : 8;
            }
            // 0x54 is bits 4, 0x10 and 0x40: a new presenter, property 72 or a full rebind
            // re-reads isFirstPage; with no presenter it stays false and the empty view is hidden.
            if ((dirtyFlags & 0x54L) != 0 && resolvedViewModel != null) {
                subtitleVisible = resolvedViewModel.isFirstPage();
            }
            if ((dirtyFlags & 0x44L) != 0 && resolvedViewModel != null) {
                adapter = resolvedViewModel.getAdapter();
                // The click listener is created once and reused across rebinds
                EventsClickListener existingClickHandler = this.clickHandler;
                if (existingClickHandler == null) {
                    existingClickHandler = new EventsClickListener();
                    this.clickHandler = existingClickHandler;
                }
                // Retargeting the shared listener keeps one listener object on countText that
                // always forwards to the current presenter.
                existingClickHandler.host = resolvedViewModel;
                countTextOnClickViewClickHandler = existingClickHandler;

                // Static and independent of the presenter instance, yet only fetched when a
                // presenter is present; otherwise null goes to the image loader.
                titleImage = PostListPresenter.getOwnAvatarUrl();
            }
            // Example: property 84 alone gives flags 0x20; only 0x7d and 0x64 hit, so just the
            // like count is re-read and written.
            if ((dirtyFlags & 0x64L) != 0 && resolvedViewModel != null) {
                subtitleTextLikeCountText = resolvedViewModel.getLikeCountText();
            }
            if ((dirtyFlags & 0x4cL) != 0 && resolvedViewModel != null) {
                dateViewCommentCountText = resolvedViewModel.getCommentCountText();
            }
        }

        // Fixed resources of the included empty view, bound only on a full rebind
        if ((0x40L & dirtyFlags) != 0) {
            EmptyViewAdapters.bindColor(this.s, 2131100499, this.innerLayout);
            EmptyViewAdapters.bindTitle(this.s, 2132018405, this.innerLayout);
            EmptyViewAdapters.bindSubtitle(this.s, 2132017476, this.innerLayout);
            EmptyViewAdapters.bindImage(this.s, 2131231551, this.innerLayout);
        }

        if ((dirtyFlags & 0x54L) != 0) {
            this.innerLayout.setVisible(subtitleVisible);
        }

        // With no presenter these values are null, so the list loses its adapter and countText its
        // click listener.
        if ((dirtyFlags & 0x44L) != 0) {
            ShapeableImageView view = this.profileImage;
            CircleLoader.loadTransformedImage(view, titleImage, DrawableLoader.loadDrawable(view.getContext(), 2131231274), null, null, false, false);
            this.recyclerView.setAdapter(adapter);
            this.countText.setOnClickListener(countTextOnClickViewClickHandler);
        }

        if ((dirtyFlags & 0x45L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }

        if ((dirtyFlags & 0x64L) != 0) {
            // The like count goes to titleText and the comment count below goes to subtitleText,
            // whatever the local variable names suggest.
            TextBindingAdapters.setText(this.titleText, subtitleTextLikeCountText);
        }

        if ((dirtyFlags & 0x4cL) != 0) {
            TextBindingAdapters.setText(this.subtitleText, dateViewCommentCountText);
        }

        // Called after this binding's own view updates.
        super.innerLayout.c();
    }
}
