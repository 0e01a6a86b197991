/*
 * Binds a form layout, with five included title sub-bindings, to a NoteEditViewModel. Changes from
 * the included bindings (local ids 0 to 3 and 6), the busy LiveData (4) and the view model (5) set
 * bits in mDirtyFlags; executeBindings reads and clears them, pushes only the matching values into
 * the views, then runs the included bindings' pending passes. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each also reach the same five included bindings, so the parent and its
 * includes refresh and observe together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.conversation.ConversationRepository;
import app.databinding.BindingUtil2;
import app.util3.TextBindingAdapters;
import app.layouts.IncludedLayoutInfo;
import app.notes.NoteEditViewModel;
import app.notes.RecyclerViewKt;
import app.paging.ui.BaseItemAdapter;
import util.ArrayIterators;
import app.ui4.ActionDispatcher;

public final class PetFormBinding extends FilterBindingBase {
    /**
     * Describes the includes under the view at slot 1: five copies of the same layout placed in
     * slots 14 to 18 of the 21-slot array.
     */
    public static final IncludedLayoutInfo includedLayouts = new IncludedLayoutInfo(21);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Lazily created click wrappers, kept across passes; only their target view model is
     * reassigned.
     */
    public SaveClickListener7 clickHandler;
    public EmptyClickListener viewModel;
    public ProfileClickListener viewModel1;
    /**
     * Text-change callbacks for nInputText and nMaintainWeight, built with this binding and the
     * value 5; attached only on a full invalidation (bit 16384).
     */
    public final ConversationRepository weightSaveListener = new ConversationRepository(this, 5);
    public final ActionDispatcher nForKgBeforeSaveListener = new ActionDispatcher(this, 5);
    /**
     * Bits 1, 2, 4, 8 and 64 are the included bindings, 16 busy, 32 the view model, 128 to 8192
     * single view-model properties, 16384 everything; bits above 16384 are only added to a pass's
     * local copy.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout contentLayout;
    public final View confirmLabel;
    public final ProgressBar progressBar;
    public final AppCompatTextView errorText;

    static {
        includedLayouts.setArrays(1, new String[]{"view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title"}, new int[]{14, 15, 16, 17, 18}, new int[]{2131558868, 2131558868, 2131558868, 2131558868, 2131558868});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Two views without expressions land in slots 19 and 20 by resource id.
        sparseIntArray.put(2131362761, 19);
        sViewsWithIds.put(2131362016, 20);
    }

    public PetFormBinding(View root) {
        // mapBindings fills 21 slots, indexes 0 to 20, using both the include table and the id
        // table; the private constructor's casts must match those indexes.
        this(root, BindingUtil2.mapBindings(root, 21, includedLayouts, sViewsWithIds));
    }

    private PetFormBinding(View root, Object[] objArr) {
        // Slots 14 to 18 arrive as StatusTextBinding objects rather than views.
        super(null, root, (MaterialButton) objArr[11], (MaterialTextView) objArr[2], (TextInputEditText) objArr[6], (MaterialTextView) objArr[3], (TextInputEditText) objArr[5], (MaterialTextView) objArr[4], (RecyclerView) objArr[7], (StatusTextBinding) objArr[14], (StatusTextBinding) objArr[18], (AppCompatTextView) objArr[8], (StatusTextBinding) objArr[17], (StatusTextBinding) objArr[16], (StatusTextBinding) objArr[15]);
        ((MaterialButton) this.confirmRegister).setTag(null);
        ((MaterialTextView) this.inputValueText).setTag(null);
        this.nInputText.setTag(null);
        ((MaterialTextView) this.positiveValueText).setTag(null);
        ((TextInputEditText) this.nMaintainWeight).setTag(null);
        ((MaterialTextView) this.positiveLabel).setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        this.contentLayout = (ConstraintLayout) objArr[10];
        this.contentLayout.setTag(null);
        this.confirmLabel = (View) objArr[12];
        this.confirmLabel.setTag(null);
        this.progressBar = (ProgressBar) objArr[13];
        this.progressBar.setTag(null);
        this.errorText = (AppCompatTextView) objArr[9];
        this.errorText.setTag(null);
        ((RecyclerView) this.nToggleView).setTag(null);
        // Each included binding is pointed back at this one as its containingBinding; the null
        // checks skip an include that is absent.
        StatusTextBinding statusTextBinding = this.nNegativeValueText;
        if (statusTextBinding != null) {
            statusTextBinding.containingBinding = this;
        }
        StatusTextBinding statusTextBinding2 = this.negativeLabel;
        if (statusTextBinding2 != null) {
            statusTextBinding2.containingBinding = this;
        }
        this.moreActionButton.setTag(null);
        StatusTextBinding statusTextBinding3 = this.negativeTextButton;
        if (statusTextBinding3 != null) {
            statusTextBinding3.containingBinding = this;
        }
        StatusTextBinding statusTextBinding4 = this.secondTextButton;
        if (statusTextBinding4 != null) {
            statusTextBinding4.containingBinding = this;
        }
        StatusTextBinding statusTextBinding5 = (StatusTextBinding) this.nDone;
        if (statusTextBinding5 != null) {
            statusTextBinding5.containingBinding = this;
        }
        setRootTag(root);
        // Last step, after every field is set: sets bit 16384, invalidates the includes and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return nDisplayNameAction((StatusTextBinding) object, fieldId);
            case 1:
                return nAutoFillActionButton((StatusTextBinding) object, fieldId);
            case 2:
                return nDisplayTitle((StatusTextBinding) object, fieldId);
            case 3:
                return nCapacityDisplayTitle((StatusTextBinding) object, fieldId);
            case 4:
                return nCapacityViewModel((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return nLimitProcessor((NoteEditViewModel) object, fieldId);
            case 6:
                return nQuickButtonsAdapter((StatusTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Like the other include handlers, only field id 0 marks its bit; here bit 1.
     */
    private boolean nDisplayNameAction(StatusTextBinding firstBinding, int state) {
        if (state != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean nAutoFillActionButton(StatusTextBinding firstBinding, int state) {
        if (state != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean nDisplayTitle(StatusTextBinding firstBinding, int state) {
        if (state != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean nCapacityDisplayTitle(StatusTextBinding firstBinding, int state) {
        if (state != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean nCapacityViewModel(androidx.lifecycle.LiveData status, int state) {
        if (state != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Field id 0 sets bit 32, shared with setVariable; ids 91, 274, 332, 192, 247, 213 and 354 set
     * bits 128 through 8192, which executeBindings pairs with date text, isMultiSelect, time text,
     * pet name, note title, custom type name and valid.
     */
    private boolean nLimitProcessor(NoteEditViewModel viewModel, int state) {
        if (state == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (state == 91) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (state == 274) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (state == 332) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (state == 192) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (state == 247) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (state == 213) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (state != 354) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
    }

    /**
     * Marks bit 64 for the include registered under local id 6.
     */
    private boolean nQuickButtonsAdapter(StatusTextBinding firstBinding, int state) {
        if (state != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NoteEditViewModel viewModel4 = (NoteEditViewModel) this.viewModel0;
        ProfileClickListener moreListener;
        boolean enabled;
        int contentVisibility;
        boolean saveEnabled;
        String moreActionText;
        SaveClickListener7 saveListener;
        EmptyClickListener confirmListener;
        String errorTextValue;
        String positiveLabelText;
        String maintainWeightText;
        String positiveValue;
        BaseItemAdapter items;
        String inputValue;
        String inputText;
        int loadingVisibility;
        // 32688 is every bit except the include bits 1, 2, 4, 8 and 64, so a change inside an
        // included binding alone skips this block and only reaches the executePendingBindings
        // calls at the end.
        if ((32688L & dirtyFlags) != 0) {
            // Mask 16416: with a view model, the three click wrappers are pointed at it and its
            // file limit text, file size text and adapter are read; without one all stay null and
            // the listeners are cleared below.
            if ((16416L & dirtyFlags) != 0 && viewModel4 != null) {
                errorTextValue = viewModel4.getFileLimitText();
                saveListener = this.clickHandler;
                if (saveListener == null) {
                    saveListener = new SaveClickListener7();
                    this.clickHandler = saveListener;
                }
                saveListener.handler = viewModel4;
                confirmListener = (EmptyClickListener) this.viewModel;
                if (confirmListener == null) {
                    confirmListener = new EmptyClickListener();
                    this.viewModel = confirmListener;
                }
                confirmListener.viewModel = viewModel4;
                // createAdapter is called on every pass that hits this mask, and its result goes
                // to setupGrid below.
                items = viewModel4.createAdapter();
                moreActionText = viewModel4.getFileSizeText();
                moreListener = this.viewModel1;
                if (moreListener == null) {
                    moreListener = new ProfileClickListener();
                    this.viewModel1 = moreListener;
                }
                moreListener.model = viewModel4;
            } else {
                saveListener = null;
                confirmListener = null;
                errorTextValue = null;
                moreListener = null;
                items = null;
                moreActionText = null;
            }
            // isMultiSelect disables the five inputs and hides contentLayout. Example: true gives
            // enabled false and contentVisibility 8 (View.GONE); false gives enabled true and 0
            // (View.VISIBLE).
            long readOnlyFlags = dirtyFlags & 16672L;
            // Starts as 8 (View.GONE) and becomes 0 only when busy is true, so confirmLabel and
            // progressBar are shown or hidden together.
            loadingVisibility = 8;
            if (readOnlyFlags != 0) {
                boolean readOnly = viewModel4 != null ? viewModel4.isMultiSelect : false;
                if (readOnlyFlags != 0) {
                    // Branch bits go into the local copy only.
                    dirtyFlags |= readOnly ? 262144L : 131072L;
                }
                enabled = !readOnly;
                contentVisibility = readOnly ? 8 : 0;
            } else {
                enabled = false;
                contentVisibility = 0;
            }
            positiveLabelText = (dirtyFlags & 17440L) != 0 && viewModel4 != null ? viewModel4.getPetName() : null;
            inputText = (dirtyFlags & 20512L) != 0 && viewModel4 != null ? viewModel4.getCustomTypeName() : null;
            maintainWeightText = (dirtyFlags & 18464L) != 0 && viewModel4 != null ? viewModel4.getNoteTitle() : null;
            // busy is registered again under local id 4 whenever it is read, so the watched
            // LiveData follows the current view model.
            long busyFlags = dirtyFlags & 16432L;
            if (busyFlags != 0) {
                androidx.lifecycle.LiveData busyState = viewModel4 != null ? viewModel4.busy : null;
                updateLiveDataRegistration(4, busyState);
                boolean isBusy = BindingUtil2.safeUnbox(busyState != null ? (Boolean) busyState.getValue() : null);
                if (busyFlags != 0) {
                    dirtyFlags |= isBusy ? 65536L : 32768L;
                }
                if (isBusy) {
                    loadingVisibility = 0;
                }
            } else {
                // This 0 is never applied, because the visibility block uses the same 16432 mask
                // that just missed.
                loadingVisibility = 0;
            }
            positiveValue = (dirtyFlags & 16928L) != 0 && viewModel4 != null ? viewModel4.getTimeText() : null;
            // valid alone controls confirmRegister's enabled state through mask 24608.
            saveEnabled = (dirtyFlags & 24608L) != 0 && viewModel4 != null ? viewModel4.valid : false;
            inputValue = (dirtyFlags & 16544L) != 0 && viewModel4 != null ? viewModel4.getDateText() : null;
        } else {
            saveEnabled = false;
            loadingVisibility = 0;
            enabled = false;
            contentVisibility = 0;
            maintainWeightText = null;
            positiveLabelText = null;
            saveListener = null;
            confirmListener = null;
            moreListener = null;
            errorTextValue = null;
            items = null;
            moreActionText = null;
            positiveValue = null;
            inputValue = null;
            inputText = null;
        }
        if ((24608L & dirtyFlags) != 0) {
            ((MaterialButton) this.confirmRegister).setEnabled(saveEnabled);
        }
        if ((16416L & dirtyFlags) != 0) {
            ((MaterialButton) this.confirmRegister).setOnClickListener(saveListener);
            this.confirmLabel.setOnClickListener(confirmListener);
            // The same ProfileClickListener serves both errorText and moreActionButton.
            this.errorText.setOnClickListener(moreListener);
            TextBindingAdapters.setText(this.errorText, errorTextValue);
            RecyclerViewKt.setupGrid((RecyclerView) this.nToggleView, items);
            this.moreActionButton.setOnClickListener(moreListener);
            TextBindingAdapters.setText(this.moreActionButton, moreActionText);
        }
        if ((16544L & dirtyFlags) != 0) {
            TextBindingAdapters.setText((MaterialTextView) this.inputValueText, inputValue);
        }
        if ((16672L & dirtyFlags) != 0) {
            ((MaterialTextView) this.inputValueText).setEnabled(enabled);
            this.nInputText.setEnabled(enabled);
            ((MaterialTextView) this.positiveValueText).setEnabled(enabled);
            ((TextInputEditText) this.nMaintainWeight).setEnabled(enabled);
            ((MaterialTextView) this.positiveLabel).setEnabled(enabled);
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((20512L & dirtyFlags) != 0) {
            TextBindingAdapters.setText(this.nInputText, inputText);
        }
        // Only on a full invalidation: attaches the two text callbacks and gives each of the five
        // includes a fixed title string resource and flag, FALSE for nNegativeValueText and nDone,
        // TRUE for the other three.
        if ((16384L & dirtyFlags) != 0) {
            TextBindingAdapters.setOnTextChanged(this.nInputText, this.weightSaveListener);
            TextBindingAdapters.setOnTextChanged((TextInputEditText) this.nMaintainWeight, this.nForKgBeforeSaveListener);
            ArrayIterators.setFormTitle(this.root, 2132018161, this.nNegativeValueText);
            this.nNegativeValueText.setFlag(Boolean.FALSE);
            ArrayIterators.setFormTitle(this.root, 2132018499, this.negativeLabel);
            this.negativeLabel.setFlag(Boolean.TRUE);
            ArrayIterators.setFormTitle(this.root, 2132018461, this.negativeTextButton);
            this.negativeTextButton.setFlag(Boolean.TRUE);
            ArrayIterators.setFormTitle(this.root, 2132018552, this.secondTextButton);
            this.secondTextButton.setFlag(Boolean.TRUE);
            ArrayIterators.setFormTitle(this.root, 2132018553, (StatusTextBinding) this.nDone);
            ((StatusTextBinding) this.nDone).setFlag(Boolean.FALSE);
        }
        if ((16928L & dirtyFlags) != 0) {
            TextBindingAdapters.setText((MaterialTextView) this.positiveValueText, positiveValue);
        }
        if ((18464L & dirtyFlags) != 0) {
            TextBindingAdapters.setText((TextInputEditText) this.nMaintainWeight, maintainWeightText);
        }
        if ((17440L & dirtyFlags) != 0) {
            TextBindingAdapters.setText((MaterialTextView) this.positiveLabel, positiveLabelText);
        }
        if ((16432L & dirtyFlags) != 0) {
            this.confirmLabel.setVisibility(loadingVisibility);
            this.progressBar.setVisibility(loadingVisibility);
        }
        // The includes' own pending changes are applied at the end of every pass, even when no
        // parent bit matched.
        this.nNegativeValueText.executePendingBindings();
        ((StatusTextBinding) this.nDone).executePendingBindings();
        this.secondTextButton.executePendingBindings();
        this.negativeTextButton.executePendingBindings();
        this.negativeLabel.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.nNegativeValueText.hasPendingBindings()) {
            return true;
        }
        if (((StatusTextBinding) this.nDone).hasPendingBindings()) {
            return true;
        }
        if (this.secondTextButton.hasPendingBindings()) {
            return true;
        }
        if (this.negativeTextButton.hasPendingBindings()) {
            return true;
        }
        return this.negativeLabel.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384;
        }
        this.nNegativeValueText.invalidateAll();
        ((StatusTextBinding) this.nDone).invalidateAll();
        this.secondTextButton.invalidateAll();
        this.negativeTextButton.invalidateAll();
        this.negativeLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.nNegativeValueText.setLifecycleOwner(lifecycleOwner);
        ((StatusTextBinding) this.nDone).setLifecycleOwner(lifecycleOwner);
        this.secondTextButton.setLifecycleOwner(lifecycleOwner);
        this.negativeTextButton.setLifecycleOwner(lifecycleOwner);
        this.negativeLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        NoteEditViewModel viewModel2 = (NoteEditViewModel) variable;
        updateRegistration(5, viewModel2);
        this.viewModel0 = viewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
