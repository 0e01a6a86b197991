/*
 * Keeps an address and invite screen in step with an InviteViewModel by means of dirty bits.
 * setVariableValue and onFieldChange set bits in dirtyFlags under the object's lock.
 * executeBindings then takes and clears those bits, recomputes only the values tied to set bits,
 * and pushes them into the views. Bit 1 stands for the whole model and bit 1024 for a full
 * invalidation, and every value mask tested includes both, so a new model or invalidateAll
 * refreshes every view. The six click listeners are created once and reused, each re-pointed at
 * the current model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.JsonArray;
import com.garlador.client.activity.referrer.ReferMainActivity2;

import app.account2.InviteViewModel;
import app.address.AddressHolder;
import app.databinding.BindingUtil2;
import app.dispatch3.Dispatcher;
import strings.StringConcat;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class AddressDetailBinding extends StatsBindingBase {

  /**
   * Maps three view ids to slots 11 to 15 of the 16-slot array that mapBindings fills; the
   * constructor itself reads only slots 0 to 10.
   */
  public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

  static {
    VIEW_INDEX_MAP.put(2131362761, 11);
    VIEW_INDEX_MAP.put(2131362309, 12);
    VIEW_INDEX_MAP.put(2131361799, 13);
    VIEW_INDEX_MAP.put(2131362379, 14);
    VIEW_INDEX_MAP.put(2131362380, 15);
  }

  public ValueCopyClickListener shareClickListener;
  public GiftAddressClickListener editClickListener;
  public CopyContentClickListener deleteClickListener;
  public CopyCodeClickListener2 copyClickListener;
  public DeleteClickListener manageClickListener;
  public GiftAddressClickListener2 setDefaultListener;
  /**
   * Attached to addressInput only when bit 1024 is set, that is after invalidateAll, and not on
   * every model change.
   */
  public final Dispatcher textWatcher = new Dispatcher(this, 3);
  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 1024. Bits 1 to 512 each
   * mark one model property and 1024 marks a full rebind; onFieldChange holds the property-to-bit
   * map.
   */
  public long dirtyFlags = -1L;
  public final AppCompatEditText addressInput;
  public final AppCompatTextView shareButton;
  public final AppCompatTextView addressText;
  public final AppCompatTextView phoneText;

  public AddressDetailBinding(View view) {
    this(view, BindingUtil2.mapBindings(view, 16, null, VIEW_INDEX_MAP));
  }

  /**
   * Takes each view out of the mapped array by slot, hands six of them to the superclass and
   * clears each bound view's tag; the closing invalidateAll schedules the first full bind.
   */
  private AddressDetailBinding(View view, Object[] objects) {
    super(null, view, (LinearLayoutCompat) objects[4],
        (LinearLayoutCompat) objects[10], (AppCompatTextView) objects[1],
        (AppCompatTextView) objects[3], (AppCompatTextView) objects[2],
        (AppCompatTextView) objects[7]);
    this.leftRow.setTag(null);
    this.rightRow.setTag(null);
    ((ConstraintLayout) objects[0]).setTag(null);

    this.addressInput = (AppCompatEditText) objects[5];
    this.addressInput.setTag(null);

    this.shareButton = (AppCompatTextView) objects[6];
    this.shareButton.setTag(null);

    this.addressText = (AppCompatTextView) objects[8];
    this.addressText.setTag(null);

    this.phoneText = (AppCompatTextView) objects[9];
    this.phoneText.setTag(null);

    this.thirdValueView.setTag(null);
    this.secondValueView.setTag(null);
    this.fourthValueView.setTag(null);
    this.firstValueView.setTag(null);

    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long currentDirtyFlags;
    // The snapshot and the reset happen together under the lock, so bits set while the views are
    // being updated are kept for the next pass instead of being lost.
    synchronized (this) {
      currentDirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Every read below goes through this one local, so a model swapped in during the pass is not
    // mixed with the old one.
    InviteViewModel vm = petInfo;

    String caption = null;
    String child = null;
    String phoneNumber = null;
    String title = null;
    int shareColor = 0;
    int drawableEnd = 0;
    int rightDrawable = 0;
    boolean pet = false;
    JsonArray choices = null;
    ValueCopyClickListener shareClickListener = null;
    GiftAddressClickListener editClickListener = null;
    CopyContentClickListener deleteClickListener = null;
    CopyCodeClickListener2 copyClickListener = null;
    DeleteClickListener manageClickListener = null;
    GiftAddressClickListener2 setDefaultListener = null;

    // Each value is only recomputed when one of its dirty bits is set.
    if ((0x7ffL & currentDirtyFlags) != 0) {
      // Bit 512 is the choices property. When vm is null, every value keeps its default of null, 0
      // or false, and those defaults clear the views.
      if ((currentDirtyFlags & 1537) != 0 && vm != null) {
        choices = vm.choices;
      }
      // Each listener is created on first need and afterwards only has its model reference
      // replaced. With a null model all six stay null, so the listeners are removed from the views
      // below.
      if ((currentDirtyFlags & 1025) != 0 && vm != null) {
        shareClickListener = this.shareClickListener;
        if (shareClickListener == null) {
          shareClickListener = new ValueCopyClickListener();
          this.shareClickListener = shareClickListener;
        }
        shareClickListener.item = vm;
        editClickListener = this.editClickListener;
        if (editClickListener == null) {
          editClickListener = new GiftAddressClickListener();
          this.editClickListener = editClickListener;
        }
        editClickListener.host = vm;
        deleteClickListener = this.deleteClickListener;
        if (deleteClickListener == null) {
          deleteClickListener = new CopyContentClickListener();
          this.deleteClickListener = deleteClickListener;
        }
        deleteClickListener.contentItem = vm;
        copyClickListener = this.copyClickListener;
        if (copyClickListener == null) {
          copyClickListener = new CopyCodeClickListener2();
          this.copyClickListener = copyClickListener;
        }
        copyClickListener.viewModel = vm;
        manageClickListener = this.manageClickListener;
        if (manageClickListener == null) {
          manageClickListener = new DeleteClickListener();
          this.manageClickListener = manageClickListener;
        }
        manageClickListener.presenter = vm;
        setDefaultListener = this.setDefaultListener;
        if (setDefaultListener == null) {
          setDefaultListener = new GiftAddressClickListener2();
          this.setDefaultListener = setDefaultListener;
        }
        setDefaultListener.viewModel = vm;
      }
      if ((currentDirtyFlags & 1033) != 0 && vm != null) {
        child = vm.target;
      }
      if ((currentDirtyFlags & 1281) != 0 && vm != null) {
        phoneNumber = vm.childEmails;
      }
      // The text color resource depends only on whether an address is present, and both branches
      // choose a nonzero id.
      if ((currentDirtyFlags & 1057) != 0 && vm != null) {
        AddressHolder addressHolder = vm.info;
        if (!(addressHolder == null) && addressHolder.address != null) {
          shareColor = 2131099709;
        } else {
          shareColor = 2131099717;
        }
      }
      // With no holder or no address, the title is a string resource. Otherwise, take names A and
      // B, phone 555, address1 1 Main, an empty address2, city X, province Y, zip 9 and country Z:
      // the title is 'A B 555', a newline, '1 Main', a newline, then 'X Y, 9, Z'. A null phone
      // becomes empty, but other null fields are concatenated as the text null.
      if ((currentDirtyFlags & 1153) != 0 && vm != null) {
        AddressHolder addressHolder = vm.info;
        if (addressHolder == null) {
          title = AndroidUtils.getString(2132018339);
        } else {
          AddressHolder.AddressDetail addressDetail = addressHolder.address;
          if (addressDetail == null) {
            title = AndroidUtils.getString(2132018339);
          } else {
            String firstName = addressDetail.firstName;
            String lastName = addressDetail.lastName;
            String phone = addressDetail.phone;
            String suiteOrAptx = "";
            if (phone == null) {
              phone = "";
            }
            String address = addressDetail.address1;
            String suiteOrApt = addressDetail.address2;
            // A non-empty address2 adds a prefix, built by StringConcat.join from address2 and ',
            // ', at the start of the city line.
            if (suiteOrApt != null && !suiteOrApt.isEmpty()) {
              suiteOrAptx = StringConcat.join(new StringBuilder(), addressDetail.address2, ", ");
            }
            title = firstName + " " + lastName + " " + phone + "\n" + address + "\n" + suiteOrAptx +
                    addressDetail.city + " " + addressDetail.province + ", " + addressDetail.zip +
                    ", " + addressDetail.country;
          }
        }
      }
      // The start drawable is shown only when no address is set; a resource id of 0 leaves
      // addressText without one.
      if ((currentDirtyFlags & 1089) != 0 && vm != null) {
        AddressHolder addressHolder = vm.info;
        if (addressHolder == null || addressHolder.address == null) {
          drawableEnd = 2131231769;
        }
      }
      // This mirrors the previous case: the end drawable on firstValueView is shown only when an
      // address is set.
      if ((currentDirtyFlags & 1041) != 0 && vm != null) {
        AddressHolder addressHolder = vm.info;
        if (!(addressHolder == null) && addressHolder.address != null) {
          rightDrawable = 2131231605;
        }
      }
      // Unlike the other blocks, this one also runs with a null model; hasParent is then false, so
      // leftRow stays visible.
      if ((currentDirtyFlags & 1029) != 0) {
        boolean hasParent = false;
        if (!(vm == null) && vm.info != null) {
          AddressHolder info = vm.info;
          hasParent = info.parent != null;
        }
        if ((currentDirtyFlags & 1029) != 0) {
          if (hasParent) {
            currentDirtyFlags |= 4096;
          } else {
            currentDirtyFlags |= 2048;
          }
        }

        pet = hasParent;
      }

      // The caption comes from getCodeText and is shown in thirdValueView.
      if ((currentDirtyFlags & 1027) != 0 && vm != null) {
        caption = vm.getCodeText();
      }
    }

    // leftRow is hidden with GONE, so it also takes no space, whenever info has a parent.
    if ((currentDirtyFlags & 1029) != 0) {
      this.leftRow.setVisibility(pet ? View.GONE : View.VISIBLE);
    }
    if ((currentDirtyFlags & 1537L) != 0) {
      ReferMainActivity2.showRules(this.rightRow, choices);
    }
    if ((currentDirtyFlags & 1033) != 0) {
      TextBindingAdapters.setText(this.addressInput, child);
    }
    if ((currentDirtyFlags & 1024) != 0) {
      TextBindingAdapters.setTextWatcher(this.addressInput, this.textWatcher);
    }
    // Each view takes exactly one listener. Setting null, as happens with a null model, removes
    // the previous listener.
    if ((currentDirtyFlags & 1025) != 0) {
      this.shareButton.setOnClickListener(shareClickListener);
      this.addressText.setOnClickListener(editClickListener);
      this.thirdValueView.setOnClickListener(manageClickListener);
      this.secondValueView.setOnClickListener(deleteClickListener);
      this.fourthValueView.setOnClickListener(setDefaultListener);
      this.firstValueView.setOnClickListener(copyClickListener);
    }
    if ((currentDirtyFlags & 1057L) != 0) {
      ViewBindings.setTextColorResource(this.addressText, shareColor);
    }
    if ((currentDirtyFlags & 1153L) != 0) {
      TextBindingAdapters.setText(this.addressText, title);
    }
    if ((currentDirtyFlags & 1089L) != 0) {
      this.addressText.setCompoundDrawablesWithIntrinsicBounds(drawableEnd, 0, 0, 0);
    }
    // phoneText shows the model's childEmails field, not the phone stored in the address.
    if ((currentDirtyFlags & 1281L) != 0) {
      TextBindingAdapters.setText(this.phoneText, phoneNumber);
    }
    if ((currentDirtyFlags & 1027L) != 0) {
      TextBindingAdapters.setText(this.thirdValueView, caption);
    }
    if ((currentDirtyFlags & 1041L) != 0) {
      this.firstValueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0);
    }
  }

  /**
   * True while any bit is pending, including straight after invalidateAll.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  /**
   * Replaces any pending bits with 1024 alone. Since every value mask includes 1024, the next pass
   * recomputes everything and reattaches the text watcher.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1024L;
    }

    requestRebind();
  }

  /**
   * functionId 0 is the local id under which setVariableValue registers the model, and other ids
   * are ignored. Each known property index sets one bit; for example 290 sets 512, which reruns
   * the choices block and showRules, and index 0 marks the whole model. Unknown indexes set
   * nothing and return false.
   */
  @Override
  public final boolean onFieldChange(int functionId, int index, Object callback) {
    if (functionId != 0) {
      return false;
    }
    InviteViewModel viewModel = (InviteViewModel) callback;
    switch (index) {
      case 0:
        synchronized (this) {
          this.dirtyFlags |= 1;
        }
        return true;
      case 290:
        synchronized (this) {
          this.dirtyFlags |= 512;
        }
        return true;
      case 300:
        synchronized (this) {
          this.dirtyFlags |= 2;
        }
        return true;
      case 153:
        synchronized (this) {
          this.dirtyFlags |= 4;
        }
        return true;
      case 67:
        synchronized (this) {
          this.dirtyFlags |= 8;
        }
        return true;
      case 9:
        synchronized (this) {
          this.dirtyFlags |= 16;
        }
        return true;
      case 10:
        synchronized (this) {
          this.dirtyFlags |= 32;
        }
        return true;
      case 8:
        synchronized (this) {
          this.dirtyFlags |= 64;
        }
        return true;
      case 5:
        synchronized (this) {
          this.dirtyFlags |= 128;
        }
        return true;
      case 56:
        synchronized (this) {
          this.dirtyFlags |= 256;
        }
        return true;
      default:
        return false;
    }
  }

  /**
   * Accepts any variableId and casts the value to InviteViewModel, so any other type throws
   * ClassCastException. The model is registered under local id 0, the id onFieldChange checks,
   * then bit 1 is set and a rebind is requested; the method always returns true.
   */
  @Override
  public final boolean setVariableValue(int variableId, Object variable) {
    InviteViewModel viewModel = (InviteViewModel) variable;
    updateRegistration(0, viewModel);
    this.petInfo = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(0);
    requestRebind();
    return true;
  }
}
