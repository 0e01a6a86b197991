/*
 * Abstract binding base that holds four views of a photo header and a BusinessCardDetailViewModel
 * slot for subclasses to fill. The constructor passes the root, the component and the value 1 on
 * to BindingUtil2 and stores the views it is given.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import businesscard.BusinessCardDetailViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class ImageBindingBase extends BindingUtil2 {
    public final AppCompatImageView avatarImage;
    /**
     * Starts as null; nothing in this class assigns it.
     */
    public BusinessCardDetailViewModel bindingModel;
    public final ConstraintLayout photoLayout;
    public final ShapeableImageView shapeableImage;
    public final View photoOverlay;

    public ImageBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView imageview_filter, ConstraintLayout headerLayout, ShapeableImageView layoutGender, View statusOverlay) {
        super(1, root, bindingComponent);
        this.avatarImage = imageview_filter;
        this.photoLayout = headerLayout;
        this.shapeableImage = layoutGender;
        this.photoOverlay = statusOverlay;
    }
}
