/*
 * Holds the views of the AI-style list layout and the AiStyleViewModel bound to them.
 * ListBindingImpl assigns the views from the mapped views and fills them in executeBindings,
 * registering observers in slots 0 and 1.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.pet.ai.AiStyleViewModel;

public abstract class ListBindingBase extends BindingUtil2 {

    // Fields

    public final MaterialButton button;

    public final ShapeableImageView avatarView;

    public final AppCompatImageView badgeView;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleView;

    /**
     * Set by setVariable and read once per pass. While it is null, the adapter, title and button
     * text stay null.
     */
    public AiStyleViewModel viewModel;

    // Constructors

    public ListBindingBase(DataBindingComponent component, View root, MaterialButton button, ShapeableImageView avatarView, AppCompatImageView badgeView, RecyclerView recyclerView, AppCompatTextView titleView) {
        super(2, root, component);
        this.button = button;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
