/*
 * Holds the camera screen's views in final fields, set once by the constructor from what a
 * subclass passes in, plus one assignable slot for the bound CameraViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.ui.camera.CameraPreview;
import com.google.android.material.imageview.ShapeableImageView;

import app.camera2.CameraViewModel;
import app.databinding.BindingUtil2;

/**
 * Base of the camera screen binding: the top and bottom bars, the camera preview, the flash
 * level panel, the gallery thumbnail, and the bound CameraViewModel.
 */
public abstract class BaseCameraBinding extends BindingUtil2 {
    public final ImageView captureButton;
    public final LinearLayoutCompat topBarLayout;
    public final CameraPreview cameraPreview;
    public final ConstraintLayout flashLevelLayout;
    public final ShapeableImageView galleryButton;
    public final LinearLayoutCompat bottomBarLayout;
    /**
     * The only non-final field, so a CameraViewModel can be bound after the views are fixed; it is
     * null until then.
     */
    public CameraViewModel viewModel;

    protected BaseCameraBinding(Object bindingComponent, View root, ImageView captureButton,
            LinearLayoutCompat topBarLayout, CameraPreview cameraPreview, ConstraintLayout flashLevelLayout,
            ShapeableImageView galleryButton, LinearLayoutCompat bottomBarLayout) {
        // The count 2 goes to BindingUtil2, which the other bindings here match to their observed
        // local fields, such as 1 for field 0 and 3 for fields 0 to 2.
        super(2, root, bindingComponent);
        this.captureButton = captureButton;
        this.topBarLayout = topBarLayout;
        this.cameraPreview = cameraPreview;
        this.flashLevelLayout = flashLevelLayout;
        this.galleryButton = galleryButton;
        this.bottomBarLayout = bottomBarLayout;
    }
}
