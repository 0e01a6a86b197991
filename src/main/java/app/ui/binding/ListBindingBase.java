/*
 * Abstract base extended by ListItemBinding that stores a RecyclerView and an included
 * TextPairBinding2 header passed in by the subclass, and the SimpleTaskPage model in mLiveModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.task.SimpleTaskPage;

public abstract class ListBindingBase extends BindingUtil2 {

    public SimpleTaskPage mLiveModel;
    public final androidx.recyclerview.widget.RecyclerView taskPageList;
    public final app.ui.binding.TextPairBinding2 taskPageListHeader;

  public ListBindingBase(app.databinding.DataBindingComponent _bindingComponent, View _root
      , androidx.recyclerview.widget.RecyclerView taskPageList
      , app.ui.binding.TextPairBinding2 taskPageListHeader
  ) {
    // The 2 matches the two observed slots, 0 and 1, that ListItemBinding's onFieldChange handles.
    super(2, _root, _bindingComponent);
    this.taskPageList = taskPageList;
    this.taskPageListHeader = taskPageListHeader;
  }
}
