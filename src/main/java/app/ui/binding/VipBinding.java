/*
 * Extends MainScreenBinding with one more view, collapsedView. The constructor forwards its first
 * thirty-five arguments unchanged and in order to the MainScreenBinding constructor, then stores
 * the last argument. The class is abstract and has no other members, so all binding work lies in
 * the superclass and in subclasses.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.rd.PageIndicatorView;

/**
 * activity_vip binding as the collapsing toolbar sees it: the main screen views plus the toolbar
 * container, which is shown only while the app bar is collapsed.
 */
public abstract class VipBinding extends MainScreenBinding {
    /**
     * Typed as plain View, so callers can show or hide it without knowing its widget class. It is
     * final and set only once, in the constructor.
     */
    public final View collapsedView;

    /** Same arguments as MainScreenBinding, in the same order, then the toolbar container. */
    public VipBinding(e0.d_2 dataBindingComponent, View view, AppBarLayout appBarLayout, MaterialButton materialButton, ConstraintLayout constraintLayout, MaterialButton materialButton2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ShapeableImageView shapeableImageView, PageIndicatorView pageIndicatorView, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16, View view2, ViewPager2 viewPager2, View collapsedView) {
        // The superclass call must come first. The sixteen text views share one type, so a swap
        // among them compiles and binds the wrong view. view2 and collapsedView are both plain
        // View, so swapping those two also compiles and hands the toolbar container to the wrong
        // slot.
        super(dataBindingComponent, view, appBarLayout, materialButton, constraintLayout, materialButton2, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, shapeableImageView, pageIndicatorView, appCompatImageView, linearLayoutCompat, linearLayoutCompat2, recyclerView, toolbar, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView11, appCompatTextView12, appCompatTextView13, appCompatTextView14, appCompatTextView15, appCompatTextView16, view2, viewPager2);
        // This is assigned only after super returns. Any superclass constructor code that reaches
        // collapsedView through an override would therefore see null.
        this.collapsedView = collapsedView;
    }
}
