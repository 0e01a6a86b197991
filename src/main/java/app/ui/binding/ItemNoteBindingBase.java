/*
 * Abstract base for a rank-entry row binding. It stores the six views it is given: a container, an
 * image, a text view, a stroke text view and two divider views. It passes 1, the root view and the
 * component to the e0.n_2 constructor. Subclasses decide how setModel() fills these views from an
 * ObtaRioRankEntry, which may be null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.text.StrokeTextView;

import app.obtario.ObtaRioRankEntry;

public abstract class ItemNoteBindingBase extends e0.n_2 {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final StrokeTextView strokeTextView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Nullable; subclasses receive it through setModel().
     */
    @Nullable
    public ObtaRioRankEntry model;

    public ItemNoteBindingBase(
            e0.d_2 component,
            View view,
            ShapeableImageView imageView,
            ConstraintLayout container,
            AppCompatTextView textView,
            StrokeTextView strokeTextView,
            View topDivider,
            View bottomDivider) {

        super(1, view, component);
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
        this.strokeTextView = strokeTextView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setModel(@Nullable ObtaRioRankEntry model);
}
