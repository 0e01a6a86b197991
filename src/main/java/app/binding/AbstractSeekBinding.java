/*
 * Holds final references to a screen with a button, a thumbnail, an image view, a progress bar, a
 * RecyclerView and a seek bar, plus a mutable PhotoEditorViewModel field. The constructor hands 2,
 * the root and the binding component to n_2, then stores each view exactly as passed, with no null
 * checks and no listeners attached.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.emoji.picker.PhotoEditorViewModel;
import app.databinding.d_2;
import app.databinding.n_2;

public abstract class AbstractSeekBinding extends n_2 {

    public final MaterialButton button;

    public final ConstraintLayout rootLayout;

    public final ShapeableImageView thumbnailImage;

    public final AppCompatImageView imageView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final AppCompatSeekBar seekBar;

    /**
     * This is the only non-final field, and the constructor leaves it null, so code that reads it
     * has to handle the unset case.
     */
    public PhotoEditorViewModel viewModel;

    public AbstractSeekBinding(d_2 bindingComponent, View root,
                               MaterialButton button,
                               ConstraintLayout rootLayout,
                               ShapeableImageView thumbnailImage,
                               AppCompatImageView imageView,
                               ProgressBar progressBar,
                               RecyclerView recyclerView,
                               AppCompatSeekBar seekBar) {
        super(2, root, bindingComponent);
        this.button = button;
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
    }
}
