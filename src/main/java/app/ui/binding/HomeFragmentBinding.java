/*
 * Abstract binding holder for a pet home screen layout. It keeps final references to the screen's
 * views: the app bar, three buttons, eight image views, two pagers with a page indicator, three
 * recycler lists and five text views. The constructor hands the component, the root view and the
 * constant 1 to BindingUtil2, then stores each view argument in its field. No binding logic lives
 * here, so it is left to subclasses. Only viewModel is mutable, and it starts null because the
 * constructor never assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.rd.PageIndicatorView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.home2.PetHomeFragment;

/** 宠物主页。 */
public abstract class HomeFragmentBinding extends BindingUtil2 {

    public final LinearLayoutCompat layoutActions;

    public final MaterialButton buttonSave;

    public final MaterialButton buttonDelete;

    public final MaterialButton buttonShare;

    public final View dividerView;

    public final FrameLayout frameContainer;

    public final ShapeableImageView imageAvatar;

    public final AppCompatImageView imageCover;

    public final AppCompatImageView imageBackground;

    public final AppCompatImageView imageLeft;

    public final AppCompatImageView imageRight;

    public final AppCompatImageView imageTop;

    public final AppCompatImageView imageBottom;

    public final ViewPager2 pagerPhotos;

    public final RecyclerView listPets;

    public final RecyclerView listPosts;

    public final RecyclerView listComments;

    public final AppBarLayout appBar;

    public final AppCompatTextView textTitle;

    public final AppCompatTextView textSubtitle;

    public final AppCompatTextView textCount;

    public final AppCompatTextView textDate;

    public final AppCompatTextView textStatus;

    public final ConstraintLayout rootLayout;

    /**
     * Takes the second-to-last constructor argument, while pagerPhotos takes the last; both are
     * ViewPager2, so only their position tells them apart.
     */
    public final ViewPager2 pagerBanner;

    public final PageIndicatorView pageIndicator;

    /**
     * Not final and not set by the constructor, so it stays null until code assigns a
     * PetHomeFragment.
     */
    public PetHomeFragment viewModel;

    public final AppCompatImageView imageBanner;

    /**
     * Arguments arrive in a different order from the field declarations: component and root come
     * first, then appBar, the three buttons, rootLayout and so on, with pagerBanner and
     * pagerPhotos last. Many parameters share a type, so swapping two of them, such as imageLeft
     * and imageRight or listPets and listPosts, still compiles but wires the wrong view to a
     * field.
     */
    public HomeFragmentBinding(
            DataBindingComponent c,
            View root,
            AppBarLayout appBar,
            MaterialButton buttonSave,
            MaterialButton buttonDelete,
            MaterialButton buttonShare,
            ConstraintLayout rootLayout,
            FrameLayout frameContainer,
            AppCompatImageView imageBanner,
            PageIndicatorView pageIndicator,
            ShapeableImageView imageAvatar,
            AppCompatImageView imageCover,
            AppCompatImageView imageBackground,
            AppCompatImageView imageLeft,
            AppCompatImageView imageRight,
            AppCompatImageView imageTop,
            AppCompatImageView imageBottom,
            LinearLayoutCompat layoutActions,
            RecyclerView listPets,
            RecyclerView listPosts,
            RecyclerView listComments,
            AppCompatTextView textTitle,
            AppCompatTextView textSubtitle,
            AppCompatTextView textCount,
            AppCompatTextView textDate,
            AppCompatTextView textStatus,
            View dividerView,
            ViewPager2 pagerBanner,
            ViewPager2 pagerPhotos) {
        // The superclass must be initialised before any field is assigned; the constant 1 is
        // passed through unchanged with the root view and component.
        super(1, root, c);
        this.appBar = appBar;
        this.buttonSave = buttonSave;
        this.buttonDelete = buttonDelete;
        this.buttonShare = buttonShare;
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.imageBanner = imageBanner;
        this.pageIndicator = pageIndicator;
        this.imageAvatar = imageAvatar;
        this.imageCover = imageCover;
        this.imageBackground = imageBackground;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.layoutActions = layoutActions;
        this.listPets = listPets;
        this.listPosts = listPosts;
        this.listComments = listComments;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textCount = textCount;
        this.textDate = textDate;
        this.textStatus = textStatus;
        this.dividerView = dividerView;
        this.pagerBanner = pagerBanner;
        this.pagerPhotos = pagerPhotos;
    }
}
