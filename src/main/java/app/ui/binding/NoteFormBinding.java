/*
 * Binds a NoteEditViewModel to a note-editing form with six included title rows, text inputs, a
 * grid adapter, a save button and a loading overlay. Change sources set bits in dirtyFlags: bits
 * 0x1 to 0x80 come from registered slots 0 to 7, bits 0x100 to 0x8000 from single view-model
 * properties, and 0x10000 from a full rebind. executeBindings takes and clears the bits under the
 * lock, recomputes only the values whose mask matched, then re-executes each included binding.
 * Every mask includes 0x40 and 0x10000, so replacing the view model or a full rebind refreshes
 * everything. setLifecycleOwner, requestRebind and hasPendingBindings all forward to the six
 * included bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.ui.pet.ChoosePetView;

import app.callbacks.TextAttrListener;
import app.databinding.BindingUtil2;
import app.db.query.StateHolder;
import app.handlers.InputAttrListener;
import app.notes.BaseNotesActivity;
import app.notes.NoteEditViewModel;
import util.ArrayIterators;
import app.util3.TextBindingAdapters;

public final class NoteFormBinding extends BaseDetailBinding2 {
   /**
    * Sized for the 23 slots of the bindings array; slot 1 holds six included layouts at slots 15
    * to 20.
    */
   public static final StateHolder INCLUDED_LAYOUTS = new StateHolder(23);
   /**
    * Two view ids not bound to data, kept so mapBindings places them at slots 21 and 22.
    */
   public static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * The three click listeners are created on first need and then kept, so later passes only
    * retarget them to the current view model.
    */
   public NoOpClickListener cancelActions;
   public SaveClickListener noteActions;
   public HeaderClickListener saveActions;
   /**
    * Listeners attached to the two text inputs only during a full rebind (bit 0x10000); both are
    * built with this binding and the value 1.
    */
   public final TextAttrListener customTypeValue = new TextAttrListener(this, 1);
   public final InputAttrListener drawableLeftValue = new InputAttrListener(this, 1);
   /**
    * Starts with every bit set, so any change check before the first pass sees pending work.
    */
   public long dirtyFlags = -1L;
   public final AppCompatTextView form_title;
   public final ConstraintLayout mboundView11;
   public final View mboundView13;
   public final ProgressBar mboundView14;

   static {
      INCLUDED_LAYOUTS.setArrays(1, new String[]{"view_form_title", "view_form_title", "view_form_title", "view_form_title",
            "view_form_title", "view_form_title"}, new int[]{15, 16, 17, 18, 19, 20},
            new int[]{2131558868, 2131558868, 2131558868, 2131558868, 2131558868, 2131558868});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131362761, 21);
      VIEWS_WITH_IDS.put(2131362016, 22);
   }

   public NoteFormBinding(View view) {
      // Finds the 23 bound views under the root, using the included-layout and id tables above,
      // and passes them to the private constructor.
      this(view, BindingUtil2.mapBindings(view, 23, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
   }

   private NoteFormBinding(View view, Object[] bindings) {
      // Slots 0 to 14 are plain views and slots 15 to 20 are included bindings. The superclass
      // fields are filled from them in a fixed order, which the casts below must match.
      super(null, view, (MaterialButton) bindings[12], (MaterialTextView) bindings[5], (MaterialTextView) bindings[2],
            (MaterialTextView) bindings[4], (TextInputEditText) bindings[7], (MaterialTextView) bindings[3],
            (TextInputEditText) bindings[6], (RecyclerView) bindings[8], (FormFieldState) bindings[17],
            (FormFieldState) bindings[15], (FormFieldState) bindings[16], (FormFieldState) bindings[18],
            (FormFieldState) bindings[20], (FormFieldState) bindings[19], (AppCompatTextView) bindings[9]);
      // Slots 22 and 21 are only cast into locals; no field keeps them.
      ChoosePetView choosePetView = (ChoosePetView) bindings[22];
      Toolbar toolbar = (Toolbar) bindings[21];
      // Clearing the tags removes the binding markers that mapBindings used to find these views.
      this.primaryButton.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      ((MaterialTextView) this.dateText).setTag(null);
      this.descriptionInput.setTag(null);
      ((MaterialTextView) this.timeView).setTag(null);
      this.petsContainer.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      ((ConstraintLayout) bindings[1]).setTag(null);
      this.form_title = (AppCompatTextView) bindings[10];
      this.form_title.setTag(null);
      this.mboundView11 = (ConstraintLayout) bindings[11];
      this.mboundView11.setTag(null);
      this.mboundView13 = (View) bindings[13];
      this.mboundView13.setTag(null);
      this.mboundView14 = (ProgressBar) bindings[14];
      this.mboundView14.setTag(null);
      this.teamList.setTag(null);
      // Each included binding gets this binding as its container, so changes inside it can reach
      // the outer binding. The null checks skip any slot that mapBindings did not fill.
      BindingUtil2 includedBinding = this.imageView;
      if (includedBinding != null) {
         includedBinding.containingBinding = this;
      }
      includedBinding = this.contentLayout;
      if (includedBinding != null) {
         includedBinding.containingBinding = this;
      }
      includedBinding = this.recyclerView;
      if (includedBinding != null) {
         includedBinding.containingBinding = this;
      }
      includedBinding = this.dateRow;
      if (includedBinding != null) {
         includedBinding.containingBinding = this;
      }
      includedBinding = this.timeText;
      if (includedBinding != null) {
         includedBinding.containingBinding = this;
      }
      includedBinding = this.countText;
      if (includedBinding != null) {
         includedBinding.containingBinding = this;
      }
      this.priceText.setTag(null);
      // requestRebind must come last, after every field is assigned, because it touches the
      // included bindings and schedules the first full pass.
      this.setRootTag(view);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      NoteEditViewModel viewModel = this.viewModel;
      boolean disabled = false;
      String noText = null;
      String formTitleText;
      HeaderClickListener saveActions;
      boolean editable;
      int optionsVisibility;
      String dateText;
      boolean buttonEnabled;
      NoOpClickListener cancelActions;
      SaveClickListener noteActions;
      String titleText;
      RecyclerView.Adapter itemList;
      String customTypeText;
      String timeText;
      String subtitleText;
      String actionText;
      String petsText;
      int loadingVisibility;
      // 0x1ff44 combines the loading bit, the view-model bit, all property bits and the
      // full-rebind bit. When none is set, every value falls to its default and no view below is
      // touched.
      if ((0x1ff44L & dirty) != 0L) {
         // Mask 0x10040 means the view model itself was replaced or a full rebind was asked for;
         // only then are the listeners, adapter and file texts recomputed.
         if ((dirty & 0x10040L) != 0L && viewModel != null) {
            formTitleText = viewModel.getFileLimitText();
            noteActions = this.noteActions;
            if (noteActions == null) {
               noteActions = new SaveClickListener();
               this.noteActions = noteActions;
            }
            // The cached listener is retargeted on every pass, so a replaced view model takes
            // effect without creating a new listener.
            noteActions.handler = viewModel;
            cancelActions = this.cancelActions;
            if (cancelActions == null) {
               cancelActions = new NoOpClickListener();
               this.cancelActions = cancelActions;
            }
            cancelActions.presenter = viewModel;
            itemList = viewModel.createAdapter();
            actionText = viewModel.getFileSizeText();
            saveActions = this.saveActions;
            if (saveActions == null) {
               saveActions = new HeaderClickListener();
               this.saveActions = saveActions;
            }
            saveActions.target = viewModel;
         } else {
            noteActions = null;
            cancelActions = null;
            formTitleText = null;
            saveActions = null;
            itemList = null;
            actionText = null;
         }
         // 0x200 is the multi-select property (field id 274). When it is set, every input is
         // disabled and the options row at slot 11 is hidden with visibility 8.
         long readOnlyDirty = dirty & 0x10240L;
         loadingVisibility = 8;
         if (readOnlyDirty != 0L) {
            boolean readOnly;
            if (viewModel != null) {
               readOnly = viewModel.isMultiSelect;
            } else {
               readOnly = false;
            }
            if (readOnlyDirty != 0L) {
               // These extra bits (0x100000 or 0x80000) record which branch was taken; no mask
               // tested below includes them.
               dirty |= readOnly ? 1048576L : 524288L;
            }
            editable = !readOnly;
            optionsVisibility = readOnly ? 8 : 0;
         } else {
            editable = false;
            optionsVisibility = 0;
         }
         // Each of these values uses its own property bit plus 0x40 and 0x10000; for example,
         // 0x10840 refreshes the pet-name text only when field id 192 changes, when the model is
         // replaced or on a full rebind.
         dateText = (dirty & 0x10840L) != 0L && viewModel != null ? viewModel.getPetName() : null;
         if ((dirty & 0x11040L) != 0L && viewModel != null) {
            NoteEntity note = viewModel.note;
            // A missing note gives an empty string instead of null, so the input is cleared rather
            // than left with stale text.
            titleText = note == null ? "" : note.getNote();
         } else {
            titleText = null;
         }
         customTypeText = (dirty & 0x14040L) != 0L && viewModel != null ? viewModel.getCustomTypeName() : null;
         if ((dirty & 0x12040L) != 0L && viewModel != null) {
            NoteEntity note = viewModel.note;
            petsText = note == null ? "" : note.getMemoTypeName();
         } else {
            petsText = null;
         }
         // Bit 0x4 is the loading LiveData registered in slot 2, so a new loading value refreshes
         // only the overlay.
         long loadingDirty = dirty & 0x10044L;
         if (loadingDirty != 0L) {
            androidx.lifecycle.LiveData loading;
            if (viewModel != null) {
               loading = viewModel.loading;
            } else {
               loading = null;
            }
            // The registration is renewed on every matching pass, so a view model that returns a
            // different LiveData is followed from then on.
            this.updateLiveDataRegistration(2, loading);
            // A missing LiveData or a null value unboxes to false, which keeps the overlay at
            // visibility 8.
            boolean isLoading = BindingUtil2.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            dirty = loadingDirty != 0L ? dirty | (isLoading ? 262144L : 131072L) : dirty;
            // The loading overlay is shown only while loading
            if (isLoading) {
               loadingVisibility = 0;
            }
         } else {
            // Here the overlay is not refreshed at all, because its mask 0x10044 is clear; the 0
            // is only a placeholder value.
            loadingVisibility = 0;
         }
         timeText = (dirty & 0x10440L) != 0L && viewModel != null ? viewModel.getTimeText() : null;
         // Without a view model, the save button falls back to disabled.
         buttonEnabled = (dirty & 0x18040L) != 0L && viewModel != null ? viewModel.valid : disabled;
         subtitleText = (dirty & 0x10140L) != 0L && viewModel != null ? viewModel.getDateText() : noText;
      } else {
         buttonEnabled = false;
         editable = false;
         optionsVisibility = 0;
         loadingVisibility = 0;
         petsText = null;
         noteActions = null;
         formTitleText = null;
         saveActions = null;
         cancelActions = null;
         itemList = null;
         actionText = null;
         titleText = null;
         subtitleText = null;
         dateText = null;
         customTypeText = null;
         timeText = null;
      }
      // Each view update below is guarded by the same mask that computed its value, so a value
      // left null because its bit was clear is never written to a view.
      if ((dirty & 0x18040L) != 0L) {
         this.primaryButton.setEnabled(buttonEnabled);
      }
      if ((dirty & 0x10040L) != 0L) {
         this.primaryButton.setOnClickListener(noteActions);
         // The same header listener serves both the form title at slot 10 and the price text, and
         // each also shows a file text from the view model.
         this.form_title.setOnClickListener(saveActions);
         TextBindingAdapters.setText(this.form_title, formTitleText);
         // The view at slot 13 carries the cancel listener and shares its visibility with the
         // progress bar, so taps on it are handled only while it is visible.
         this.mboundView13.setOnClickListener(cancelActions);
         // BaseNotesActivity.setupGrid receives the adapter that the view model creates in this
         // pass.
         BaseNotesActivity.setupGrid(this.teamList, itemList);
         this.priceText.setOnClickListener(saveActions);
         TextBindingAdapters.setText(this.priceText, actionText);
      }
      if ((dirty & 0x11040L) != 0L) {
         TextBindingAdapters.setText(this.titleText, titleText);
      }
      if ((dirty & 0x10240L) != 0L) {
         this.titleText.setEnabled(editable);
         this.subtitleText.setEnabled(editable);
         ((MaterialTextView) this.dateText).setEnabled(editable);
         this.descriptionInput.setEnabled(editable);
         ((MaterialTextView) this.timeView).setEnabled(editable);
         this.petsContainer.setEnabled(editable);
         this.mboundView11.setVisibility(optionsVisibility);
      }
      if ((dirty & 0x10140L) != 0L) {
         TextBindingAdapters.setText(this.subtitleText, subtitleText);
      }
      if ((dirty & 0x10840L) != 0L) {
         TextBindingAdapters.setText((MaterialTextView) this.dateText, dateText);
      }
      if ((dirty & 0x14040L) != 0L) {
         TextBindingAdapters.setText(this.descriptionInput, customTypeText);
      }
      // Runs only on a full rebind: it attaches the text-change listeners once and sets a resource
      // title and a fixed flag on each of the six included title rows.
      if ((dirty & 0x10000L) != 0L) {
         TextBindingAdapters.setTextChangedListener(this.descriptionInput, customTypeValue);
         TextBindingAdapters.setTextChangedListener(this.petsContainer, drawableLeftValue);
         ArrayIterators.setTitle(this.root, 2132018372, this.imageView);
         this.imageView.setFlag(Boolean.TRUE);
         ArrayIterators.setTitle(this.root, 2132018161, this.contentLayout);
         this.contentLayout.setFlag(Boolean.FALSE);
         ArrayIterators.setTitle(this.root, 2132018395, this.recyclerView);
         this.recyclerView.setFlag(Boolean.FALSE);
         ArrayIterators.setTitle(this.root, 2132018400, this.dateRow);
         this.dateRow.setFlag(Boolean.TRUE);
         ArrayIterators.setTitle(this.root, 2132018499, this.timeText);
         this.timeText.setFlag(Boolean.TRUE);
         ArrayIterators.setTitle(this.root, 2132018436, this.countText);
         this.countText.setFlag(Boolean.TRUE);
      }
      if ((dirty & 0x10440L) != 0L) {
         TextBindingAdapters.setText((MaterialTextView) this.timeView, timeText);
      }
      if ((dirty & 0x12040L) != 0L) {
         TextBindingAdapters.setText(this.petsContainer, petsText);
      }
      if ((dirty & 0x10044L) != 0L) {
         this.mboundView13.setVisibility(loadingVisibility);
         this.mboundView14.setVisibility(loadingVisibility);
      }
      // The included bindings are executed at the end of every pass, even when none of this
      // binding's bits were set.
      this.contentLayout.executePendingBindings();
      this.recyclerView.executePendingBindings();
      this.imageView.executePendingBindings();
      this.dateRow.executePendingBindings();
      this.countText.executePendingBindings();
      this.timeText.executePendingBindings();
   }

   /**
    * Reports pending work when this binding or any of the six included bindings has some; the
    * included bindings are checked only after the lock is released.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.contentLayout.hasPendingBindings()) {
         return true;
      }
      if (this.recyclerView.hasPendingBindings()) {
         return true;
      }
      if (this.imageView.hasPendingBindings()) {
         return true;
      }
      if (this.dateRow.hasPendingBindings()) {
         return true;
      }
      if (this.countText.hasPendingBindings()) {
         return true;
      }
      if (this.timeText.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void requestRebind() {
      synchronized (this) {
         // Overwrites every pending bit with the full-rebind bit, which every mask in
         // executeBindings contains.
         this.dirtyFlags = 65536L;
      }
      this.contentLayout.requestRebind();
      this.recyclerView.requestRebind();
      this.imageView.requestRebind();
      this.dateRow.requestRebind();
      this.countText.requestRebind();
      this.timeText.requestRebind();
      this.scheduleRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Slots 0, 1, 3, 4, 5 and 7 are included form-field states and set bits 0x1 to 0x80. Those
      // bits are not part of any mask in executeBindings, so they only mark the binding dirty.
      switch (localFieldId) {
         case 0: {
            FormFieldState state = (FormFieldState) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
                  return true;
               }
            }
            break;
         }
         case 1: {
            FormFieldState state = (FormFieldState) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
            break;
         }
         case 2: {
            androidx.lifecycle.LiveData loading = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  return true;
               }
            }
            break;
         }
         case 3: {
            FormFieldState state = (FormFieldState) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 8L;
                  return true;
               }
            }
            break;
         }
         case 4: {
            FormFieldState state = (FormFieldState) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10L;
                  return true;
               }
            }
            break;
         }
         case 5: {
            FormFieldState state = (FormFieldState) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x20L;
                  return true;
               }
            }
            break;
         }
         // Slot 6 is the view model: field id 0 means the whole object changed, and each listed
         // property id sets the single bit that refreshes its own views.
         case 6: {
            NoteEditViewModel model = (NoteEditViewModel) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x40L;
                  return true;
               }
            }
            if (fieldId == 91) {
               synchronized (this) {
                  this.dirtyFlags |= 0x100L;
                  return true;
               }
            }
            if (fieldId == 274) {
               synchronized (this) {
                  this.dirtyFlags |= 0x200L;
                  return true;
               }
            }
            if (fieldId == 332) {
               synchronized (this) {
                  this.dirtyFlags |= 0x400L;
                  return true;
               }
            }
            if (fieldId == 192) {
               synchronized (this) {
                  this.dirtyFlags |= 0x800L;
                  return true;
               }
            }
            if (fieldId == 35) {
               synchronized (this) {
                  this.dirtyFlags |= 0x1000L;
                  return true;
               }
            }
            if (fieldId == 139) {
               synchronized (this) {
                  this.dirtyFlags |= 0x2000L;
                  return true;
               }
            }
            if (fieldId == 213) {
               synchronized (this) {
                  this.dirtyFlags |= 0x4000L;
                  return true;
               }
            }
            if (fieldId == 354) {
               synchronized (this) {
                  this.dirtyFlags |= 0x8000L;
                  return true;
               }
            }
            break;
         }
         case 7: {
            FormFieldState state = (FormFieldState) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x80L;
                  return true;
               }
            }
            break;
         }
         default:
            break;
      }
      return false;
   }

   /**
    * Passes the same owner to every included binding, so LiveData they observe follows the same
    * lifecycle as this form.
    */
   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.contentLayout.setLifecycleOwner(owner);
      this.recyclerView.setLifecycleOwner(owner);
      this.imageView.setLifecycleOwner(owner);
      this.dateRow.setLifecycleOwner(owner);
      this.countText.setLifecycleOwner(owner);
      this.timeText.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object object) {
      // The variable id is ignored, and any other type throws ClassCastException. Registering in
      // slot 6 lets property changes reach case 6 of onFieldChange.
      NoteEditViewModel model = (NoteEditViewModel) object;
      this.updateRegistration(6, model);
      this.viewModel = model;
      synchronized (this) {
         this.dirtyFlags |= 0x40L;
      }
      this.notifyPropertyChanged(0);
      this.scheduleRebind();
      return true;
   }
}
