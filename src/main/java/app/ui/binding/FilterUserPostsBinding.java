/*
 * Adds three view references to the user post-filter binding. Every constructor argument but the
 * last three goes unchanged to BaseDetailBinding, and the last three are kept here as final
 * fields. Nothing else is computed or bound in this class, so screen code reads these fields
 * directly once construction ends.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.DataBindingComponent;
import com.garlador.client.widget.box2d.GravityBox;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.shine.client.libbusinesscore.widget.HeadView;

/**
 * activity_filter_user_posts binding as the collapsing toolbar sees it: the profile views plus the
 * name and info lines that move into the toolbar and the toolbar background that fades in.
 */
public abstract class FilterUserPostsBinding extends BaseDetailBinding {
    /**
     * Each of these three is final and set once, after the parent constructor returns, so a
     * subclass cannot point it at another view.
     */
    public final AppCompatTextView nameText;
    public final AppCompatTextView infoText;
    public final View toolbarBackground;

    /** Same arguments as BaseDetailBinding, in the same order, then the views above. */
    public FilterUserPostsBinding(DataBindingComponent component, View root, AppBarLayout appBar, MaterialButton followButton, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ItemBadgeBinding primaryScores, ItemBadgeBinding secondaryScores, GravityBox gravityBox, HeadView headView, AppCompatImageView avatarImage, ShapeableImageView shapeableAvatar, RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10, AppCompatTextView textView11, AppCompatTextView textView12, AppCompatTextView textView13, AppCompatTextView textView14, AppCompatTextView textView15, View view1, View view2, View view3, View view4, View view5, AppCompatTextView nameText, AppCompatTextView infoText, View toolbarBackground) {
        // Keep this order: most arguments are AppCompatTextView or View, and the names textView1
        // to textView15 and view1 to view5 say nothing about which view each is. Two swapped
        // arguments still compile but hand BaseDetailBinding the wrong view.
        super(component, root, appBar, followButton, headerLayout, bodyLayout, primaryScores, secondaryScores, gravityBox, headView, avatarImage, shapeableAvatar, recyclerView, toolbar, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, view1, view2, view3, view4, view5);
        // Java runs the super call first, so these three fields are still null during any code the
        // parent constructor runs.
        this.nameText = nameText;
        this.infoText = infoText;
        this.toolbarBackground = toolbarBackground;
    }
}
