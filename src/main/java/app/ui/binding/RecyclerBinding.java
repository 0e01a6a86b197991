/*
 * Wraps a layout whose only view field is a RecyclerView and passes the fixed count 2 to
 * BindingUtil2; the BreedViewModel variable is kept in adapter, which starts null.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.breed.BreedViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class RecyclerBinding extends BindingUtil2 {
  public final RecyclerView recyclerView;

  public BreedViewModel adapter;

  public RecyclerBinding(DataBindingComponent dataBindingComponent, View root,
      RecyclerView recyclerView) {
    super(2, root, dataBindingComponent);
    this.recyclerView = recyclerView;
  }
}
