/*
 * Holds two views from an item layout for a data-binding class, plus a slot for an observable view
 * model that subclasses bind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.paging.ui.ObservableViewModel;

public abstract class AbstractItemBinding4 extends BindingUtil2 {
   public ObservableViewModel viewModel;
   public final Object target;
   public final View root;

   /**
    * The badge-and-group overload passes 2 to the parent and the two-view overload passes 1; both
    * fill the same two fields.
    */
   public AbstractItemBinding4(DataBindingComponent component, View rootView, ItemBadgeBinding badge, ViewGroup group) {
      super(2, rootView, component);
      this.target = badge;
      this.root = group;
   }

   public AbstractItemBinding4(DataBindingComponent component, View rootView, View first, View second) {
      super(1, rootView, component);
      this.target = first;
      this.root = second;
   }
}
