/*
 * Holds the views of an edit layout (an input field, an image, a stroked title and a progress bar)
 * plus a view model field that subclasses bind against.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;

import app.garlador.ui.ObtaRioViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.text.StrokeTextView;

public abstract class AbstractEditBinding extends e0.n_2
{
    public final AppCompatEditText inputField;
    public final ShapeableImageView imageView;
    public final StrokeTextView titleView;
    public final ProgressBar progressBar;

    public ObtaRioViewModel bindingHolder;

    /**
     * Parameters land in differently named fields: gameDice goes to titleView, scoreView to
     * inputField and avatar to imageView.
     */
    public AbstractEditBinding(e0.d_2 bindingComponent, View root, StrokeTextView gameDice, AppCompatEditText scoreView, ShapeableImageView avatar, ProgressBar progress)
    {
        super(2, root, bindingComponent);
        this.titleView = gameDice;
        this.inputField = scoreView;
        this.imageView = avatar;
        this.progressBar = progress;
    }

}
