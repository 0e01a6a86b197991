/*
 * Binds a LabelItem to a row of two text views inside a ConstraintLayout. Bit 0 of dirtyFlags is
 * set when the item is replaced or reports field 0, and bit 1 on a full invalidation.
 * executeBindings copies the item's title and subtitle into the views only when one of those bits
 * is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.breed.LabelItem;
import app.databinding.BindingUtil2;
import app.util3.TextBindingAdapters;

public final class LabelItemBinding extends BindingUtil2 {
  @Nullable
  public LabelItem item;

  public long dirtyFlags;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  public LabelItemBinding(@NonNull View root) {
    // Three views are mapped: the root layout at slot 0 and the two texts at slots 1 and 2.
    this(root, BindingUtil2.mapBindings(root, 3, null, null));
  }

  private LabelItemBinding(View root, Object[] bindings) {
    super(1, root, null);
    titleText = (AppCompatTextView) bindings[2];
    subtitleText = (AppCompatTextView) bindings[1];
    dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    setRootTag(root);
    // Sets bit 1 so the first executeBindings writes both texts.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((LabelItem) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItem(LabelItem item, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariableInternal(final int variableId, Object variable) {
    // variableId is not checked; any value is cast to LabelItem, and a value of another type
    // throws ClassCastException.
    LabelItem item = (LabelItem) variable;
    updateRegistration(0, item);
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(0);
    requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes made during binding stay pending for the next
    // pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LabelItem item = this.item;
    long changed = dirtyFlags & 0x3L;
    String itemTitle;
    CharSequence itemSubtitle;

    // A null item with a dirty bit still reaches the setText calls below with null for both texts,
    // blanking the row.
    if (changed != 0 && item != null) {
      itemTitle = item.title;
      itemSubtitle = item.getSubtitle();
    } else {
      itemTitle = null;
      itemSubtitle = null;
    }
    if (changed != 0) {
      TextBindingAdapters.setText(titleText, itemSubtitle);
      TextBindingAdapters.setText(subtitleText, itemTitle);
    }
  }
}
