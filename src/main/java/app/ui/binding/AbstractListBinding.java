/*
 * Holds the views of a list layout (a stroked text, a constraint layout, two image views, a
 * RecyclerView, two text views and an included note binding) plus a TeamInventoryViewModel for
 * subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.share.TeamInventoryViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.text.StrokeTextView;

public abstract class AbstractListBinding extends e0.n_2
{
    public final StrokeTextView imageView;
    public final ConstraintLayout iconView;
    public final ShapeableImageView firstTextView;
    public final AppCompatImageView secondTextView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView footer;
    public final AppCompatTextView titleView;
    public final ItemNoteBindingBase noteBinding;

    public TeamInventoryViewModel adapterHolder;

    /**
     * Field names do not follow the types: imageView receives the StrokeTextView, iconView the
     * ConstraintLayout, firstTextView and secondTextView the two image views, and footer and
     * titleView the two text views.
     */
    public AbstractListBinding(e0.d_2 bindingComponent, View root, StrokeTextView gameDice, ConstraintLayout image, ShapeableImageView container, AppCompatImageView recyclerView, RecyclerView collection, AppCompatTextView refreshLayout, AppCompatTextView random, ItemNoteBindingBase note)
    {
        super(2, root, bindingComponent);
        this.imageView = gameDice;
        this.iconView = image;
        this.firstTextView = container;
        this.secondTextView = recyclerView;
        this.recyclerView = collection;
        this.footer = refreshLayout;
        this.titleView = random;
        this.noteBinding = note;
    }

}
