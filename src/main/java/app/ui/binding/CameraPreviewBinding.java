/*
 * Abstract binding that keeps final references to views used alongside a CameraPreview: an image
 * view, an avatar, two linear layouts and the root constraint layout. It also has an assignable
 * CameraViewModel field that stays null until set. The concrete subclass supplies every view
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.camera.CameraPreview;

import app.camera2.CameraViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class CameraPreviewBinding extends BindingUtil2
{
    public final ImageView imageView;
    public final CameraPreview cameraPreview;
    public final LinearLayoutCompat toolbarLayout;
    public final ShapeableImageView avatarView;
    public final LinearLayoutCompat bottomLayout;
    public final ConstraintLayout rootLayout;
    public CameraViewModel viewModel;

    /**
     * Parameter order differs from field order: toolbarLayout comes second, cameraPreview third
     * and rootLayout fourth. Callers must follow this order, because two same-typed views passed
     * the other way round still compile but end up in each other's fields.
     */
    public CameraPreviewBinding(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageView, final LinearLayoutCompat toolbarLayout, final CameraPreview cameraPreview, final ConstraintLayout rootLayout, final ShapeableImageView avatarView, final LinearLayoutCompat bottomLayout) {
        super(2, view, dataBindingComponent);
        this.imageView = imageView;
        this.toolbarLayout = toolbarLayout;
        this.cameraPreview = cameraPreview;
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.bottomLayout = bottomLayout;
    }
}
