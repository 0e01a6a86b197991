/*
 * Abstract binding base for a list screen: it holds an included ItemBadgeBinding used as the
 * toolbar, a RecyclerView, and a NotificationListViewModel field that the constructor does not
 * set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import notifications.NotificationListViewModel;

public abstract class ListBaseBinding extends BindingUtil2 {
    public NotificationListViewModel viewModel;

    @NonNull
    public final ItemBadgeBinding toolbar;
    @NonNull
    public final RecyclerView list;

    /**
     * Passes 3 to BindingUtil2 with the root and component, then stores both views.
     */
    public ListBaseBinding(DataBindingComponent b0, @NonNull View root, @NonNull ItemBadgeBinding toolbar, @NonNull RecyclerView list) {
        super(3, root, b0);
        this.toolbar = toolbar;
        this.list = list;
    }

}
