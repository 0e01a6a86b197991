/*
 * Paged list with single or multi selection: a subclass supplies the state through createState,
 * and both source factories store it in state, which click handling and setSelectedItems scan to
 * flip each row's selected flag. The adapter is created once and reused, so row refreshes and
 * getListState target the same instance. The current picks live in selectedItems, and each change
 * is posted to selectedLiveData: true after a click changes the selection, false after a repeat
 * click or a programmatic set.
 */
package adapter;


import androidx.recyclerview.widget.RecyclerView;

import app.model2.ValueHolder;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.paging.ui.BaseRemoteMediator;
import app.paging.ui.FlowPagingSource;
import app.paging.ui.ItemClickListener;
import app.paging.ui.PagedViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.paging.ui.SelectableItem;

public abstract class SelectionAdapter extends BaseRemoteMediator implements ItemClickListener {
   /**
    * Replaced on each createSource or createPagingSource call; single-select clicks read its items
    * without a null check, so one of those calls must run first.
    */
   public volatile PagedViewModel state;
   public final MutableLiveData selectedLiveData = new MutableLiveData((Object)null);
   public boolean multiSelect = false;
   /**
    * Null until the first selection; getSelected treats null and empty alike.
    */
   public List selectedItems;
   public LayoutAdapterConfig adapterConfig;

   public abstract PagedViewModel createState();

   @Override
   public final PagedViewModel createSource() {
      this.state = this.createState();
      return this.state;
   }

   @Override
   public PagingBindingAdapter createAdapter() {
      if (this.adapterConfig == null) {
         this.adapterConfig = new LayoutAdapterConfig();
      }

      return this.adapterConfig;
   }

   @Override
   public final FlowPagingSource createPagingSource() {
      this.state = this.createState();
      return this.state;
   }

   public final ValueHolder getSelected() {
      if (this.selectedItems == null) {
         return null;
      } else {
         return this.selectedItems.isEmpty() ? null : (ValueHolder)this.selectedItems.get(0);
      }
   }

   public void handleItemClick(View v, ValueHolder item, Object dto) {
      int i;
      SelectableItem adapter;
      SelectableItem dto2;
      if (!this.multiSelect) {
         // Clicking the current single selection again changes nothing and only posts false.
         if (item.equals(this.getSelected())) {
            this.selectedLiveData.setValue(false);
            return;
         }

         List items = this.state.items;
         if (items != null) {
            for(i = 0; i < items.size(); ++i) {
               adapter = (SelectableItem)items.get(i);
               boolean selected = adapter.selected;
               // Rows match on getValue() equality, so each row ends selected exactly when its
               // value equals the clicked one, and only rows whose flag actually changes are
               // refreshed.
               boolean matches = ((ValueHolder)adapter.item).getValue().equals(item.getValue());
               if (selected != matches) {
                  adapter.setSelected(matches);
                  this.createAdapter().notifyItemChanged(i);
               }
            }
         }

         this.selectedItems = Arrays.asList(item);
         this.selectedLiveData.setValue(true);
         return;
      }

      // In multi-select mode, dto is the clicked row's SelectableItem and its flag is toggled
      // directly, with no notifyItemChanged call.
      dto2 = (SelectableItem)dto;
      if (dto2.selected) {
         // Removes the first equal entry, and if none is found the flag is still toggled and true
         // is posted.
         Iterator iterator = this.selectedItems.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               dto2.setSelected(!dto2.selected);
               this.selectedLiveData.setValue(true);
               return;
            }

            ValueHolder value = (ValueHolder)iterator.next();
            if (value.equals(item)) {
               this.selectedItems.remove(value);
               break;
            }
         }
      } else {
         if (this.selectedItems == null) {
            this.selectedItems = new ArrayList();
         }

         this.selectedItems.add(item);
      }

      dto2.setSelected(!dto2.selected);
      this.selectedLiveData.setValue(true);
   }

   public final void selectSingle(ValueHolder item) {
      this.setSelectedItems(Arrays.asList(item));
   }

   /**
    * Clears the rows of the old selection, stores a copy of the new list (null clears it), then
    * marks the rows of the new selection; e.g. old [A], new [B] refreshes A's row as unselected
    * and B's row as selected. Rows match by ValueHolder.equals, and only the first matching row
    * for each item changes.
    */
   public final void setSelectedItems(List selections) {
      int size;
      int i;
      SelectableItem value;
      if (this.selectedItems != null && this.state != null && this.state.items != null) {
         Iterator iterator = this.selectedItems.iterator();

         while(iterator.hasNext()) {
            ValueHolder unselect = (ValueHolder)iterator.next();
            size = this.state.items.size();

            for(i = 0; i < size; ++i) {
               value = (SelectableItem)this.state.items.get(i);
               if (((ValueHolder)value.item).equals(unselect)) {
                  value.setSelected(false);
                  this.createAdapter().notifyItemChanged(i);
                  break;
               }
            }
         }
      }

      if (selections != null) {
         // Copying keeps the stored list independent of the caller's list and lets later
         // multi-select clicks add to it.
         this.selectedItems = new ArrayList(selections);
      } else {
         this.selectedItems = null;
      }

      // Posts false even when a selection was set, unlike click-driven changes, which post true.
      this.selectedLiveData.setValue(false);
      if (this.selectedItems != null && this.state != null && this.state.items != null) {
         Iterator iterator = this.selectedItems.iterator();

         while(iterator.hasNext()) {
            ValueHolder item = (ValueHolder)iterator.next();
            size = this.state.items.size();

            for(i = 0; i < size; ++i) {
               value = (SelectableItem)this.state.items.get(i);
               if (((ValueHolder)value.item).equals(item)) {
                  value.setSelected(true);
                  this.createAdapter().notifyItemChanged(i);
                  break;
               }
            }
         }
      }

   }

   @Override
   public RecyclerView.Adapter getListState() {
      return this.createAdapter();
   }

   @Override
   public void onItemClick(View view, Object item, Object dto) {
      // The clicked item must be a ValueHolder, and dto is passed through for multi-select
      // toggling.
      this.handleItemClick(view, (ValueHolder)item, dto);
   }
}
