/*
 * Row holder that keeps the bound item and its binding; createItemViewHolder sets the binding and
 * bindItem sets the item.
 */
package app.paging.ui;

import O0.z0_2;

import android.view.View;

public class ItemViewHolder extends z0_2 {

    public ObservableViewModel item;

    public app.databinding.BindingUtil2 binding;

	public ItemViewHolder(View v) {
		super(v);
	}
}
