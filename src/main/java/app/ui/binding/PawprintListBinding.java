/*
 * Abstract data-binding base for a list layout. It keeps final references to two StrokeTextView
 * headings, a container layout, three image views, a RecyclerView and two plain text views, one
 * named for the empty state and one for a footer. It also holds a mutable InventoryListViewModel
 * slot. Subclasses of n_2 supply the logic that binds that model to these views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.widget.text.StrokeTextView;

import app.share.InventoryListViewModel;
import app.databinding.d_2;
import app.databinding.n_2;

public abstract class PawprintListBinding extends n_2 {

    public final StrokeTextView titleText;

    public final ConstraintLayout container;

    public final StrokeTextView headerText;

    public final AppCompatImageView imageView1;

    public final AppCompatImageView imageView2;

    public final AppCompatImageView imageView3;

    public final RecyclerView recyclerView;

    public final AppCompatTextView emptyText;

    public final AppCompatTextView footerText;

    /**
     * Left null by the constructor; subclasses assign it when a model is bound, so anything that
     * reads it must handle null.
     */
    public InventoryListViewModel mViewModel;

    public PawprintListBinding(d_2 _bindingComponent, View _root, StrokeTextView titleText, ConstraintLayout container, StrokeTextView headerText, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3, RecyclerView recyclerView, AppCompatTextView emptyText, AppCompatTextView footerText) {
        super(1, _root, _bindingComponent);
        this.titleText = titleText;
        this.container = container;
        this.headerText = headerText;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

}
