/*
 * Keeps direct references to the views of a content header: an app bar, a back button, three
 * shaped images, a list, tabs, a toolbar and four text labels, so code holding the binding can
 * reach them without lookups. The constructor takes each view already resolved, stores it in a
 * final field and hands the component, root view and the constant 4 to the superclass; the view
 * model field is left for callers to assign.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import app.gartavio.WalkRecordViewModel;

public abstract class ContentHeaderBinding extends e0.n_2 {

    public final AppBarLayout appbar;
    public final AppCompatImageView backButton;
    public final ShapeableImageView backdropImage;
    public final ShapeableImageView profileImage;
    public final ShapeableImageView toolbarImage;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView backdropLabel;
    public final AppCompatTextView brandLabel;
    public final AppCompatTextView copyrightText;

    public ContentHeaderBinding(
            e0.d_2 component,
            View view,
            AppBarLayout appbar,
            AppCompatImageView backButton,
            ShapeableImageView backdropImage,
            ShapeableImageView profileImage,
            ShapeableImageView toolbarImage,
            RecyclerView recyclerView,
            TabLayout tabLayout,
            Toolbar toolbar,
            AppCompatTextView backdropLabel,
            AppCompatTextView brandLabel,
            AppCompatTextView copyrightText,
            AppCompatTextView toggleContentText) {
        super(4, view, component);
        this.appbar = appbar;
        this.backButton = backButton;
        this.backdropImage = backdropImage;
        this.profileImage = profileImage;
        this.toolbarImage = toolbarImage;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.backdropLabel = backdropLabel;
        this.brandLabel = brandLabel;
        this.copyrightText = copyrightText;
        // Setting toggleContentText here is valid even though its declaration sits below the
        // constructor, because Java requires each final field to be assigned exactly once per
        // constructor, not in declaration order.
        this.toggleContentText = toggleContentText;
    }

    public final AppCompatTextView toggleContentText;

    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it.
     */
    public WalkRecordViewModel viewModel;
}
