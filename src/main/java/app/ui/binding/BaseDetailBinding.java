/*
 * Holds the view references of a profile detail layout for data binding. These are the app bar,
 * follow button, two layout sections, two nested badge bindings, avatar images, list, toolbar,
 * fifteen text views and five plain views. The constructor passes the root and component to
 * BindingUtil2 and then stores each supplied view in a final field. The set of views is therefore
 * fixed for the binding's lifetime, and only viewModel can be reassigned. The class is abstract,
 * so only a subclass can be instantiated.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.detail.UserProfileViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.box2d.GravityBox;
import com.shine.client.libbusinesscore.widget.HeadView;

public abstract class BaseDetailBinding extends BindingUtil2 {

    /**
     * Unlike the view fields this one is not final, so it starts unset and can be replaced after
     * construction.
     */
    public UserProfileViewModel viewModel;
    public final AppBarLayout appBar;
    public final MaterialButton followButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    /**
     * The two score areas are separate nested bindings of the same type; each keeps its own views
     * and state.
     */
    public final ItemBadgeBinding primaryScores;
    public final ItemBadgeBinding secondaryScores;
    public final GravityBox gravityBox;
    public final HeadView headView;
    public final AppCompatImageView avatarImage;
    public final ShapeableImageView shapeableAvatar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView12;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView14;
    public final AppCompatTextView textView15;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;

    /**
     * Arguments are stored by position, so callers must keep this exact order. Fifteen parameters
     * share AppCompatTextView and five share View, so swapping two of them still compiles but
     * wires the wrong view to the field.
     */
    public BaseDetailBinding(DataBindingComponent component, View root, AppBarLayout appBar, MaterialButton followButton, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ItemBadgeBinding primaryScores, ItemBadgeBinding secondaryScores, GravityBox gravityBox, HeadView headView, AppCompatImageView avatarImage, ShapeableImageView shapeableAvatar, RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10, AppCompatTextView textView11, AppCompatTextView textView12, AppCompatTextView textView13, AppCompatTextView textView14, AppCompatTextView textView15, View view1, View view2, View view3, View view4, View view5) {
        super(4, root, component);
        this.appBar = appBar;
        this.followButton = followButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.primaryScores = primaryScores;
        this.secondaryScores = secondaryScores;
        this.gravityBox = gravityBox;
        this.headView = headView;
        this.avatarImage = avatarImage;
        this.shapeableAvatar = shapeableAvatar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }
}
