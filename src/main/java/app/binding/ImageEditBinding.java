/*
 * Holds the views of the photo-editor layout and the PhotoEditorViewModel bound to them, for
 * ImageEditBindingImpl to fill in. The constructor passes 2 to the base, and the subclass
 * registers observers in slots 0 and 1: slot 0 for the loading LiveData and slot 1 for the view
 * model.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.ZoomView;
import com.garlador.client.libmeitu.widget.ToolBar;
import com.xiaopo.flying.sticker.StickerView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.emoji.picker.PhotoEditorViewModel;

public abstract class ImageEditBinding extends BindingUtil2 {

    // Fields

    public final ConstraintLayout rootLayout;

    public final ToolBar toolBar;

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final ProgressBar progressBar;

    public final StickerView stickerView;

    /**
     * This is a different type from toolBar, and both are kept.
     */
    public final Toolbar toolbar;

    public final ZoomView zoomView;

    /**
     * Written by the subclass's setVariable and read once at the start of each executeBindings
     * pass.
     */
    public PhotoEditorViewModel viewModel;

    // Constructors

    public ImageEditBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, ToolBar toolBar, AppCompatImageView firstImage, AppCompatImageView secondImage, ProgressBar progressBar, StickerView stickerView, Toolbar toolbar, ZoomView zoomView) {
        super(2, root, component);
        this.rootLayout = rootLayout;
        this.toolBar = toolBar;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.progressBar = progressBar;
        this.stickerView = stickerView;
        this.toolbar = toolbar;
        this.zoomView = zoomView;
    }

}
