/*
 * Holds final references to a list item's root layout, two icons and a title, plus an
 * AiStyleViewModel slot. ShareItemBinding extends it and writes only titleText.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pet.ai.AiStyleViewModel;
import app.databinding.d_2;
import app.databinding.n_2;

public abstract class AbstractItemBinding extends n_2 {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconLeft;

    public final AppCompatImageView iconRight;

    /**
     * ShareItemBinding fills this with a style name picked at random, or with null when no view
     * model is set.
     */
    public final AppCompatTextView titleText;

    /**
     * Assigned by ShareItemBinding.s() and read on each of its binding passes.
     */
    public AiStyleViewModel viewModel;

    public AbstractItemBinding(d_2 bindingComponent,
                               View root,
                               ConstraintLayout rootLayout,
                               AppCompatImageView iconLeft,
                               AppCompatImageView iconRight,
                               AppCompatTextView titleText) {
        super(1, root, bindingComponent);

        this.rootLayout = rootLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
    }
}
