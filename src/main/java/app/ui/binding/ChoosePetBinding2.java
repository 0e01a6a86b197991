/*
 * Binds a note-edit view model to a screen with a save button, three text fields, a pet list grid,
 * a loading overlay and three included status-text sections. Changes arrive through s() for the
 * view model and through l() for the model's fields, its loading LiveData and the included
 * bindings. Each of these sets bits in dirtyFlags. b() later copies those bits and refreshes only
 * the views whose mask overlaps them. i() sets bit 1024, which every mask in b() contains, so the
 * first pass after construction refreshes everything; lifecycle owner, pending checks and rebinds
 * are then forwarded to the three sections in A, C, B order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import util.ArrayIterators;
import app.db.query.StateHolder;
import app.dispatch4.DispatchHandler;
import app.notes.BaseNotesActivity;
import app.notes.NoteEditViewModel;
import app.paging.ui.BaseItemAdapter;
import app.util3.TextBindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ChoosePetBinding2 extends ListScreenBinding3 {

    /**
     * Describes the 17 binding slots: three included layouts under the same name fill slots 12, 13
     * and 14, which the constructor casts to StatusTextBinding.
     */
    public static final StateHolder includedLayouts;

    /**
     * Gives two view ids slots 15 and 16; with includedLayouts it accounts for the 17 slots passed
     * to k.
     */
    public static final SparseIntArray viewIdMap;

    public final View loadingContainer;
    public final ProgressBar loadingBar;

    public final AppCompatTextView titleLabel;
    public final ConstraintLayout petListContainer;

    /**
     * The click listeners are created lazily in b() on the first pass with a model and then
     * reused; each later pass only swaps in the current view model.
     */
    public SaveClickListener14 primaryClickHandler;
    public NoOpClickListener2 secondaryClickHandler;
    public ClickListener tertiaryClickHandler;

    /**
     * Attached to inputText as its text watcher, but only on passes that carry bit 1024.
     */
    public final DispatchHandler choiceCallback = new DispatchHandler(this, 2);
    /**
     * Pending-change bits, read and written under synchronized(this): 1 is the loading LiveData,
     * 2, 8 and 16 are the included bindings, 4 means the model was replaced, 32 to 512 are single
     * model fields and 1024 is a full rebind. The field starts as all ones until the constructor's
     * i() resets it to 1024.
     */
    public long dirtyFlags = -1L;

    static {
        int[] layoutIds = new int[]{2131558868, 2131558868, 2131558868};
        includedLayouts = new StateHolder(17);
        includedLayouts.setArrays(1, new String[]{"view_form_title", "view_form_title", "view_form_title"}, new int[]{12, 13, 14}, layoutIds);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362761, 15);
        viewIdMap.put(2131362016, 16);
    }

    public ChoosePetBinding2(
        View rootView) {
        this(rootView, e0.n_2.k(rootView, 17, includedLayouts, viewIdMap));
    }

    // views holds the layout's bound views by binding index
    private ChoosePetBinding2(View rootView, Object[] views) {
        // These casts must match the slot layout; a view of another type in any slot throws
        // ClassCastException here.
        super(null,
                rootView,
                (MaterialButton) views[9],
                (MaterialTextView) views[2],
                (TextInputEditText) views[4],
                (MaterialTextView) views[3],
                (RecyclerView) views[5],
                (StatusTextBinding) views[12],
                (StatusTextBinding) views[14],
                (AppCompatTextView) views[6],
                (StatusTextBinding) views[13]);

        saveButton.setTag(null);
        titleText.setTag(null);
        inputText.setTag(null);
        subtitleText.setTag(null);

        // Slots 0 and 1 only have their tags cleared and are not kept in fields.
        ConstraintLayout dialogContainer = (ConstraintLayout) views[0];
        dialogContainer.setTag(null);

        ConstraintLayout contentContainer = (ConstraintLayout) views[1];
        contentContainer.setTag(null);

        loadingContainer = (View) views[10];
        loadingContainer.setTag(null);

        loadingBar = (ProgressBar) views[11];
        loadingBar.setTag(null);

        titleLabel = (AppCompatTextView) views[7];
        titleLabel.setTag(null);

        petListContainer = (ConstraintLayout) views[8];
        petListContainer.setTag(null);

        recyclerView.setTag(null);

        if (sectionA != null) {
            sectionA.F = this;
        }
        if (sectionB != null) {
            sectionB.F = this;
        }

        countLabel.setTag(null);

        if (sectionC != null) {
            sectionC.F = this;
        }

        // i() must come after every field is assigned, because it raises bit 1024 and calls i() on
        // all three sections.
        r(rootView);
        i();
    }

    @Override
    public final boolean h() {
        // Only this binding's own flags are read under the lock. The sections are then asked in A,
        // C, B order, and the first true ends the checks.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (sectionA.h()) {
            return true;
        }
        if (sectionC.h()) {
            return true;
        }
        return sectionB.h();
    }

    @Override
    public final void i() {
        synchronized (this) {
            // This replaces any pending bits rather than OR-ing into them; 1024 alone is enough
            // because every mask in b() includes it.
            dirtyFlags = 1024L;
        }
        sectionA.i();
        sectionC.i();
        sectionB.i();
        n();
    }

    @Override
    public final boolean s(int variableId, Object value) {
        // variableId is not checked, so any value is cast to NoteEditViewModel, and a value of
        // another type throws ClassCastException. Slot 2 is the slot that l() maps to view-model
        // bits.
        u(2, (NoteEditViewModel) value);
        viewModel = (NoteEditViewModel) value;
        synchronized (this) {
            // Bit 4 is in every model mask (1028, 1029, 1060, 1092, 1156, 1284, 1540), so a new
            // model refreshes all derived views.
            dirtyFlags |= 4L;
        }
        a(0);
        n();
        return true;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the loading LiveData, slots 1, 3 and 4 are the included bindings, and slot 2
        // is the view model; only fieldId 0 counts outside slot 2. Any unmatched pair returns
        // false and sets no bit.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId == 4) {
                            StatusTextBinding binding5 = (StatusTextBinding) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    dirtyFlags |= 16L;
                                }
                                return true;
                            }
                        }
                    } else {
                        StatusTextBinding binding4 = (StatusTextBinding) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                dirtyFlags |= 8L;
                            }
                            return true;
                        }
                    }
                } else {
                    NoteEditViewModel model = (NoteEditViewModel) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                        }
                        return true;
                    }
                    // Each listed model field sets its own bit so b() refreshes just its views.
                    // For example, fieldId 274 sets 64, which only mask 1092 (enabled state and
                    // list visibility) includes.
                    if (fieldId == 91) {
                        synchronized (this) {
                            dirtyFlags |= 32L;
                        }
                        return true;
                    }
                    if (fieldId == 274) {
                        synchronized (this) {
                            dirtyFlags |= 64L;
                        }
                        return true;
                    }
                    if (fieldId == 332) {
                        synchronized (this) {
                            dirtyFlags |= 128L;
                        }
                        return true;
                    }
                    if (fieldId == 213) {
                        synchronized (this) {
                            dirtyFlags |= 256L;
                        }
                        return true;
                    }
                    if (fieldId == 354) {
                        synchronized (this) {
                            dirtyFlags |= 512L;
                        }
                        return true;
                    }
                }
            } else {
                StatusTextBinding binding2 = (StatusTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
        } else {
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q(LifecycleOwner owner) {
        // The superclass is called first, then the sections in the same A, C, B order used by h(),
        // i() and b().
        super.q(owner);
        sectionA.q(owner);
        sectionC.q(owner);
        sectionB.q(owner);
    }

    @Override
    public final void b() {
        long dirtyFlags;
        int loadingVisibility;
        String fileLimitText;
        SaveClickListener14 primaryHandler;
        NoOpClickListener2 secondaryHandler;
        BaseItemAdapter itemAdapter;
        String fileSizeText;
        ClickListener tertiaryHandler;
        String dateTimeText;
        int pickerVisibility;
        String customName;
        String dateText;
        boolean isEnabled;
        boolean isValid;

        // The flags are copied and cleared under the lock, so a change arriving while b() runs
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }

        NoteEditViewModel viewModel = this.viewModel;

        // 2021 is the union of bits 1, 4, 32 to 512 and 1024. Changes that touch only the included
        // bindings (bits 2, 8, 16) skip all model work and reach only the section rebinds at the
        // end.
        if ((dirtyFlags & 2021L) != 0L) {
            // Handlers, adapter and the two size texts are computed only for a new model or a full
            // rebind (1028). With a null model they stay null, which clears the listeners below.
            if ((dirtyFlags & 1028L) != 0L && viewModel != null) {
                fileLimitText = viewModel.getFileLimitText();

                if (this.primaryClickHandler == null) {
                    this.primaryClickHandler = new SaveClickListener14();
                }
                primaryHandler = this.primaryClickHandler;
                primaryHandler.mViewModel = viewModel;

                if (this.secondaryClickHandler == null) {
                    this.secondaryClickHandler = new NoOpClickListener2();
                }
                secondaryHandler = this.secondaryClickHandler;
                secondaryHandler.model = viewModel;

                // createAdapter() is called again on every model change or full rebind, and the
                // result is handed to setupGrid.
                itemAdapter = viewModel.createAdapter();

                fileSizeText = viewModel.getFileSizeText();

                if (this.tertiaryClickHandler == null) {
                    this.tertiaryClickHandler = new ClickListener();
                }
                tertiaryHandler = this.tertiaryClickHandler;
                tertiaryHandler.viewModel = viewModel;
            } else {
                fileLimitText = null;
                primaryHandler = null;
                secondaryHandler = null;
                itemAdapter = null;
                fileSizeText = null;
                tertiaryHandler = null;
            }

            if ((dirtyFlags & 1029L) != 0L) {
                Boolean showLoading = null;
                // t is given the LiveData under slot 0, which l() turns into bit 1 on change, and
                // bit 1 feeds mask 1029 again.
                LiveData loading = viewModel != null ? viewModel.loading : null;
                t(0, loading);

                if (loading != null) {
                    showLoading = (Boolean) loading.getValue();
                }
                // The boolean from p decides visibility: true gives 0 (View.VISIBLE), false gives
                // 8 (View.GONE), for both the container and the bar.
                boolean isLoading = e0.n_2.p(showLoading);
                dirtyFlags |= isLoading ? 4096L : 2048L;
                loadingVisibility = isLoading ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }

            if ((dirtyFlags & 1156L) != 0L && viewModel != null) {
                dateTimeText = viewModel.getDateTimeText();
            } else {
                dateTimeText = null;
            }

            if ((dirtyFlags & 1540L) != 0L && viewModel != null) {
                isValid = viewModel.valid;
            } else {
                isValid = false;
            }

            if ((dirtyFlags & 1092L) != 0L) {
                // A null model counts as not multi-select. Example: isMultiSelect true gives
                // isEnabled false and visibility 8, so the three text fields are disabled and
                // petListContainer is hidden; false enables the fields and shows the container.
                boolean showPicker = viewModel != null ? viewModel.isMultiSelect : false;
                dirtyFlags |= showPicker ? 16384L : 8192L;
                isEnabled = !showPicker;
                pickerVisibility = showPicker ? 8 : 0;
            } else {
                isEnabled = false;
                pickerVisibility = 0;
            }

            if ((dirtyFlags & 1284L) != 0L && viewModel != null) {
                customName = viewModel.getCustomTypeName();
            } else {
                customName = null;
            }

            if ((dirtyFlags & 1060L) != 0L && viewModel != null) {
                dateText = viewModel.getDateText();
            } else {
                dateText = null;
            }
        } else {
            // These are defaults only: every apply mask below is a subset of 2021, so none of them
            // fires in this case.
            isEnabled = false;
            isValid = false;
            pickerVisibility = 0;
            primaryHandler = null;
            secondaryHandler = null;
            fileLimitText = null;
            tertiaryHandler = null;
            loadingVisibility = 0;
            itemAdapter = null;
            fileSizeText = null;
            dateText = null;
            customName = null;
            dateTimeText = null;
        }

        // Apply UI updates

        if ((dirtyFlags & 1540L) != 0L) {
            saveButton.setEnabled(isValid);
        }

        if ((dirtyFlags & 1028L) != 0L) {
            // tertiaryHandler is shared by titleLabel and countLabel, so both clicks reach the
            // same listener with the same model.
            saveButton.setOnClickListener(primaryHandler);
            loadingContainer.setOnClickListener(secondaryHandler);
            titleLabel.setOnClickListener(tertiaryHandler);
            TextBindingAdapters.setText(titleLabel, fileLimitText);
            BaseNotesActivity.setupGrid(recyclerView, itemAdapter);
            countLabel.setOnClickListener(tertiaryHandler);
            TextBindingAdapters.setText(countLabel, fileSizeText);
        }

        if ((dirtyFlags & 1060L) != 0L) {
            TextBindingAdapters.setText(titleText, dateText);
        }

        if ((dirtyFlags & 1092L) != 0L) {
            titleText.setEnabled(isEnabled);
            inputText.setEnabled(isEnabled);
            subtitleText.setEnabled(isEnabled);
            petListContainer.setVisibility(pickerVisibility);
        }

        if ((dirtyFlags & 1284L) != 0L) {
            TextBindingAdapters.setText(inputText, customName);
        }

        // This block runs only on full rebinds from i(), so the text watcher and the section
        // titles and flags are not reapplied on model changes; section B alone gets TRUE.
        if ((dirtyFlags & 1024L) != 0L) {
            TextBindingAdapters.setTextWatcher(inputText, choiceCallback);
            ArrayIterators.setTitle(this.s, 2132018161, sectionA);
            sectionA.setFlag(Boolean.FALSE);
            ArrayIterators.setTitle(this.s, 2132018499, sectionB);
            sectionB.setFlag(Boolean.TRUE);
            ArrayIterators.setTitle(this.s, 2132018461, sectionC);
            sectionC.setFlag(Boolean.FALSE);
        }

        if ((dirtyFlags & 1156L) != 0L) {
            TextBindingAdapters.setText(subtitleText, dateTimeText);
        }

        if ((dirtyFlags & 1029L) != 0L) {
            loadingContainer.setVisibility(loadingVisibility);
            loadingBar.setVisibility(loadingVisibility);
        }

        // Rebind nested bindings
        sectionA.c();
        sectionC.c();
        sectionB.c();
    }

}
