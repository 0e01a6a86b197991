/*
 * Fills one weight-record row from a WeightRecordItem whose item is a WeightRecordEntity, showing
 * the record's date and time, its weight and a unit label. Bit 1 marks a new or changed item and
 * bit 2 a full invalidation. executeBindings acts when either bit is set and always writes all
 * three texts together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.garlador.client.db.entity.WeightRecordEntity;

import app.bcs.WeightRecordItem;
import app.databinding.DataBindingComponent;
import app.dateformat.DateFormats;
import app.dateformat.UnitConverter;
import app.paging.ui.ClickableItem;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;

public final class WeightRecordBinding extends DataBindingBase {
  /**
   * Maps a single view id to slot 4.
   */
  public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

  public long dirtyFlags;

  public WeightRecordBinding(
      e0.d_2 bindingComponent, View root, AppCompatTextView t1,
      AppCompatTextView t2, AppCompatTextView t3, View view) {
    super(bindingComponent, root, t1, t2, t3, view);
  }

  static {
    VIEW_INDEX_MAP.put(2131363066, 4);
  }

  @Override
  public final void executeBindings() {
    long currentDirtyFlags;
    synchronized(this) {
      currentDirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // The stored model is cast to WeightRecordItem and its item to WeightRecordEntity, so any
    // other type there throws ClassCastException.
    ClickableItem itemVm = (WeightRecordItem) viewModel;
    long changed = currentDirtyFlags & 3;
    String actionText0 = null;
    String unitText = null;
    String weightString = null;
    // A null item leaves all three strings null, which clears the texts. Otherwise the date line
    // is the numeric date, a newline, and the time taken from the same getTime value.
    if (changed != 0 && itemVm != null) {
      actionText0 = DateFormats.formatDateNumeric(false, ((WeightRecordEntity) itemVm.item).getTime()) + "\n"
          + DateFormats.formatTime(((WeightRecordEntity) itemVm.item).getTime());
      // The unit label fills a string resource's format with the current weight unit from
      // UnitConverter.
      unitText =
          String.format(AndroidUtils.getString(2132018368), UnitConverter.getWeightUnit());

      weightString = UnitConverter
              .formatWeight(((WeightRecordEntity) itemVm.item).getWeight());
    }

    // thirdView gets the date and time, firstView the weight, and secondView the unit label.
    if (changed != 0) {
      TextBindingAdapters.setText((AppCompatTextView) thirdView, actionText0);
      TextBindingAdapters.setText((AppCompatTextView) firstView, weightString);
      TextBindingAdapters.setText((AppCompatTextView) secondView, unitText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return (this.dirtyFlags != 0);
    }
  }

  @Override
  public final void invalidateAll()  {
    synchronized(this) {
      // Replaces pending bits with 2, which falls inside the mask of 3, so the next pass rewrites
      // every text.
      this.dirtyFlags = 2;
    }

    requestRebind();
  }

  /**
   * Only a change to the whole item, field 0 under local id 0, sets bit 1. Any other field id
   * returns false and leaves the row as it is.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object instance) {
    if (localFieldId != 0) {
      return false;
    }
    WeightRecordItem instance0 = (WeightRecordItem) instance;
    if (fieldId == 0) {
        synchronized(this) {
          this.dirtyFlags |= 1;
        }
        return true;
    }
    return false;
  }

  /**
   * Ignores variableId and casts the value to WeightRecordItem, registers it under local id 0,
   * sets bit 1 and requests a rebind; the method always returns true.
   */
  @Override
  public final boolean setVariableValue(int variableId, Object variable) {
      WeightRecordItem item = (WeightRecordItem) variable;
      updateRegistration(0, item);
      this.viewModel = item;
      synchronized(this) {
          this.dirtyFlags |= 1;
      }
      notifyPropertyChanged(0);
      requestRebind();
    return true;
  }
}
