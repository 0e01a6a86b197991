/*
 * Abstract base binding for a member row. It holds the row's avatar, pet layout, nested list and
 * two text views as final fields, plus the MemberViewModel that a subclass binds into them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.badge.MemberViewModel;
import app.databinding.BindingUtil2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class RecyclerItemBinding extends BindingUtil2 {

    public MemberViewModel itemModel;

    /**
     * Only stores the views it receives. Finding the views and all update logic belong to the
     * subclass that calls this constructor.
     */
    public RecyclerItemBinding(e0.d_2 _bindingComponent, View _root, ShapeableImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(1, _root, _bindingComponent);
        this.avatar = imageView;
        this.petLayout = constraintLayout;
        this.list = recyclerView;
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
    }

    public final ShapeableImageView avatar;

    public final RecyclerView list;

    public final ConstraintLayout petLayout;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;
}
