package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.DataBindingComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * activity_filter_pet_posts binding as its screen and the collapsing toolbar see it: the profile
 * views plus the name the toolbar shrinks, the toolbar background that fades in and the gradient
 * behind the header.
 */
public abstract class FilterPetPostsBinding extends ProfileBaseBinding {
    public final AppCompatTextView nameText;
    public final View toolbarBackground;
    public final View gradientView;

    /** Same arguments as ProfileBaseBinding, in the same order, then the views above. */
    public FilterPetPostsBinding(DataBindingComponent b0, View root, AppBarLayout appBar, ConstraintLayout contentLayout, ConstraintLayout rightTabView, ItemBadgeBinding leftTabView, ItemBadgeBinding rightTabViewBinding, ShapeableImageView avatarView, ShapeableImageView coverView, AppCompatImageView badgeView, RecyclerView postsList, Toolbar toolbar, AppCompatTextView nameView0, AppCompatTextView nameView, AppCompatTextView bioView, AppCompatTextView followerCountView, AppCompatTextView followingCountView, AppCompatTextView postCountView, View divider2, View divider3, View divider0, View divider1, View divider4, AppCompatTextView nameText, View toolbarBackground, View gradientView) {
        super(b0, root, appBar, contentLayout, rightTabView, leftTabView, rightTabViewBinding, avatarView, coverView, badgeView, postsList, toolbar, nameView0, nameView, bioView, followerCountView, followingCountView, postCountView, divider2, divider3, divider0, divider1, divider4);
        this.nameText = nameText;
        this.toolbarBackground = toolbarBackground;
        this.gradientView = gradientView;
    }
}
