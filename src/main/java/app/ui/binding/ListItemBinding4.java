package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.breed.BreedViewModel;

public final class ListItemBinding4
  extends TextViewBinding
{
  /**
   * Maps two view ids to binding slots 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags;
  
  static
  {
    sViewsWithIds.put(2131362851, 1);
    sViewsWithIds.put(2131362836, 2);
  }
  
  public ListItemBinding4(e0.d_2 paramDataBindingComponent, View paramView, AppCompatTextView paramAppCompatTextView)
  {
    super(paramDataBindingComponent, paramView, paramAppCompatTextView);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    // Only property 0 of observed field 0 marks the binding dirty; any other field or property
    // returns false and schedules nothing.
    if (paramInt1 == 0)
    {
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 1L;
          return true;
        }
      }
    }
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    paramObject = (BreedViewModel)paramObject;
    return true;
  }
}
