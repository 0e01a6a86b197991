/*
 * Adds one view reference to the retailer post-filter binding. Every constructor argument but the
 * last goes unchanged to PetFormBaseBinding, and the last is kept here as a final field. Nothing
 * else is computed or bound in this class, so screen code reads the field directly once
 * construction ends.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * activity_filter_retailer_posts binding as the collapsing toolbar sees it: the retailer views plus
 * the toolbar background that fades in as the header collapses.
 */
public abstract class FilterRetailerPostsBinding extends PetFormBaseBinding {
    /**
     * Final, so it is set exactly once, in the constructor, and a subclass cannot point it at
     * another view.
     */
    public final View toolbarBackground;

    /** Same arguments as PetFormBaseBinding, in the same order, then the views above. */
    public FilterRetailerPostsBinding(e0.d_2 localBindingComponent, View root, AppBarLayout appBar, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ItemBadgeBinding firstItem, ItemBadgeBinding secondItem, FrameLayout frameContainer, ShapeableImageView avatarImage, AppCompatImageView leftIcon, AppCompatImageView rightIcon, ShapeableImageView coverImage, LinearLayoutCompat actionBar, RecyclerView listView, Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView captionText, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView hintText, AppCompatTextView detailText, AppCompatTextView statusText, AppCompatTextView nameText, AppCompatTextView emailText, AppCompatTextView phoneText, AppCompatTextView addressText, AppCompatTextView extraText, AppCompatTextView footerText, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View dividerSix, View toolbarBackground) {
        // Keep this order: most of these arguments are AppCompatTextView or View, so two swapped
        // arguments still compile but hand the parent the wrong view.
        super(localBindingComponent, root, appBar, headerLayout, bodyLayout, firstItem, secondItem, frameContainer, avatarImage, leftIcon, rightIcon, coverImage, actionBar, listView, toolbar, titleText, subtitleText, captionText, labelText, valueText, hintText, detailText, statusText, nameText, emailText, phoneText, addressText, extraText, footerText, dividerOne, dividerTwo, dividerThree, dividerFour, dividerFive, dividerSix);
        // Java runs the super call first, so this field is still null while the parent constructor
        // runs; it is usable only from here on.
        this.toolbarBackground = toolbarBackground;
    }
}
