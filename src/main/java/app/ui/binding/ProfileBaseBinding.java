/*
 * Abstract binding base for a screen with an app bar, avatar and cover images, name, bio and count
 * texts, and a posts list. The constructor takes the root view plus twenty-one inflated views and
 * included ItemBadgeBindings, and stores each in a final public field. The PetViewModel field is
 * not set here. Before storing the views, the constructor passes 4 to BindingUtil2 together with
 * the root and component.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.detail.PetViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileBaseBinding extends BindingUtil2 {
    public PetViewModel viewModel;

    public final AppBarLayout appBar;
    public final ConstraintLayout contentLayout;
    /**
     * rightTabView is a plain ConstraintLayout and is separate from rightTabViewBinding below.
     * Each arrives as its own constructor argument.
     */
    public final ConstraintLayout rightTabView;
    public final ItemBadgeBinding leftTabView;
    public final ItemBadgeBinding rightTabViewBinding;
    public final ShapeableImageView avatarView;
    public final ShapeableImageView coverView;
    public final AppCompatImageView badgeView;
    public final RecyclerView postsList;
    public final Toolbar toolbar;
    public final AppCompatTextView nameView;
    /**
     * Both are AppCompatTextView, and the constructor receives them in the order nameView0, then
     * nameView.
     */
    public final AppCompatTextView nameView0;
    public final AppCompatTextView bioView;
    public final AppCompatTextView followerCountView;
    public final AppCompatTextView followingCountView;
    public final AppCompatTextView postCountView;
    /**
     * The divider fields are declared in the order 4, 2, 3, 0, 1, but the constructor takes them
     * in the order 2, 3, 0, 1, 4. They all share the View type, so a misordered call compiles and
     * binds the wrong divider.
     */
    public final View dividerView4;
    public final View dividerView2;

    public final View dividerView3;

    public final View dividerView0;
    public final View dividerView1;

    /**
     * Many neighbouring parameters share a type: two ConstraintLayouts, two ItemBadgeBindings, two
     * ShapeableImageViews, six text views and five dividers. The argument order at the call site
     * is therefore the only thing that ties each view to its field.
     */
    public ProfileBaseBinding(DataBindingComponent b0,
                              @NonNull View root,
                              @NonNull AppBarLayout appBar,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull ConstraintLayout rightTabView,
                              @NonNull ItemBadgeBinding leftTabView,
                              @NonNull ItemBadgeBinding rightTabViewBinding,
                              @NonNull ShapeableImageView avatarView,
                              @NonNull ShapeableImageView coverView,
                              @NonNull AppCompatImageView badgeView,
                              @NonNull RecyclerView postsList,
                              @NonNull Toolbar toolbar,
                              @NonNull AppCompatTextView nameView0,
                              @NonNull AppCompatTextView nameView,
                              @NonNull AppCompatTextView bioView,
                              @NonNull AppCompatTextView followerCountView,
                              @NonNull AppCompatTextView followingCountView,
                              @NonNull AppCompatTextView postCountView,
                              @NonNull View divider2,
                              @NonNull View divider3,
                              @NonNull View divider0,
                              @NonNull View divider1,
                              @NonNull View divider4) {
        // 4 is passed to BindingUtil2 with the root and component, and every field is assigned
        // afterwards.
        super(4, root, b0);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.rightTabView = rightTabView;
        this.leftTabView = leftTabView;
        this.rightTabViewBinding = rightTabViewBinding;
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.badgeView = badgeView;
        this.postsList = postsList;
        this.toolbar = toolbar;
        this.nameView = nameView;
        this.nameView0 = nameView0;
        this.bioView = bioView;
        this.followerCountView = followerCountView;
        this.followingCountView = followingCountView;
        this.postCountView = postCountView;
        this.dividerView2 = divider2;
        this.dividerView3 = divider3;
        this.dividerView0 = divider0;
        this.dividerView1 = divider1;
        this.dividerView4 = divider4;
    }

}
