/*
 * Binds a PetEditViewModel's pet licence and microchip into two text inputs and configures two
 * included title rows. In dirtyFlags, 0x1 and 0x2 mark changes of the included bindings, 0x4 a
 * replaced view model, 0x8 property 195 (microchip), 0x10 property 181 (licence) and 0x20 a full
 * invalidation. The included bindings are invalidated, given the lifecycle owner and checked for
 * pending work together with this one, and executeBindings always runs their pending bindings
 * after its own. The constructor sets no bits, so nothing binds until invalidateAll,
 * setVariableValue or a change notification sets one.
 */
package app.ui.binding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.db.entity.PetEntity;

import util.ArrayIterators;
import app.breed.PetEditViewModel;
import app.databinding.DataBindingComponent;
import app.db.query.StateHolder;
import app.feedback.TaskDispatcher;
import app.util3.TextBindingAdapters;
import app.version.DelegateHolder;

public final class PetFormBinding5 extends DataBindingBase {

  /**
   * Holds layout include data for six binding slots; the static block below fills it.
   */
  public static final StateHolder sIncludes = new StateHolder(6);
  public DelegateHolder nameInput;
  public TaskDispatcher noteInput;
  public long dirtyFlags;

  static {
    // Two included title rows at binding indexes 4 and 5
    sIncludes.setArrays(1, new String[]{"view_form_title", "view_form_title"}, new int[]{4, 5}, new int[]{2131558868, 2131558868});
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PetEditViewModel viewModel = (PetEditViewModel) this.viewModel;
    // Both stay null when viewModel is null, and become empty strings when the view model has no
    // pet.
    java.lang.String viewModelLicence = null;
    java.lang.String viewModelMicrochip = null;

    // 0x34 is the licence property bit 0x10 plus 0x4 and 0x20.
    if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          // read viewModel.pet
          PetEntity viewModelPet = viewModel.pet;
          if (viewModelPet == null) {
            viewModelLicence = "";
          }
          else {
            // read viewModel.pet.licence
            viewModelLicence = viewModelPet.getLicence();
          }
        }
    }
    // 0x2c is the microchip property bit 0x8 plus 0x4 and 0x20.
    if ((dirtyFlags & 0x2cL) != 0) {
        if (viewModel != null) {
          // read viewModel.pet
          PetEntity viewModelPet = viewModel.pet;
          if (viewModelPet == null) {
            viewModelMicrochip = "";
          }
          else {
            // read viewModel.pet.microchip
            viewModelMicrochip = viewModelPet.getMicrochip();
          }
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // firstView shows the licence, while secondView shows the microchip below.
        TextBindingAdapters.setText((TextInputEditText) this.firstView, viewModelLicence);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // The listeners and both title rows are set only on a full invalidation; nameInput goes on
        // firstView and noteInput on secondView.
        TextBindingAdapters.setTextChangeListener((TextInputEditText) this.firstView, this.nameInput);
        TextBindingAdapters.setTextChangeListener((TextInputEditText) this.secondView, this.noteInput);
        // Each included row gets its title from a string resource and the flag TRUE.
        ArrayIterators.setTitle(this.root, 2132018444, (StatusTextBinding) this.thirdView);
        java.lang.Boolean visible = java.lang.Boolean.TRUE;
        ((StatusTextBinding) this.thirdView).setFlag(visible);
        ArrayIterators.setTitle(this.root, 2132018450, (StatusTextBinding) this.fourthView);
        ((StatusTextBinding) this.fourthView).setFlag(visible);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
        TextBindingAdapters.setText((TextInputEditText) this.secondView, viewModelMicrochip);
    }
    ((StatusTextBinding) this.fourthView).executePendingBindings();
    ((StatusTextBinding) this.thirdView).executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included row counts as pending for this binding.
    if (((StatusTextBinding) fourthView).hasPendingBindings()) {
      return true;
    }
    if (((StatusTextBinding) thirdView).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Resets its own flags to 0x20 and invalidates both included bindings as well.
        this.dirtyFlags = 0x20L;
    }
    ((StatusTextBinding) fourthView).invalidateAll();
    ((StatusTextBinding) thirdView).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        case 0 :
            {
                return onChangeThirdView((StatusTextBinding) object, fieldId);
            }
        case 1 :
            {
                return onChangeFourthView((StatusTextBinding) object, fieldId);
            }
        case 2 :
            {
                return onChangeViewModel((PetEditViewModel) object, fieldId);
            }
    }
    return false;
  }
  /**
   * A change in the third view's binding sets 0x1, which makes hasPendingBindings report true
   * until the next executeBindings clears it.
   */
  private boolean onChangeThirdView(StatusTextBinding thirdView, int fieldId) {
      switch (fieldId) {
          case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
          }
          default:
              return false;
      }
  }
  private boolean onChangeFourthView(StatusTextBinding fourthView, int fieldId) {
      switch (fieldId) {
          case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
          }
          default:
              return false;
      }
  }
  /**
   * fieldId 0 means the whole view model changed, while 195 and 181 refresh only the microchip and
   * licence text respectively.
   */
  private boolean onChangeViewModel(PetEditViewModel viewModel, int fieldId) {
      switch (fieldId) {
          case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
          }
          case 195: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
          }
          case 181: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
          }
          default:
              return false;
      }
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwards the lifecycle owner to both included bindings so that they match this one.
    super.setLifecycleOwner(lifecycleOwner);
    ((StatusTextBinding) this.fourthView).setLifecycleOwner(lifecycleOwner);
    ((StatusTextBinding) this.thirdView).setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariableValue(int variableId, Object variable) {
    PetEditViewModel viewModel = (PetEditViewModel) variable;
    // variableId is ignored. The view model uses slot 2, matching case 2 of onFieldChange, and is
    // flagged with bit 0x4.
    updateRegistration(2, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
        this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(0);
    requestRebind();
    return true;
  }

    /**
     * dirtyFlags starts at 0 and this constructor requests no bind.
     */
    public PetFormBinding5(e0.d_2 bindingComponent, View root, TextInputEditText firstView, TextInputEditText secondView, StatusTextBinding thirdView, StatusTextBinding fourthView) {
        super(bindingComponent, root, firstView, secondView, thirdView, fourthView);
    }
}
