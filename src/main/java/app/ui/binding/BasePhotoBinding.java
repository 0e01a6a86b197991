/*
 * Abstract binding base holding a ConstraintLayout, a zoomable PhotoView and an image view, all
 * fixed at construction, plus a mutable ImageViewModel field that a subclass binds.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.ui.helpers.ImageViewModel;

public abstract class BasePhotoBinding extends BindingUtil2{
    public final ConstraintLayout rootLayout;
    public final PhotoView photoView;
    public final AppCompatImageView thumbnailView;
    public ImageViewModel viewModel;
    /**
     * Parameters are stored in order (root layout, photo view, thumbnail), and none of them is
     * checked for null.
     */
    public BasePhotoBinding(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout constraintLayout, final PhotoView photoView, final AppCompatImageView appCompatImageView){
        super(1,view,dataBindingComponent);
        this.rootLayout=constraintLayout;
        this.photoView=photoView;
        this.thumbnailView=appCompatImageView;
    }
}
