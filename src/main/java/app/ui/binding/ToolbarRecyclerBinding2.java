/*
 * Base binding for a screen made of a toolbar, a title text and a list, passing 1 to the parent
 * constructor. Subclasses bind the FamilyPetListViewModel held in the adapter field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.family.FamilyPetListViewModel;

public abstract class ToolbarRecyclerBinding2 extends BindingUtil2 {
   public final RecyclerView listView;
   public final Toolbar toolbar;
   public final AppCompatTextView titleView;
   public FamilyPetListViewModel adapter;

   public ToolbarRecyclerBinding2(DataBindingComponent component, View root, RecyclerView listView, Toolbar toolbar, AppCompatTextView titleView) {
      super(1, root, component);
      this.listView = listView;
      this.toolbar = toolbar;
      this.titleView = titleView;
   }
}
