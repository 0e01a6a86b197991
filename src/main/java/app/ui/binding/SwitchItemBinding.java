/*
 * Binds one PetActionItem to a row with an avatar, a name, a switch, a subtitle and an action
 * button. Each change sets bits in dirtyFlags, and executeBindings takes and clears them, then
 * updates only the views tied to set bits. Bit 1 is the whole item, bits 2 to 16 are its
 * properties and bit 32 is a full invalidation, and every value mask includes both 1 and 32. The
 * item's type alone decides whether the switch, the subtitle and the button's listener are active.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.banner.ServiceHolder;
import app.databinding.BindingUtil2;
import app.home2.PetActionItem;
import app.util3.CheckableBindingAdapter;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import app.vip.ActionDelegate;

public final class SwitchItemBinding extends BaseSwitchBinding {

  /**
   * Three view ids get slots 6 to 8 of the nine-slot array from mapBindings; the constructor reads
   * slots 0 to 5, 7 and 8.
   */
  public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

  static {
    VIEW_INDEX_MAP.put(2131362761, 6);
    VIEW_INDEX_MAP.put(2131363025, 7);
    VIEW_INDEX_MAP.put(2131362131, 8);
  }

  /**
   * Created on the first bind with a non-null item and then reused; only its handler is re-pointed
   * at each new item.
   */
  public SaveClickListener4 toggleClickListener;

  // ActionDelegate kind 4 reads titleText into the name; ServiceHolder kind 4 reads switchView into
  // birthdayReminder.
  public final ActionDelegate nameWatcher = new ActionDelegate(
      this, 4);
  public final ServiceHolder checkedChangeListener =
      new ServiceHolder(this, 4);

  /**
   * Holds -1 only until the constructor's invalidateAll sets it to 32.
   */
  public long dirtyFlags = -1L;

  public final AppCompatTextView titleText;

  public final MaterialButton actionButton;

  public SwitchItemBinding(View root) {
    this(root, BindingUtil2.mapBindings(root, 9, null, VIEW_INDEX_MAP));
  }

  /**
   * The superclass receives five of the mapped views and the rest become titleText and
   * actionButton. Each bound view's tag is cleared before the first full bind is scheduled.
   */
  private SwitchItemBinding(View root, Object[] objects) {
    super(null, root, (AppCompatTextView) objects[8], (ShapeableImageView) objects[1],
            (SwitchMaterial) objects[4], (AppCompatTextView) objects[3], (AppCompatTextView) objects[7]);

    this.avatarView.setTag(null);

    ((ConstraintLayout) objects[0]).setTag(null);

    this.titleText = (AppCompatTextView) objects[2];
    this.titleText.setTag(null);

    this.actionButton = (MaterialButton) objects[5];
    this.actionButton.setTag(null);

    this.switchView.setTag(null);

    this.subtitleView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long currentDirtyFlags;
    // The read and the reset happen together under the lock, so bits set during the update survive
    // for the next pass.
    synchronized(this) {
      currentDirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean buttonEnabled = false;
    SaveClickListener4 actionListener = null;
    int controlVisibility = 0;
    boolean isChecked = false;
    String imageUrl = null;
    String title = null;
    PetActionItem itemVm0 = this.viewModel;
    // 63 covers bits 1 to 32. With none of them set, every value keeps its default of null, false
    // or 0.
    if ((currentDirtyFlags & 63) != 0) {
      if ((currentDirtyFlags & 33) != 0) {
        boolean showControls = false;
        if (itemVm0 != null) {
          actionListener = this.toggleClickListener;
          if (actionListener == null) {
            actionListener = new SaveClickListener4();
            this.toggleClickListener = actionListener;
          }
          actionListener.handler = itemVm0;
          // Only type 1 shows the switch and subtitle; any other type, or a null item, hides them
          // with GONE.
          showControls = itemVm0.type == 1;
        }
        if ((currentDirtyFlags & 33) != 0) {
          if (showControls) {
            currentDirtyFlags |= 128;
          } else {
            currentDirtyFlags |= 64;
          }
        }
        if (showControls) {
          controlVisibility = View.VISIBLE;
        } else {
          controlVisibility = View.GONE;
        }
      }
      // Each value is read only when its own bit, bit 1 or bit 32 is set; for example 41 is 32
      // plus 8 plus 1 for birthdayReminder. A null item yields false or null.
      isChecked = ((currentDirtyFlags & 41) == 0 || itemVm0 == null) ? false : itemVm0.birthdayReminder;
      imageUrl = ((currentDirtyFlags & 35) == 0 || itemVm0 == null) ? null : itemVm0.getAvatarUrl();
      title = ((currentDirtyFlags & 37) == 0 || itemVm0 == null) ? null : itemVm0.getPetName();
      if ((currentDirtyFlags & 49) != 0) {
        // canSave is boxed and then passed to safeUnbox, and a null item passes null instead.
        buttonEnabled = BindingUtil2.safeUnbox(itemVm0 != null ? Boolean.valueOf(itemVm0.canSave) : null);
      }
    }
    if ((currentDirtyFlags & 35) != 0) {
      ShapeableImageView view = this.avatarView;
      // Loads the avatar URL into avatarView with a placeholder drawable resource; the URL is null
      // when the item is null.
      ViewBindings.loadTransformedImage(view, imageUrl, DrawableLoader.loadDrawable(view.getContext(), 2131230889), null, null, false, false);
    }
    if ((currentDirtyFlags & 37) != 0) {
      TextBindingAdapters.setText(this.titleText, title);
    }
    // Only a full invalidation attaches the name watcher and the checked-change listener, so they
    // are set once rather than on every item change.
    if ((currentDirtyFlags & 32) != 0) {
      TextBindingAdapters.setTextWatcher(this.titleText, this.nameWatcher);
      CheckableBindingAdapter.setOnCheckedChangeListener(this.switchView, this.checkedChangeListener);
    }
    if ((currentDirtyFlags & 49) != 0) {
      this.actionButton.setEnabled(buttonEnabled);
    }
    // A null item gives a null listener here, which removes any earlier listener from the button.
    if ((currentDirtyFlags & 33) != 0) {
      this.actionButton.setOnClickListener(actionListener);
      this.switchView.setVisibility(controlVisibility);
      this.subtitleView.setVisibility(controlVisibility);
    }
    if ((currentDirtyFlags & 41) != 0) {
      CheckableBindingAdapter.setChecked(this.switchView, isChecked);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * Replaces pending bits with 32, which every value mask includes, so the next pass rebinds
   * everything and reattaches both listeners.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 32;
    }

    requestRebind();
  }

  /**
   * Only local id 0, the item registered by setVariableValue, is handled. Known property ids set
   * one bit each: 349 for the avatar, 211 for the name, 4 for the checked state, 51 for the button
   * state, and 0 for the whole item. A change to type alone has no bit and is picked up only
   * through bit 1 or 32.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    if (localFieldId != 0) {
      return false;
    }
    PetActionItem object1 = (PetActionItem) object;
    switch (fieldId) {
      case 0:
          synchronized(this) {
            this.dirtyFlags |= 1;
          }
          return true;
        case 349:
          synchronized(this) {
            this.dirtyFlags |= 2;
          }
          return true;
        case 211:
          synchronized(this) {
            this.dirtyFlags |= 4;
          }
          return true;
        case 4:
          synchronized(this) {
            this.dirtyFlags |= 8;
          }
          return true;
        case 51:
          synchronized(this) {
            this.dirtyFlags |= 16;
          }
          return true;
      default:
          return false;
    }
  }

  /**
   * Ignores variableId and casts the value to PetActionItem. The item is registered under local id
   * 0 so that onFieldChange sees its changes, then bit 1 is set and a rebind is requested; the
   * method always returns true.
   */
  @Override
  public final boolean setVariableValue(int variableId, Object variable) {
    PetActionItem item = (PetActionItem) variable;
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
