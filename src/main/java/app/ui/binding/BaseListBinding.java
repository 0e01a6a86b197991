/*
 * Abstract data-binding base for a tag detail page: the constructor hands the root view and
 * component to BindingUtil2 and stores every resolved view in a final field. These include two
 * nested bindings, one for a badge header and one for an item row, plus a RecyclerView, a Toolbar
 * and several text and image views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.device.tag.TagDetailViewModel;

public abstract class BaseListBinding extends BindingUtil2 {
    /**
     * The TagDetailViewModel reference is the only mutable member; the constructor never sets it,
     * so it reads null until a caller assigns it.
     */
    public TagDetailViewModel pageHelper;
    public final ItemBadgeBinding headerBinding;
    public final FrameLayout container;
    public final AbstractItemBinding5 itemBinding;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView iconImage;
    public final RecyclerView recyclerList;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final TextView footerText;
    public final TextView hintText;
    public final View dividerView;
    
    public BaseListBinding(final DataBindingComponent dataBindingComponent, final View view, final ItemBadgeBinding headerBinding, final FrameLayout container, final AbstractItemBinding5 itemBinding, final ShapeableImageView avatarImage, final AppCompatImageView iconImage, final RecyclerView recyclerList, final Toolbar toolbar, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView detailText, final TextView footerText, final TextView hintText, final View dividerView) {
        // The superclass constructor runs before any field here is assigned, so the view fields
        // are still unset during that call.
        super(3, view, dataBindingComponent);
        this.headerBinding = headerBinding;
        this.container = container;
        this.itemBinding = itemBinding;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.dividerView = dividerView;
    }
}
