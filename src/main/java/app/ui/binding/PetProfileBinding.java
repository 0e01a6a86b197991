package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.ui.pet.ChoosePetView;

import app.garlador.callback.BillingCallback;
import util.ArrayIterators;
import app.databinding.BindingUtil2;
import app.db.query.StateHolder;
import app.dateformat.UnitConverter;
import app.feedback.TaskDispatcher;
import app.moment.CallbackDispatcher;
import app.notes.BaseNotesActivity;
import app.notes.NoteEditViewModel;
import app.paging.ui.BaseItemAdapter;
import app.pet.ActionDispatcher;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.version.DelegateHolder;

public final class PetProfileBinding
  extends FormBinding3
{
  /**
   * Describes the eight included layouts: each entry uses the same layout resource and fills one
   * of slots 17 to 24.
   */
  public static final StateHolder sIncludes;
  /**
   * Three extra view ids map to slots 25 to 27, which the constructor casts to a toolbar, a
   * ChoosePetView and a text view.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * The five listener fields are created lazily in executeBindings and then reused; on each model
   * rebind only their target is repointed at the current view model.
   */
  public SaveClickListener13 clickHandler;
  public FieldFocusListener nameFocusHandler;
  public FieldFocusListener petFocusHandler;
  public ResetClickListener2 buttonClickHandler;
  public ItemClickListener8 chipClickHandler;
  /**
   * These five end-icon handlers are built once, each with this binding and 2, and are attached to
   * the inputs only on a full rebind.
   */
  public final BillingCallback clearListener = new BillingCallback(this, 2);
  public final DelegateHolder toggleListener = new DelegateHolder(this, 2);
  public final TaskDispatcher pageListener = new TaskDispatcher(this, 2);
  public final CallbackDispatcher moreListener = new CallbackDispatcher(this, 2);
  public final ActionDispatcher saveListener = new ActionDispatcher(this, 2);
  /**
   * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
   * 0x100000.
   */
  public long dirtyFlags = -1L;
  public final AppCompatTextView titleView;
  public final ConstraintLayout rootLayout;
  public final View loadingContainer;
  public final ProgressBar progressBar;
  
  static
  {
    sIncludes = new StateHolder(28);
    sIncludes.setArrays(1, new String[] { "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title" }, new int[] { 17, 18, 19, 20, 21, 22, 23, 24 }, new int[] { 2131558868, 2131558868, 2131558868, 2131558868, 2131558868, 2131558868, 2131558868, 2131558868 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362761, 25);
    sViewsWithIds.put(2131362016, 26);
    sViewsWithIds.put(2131362884, 27);
  }
  
  public PetProfileBinding(View paramView)
  {
    // Maps the view tree into 28 slots using the include and id tables above.
    this(paramView, BindingUtil2.mapBindings(paramView, 28, sIncludes, sViewsWithIds));
  }
  
  private PetProfileBinding(View paramView, Object[] bindings)
  {
    // Slots 2 to 11 and 14 are form views held by the superclass, slots 17 to 24 are the included
    // rows, and slots 0 and 1 are layout containers.
    super(null, paramView, (MaterialButton)bindings[14], (TextInputEditText)bindings[5], (MaterialTextView)bindings[4], (MaterialTextView)bindings[2], (TextInputEditText)bindings[9], (TextInputEditText)bindings[7], (TextInputEditText)bindings[8], (MaterialTextView)bindings[3], (TextInputEditText)bindings[6], (RecyclerView)bindings[10], (StatusTextBinding)bindings[19], (StatusTextBinding)bindings[18], (StatusTextBinding)bindings[17], (StatusTextBinding)bindings[24], (StatusTextBinding)bindings[23], (AppCompatTextView)bindings[11], (StatusTextBinding)bindings[21], (StatusTextBinding)bindings[22], (StatusTextBinding)bindings[20]);
    ChoosePetView localChoosePetView = (ChoosePetView)bindings[26];
    Toolbar localToolbar = (Toolbar)bindings[25];
    AppCompatTextView localAppCompatTextView = (AppCompatTextView)bindings[27];
    submitButton.setTag(null);
    titleInput.setTag(null);
    headerView.setTag(null);
    footerView.setTag(null);
    nameInput.setTag(null);
    emailInput.setTag(null);
    phoneInput.setTag(null);
    summaryView.setTag(null);
    noteInput.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    ((ConstraintLayout)bindings[1]).setTag(null);
    titleView = ((AppCompatTextView)bindings[12]);
    titleView.setTag(null);
    rootLayout = ((ConstraintLayout)bindings[13]);
    rootLayout.setTag(null);
    loadingContainer = ((View)bindings[15]);
    loadingContainer.setTag(null);
    progressBar = ((ProgressBar)bindings[16]);
    progressBar.setTag(null);
    recyclerView.setTag(null);
    // Each included row that is present gets this binding as its container, so changes inside the
    // row can reach this parent.
    if (ownerField != null) {
      ownerField.containingBinding = this;
    }
    if (breedField != null) {
      breedField.containingBinding = this;
    }
    if (weightField != null) {
      weightField.containingBinding = this;
    }
    if (ageField != null) {
      ageField.containingBinding = this;
    }
    if (colorField != null) {
      colorField.containingBinding = this;
    }
    hintView.setTag(null);
    if (genderField != null) {
      genderField.containingBinding = this;
    }
    if (sizeField != null) {
      sizeField.containingBinding = this;
    }
    if (locationField != null) {
      locationField.containingBinding = this;
    }
    // Tags the root with this binding; invalidateAll then schedules the first full bind.
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      // Snapshotting and clearing under the lock means a change that arrives while views are
      // updating sets fresh bits for the next pass instead of being lost.
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    NoteEditViewModel localNoteEditViewModel = viewModel;
    boolean valid = false;
    SaveClickListener13 saveClick;
    FieldFocusListener costFocus;
    FieldFocusListener amountFocus;
    ResetClickListener2 resetClick;
    ItemClickListener8 itemClick;
    Drawable unitDrawable;
    BaseItemAdapter gridAdapter;
    boolean editable;
    int lockedVisibility;
    int loadingVisibility;
    String fileLimitText;
    String fileSizeText;
    String petName;
    String noteText;
    String customTypeName;
    String costText;
    String noteTitle;
    String dateTimeText;
    String amountText;
    String dateText;
    // Bit layout: 0x10 is the loading LiveData, 0x80 the model itself, 0x400 to 0x80000 single
    // model properties and 0x100000 a full rebind. 0x1FFC90 is their union, so field bits 0x1 to
    // 0x8, 0x20, 0x40, 0x100 and 0x200 alone skip all computation.
    if ((0x1FFC90L & flags) != 0L)
    {
      // Listeners, adapter, file texts and the unit drawable depend only on the model reference,
      // so they refresh on 0x80 or 0x100000. With no model they all stay null and are then written
      // to the views as null.
      if (((flags & 0x100080L) != 0L) && (localNoteEditViewModel != null))
      {
        fileLimitText = localNoteEditViewModel.getFileLimitText();
        saveClick = clickHandler;
        if (saveClick == null)
        {
          // Because the same listener instance persists across rebinds, views keep one listener
          // object and only its target field changes.
          saveClick = new SaveClickListener13();
          clickHandler = saveClick;
        }
        saveClick.handler = localNoteEditViewModel;
        costFocus = nameFocusHandler;
        if (costFocus == null)
        {
          // The two focus listeners differ only in their constructor argument: the one built with
          // 1 goes on phoneInput and the one built with 0 on noteInput.
          costFocus = new FieldFocusListener(1);
          nameFocusHandler = costFocus;
        }
        costFocus.target = localNoteEditViewModel;
        amountFocus = petFocusHandler;
        if (amountFocus == null)
        {
          amountFocus = new FieldFocusListener(0);
          petFocusHandler = amountFocus;
        }
        amountFocus.target = localNoteEditViewModel;
        resetClick = buttonClickHandler;
        if (resetClick == null)
        {
          resetClick = new ResetClickListener2();
          buttonClickHandler = resetClick;
        }
        resetClick.presenter = localNoteEditViewModel;
        gridAdapter = localNoteEditViewModel.createAdapter();
        fileSizeText = localNoteEditViewModel.getFileSizeText();
        // Picks the first drawable only when the temperature unit string exactly equals the
        // literal compared here, otherwise the second; the result is set on phoneInput.
        unitDrawable = UnitConverter.getTemperatureUnit().equals("\u00baC") ? AndroidUtils.getDrawable(2131231124) : AndroidUtils.getDrawable(2131231232);
        itemClick = chipClickHandler;
        if (itemClick == null)
        {
          itemClick = new ItemClickListener8();
          chipClickHandler = itemClick;
        }
        itemClick.mValue = localNoteEditViewModel;
      }
      else
      {
        saveClick = null;
        costFocus = null;
        fileLimitText = null;
        amountFocus = null;
        resetClick = null;
        unitDrawable = null;
        itemClick = null;
        gridAdapter = null;
        fileSizeText = null;
      }
      // Lock state is recomputed on a model change, on property 274 or on a full rebind; with a
      // null model it counts as unlocked.
      long lockMask = flags & 0x100880L;
      loadingVisibility = 8;
      if (lockMask != 0L)
      {
        boolean locked;
        if (localNoteEditViewModel != null) {
          locked = localNoteEditViewModel.isMultiSelect;
        } else {
          locked = false;
        }
        if (lockMask != 0L) {
          flags |= locked ? 16777216L : 8388608L;
        }
        // Example: isMultiSelect true gives editable false and lockedVisibility 8 (View.GONE),
        // which hides rootLayout and disables eight form views; false gives editable true and 0
        // (View.VISIBLE).
        editable = !locked;
        lockedVisibility = locked ? 8 : 0;
      }
      else
      {
        // When the lock mask missed, these values are never applied, because the apply step below
        // checks the same mask.
        lockedVisibility = 0;
        editable = false;
      }
      petName = ((flags & 0x102080L) != 0L) && (localNoteEditViewModel != null) ? localNoteEditViewModel.getPetName() : null;
      if (((flags & 0x104080L) != 0L) && (localNoteEditViewModel != null))
      {
        NoteEntity note = localNoteEditViewModel.note;
        // A model with no note yields an empty string rather than null, so titleInput is cleared.
        noteText = note == null ? "" : note.getNote();
      }
      else
      {
        noteText = null;
      }
      customTypeName = ((flags & 0x140080L) != 0L) && (localNoteEditViewModel != null) ? localNoteEditViewModel.getCustomTypeName() : null;
      costText = ((flags & 0x120080L) != 0L) && (localNoteEditViewModel != null) ? localNoteEditViewModel.costText : null;
      noteTitle = ((flags & 0x110080L) != 0L) && (localNoteEditViewModel != null) ? localNoteEditViewModel.getNoteTitle() : null;
      // Loading state is recomputed on a model change, on a LiveData change (bit 0x10) or on a
      // full rebind.
      long loadingMask = flags & 0x100090L;
      if (loadingMask != 0L)
      {
        LiveData loadingState;
        if (localNoteEditViewModel != null) {
          loadingState = localNoteEditViewModel.loading;
        } else {
          loadingState = null;
        }
        // Re-registers field 4 on whichever LiveData the current model exposes, so swapping models
        // moves the observation; a null model registers null.
        updateLiveDataRegistration(4, loadingState);
        // Loading starts hidden with visibility 8; only a true value shows the container and the
        // progress bar with 0.
        boolean loading = BindingUtil2.safeUnbox(loadingState != null ? (Boolean)loadingState.getValue() : null);
        flags = loadingMask != 0L ? flags | (loading ? 4194304L : 2097152L) : flags;
        if (loading) {
          loadingVisibility = 0;
        }
      }
      else
      {
        // This value is not applied, since the visibility apply step uses the same 0x100090 mask.
        loadingVisibility = 0;
      }
      // Each remaining value follows one pattern: it is fetched only when its property bit, the
      // model bit or the full-rebind bit is set and the model is non-null; otherwise it is null.
      dateTimeText = ((flags & 0x101080L) != 0L) && (localNoteEditViewModel != null) ? localNoteEditViewModel.getDateTimeText() : null;
      if (((flags & 0x180080L) != 0L) && (localNoteEditViewModel != null)) {
        valid = localNoteEditViewModel.valid;
      }
      amountText = ((flags & 0x108080L) != 0L) && (localNoteEditViewModel != null) ? localNoteEditViewModel.amountText : null;
      dateText = ((flags & 0x100480L) != 0L) && (localNoteEditViewModel != null) ? localNoteEditViewModel.getDateText() : null;
    }
    else
    {
      // Nothing relevant is dirty, and no view below is touched when its mask misses, so these
      // values are never written.
      valid = false;
      lockedVisibility = 0;
      editable = false;
      loadingVisibility = 0;
      dateText = null;
      saveClick = null;
      costFocus = null;
      amountFocus = null;
      fileLimitText = null;
      unitDrawable = null;
      itemClick = null;
      resetClick = null;
      gridAdapter = null;
      fileSizeText = null;
      customTypeName = null;
      noteTitle = null;
      costText = null;
      dateTimeText = null;
      amountText = null;
      noteText = null;
      petName = null;
    }
    // Each apply guard mirrors the mask that computed its value, so a view is written only with a
    // freshly computed value.
    if ((flags & 0x180080L) != 0L) {
      submitButton.setEnabled(valid);
    }
    if ((flags & 0x100080L) != 0L)
    {
      submitButton.setOnClickListener(saveClick);
      TextBindingAdapters.setDrawable(phoneInput, unitDrawable);
      phoneInput.setOnFocusChangeListener(costFocus);
      noteInput.setOnFocusChangeListener(amountFocus);
      // itemClick is shared by titleView and hintView, so clicks on either view reach the same
      // model.
      titleView.setOnClickListener(itemClick);
      TextBindingAdapters.setText(titleView, fileLimitText);
      loadingContainer.setOnClickListener(resetClick);
      BaseNotesActivity.setupGrid(recyclerView, gridAdapter);
      hintView.setOnClickListener(itemClick);
      TextBindingAdapters.setText(hintView, fileSizeText);
    }
    if ((flags & 0x104080L) != 0L) {
      TextBindingAdapters.setText(titleInput, noteText);
    }
    if ((flags & 0x100880L) != 0L)
    {
      titleInput.setEnabled(editable);
      headerView.setEnabled(editable);
      footerView.setEnabled(editable);
      nameInput.setEnabled(editable);
      emailInput.setEnabled(editable);
      phoneInput.setEnabled(editable);
      summaryView.setEnabled(editable);
      noteInput.setEnabled(editable);
      rootLayout.setVisibility(lockedVisibility);
    }
    // Bit 0x100000 is only set by invalidateAll(), so these are bound once per full rebind.
    if ((flags & 0x100000L) != 0L)
    {
      TextBindingAdapters.setEndIconClickListener(titleInput, clearListener);
      TextBindingAdapters.setEndIconClickListener(nameInput, toggleListener);
      TextBindingAdapters.setEndIconClickListener(emailInput, pageListener);
      TextBindingAdapters.setEndIconClickListener(phoneInput, moreListener);
      TextBindingAdapters.setEndIconClickListener(noteInput, saveListener);
      // Each included row gets a string resource through bindLabel and a Boolean flag: ownerField,
      // ageField, colorField, genderField, sizeField and locationField get TRUE, while breedField
      // and weightField get FALSE.
      ArrayIterators.bindLabel(root, 2132018372, ownerField);
      ownerField.setFlag(Boolean.TRUE);
      ArrayIterators.bindLabel(root, 2132018375, breedField);
      breedField.setFlag(Boolean.FALSE);
      ArrayIterators.bindLabel(root, 2132018161, weightField);
      weightField.setFlag(Boolean.FALSE);
      ArrayIterators.bindLabel(root, 2132018499, ageField);
      ageField.setFlag(Boolean.TRUE);
      ArrayIterators.bindLabel(root, 2132018436, colorField);
      colorField.setFlag(Boolean.TRUE);
      ArrayIterators.bindLabel(root, 2132018445, genderField);
      genderField.setFlag(Boolean.TRUE);
      ArrayIterators.bindLabel(root, 2132018564, sizeField);
      sizeField.setFlag(Boolean.TRUE);
      ArrayIterators.bindLabel(root, 2132018528, locationField);
      locationField.setFlag(Boolean.TRUE);
    }
    if ((flags & 0x102080L) != 0L) {
      TextBindingAdapters.setText(headerView, petName);
    }
    if ((flags & 0x100480L) != 0L) {
      TextBindingAdapters.setText(footerView, dateText);
    }
    if ((flags & 0x140080L) != 0L) {
      TextBindingAdapters.setText(nameInput, customTypeName);
    }
    if ((flags & 0x110080L) != 0L) {
      TextBindingAdapters.setText(emailInput, noteTitle);
    }
    if ((flags & 0x120080L) != 0L) {
      TextBindingAdapters.setText(phoneInput, costText);
    }
    if ((flags & 0x101080L) != 0L) {
      TextBindingAdapters.setText(summaryView, dateTimeText);
    }
    if ((flags & 0x108080L) != 0L) {
      TextBindingAdapters.setText(noteInput, amountText);
    }
    // The loading container and the progress bar always share one visibility value.
    if ((flags & 0x100090L) != 0L)
    {
      loadingContainer.setVisibility(loadingVisibility);
      progressBar.setVisibility(loadingVisibility);
    }
    // The included rows are flushed after this binding's own views on every pass, whatever bits
    // were dirty.
    weightField.executePendingBindings();
    breedField.executePendingBindings();
    ownerField.executePendingBindings();
    locationField.executePendingBindings();
    genderField.executePendingBindings();
    sizeField.executePendingBindings();
    colorField.executePendingBindings();
    ageField.executePendingBindings();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    // Pending if this binding or any included row has unbound changes; the lock is released before
    // the rows are queried.
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (weightField.hasPendingBindings()) {
      return true;
    }
    if (breedField.hasPendingBindings()) {
      return true;
    }
    if (ownerField.hasPendingBindings()) {
      return true;
    }
    if (locationField.hasPendingBindings()) {
      return true;
    }
    if (genderField.hasPendingBindings()) {
      return true;
    }
    if (sizeField.hasPendingBindings()) {
      return true;
    }
    if (colorField.hasPendingBindings()) {
      return true;
    }
    if (ageField.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces the flags rather than OR-ing into them, leaving only 0x100000, which every apply
      // mask in executeBindings includes.
      dirtyFlags = 1048576L;
    }
    weightField.invalidateAll();
    breedField.invalidateAll();
    ownerField.invalidateAll();
    locationField.invalidateAll();
    genderField.invalidateAll();
    sizeField.invalidateAll();
    colorField.invalidateAll();
    ageField.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    // paramInt1 is the observed field id and paramInt2 the property id. Fields 0 to 9 each set one
    // low bit for property 0, and field 7, the view model, also maps specific property ids to bits
    // 0x400 to 0x80000.
    switch (paramInt1)
    {
    case 0: 
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 1L;
          return true;
        }
      }
      break;
    case 1: 
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 2L;
          return true;
        }
      }
      break;
    case 2: 
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 4L;
          return true;
        }
      }
      break;
    case 3: 
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 8L;
          return true;
        }
      }
      break;
    case 4: 
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x10L;
          return true;
        }
      }
      break;
    case 5: 
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x20L;
          return true;
        }
      }
      break;
    case 6: 
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x40L;
          return true;
        }
      }
      break;
    case 7: 
      // Example: a change to property 192 sets 0x2000, which in executeBindings recomputes only
      // petName and rewrites headerView.
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x80L;
          return true;
        }
      }
      if (paramInt2 == 91)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x400L;
          return true;
        }
      }
      if (paramInt2 == 274)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x800L;
          return true;
        }
      }
      if (paramInt2 == 332)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x1000L;
          return true;
        }
      }
      if (paramInt2 == 192)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x2000L;
          return true;
        }
      }
      if (paramInt2 == 35)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x4000L;
          return true;
        }
      }
      if (paramInt2 == 101)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x8000L;
          return true;
        }
      }
      if (paramInt2 == 247)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x10000L;
          return true;
        }
      }
      if (paramInt2 == 327)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x20000L;
          return true;
        }
      }
      if (paramInt2 == 213)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x40000L;
          return true;
        }
      }
      if (paramInt2 == 354)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x80000L;
          return true;
        }
      }
      // Any other property id on field 7 falls through and returns false, so nothing is rebound.
      break;
    case 8: 
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x100L;
          return true;
        }
      }
      break;
    case 9: 
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x200L;
          return true;
        }
      }
      break;
    default: 
      break;
    }
    return false;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner paramlifecycleOwner)
  {
    // The included rows get the same lifecycle owner, so their observation follows the same
    // lifecycle as this binding.
    super.setLifecycleOwner(paramlifecycleOwner);
    weightField.setLifecycleOwner(paramlifecycleOwner);
    breedField.setLifecycleOwner(paramlifecycleOwner);
    ownerField.setLifecycleOwner(paramlifecycleOwner);
    locationField.setLifecycleOwner(paramlifecycleOwner);
    genderField.setLifecycleOwner(paramlifecycleOwner);
    sizeField.setLifecycleOwner(paramlifecycleOwner);
    colorField.setLifecycleOwner(paramlifecycleOwner);
    ageField.setLifecycleOwner(paramlifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // paramInt is ignored, and any argument that is not a NoteEditViewModel throws
    // ClassCastException.
    NoteEditViewModel localNoteEditViewModel = (NoteEditViewModel)paramObject;
    // Registering the model as field 7 routes its property notifications into case 7 of
    // onFieldChange.
    updateRegistration(7, localNoteEditViewModel);
    viewModel = localNoteEditViewModel;
    synchronized (this)
    {
      // Setting only 0x80 recomputes every model-driven value but not the end-icon handlers and
      // row labels, which need 0x100000.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(0);
    requestRebind();
    return true;
  }
}
