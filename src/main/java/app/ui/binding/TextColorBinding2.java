package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingUtil2;
import app.settings.SocialAccountViewModel;
import app.view.ViewBindings;

public final class TextColorBinding2
  extends SimpleTextBinding2
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20.
   */
  public long dirtyFlags = -1L;
  public final AppCompatTextView labelView;
  public final AppCompatTextView valueView;
  
  static
  {
    sViewsWithIds.put(2131362761, 3);
    sViewsWithIds.put(2131363025, 4);
    sViewsWithIds.put(2131362871, 5);
    sViewsWithIds.put(2131362857, 6);
  }
  
  public TextColorBinding2(View paramView)
  {
    // Maps the view tree into seven slots with no included layouts.
    this(paramView, BindingUtil2.mapBindings(paramView, 7, null, sViewsWithIds));
  }
  
  private TextColorBinding2(View paramView, Object[] bindings)
  {
    super(null, paramView, (AppCompatTextView)bindings[5]);
    Toolbar localToolbar = (Toolbar)bindings[3];
    AppCompatTextView localAppCompatTextView1 = (AppCompatTextView)bindings[6];
    AppCompatTextView localAppCompatTextView2 = (AppCompatTextView)bindings[4];
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Slot 0 is the root, and slots 1 and 2 hold the two views that executeBindings updates.
    labelView = ((AppCompatTextView)bindings[1]);
    labelView.setTag(null);
    valueView = ((AppCompatTextView)bindings[2]);
    valueView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    SocialAccountViewModel localSocialAccountViewModel = presenter;
    Integer labelText = null;
    Integer labelColor;
    Integer valueColor;
    Integer valueText;
    // Bit layout: 0x1 is the presenter, 0x2 label text, 0x4 label color, 0x8 value text, 0x10
    // value color and 0x20 a full rebind. Each mask combines its own bit with 0x1 and 0x20, e.g.
    // 0x25 = 0x20 | 0x4 | 0x1.
    if ((0x3FL & l) != 0L)
    {
      labelText = ((l & 0x23L) != 0L) && (localSocialAccountViewModel != null) ? SocialAccountViewModel.getLinkedLabelForType1() : null;
      // The color is the first resource only when the label resource equals the one id compared
      // here; any other id gets the second. A null presenter leaves the color null.
      labelColor = ((l & 0x25L) != 0L) && (localSocialAccountViewModel != null)
          ? SocialAccountViewModel.getLinkedLabelForType1().intValue() == 2132017431 ? Integer.valueOf(2131099717) : Integer.valueOf(2131099713)
          : null;
      valueColor = ((l & 0x31L) != 0L) && (localSocialAccountViewModel != null)
          ? SocialAccountViewModel.getLinkedLabelForType3().intValue() == 2132017431 ? Integer.valueOf(2131099717) : Integer.valueOf(2131099713)
          : null;
      valueText = ((l & 0x29L) != 0L) && (localSocialAccountViewModel != null) ? SocialAccountViewModel.getLinkedLabelForType3() : null;
    }
    else
    {
      valueText = null;
      valueColor = null;
      labelColor = null;
    }
    // A view changes only when its own mask was hit, so a change to property 151 alone rewrites
    // the label text and leaves both colors and the value text untouched.
    if ((l & 0x23L) != 0L) {
      ViewBindings.setTextResource(labelView, labelText);
    }
    if ((l & 0x25L) != 0L) {
      ViewBindings.setTextColorResource(labelView, labelColor);
    }
    if ((l & 0x29L) != 0L) {
      ViewBindings.setTextResource(valueView, valueText);
    }
    if ((l & 0x31L) != 0L) {
      ViewBindings.setTextColorResource(valueView, valueColor);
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
      dirtyFlags = 32L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    // Property ids 151, 150, 129 and 128 map to bits 0x2, 0x4, 0x8 and 0x10; any other id returns
    // false without marking anything dirty.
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
      if (paramInt2 == 151)
      {
        synchronized (this)
        {
          dirtyFlags |= 2L;
          return true;
        }
      }
      if (paramInt2 == 150)
      {
        synchronized (this)
        {
          dirtyFlags |= 4L;
          return true;
        }
      }
      if (paramInt2 == 129)
      {
        synchronized (this)
        {
          dirtyFlags |= 8L;
          return true;
        }
      }
      if (paramInt2 == 128)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x10L;
          return true;
        }
      }
    }
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // paramInt is ignored, and any argument that is not a SocialAccountViewModel throws
    // ClassCastException.
    SocialAccountViewModel localSocialAccountViewModel = (SocialAccountViewModel)paramObject;
    updateRegistration(0, localSocialAccountViewModel);
    presenter = localSocialAccountViewModel;
    synchronized (this)
    {
      // Bit 0x1 belongs to every mask, so a new presenter recomputes both texts and both colors.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(0);
    requestRebind();
    return true;
  }
}
