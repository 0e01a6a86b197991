/*
 * Holds a title text view, an avatar image and a list for a layout bound to an
 * ImageUpdateViewModel, and declares no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.camera2.ImageUpdateViewModel;

public abstract class ListHeaderBinding extends e0.n_2 {
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public ImageUpdateViewModel viewModel;
    public final MaterialTextView titleText;

    public final ShapeableImageView avatarImage;

    public final RecyclerView recyclerView;


public ListHeaderBinding(e0.d_2 dataBindingComponent, View view, MaterialTextView materialTextView, ShapeableImageView shapeableImageView, RecyclerView recyclerView2) {
    super(2, view, dataBindingComponent);
    this.titleText = materialTextView;
    this.avatarImage = shapeableImageView;
    this.recyclerView = recyclerView2;
}
}
