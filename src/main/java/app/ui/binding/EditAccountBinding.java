/*
 * Connects a TagActivationViewModel to a form with six text inputs, a submit button, an icon, a
 * title and a progress bar. onFieldChange gives each observed change its own dirtyFlags bit: slot
 * 0 is the submitting LiveData and slot 1 is each view model field id. setVariableValue and
 * invalidateAll also set bits and request a rebind. executeBindings takes a snapshot of the mask
 * and clears it. It reads only the values whose bits are set and writes each view only when one of
 * its bits is in the snapshot. Bit 0x200, the full-invalidation bit, is part of every view mask,
 * so the first pass writes everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.util3.TextBindingAdapters;
import app.garlador.callback.BillingCallback;
import app.cmap.DispatchAdapter;
import app.databinding.BindingUtil2;
import app.feedback.TaskDispatcher;
import app.moment.CallbackDispatcher;
import app.pet.ActionDispatcher;
import app.device.tag.TagActivationViewModel;
import app.version.DelegateHolder;
import app.view.ViewBindings;

public final class EditAccountBinding extends FormEditBinding {
    /**
     * Static table that maps two view ids to binding slots 11 and 12, filled once when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362761, 11);
        sViewsWithIds.put(2131363025, 12);
    }

    /**
     * Both listeners are created on first use in executeBindings. After that they are pointed at
     * each new view model rather than recreated.
     */
    public EditorActionListener2 editorActionListener;
    public FilterClickListener clickListener;
    /**
     * These six callbacks are built once with this binding. They are attached as text watchers to
     * the six inputs only on a pass where bit 0x200 is set.
     */
    public final DispatchAdapter onCloseCallback = new DispatchAdapter(this, 4);
    public final BillingCallback onNameCallback = new BillingCallback(this, 5);
    public final DelegateHolder onEmailCallback = new DelegateHolder(this, 5);
    public final TaskDispatcher onPhoneCallback = new TaskDispatcher(this, 5);
    public final CallbackDispatcher onAddressCallback = new CallbackDispatcher(this, 5);
    public final ActionDispatcher onSaveCallback = new ActionDispatcher(this, 5);
    public long dirtyFlags;
    public final ProgressBar progressBar;

    public EditAccountBinding(View view) {
        // Passes on an array of 13 view slots. The private constructor reads slots 0 to 10 from
        // it.
        this(view, BindingUtil2.mapBindings(view, 13, null, sViewsWithIds));
    }

    private EditAccountBinding(View view, Object[] bindings) {
        super(null, view,
                (AppCompatButton) bindings[9],
                (AppCompatEditText) bindings[3],
                (AppCompatEditText) bindings[4],
                (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[6],
                (AppCompatEditText) bindings[7],
                (AppCompatEditText) bindings[8],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1]);
        // All bits are set here, but the invalidateAll call at the end of the constructor replaces
        // this with 0x200.
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag("2");
        this.nameInput.setTag("3");
        this.phoneInput.setTag("4");
        this.codeInput.setTag("5");
        this.confirmInput.setTag("6");
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Leaves only the full-invalidation bit set, so the first executeBindings writes every
        // view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariableValue(int fieldId, Object value) {
        // fieldId is ignored. The value is cast straight to TagActivationViewModel, so a value of
        // another type throws ClassCastException.
        TagActivationViewModel viewModel = (TagActivationViewModel) value;
        // Registering under local slot 1 routes this object's property changes to case 1 of
        // onFieldChange.
        this.updateRegistration(1, viewModel);

        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x200 alone is enough because every view mask in executeBindings includes
            // it.
            this.dirtyFlags = 0x200L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observedObj) {
        // Local slot 0 is the submitting LiveData registered in executeBindings, and slot 1 is the
        // view model registered in setVariableValue.
        switch (localFieldId) {
            case 0 :
                return this.onChangeSubmitting((LiveData) observedObj, fieldId);
            case 1 :
                return this.onChangeViewModel((TagActivationViewModel) observedObj, fieldId);
        }
        return false;
    }

    private boolean onChangeSubmitting(LiveData submitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(TagActivationViewModel viewModel, int fieldId) {
        // Field id 0 flags the whole view model with 0x2, which is in every view mask. Each other
        // id sets one bit. For example, id 61 sets 0x4, and only the emailInput mask 0x206 picks
        // that bit up.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                this.dirtyFlags |= 0x80;
            }
            return true;
        }
        else if (fieldId == 354) {
            synchronized(this) {
                this.dirtyFlags |= 0x100;
            }
            return true;
        }
        // Field ids not listed above set no bit and return false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TagActivationViewModel viewModel = this.viewModel;
        String stringValueOfViewModelTitle;
        Object viewModelIconAttrIcon;
        // title and iconRes are read statically from the class, not from the bound instance. So
        // they are loaded only on a full-invalidation pass, not when the view model changes.
        if ((dirtyFlags & 0x200L) != 0) {
            stringValueOfViewModelTitle = TagActivationViewModel.title;
            viewModelIconAttrIcon = TagActivationViewModel.iconRes;
        } else {
            stringValueOfViewModelTitle = null;
            viewModelIconAttrIcon = null;
        }
        int progressVisibility;
        String viewModelCodeSegment1;
        String viewModelCodeSegment2;
        String viewModelCodeSegment3;
        String viewModelCodeSegment4;
        String viewModelCodeSegment5;
        String viewModelCodeSegment6;
        boolean viewModelReady;
        EditorActionListener2 viewModelEditor;
        FilterClickListener viewModelClick;

        // 0x3ff covers every view-model and invalidation bit. When none of them is set, every
        // local below falls back to null, false or VISIBLE.
        if ((dirtyFlags & 0x3ffL) != 0) {
            long submittingFlags = dirtyFlags & 0x203L;
            if (submittingFlags != 0) {
                LiveData submitting;
                if (viewModel != null) {
                    submitting = viewModel.submitting;
                } else {
                    submitting = null;
                }
                // Registering on each such pass keeps slot 0 observing the submitting LiveData of
                // whichever view model is bound now.
                updateLiveDataRegistration(0, submitting);
                // When no view model is bound, null is passed to safeUnbox.
                boolean viewModelIsSubmitting = BindingUtil2.safeUnbox(submitting != null ? (Boolean) submitting.getValue() : null);
                if (submittingFlags != 0) {
                    dirtyFlags |= viewModelIsSubmitting ? 0x800L : 0x400L;
                }
                // The progress bar is only shown while submitting
                progressVisibility = viewModelIsSubmitting ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = View.VISIBLE;
            }
            // Each field is re-read only when its own bit, the view-model bit 0x2 or 0x200 is set.
            // For example, a change flagged 0x40 gives 0x40 & 0x242 != 0, so codeSegment5 is read
            // again and written to codeInput.
            viewModelCodeSegment5 = (dirtyFlags & 0x242L) != 0 && viewModel != null ? viewModel.codeSegment5 : null;
            viewModelCodeSegment4 = (dirtyFlags & 0x222L) != 0 && viewModel != null ? viewModel.codeSegment4 : null;
            // ready defaults to false, which leaves submitButton disabled when no view model is
            // bound.
            viewModelReady = (dirtyFlags & 0x302L) != 0 && viewModel != null ? viewModel.ready : false;
            viewModelCodeSegment6 = (dirtyFlags & 0x282L) != 0 && viewModel != null ? viewModel.codeSegment6 : null;
            viewModelCodeSegment1 = (dirtyFlags & 0x206L) != 0 && viewModel != null ? viewModel.codeSegment1 : null;
            viewModelCodeSegment3 = (dirtyFlags & 0x212L) != 0 && viewModel != null ? viewModel.codeSegment3 : null;
            viewModelCodeSegment2 = (dirtyFlags & 0x20aL) != 0 && viewModel != null ? viewModel.codeSegment2 : null;
            // The listeners are only pointed at a target when the view model was replaced (0x2) or
            // on a full pass. With no view model both stay null, so the button and confirmInput
            // lose their handlers.
            if ((dirtyFlags & 0x202L) != 0 && viewModel != null) {
                viewModelEditor = this.editorActionListener;
                if (viewModelEditor == null) {
                    viewModelEditor = new EditorActionListener2(1);
                    this.editorActionListener = viewModelEditor;
                }
                viewModelEditor.target = viewModel;
                viewModelClick = this.clickListener;
                if (viewModelClick == null) {
                    viewModelClick = new FilterClickListener();
                    this.clickListener = viewModelClick;
                }
                viewModelClick.viewModel = viewModel;
            } else {
                viewModelClick = null;
                viewModelEditor = null;
            }
        }
        else {
            viewModelCodeSegment3 = null;
            viewModelReady = false;
            progressVisibility = View.VISIBLE;
            viewModelCodeSegment4 = null;
            viewModelCodeSegment1 = null;
            viewModelClick = null;
            viewModelCodeSegment5 = null;
            viewModelCodeSegment2 = null;
            viewModelEditor = null;
            viewModelCodeSegment6 = null;
        }

        if ((dirtyFlags & 0x302L) != 0) {
            this.submitButton.setEnabled(viewModelReady);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.submitButton.setOnClickListener(viewModelClick);
            // The editor-action listener goes only on confirmInput; the other inputs get text
            // watchers alone.
            this.confirmInput.setOnEditorActionListener(viewModelEditor);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            TextBindingAdapters.setText(this.emailInput, viewModelCodeSegment1);
        }
        // Watchers are attached only on full passes, so replacing the view model keeps the
        // callbacks created when the binding was constructed.
        if ((dirtyFlags & 0x200L) != 0) {
            TextBindingAdapters.setTextWatcher(this.emailInput, onCloseCallback);
            TextBindingAdapters.setTextWatcher(this.passwordInput, onNameCallback);
            TextBindingAdapters.setTextWatcher(this.nameInput, onEmailCallback);
            TextBindingAdapters.setTextWatcher(this.phoneInput, onPhoneCallback);
            TextBindingAdapters.setTextWatcher(this.codeInput, onAddressCallback);
            TextBindingAdapters.setTextWatcher(this.confirmInput, onSaveCallback);
            ViewBindings.loadImageAny(this.iconImage, viewModelIconAttrIcon);
            TextBindingAdapters.setText(this.titleText, stringValueOfViewModelTitle);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            TextBindingAdapters.setText(this.passwordInput, viewModelCodeSegment2);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            TextBindingAdapters.setText(this.nameInput, viewModelCodeSegment3);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            TextBindingAdapters.setText(this.phoneInput, viewModelCodeSegment4);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextBindingAdapters.setText(this.codeInput, viewModelCodeSegment5);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextBindingAdapters.setText(this.confirmInput, viewModelCodeSegment6);
        }
        // This mask combines the submitting LiveData (0x1), the view model (0x2) and full
        // invalidation (0x200), the same bits that computed progressVisibility.
        if ((dirtyFlags & 0x203L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }
}
