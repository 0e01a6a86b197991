/*
 * Abstract binding holding a screen's layout, avatar, RecyclerView, toolbar, title and subtitle
 * texts and a divider; contentPresenter is the only non-final field and the constructor leaves it
 * null. Parameters follow a different order from the field declarations: contentLayout,
 * avatarImage, recyclerView, toolbar, titleText, subtitleText, then the divider last as a plain
 * View. Title and subtitle share a type, so swapping them would still compile.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.breed.PetDetailViewModel;

public abstract class ListScreenBinding2 extends e0.n_2 {
    public final ShapeableImageView avatarImage;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public PetDetailViewModel contentPresenter;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitleText;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;

    public ListScreenBinding2(e0.d_2 dataBindingComponent, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, RecyclerView recyclerView2, Toolbar toolbar2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2) {
        super(2, view, dataBindingComponent);
        this.contentLayout = constraintLayout;
        this.avatarImage = shapeableImageView;
        this.recyclerView = recyclerView2;
        this.toolbar = toolbar2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.divider = view2;
    }
}
