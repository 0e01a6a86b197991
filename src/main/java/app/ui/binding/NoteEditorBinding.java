/*
 * Binds a NoteEditViewModel into a note form with text inputs, a pet grid, a save button, a busy
 * overlay with a progress bar, and six included title rows. Changes arrive through
 * setVariableValue, the model's property notifications and the observed busy LiveData, and each
 * one sets a bit in dirtyFlags. executeBindings takes the bits, reads only the model values those
 * bits need, pushes them to the views, and then flushes every included binding. invalidateAll,
 * setLifecycleOwner and hasPendingBindings also forward to the six includes, so the form and its
 * rows stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.MultiBridge;
import app.databinding.BindingUtil2;
import app.db.query.StateHolder;
import app.dispatch3.Dispatcher;
import util.ArrayIterators;
import app.notes.BaseNotesActivity;
import app.notes.NoteEditViewModel;
import app.paging.ui.BaseItemAdapter;
import app.util3.TextBindingAdapters;
import app.work.TextWatcherListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.ui.pet.ChoosePetView;

import support.MultiCallback;

public final class NoteEditorBinding extends BaseDetailBinding2 {

    /**
     * Declares, for the view at slot 1, six includes of the view_form_title layout whose bindings
     * go to slots 15 to 20 of the 23-slot array.
     */
    public static final StateHolder BINDING_INCLUDES;

    /**
     * Places the toolbar and the pet chooser, which the constructor reads from slots 21 and 22, by
     * their view ids.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Listener set on primaryButton. It is created on the first bind with a model and then reused,
     * with only its target replaced.
     */
    public SaveClickListener11 petClickListener;

    /**
     * Listener set on the overlay, reused in the same way.
     */
    public ViewActionClickListener2 saveClickListener;

    /**
     * Shared by titleView and priceText, and reused in the same way with its presenter set to the
     * current model.
     */
    public NoOpClickListener overlayClickListener;

    /**
     * Attached to descriptionInput during a full invalidation. The three watchers below go to
     * petsContainer, dateText and timeView in the same pass.
     */
    public final TextWatcherListener nameWatcher;

    public final MultiBridge phoneWatcher;

    public final MultiCallback emailWatcher;

    public final Dispatcher noteWatcher;

    /**
     * The bits mean: 1, 2, 4, 16, 64 and 128 the included rows; 8 the busy LiveData; 32 the model
     * as a whole; 256 to 32768 one model property each, as mapped in onFieldChange; 65536 a full
     * invalidation. Bits from 131072 up are set only on the local copy in executeBindings, to
     * record which branch busy or loading took.
     */
    public long dirtyFlags;

    public final AppCompatTextView titleView;

    public final View overlay;

    public final ProgressBar progressBar;

    public final ConstraintLayout contentLayout3;

    /**
     * Builds the 23-slot array using both the include table and the id map, then hands it to the
     * private constructor to unpack.
     */
    public NoteEditorBinding(View root) {
        this(root, BindingUtil2.mapBindings(root, 23, BINDING_INCLUDES, sViewsWithIds));
    }

    static {
        BINDING_INCLUDES = new StateHolder(23);
        String[] strArr_1 = new String[]{"view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title"};
        int[] array_2 = new int[]{15, 16, 17, 18, 19, 20};
        int[] iArr_2 = new int[]{2131558868, 2131558868, 2131558868, 2131558868, 2131558868, 2131558868};
        BINDING_INCLUDES.setArrays(1, strArr_1, array_2, iArr_2);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362761, 21);
        sViewsWithIds.put(2131362016, 22);
    }

    private NoteEditorBinding(View root, Object[] bindings) {
        // Hands slots 12, 2 to 9 and 15 to 20 to the base class. The six StatusTextBinding casts
        // are the included rows.
        super(null, root, (MaterialButton) bindings[12], (MaterialTextView) bindings[2], (TextInputEditText) bindings[5], (TextInputEditText) bindings[7], (TextInputEditText) bindings[4], (MaterialTextView) bindings[3], (TextInputEditText) bindings[6], (RecyclerView) bindings[8], (StatusTextBinding) bindings[15], (StatusTextBinding) bindings[17], (StatusTextBinding) bindings[19], (StatusTextBinding) bindings[20], (AppCompatTextView) bindings[9], (StatusTextBinding) bindings[16], (StatusTextBinding) bindings[18]);
        this.nameWatcher = new TextWatcherListener(this, 5);
        // Overwritten by invalidateAll at the end of this constructor, which leaves only bit 65536
        // set.
        this.dirtyFlags = -1L;
        this.phoneWatcher = new MultiBridge(this, 5);
        this.emailWatcher = new MultiCallback(this, 5);
        this.noteWatcher = new Dispatcher(this, 5);
        ChoosePetView choosePetView = (ChoosePetView) bindings[22];
        Toolbar topToolbar = (Toolbar) bindings[21];
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.descriptionInput.setTag(null);
        this.petsContainer.setTag(null);
        ((TextInputEditText) this.dateText).setTag(null);
        this.subtitleText.setTag(null);
        ((TextInputEditText) this.timeView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[10];
        this.titleView.setTag(null);
        this.contentLayout3 = (ConstraintLayout) bindings[11];
        this.contentLayout3.setTag(null);
        this.overlay = (View) bindings[13];
        this.overlay.setTag(null);
        this.progressBar = (ProgressBar) bindings[14];
        this.progressBar.setTag(null);
        this.teamList.setTag(null);
        BindingUtil2 pickerOneBinding = this.imageView;
        // Each included row is pointed back at this binding as its container.
        if (pickerOneBinding != null) {
            pickerOneBinding.containingBinding = this;
        }
        BindingUtil2 pickerFiveBinding = this.contentLayout;
        if (pickerFiveBinding != null) {
            pickerFiveBinding.containingBinding = this;
        }
        BindingUtil2 pickerTwoBinding = this.recyclerView;
        if (pickerTwoBinding != null) {
            pickerTwoBinding.containingBinding = this;
        }
        BindingUtil2 pickerSixBinding = this.dateRow;
        if (pickerSixBinding != null) {
            pickerSixBinding.containingBinding = this;
        }
        BindingUtil2 pickerThreeBinding = this.timeText;
        if (pickerThreeBinding != null) {
            pickerThreeBinding.containingBinding = this;
        }
        BindingUtil2 pickerFourBinding = this.countText;
        if (pickerFourBinding != null) {
            pickerFourBinding.containingBinding = this;
        }
        this.priceText.setTag(null);
        bindRoot(root);
        // Runs after all fields and watchers exist, because the 65536 pass it schedules reads
        // every view field and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so anything set during this pass
            // waits for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NoteEditViewModel variableViewModel = this.viewModel;
        boolean validNote = false;
        String fileLimitText;
        NoOpClickListener overlayListener;
        boolean editable;
        int contentVisibility;
        SaveClickListener11 petListener;
        ViewActionClickListener2 saveListener;
        String flexText2;
        BaseItemAdapter itemAdapter;
        String noteTitle;
        String fileSizeText;
        String dateTimeText;
        String flexText1;
        String dateText;
        String customTypeName;
        int busyVisibility;
        // 0x1ff28 covers every bit that needs a model read: busy, the model, its eight properties
        // and full invalidation. Each sub-mask below is 0x10000 plus 0x20 plus one property bit,
        // so a single property change reads just that value.
        if ((dirty & 0x1ff28L) != 0L) {
            // Listeners, file texts and the adapter are refreshed only for a new model or a full
            // invalidation. With a null model they are all null, which clears those views'
            // listeners and texts.
            if ((dirty & 0x10020L) != 0L && variableViewModel != null) {
                fileLimitText = variableViewModel.getFileLimitText();
                petListener = this.petClickListener;
                if (petListener == null) {
                    petListener = new SaveClickListener11();
                    this.petClickListener = petListener;
                }
                petListener.target = variableViewModel;
                saveListener = this.saveClickListener;
                if (saveListener == null) {
                    saveListener = new ViewActionClickListener2();
                    this.saveClickListener = saveListener;
                }
                saveListener.target = variableViewModel;
                itemAdapter = variableViewModel.getItemAdapter();
                fileSizeText = variableViewModel.getFileSizeText();
                overlayListener = this.overlayClickListener;
                if (overlayListener == null) {
                    overlayListener = new NoOpClickListener();
                    this.overlayClickListener = overlayListener;
                }
                overlayListener.presenter = variableViewModel;
            } else {
                petListener = null;
                saveListener = null;
                fileLimitText = null;
                overlayListener = null;
                itemAdapter = null;
                fileSizeText = null;
            }
            // Mask 0x10220 adds property 274 (bit 512) to the model and invalidation bits. This
            // value is read directly rather than registered, so it only refreshes on those three
            // causes.
            long loadingDirty = dirty & 0x10220L;
            busyVisibility = 8;
            if (loadingDirty != 0L) {
                boolean loading;
                if (variableViewModel != null) {
                    loading = BindingUtil2.safeUnbox(variableViewModel.loading.getValue());
                } else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    dirty |= loading ? 1048576L : 524288L;
                }
                // While loading, every input is disabled and contentLayout3 gets 8, which is
                // View.GONE. Otherwise the inputs are enabled and the layout is shown.
                editable = !loading;
                contentVisibility = loading ? 8 : 0;
            } else {
                editable = false;
                contentVisibility = 0;
            }
            // Property 213 (bit 8192) feeds timeView, and property 247 (bit 16384) below feeds
            // petsContainer.
            customTypeName = (dirty & 0x12020L) != 0L && variableViewModel != null ? variableViewModel.getCustomTypeName() : null;
            if ((dirty & 0x11020L) != 0L && variableViewModel != null) {
                NoteEntity noteEntity = variableViewModel.note;
                // A model with no note gives an empty string, which clears the field. A null model
                // gives null instead.
                flexText2 = noteEntity == null ? "" : noteEntity.getFlexText2();
            } else {
                flexText2 = null;
            }
            noteTitle = (dirty & 0x14020L) != 0L && variableViewModel != null ? variableViewModel.getNoteTitle() : null;
            long busyDirty = dirty & 0x10028L;
            if (busyDirty != 0L) {
                androidx.lifecycle.LiveData liveDataBusy;
                if (variableViewModel != null) {
                    liveDataBusy = variableViewModel.busy;
                } else {
                    liveDataBusy = null;
                }
                // Registering slot 3 on each such pass keeps the binding observing whichever busy
                // LiveData the current model holds. Its changes come back through onFieldChange as
                // bit 8.
                registerLiveData(3, liveDataBusy);
                boolean isBusy = BindingUtil2.safeUnbox(liveDataBusy != null ? (Boolean) liveDataBusy.getValue() : null);
                if (busyDirty != 0L) {
                    dirty |= isBusy ? 262144L : 131072L;
                }
                // When busy, the overlay and progress bar get 0 (View.VISIBLE); otherwise they
                // keep 8 (View.GONE). For example, busy turning true gives dirty 8, which passes
                // 0x10028, so only those two views change.
                if (isBusy) {
                    busyVisibility = 0;
                }
            } else {
                busyVisibility = 0;
            }
            dateTimeText = (dirty & 0x10420L) != 0L && variableViewModel != null ? variableViewModel.getDateTimeText() : null;
            if ((dirty & 0x18020L) != 0L && variableViewModel != null) {
                // valid is read only for property 354 (bit 32768), a new model or a full
                // invalidation, and it decides whether primaryButton is enabled.
                validNote = variableViewModel.valid;
            }
            if ((dirty & 0x10820L) != 0L && variableViewModel != null) {
                NoteEntity noteEntity = variableViewModel.note;
                flexText1 = noteEntity == null ? "" : noteEntity.getFlexText1();
            } else {
                flexText1 = null;
            }
            dateText = (dirty & 0x10120L) != 0L && variableViewModel != null ? variableViewModel.getDateText() : null;
        } else {
            validNote = false;
            editable = false;
            contentVisibility = 0;
            flexText1 = null;
            dateTimeText = null;
            customTypeName = null;
            petListener = null;
            fileLimitText = null;
            overlayListener = null;
            saveListener = null;
            itemAdapter = null;
            fileSizeText = null;
            dateText = null;
            flexText2 = null;
            busyVisibility = 0;
            noteTitle = null;
        }
        if ((dirty & 0x10020L) != 0L) {
            this.primaryButton.setOnClickListener(petListener);
            this.titleView.setOnClickListener(overlayListener);
            TextBindingAdapters.setText(this.titleView, fileLimitText);
            this.overlay.setOnClickListener(saveListener);
            // Hands the model's adapter to the pet grid. A null adapter is passed when there is no
            // model.
            BaseNotesActivity.setupGrid(this.teamList, itemAdapter);
            this.priceText.setOnClickListener(overlayListener);
            TextBindingAdapters.setText(this.priceText, fileSizeText);
        }
        if ((dirty & 0x18020L) != 0L) {
            this.primaryButton.setEnabled(validNote);
        }
        if ((dirty & 0x10120L) != 0L) {
            TextBindingAdapters.setText(this.titleText, dateText);
        }
        if ((dirty & 0x10220L) != 0L) {
            // All six inputs follow the same editable flag, so none can be typed in while loading.
            this.titleText.setEnabled(editable);
            this.descriptionInput.setEnabled(editable);
            this.petsContainer.setEnabled(editable);
            ((TextInputEditText) this.dateText).setEnabled(editable);
            this.subtitleText.setEnabled(editable);
            ((TextInputEditText) this.timeView).setEnabled(editable);
            this.contentLayout3.setVisibility(contentVisibility);
        }
        if ((dirty & 0x11020L) != 0L) {
            TextBindingAdapters.setText(this.descriptionInput, flexText2);
        }
        // Bit 65536 alone, so this block runs only after invalidateAll. Here the text watchers are
        // attached and each included row gets its label resource and flag, and later property
        // changes do not repeat this.
        if ((dirty & 0x10000L) != 0L) {
            TextBindingAdapters.setTextWatcher(this.descriptionInput, this.nameWatcher);
            TextBindingAdapters.setTextWatcher(this.petsContainer, this.phoneWatcher);
            TextBindingAdapters.setTextWatcher((TextInputEditText) this.dateText, this.emailWatcher);
            TextBindingAdapters.setTextWatcher((TextInputEditText) this.timeView, this.noteWatcher);
            ArrayIterators.bindFormField(this.root, 2132018161, this.imageView);
            // imageView and contentLayout get FALSE, and the other four rows get TRUE.
            this.imageView.setFlag(Boolean.FALSE);
            ArrayIterators.bindFormField(this.root, 2132018396, this.recyclerView);
            this.recyclerView.setFlag(Boolean.TRUE);
            ArrayIterators.bindFormField(this.root, 2132018432, this.timeText);
            this.timeText.setFlag(Boolean.TRUE);
            ArrayIterators.bindFormField(this.root, 2132018499, this.countText);
            this.countText.setFlag(Boolean.TRUE);
            ArrayIterators.bindFormField(this.root, 2132018524, this.contentLayout);
            this.contentLayout.setFlag(Boolean.FALSE);
            ArrayIterators.bindFormField(this.root, 2132018547, this.dateRow);
            this.dateRow.setFlag(Boolean.TRUE);
        }
        if ((dirty & 0x14020L) != 0L) {
            TextBindingAdapters.setText(this.petsContainer, noteTitle);
        }
        if ((dirty & 0x10820L) != 0L) {
            TextBindingAdapters.setText((TextInputEditText) this.dateText, flexText1);
        }
        if ((dirty & 0x10420L) != 0L) {
            TextBindingAdapters.setText(this.subtitleText, dateTimeText);
        }
        if ((dirty & 0x12020L) != 0L) {
            TextBindingAdapters.setText((TextInputEditText) this.timeView, customTypeName);
        }
        if ((dirty & 0x10028L) != 0L) {
            this.overlay.setVisibility(busyVisibility);
            this.progressBar.setVisibility(busyVisibility);
        }
        // Included rows are flushed at the end of every pass, whatever bits were set, so their own
        // pending changes are applied together with this binding's.
        this.imageView.executePendingBindings();
        this.contentLayout.executePendingBindings();
        this.recyclerView.executePendingBindings();
        this.dateRow.executePendingBindings();
        this.timeText.executePendingBindings();
        this.countText.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock. The includes are then asked one by
        // one, and any pending include makes the whole binding pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.imageView.hasPendingBindings()) {
            return true;
        }
        if (this.contentLayout.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerView.hasPendingBindings()) {
            return true;
        }
        if (this.dateRow.hasPendingBindings()) {
            return true;
        }
        if (this.timeText.hasPendingBindings()) {
            return true;
        }
        if (this.countText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 65536, which every update mask in executeBindings contains, then invalidates
            // each include before scheduling a rebind.
            this.dirtyFlags = 65536L;
        }
        this.imageView.invalidateAll();
        this.contentLayout.invalidateAll();
        this.recyclerView.invalidateAll();
        this.dateRow.invalidateAll();
        this.timeText.invalidateAll();
        this.countText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // localFieldId is the registration slot: 0, 1, 2, 4, 6 and 7 are the included rows, 3 is
        // the busy LiveData and 5 is the model. For rows and the LiveData, only field 0 counts.
        // For the model, field 0 marks the whole object and ids 91, 274, 332, 138, 139, 213, 247
        // and 354 map to bits 256 through 32768. Unknown ids return false.
        switch (localFieldId) {
            case 0: {
                StatusTextBinding value6 = (StatusTextBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                StatusTextBinding value5 = (StatusTextBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                StatusTextBinding value4 = (StatusTextBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                break;
            }
            case 3: {
                androidx.lifecycle.LiveData value3 = (androidx.lifecycle.LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                break;
            }
            case 4: {
                StatusTextBinding value2 = (StatusTextBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                break;
            }
            case 5: {
                NoteEditViewModel viewModel = (NoteEditViewModel) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                if (fieldId == 91) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                }
                if (fieldId == 274) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                    return true;
                }
                // For example, property 354 sets bit 32768, and the next pass only re-reads valid
                // and updates primaryButton's enabled state.
                if (fieldId == 332) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }
                    return true;
                }
                if (fieldId == 138) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048;
                    }
                    return true;
                }
                if (fieldId == 139) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096;
                    }
                    return true;
                }
                if (fieldId == 213) {
                    synchronized (this) {
                        this.dirtyFlags |= 8192;
                    }
                    return true;
                }
                if (fieldId == 247) {
                    synchronized (this) {
                        this.dirtyFlags |= 16384;
                    }
                    return true;
                }
                if (fieldId == 354) {
                    synchronized (this) {
                        this.dirtyFlags |= 32768;
                    }
                    return true;
                }
                break;
            }
            case 6: {
                StatusTextBinding value = (StatusTextBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                break;
            }
            case 7: {
                StatusTextBinding value1 = (StatusTextBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the same lifecycle owner to each included row as to this binding.
        super.setLifecycleOwner(owner);
        this.imageView.setLifecycleOwner(owner);
        this.contentLayout.setLifecycleOwner(owner);
        this.recyclerView.setLifecycleOwner(owner);
        this.dateRow.setLifecycleOwner(owner);
        this.timeText.setLifecycleOwner(owner);
        this.countText.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariableValue(int var0, Object valueObj) {
        // Any variable id is taken as the model. Registering it in slot 5 routes its notifications
        // to case 5 of onFieldChange. Bit 32 makes the next pass refresh everything that reads the
        // model, but not the one-time watcher and row setup.
        NoteEditViewModel variableViewModel = (NoteEditViewModel) valueObj;
        updateRegistration(5, variableViewModel);
        this.viewModel = variableViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
