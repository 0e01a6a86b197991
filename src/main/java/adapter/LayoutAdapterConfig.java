/*
 * Paging binding adapter that inflates one layout for every view type and uses each data item
 * directly as its view model.
 */
package adapter;

import app.dispatch.DiffCallback;

import app.paging.ui.ObservableViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.paging.ui.SelectableItem;

public class LayoutAdapterConfig extends PagingBindingAdapter {
   // default item layout resource, used for every view type
   public int layoutResId = 2131558751;

   @Override
   public int getLayoutId(int viewType) {
      return this.layoutResId;
   }

   /**
    * Chains to the no-arg constructor first, so the diff callback is installed before the layout
    * is overridden.
    */
   public LayoutAdapterConfig(int layoutResId) {
      this();
      this.layoutResId = layoutResId;
   }

   public LayoutAdapterConfig() {
      super(new DiffCallback(19));
   }

   @Override
   public final ObservableViewModel createItemViewModel(int viewType, Object data) {
      // The data must already be a SelectableItem, or this cast throws ClassCastException.
      return (SelectableItem)data;
   }
}
