/*
 * Holds the views of a pet card layout and a ShareViewModel handler, for a subclass to bind. The
 * views are a stroked text view, two images, a progress bar, two text views and a divider, and the
 * constructor only stores references to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.widget.text.StrokeTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.share.ShareViewModel;

public abstract class PetCardBinding5 extends BindingUtil2 {

    public final View divider;
    public final AppCompatImageView ivLeft;
    public final AppCompatImageView ivRight;
    public final ConstraintLayout layoutRoot;
    public final ProgressBar progress;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvName;
    public final StrokeTextView tvStroke;

    /**
     * The constructor leaves this null, and no code here assigns it.
     */
    public ShareViewModel strokeHandler;

    /**
     * tvStroke comes first in the parameters although it is declared last. Each argument is stored
     * under its own name, so argument order decides which view each field holds.
     */
    public PetCardBinding5(DataBindingComponent bindingComponent, View view, StrokeTextView tvStroke, ConstraintLayout layoutRoot, AppCompatImageView ivLeft, AppCompatImageView ivRight, ProgressBar progress, AppCompatTextView tvName, AppCompatTextView tvDesc, View divider) {
        super(2, view, bindingComponent);
        this.tvStroke = tvStroke;
        this.layoutRoot = layoutRoot;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.progress = progress;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.divider = divider;
    }
}
