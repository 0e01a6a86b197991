/*
 * Holds final references to the crop screen's views (a share button, six text views, the root
 * layout, a CropImageView and a progress bar) plus a PhotoEditorViewModel slot. CropBinding
 * extends it and drives only cropView and progressBar from the view model. The constructor passes
 * 2, the root and the component up, then stores each view as given.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.emoji.picker.PhotoEditorViewModel;
import app.databinding.d_2;
import app.databinding.n_2;

public abstract class AbstractCropBinding extends n_2 {

    public final MaterialButton shareButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView cropHint;

    public final AppCompatTextView rotateLabel;

    public final AppCompatTextView saveLabel;

    public final AppCompatTextView cancelLabel;

    public final ConstraintLayout rootLayout;

    /**
     * CropBinding.b() sets this view's bitmap, crop rectangle and rotation together whenever any
     * view-model bit is dirty.
     */
    public final CropImageView cropView;

    public final ProgressBar progressBar;

    /**
     * Null until CropBinding.s() stores the variable. A null view model leaves the crop view with
     * no bitmap, no rectangle and zero rotation.
     */
    public PhotoEditorViewModel viewModel;

    public AbstractCropBinding(d_2 bindingComponent, View root,
                               MaterialButton shareButton,
                               AppCompatTextView titleText,
                               AppCompatTextView subtitleText,
                               AppCompatTextView cropHint,
                               AppCompatTextView rotateLabel,
                               AppCompatTextView saveLabel,
                               AppCompatTextView cancelLabel,
                               ConstraintLayout rootLayout,
                               CropImageView cropView,
                               ProgressBar progressBar) {
        super(2, root, bindingComponent);
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cropHint = cropHint;
        this.rotateLabel = rotateLabel;
        this.saveLabel = saveLabel;
        this.cancelLabel = cancelLabel;
        this.rootLayout = rootLayout;
        this.cropView = cropView;
        this.progressBar = progressBar;
    }
}
