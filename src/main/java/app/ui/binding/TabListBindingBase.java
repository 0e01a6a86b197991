/*
 * Abstract binding base holding final references to a toggle button, a RecyclerView and a
 * TabLayout that a subclass constructor supplies, with a liveModel slot of type PagingViewModel.
 * It forwards the root view and binding component to BindingUtil2 and sets no data on the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.paging.ui.PagingViewModel;

public abstract class TabListBindingBase extends BindingUtil2 {

    public final com.google.android.material.button.MaterialButton toggleNearByIcon;
    /**
     * Not final; it stays null until a subclass or caller assigns it.
     */
    public app.paging.ui.PagingViewModel liveModel;
    public final androidx.recyclerview.widget.RecyclerView targetList;
    public final com.google.android.material.tabs.TabLayout tabBar;

  public TabListBindingBase(app.databinding.DataBindingComponent _bindingComponent, View _root
      , com.google.android.material.button.MaterialButton toggleNearByIcon
      , androidx.recyclerview.widget.RecyclerView targetList
      , com.google.android.material.tabs.TabLayout tabBar
  ) {
    super(1, _root, _bindingComponent);
    this.toggleNearByIcon = toggleNearByIcon;
    this.targetList = targetList;
    this.tabBar = tabBar;
  }
}
