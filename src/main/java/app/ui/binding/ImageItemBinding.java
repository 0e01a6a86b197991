/*
 * Abstract binding holder for a single image item: it passes the component, root view and constant
 * 1 to BindingUtil2 and keeps the image view, while the ImageLoadState viewModel stays null until
 * assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.web.ImageLoadState;

public abstract class ImageItemBinding extends BindingUtil2 {

    public final AppCompatImageView imageView;

    public ImageLoadState viewModel;

    public ImageItemBinding(
            DataBindingComponent component,
            View view,
            AppCompatImageView imageView) {
        super(1, view, component);
        this.imageView = imageView;
    }

}
