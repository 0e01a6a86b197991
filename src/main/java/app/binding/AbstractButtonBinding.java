/*
 * Holds final references to the share-preview layout's views (a share button, a preview image, two
 * icons and a divider) plus a view model slot that a subclass fills in. PreviewBinding extends it
 * and binds these views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.pet.ai.AiStyleViewModel;
import app.databinding.d_2;
import app.databinding.n_2;

public abstract class AbstractButtonBinding extends n_2 {

    public final MaterialButton shareButton;

    public final AppCompatImageView previewImage;

    public final AppCompatImageView shareIcon;

    public final AppCompatImageView closeIcon;

    public final View divider;

    /**
     * Left null by the constructor. PreviewBinding.s() assigns it, and its b() reads it for the
     * loading flag, the cache file and the share click.
     */
    public AiStyleViewModel viewModel;

    public AbstractButtonBinding(d_2 bindingComponent,
                                 View root,
                                 MaterialButton shareButton,
                                 AppCompatImageView previewImage,
                                 AppCompatImageView shareIcon,
                                 AppCompatImageView closeIcon,
                                 View divider) {
        super(2, root, bindingComponent);

        this.shareButton = shareButton;
        this.previewImage = previewImage;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.divider = divider;
    }
}
