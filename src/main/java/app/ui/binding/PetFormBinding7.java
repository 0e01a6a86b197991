/*
 * Binds a NoteEditViewModel to a form made of text views, two text inputs, a grid list, a primary
 * button, an overlay with a progress bar and five included FormFieldState child bindings. s()
 * stores the view model. l() turns change reports from the view model, its loading LiveData and
 * the five children into dirtyFlags bits. b() clears those bits under the lock, rewrites only the
 * views whose masks match, and then runs c() on every child. i(), h(), q() and the end of b() all
 * visit the children in one fixed order: firstButton, fourthButton, imageView, thirdButton,
 * secondButton. Bit 0x4000 is set only by i() and appears in every view mask, so the pass after
 * construction writes every view.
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
import com.garlador.client.ui.pet.ChoosePetView;

import app.callback.CheckedChangeCallback;
import health.HealthDialogClickListener;
import app.notes.BaseNotesActivity;
import app.notes.NoteEditViewModel;
import app.paging.ui.BaseItemAdapter;
import util.ArrayIterators;

public final class PetFormBinding7 extends FilterBindingBase {

    /**
     * Built once for all instances with 21 as its size argument. Its single k call records five
     * entries under slot 1, all with the same layout name and layout id, at slots 14 to 18, the
     * indices the constructor casts to FormFieldState.
     */
    public static final D6.h_2 includedLayouts;

    /**
     * Adds ids for slots 19 and 20 only.
     */
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = new D6.h_2(21);
        includedLayouts.k(1, new String[] {"view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title"}, new int[] {14, 15, 16, 17, 18}, new int[] {2131558868, 2131558868, 2131558868, 2131558868, 2131558868});
        viewIds = new SparseIntArray();
        viewIds.put(2131362761, 19);
        viewIds.put(2131362016, 20);
    }

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView actionText;

    public final View overlayView;

    public final ProgressBar progressBar;

    /**
     * The three listeners are created lazily on the first pass that has a view model and are
     * reused afterwards; each pass only repoints presenter, handler or owner at the current view
     * model.
     */
    public SaveClickListener18 buttonClickHandler;

    public ProfileClickListener4 sectionClickHandler;

    public ActionClickListener19 rowClickHandler;

    /**
     * Both callbacks are built once per binding from this binding and the value 1, and are
     * attached to the two inputs only during a full rebind.
     */
    public final CheckedChangeCallback checkedChangeCallback = new CheckedChangeCallback(this, 1);
    public final HealthDialogClickListener textChangeCallback = new HealthDialogClickListener(this, 1);

    /**
     * Bits from l(): 0x1, 0x2, 0x4, 0x10 and 0x40 for the five children, 0x8 for loading, and 0x20
     * plus 0x80 through 0x2000 for the view model. 0x4000 comes from i(). The field holds -1 until
     * the constructor's call to i() replaces it.
     */
    public long dirtyFlags = -1L;

    public PetFormBinding7(View root) {
        // Passes root, 21, includedLayouts and viewIds to e0.n_2.k; the private constructor then
        // casts the returned array by index.
        this(root, e0.n_2.k(root, 21, includedLayouts, viewIds));
    }

    private PetFormBinding7(View root, Object[] bindings) {
        // Slots 19 and 20 (toolbar, pet chooser) have ids but no binding fields.
        super(null, root, (MaterialButton) bindings[11], (MaterialTextView) bindings[2],
                (TextInputEditText) bindings[6], (MaterialTextView) bindings[4], (TextInputEditText) bindings[5],
                (MaterialTextView) bindings[3], (RecyclerView) bindings[7], (FormFieldState) bindings[14],
                (FormFieldState) bindings[18], (FormFieldState) bindings[17], (AppCompatTextView) bindings[8],
                (FormFieldState) bindings[15], (FormFieldState) bindings[16]);
        ((MaterialButton) subtitleView).setTag(null);
        ((MaterialTextView) priceView).setTag(null);
        textInput.setTag(null);
        ((MaterialTextView) detailView).setTag(null);
        ((TextInputEditText) descriptionView).setTag(null);
        ((MaterialTextView) actionView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // i() later calls i() on each child without a null check, so each child slot must hold a
        // binding by the end of construction, even though the F assignments below skip nulls.
        contentLayout = ((ConstraintLayout) bindings[10]);
        contentLayout.setTag(null);
        overlayView = ((View) bindings[12]);
        overlayView.setTag(null);
        progressBar = ((ProgressBar) bindings[13]);
        progressBar.setTag(null);
        actionText = ((AppCompatTextView) bindings[9]);
        actionText.setTag(null);
        ((RecyclerView) dividerView).setTag(null);
        // Each included binding that is non-null gets its F set to this binding; a null child is
        // skipped.
        e0.n_2 filterBindingBase = firstButton;
        if (filterBindingBase != null) {
            filterBindingBase.F = this;
        }
        e0.n_2 filterBindingBase2 = secondButton;
        if (filterBindingBase2 != null) {
            filterBindingBase2.F = this;
        }
        e0.n_2 filterBindingBase3 = thirdButton;
        if (filterBindingBase3 != null) {
            filterBindingBase3.F = this;
        }
        titleView.setTag(null);
        e0.n_2 filterBindingBase4 = fourthButton;
        if (filterBindingBase4 != null) {
            filterBindingBase4.F = this;
        }
        e0.n_2 filterBindingBase5 = (FormFieldState) imageView;
        if (filterBindingBase5 != null) {
            filterBindingBase5.F = this;
        }
        // r(root) and i() come last, after every field and child link is in place.
        r(root);
        i();
    }

    /**
     * Takes and zeroes the flags under the lock, computes each value only when its mask matches,
     * writes the matching views, and finally runs c() on all five children whatever the flags.
     * Masks: 0x4020 listeners, file texts and adapter; 0x4120 isMultiSelect; 0x4420 pet name;
     * 0x4820 note title; 0x4220 time text; 0x5020 custom type name; 0x6020 valid; 0x40a0 date
     * text; 0x4028 loading; 0x4000 input callbacks and child labels.
     */
    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NoteEditViewModel viewModel = (NoteEditViewModel) this.viewModel;
        ActionClickListener19 rowClickHandler;
        boolean fieldsEnabled;
        int headerVisibility;
        boolean primaryActionEnabled;
        String selectedTitle;
        SaveClickListener18 buttonClickHandler;
        ProfileClickListener4 sectionClickHandler;
        String title;
        String headerTitle;
        String actionViewText;
        BaseItemAdapter homeSection;
        String quickLabelText;
        String selectedId;
        String homeHeading;
        int progressVisibility;
        // Each dirty-flag bit marks a bound property that needs to be refreshed
        if ((0x7fa8L & dirtyFlags) != 0L) {
            // Runs on a new view model (0x20) or a full rebind. With a null view model every
            // listener, text and adapter here is null, and those nulls are written to the button,
            // overlay, action text, list and title.
            if ((dirtyFlags & 0x4020L) != 0L && viewModel != null) {
                title = viewModel.getFileSizeText();
                buttonClickHandler = this.buttonClickHandler;
                if (buttonClickHandler == null) {
                    buttonClickHandler = new SaveClickListener18();
                    this.buttonClickHandler = buttonClickHandler;
                }
                // The same listener objects survive view model changes; only their reference to
                // the view model changes here.
                buttonClickHandler.presenter = viewModel;
                sectionClickHandler = this.sectionClickHandler;
                if (sectionClickHandler == null) {
                    sectionClickHandler = new ProfileClickListener4();
                    this.sectionClickHandler = sectionClickHandler;
                }
                sectionClickHandler.handler = viewModel;
                // createAdapter() is called again on every such pass, and its result goes to
                // BaseNotesActivity.setupGrid with the list view.
                homeSection = viewModel.createAdapter();
                selectedTitle = viewModel.getFileLimitText();
                // rowClickHandler is shared by actionText and titleView.
                rowClickHandler = this.rowClickHandler;
                if (rowClickHandler == null) {
                    rowClickHandler = new ActionClickListener19();
                    this.rowClickHandler = rowClickHandler;
                }
                rowClickHandler.owner = viewModel;
            } else {
                buttonClickHandler = null;
                sectionClickHandler = null;
                title = null;
                rowClickHandler = null;
                homeSection = null;
                selectedTitle = null;
            }
            // 0x100 is field 274. isMultiSelect true disables the five inputs and hides
            // contentLayout; with no view model it reads as false.
            long readOnlyFlags = dirtyFlags & 0x4120L;
            // Starts at 8 (View.GONE); only a loading pass that reads true switches it to 0
            // (View.VISIBLE).
            progressVisibility = 8;
            if (readOnlyFlags != 0L) {
                boolean readOnly;
                if (viewModel != null) {
                    readOnly = viewModel.isMultiSelect;
                } else {
                    readOnly = false;
                }
                if (readOnlyFlags != 0L) {
                    // 0x40000 and 0x20000 only record the branch in this local copy; no mask below
                    // tests them.
                    dirtyFlags |= readOnly ? 0x40000L : 0x20000L;
                }
                fieldsEnabled = !readOnly;
                headerVisibility = readOnly ? 8 : 0;
            } else {
                fieldsEnabled = false;
                headerVisibility = 0;
            }
            // Each single-value read pairs 0x4000 and 0x20 with its own field bit: 0x400 (field
            // 192) for the pet name, 0x1000 (field 213) for the custom type name and 0x800 (field
            // 247) for the note title.
            headerTitle = (dirtyFlags & 0x4420L) != 0L && viewModel != null ? viewModel.getPetName() : null;
            homeHeading = (dirtyFlags & 0x5020L) != 0L && viewModel != null ? viewModel.getCustomTypeName() : null;
            quickLabelText = (dirtyFlags & 0x4820L) != 0L && viewModel != null ? viewModel.getNoteTitle() : null;
            long loadingFlags = dirtyFlags & 0x4028L;
            if (loadingFlags != 0L) {
                androidx.lifecycle.LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                // Hands the loading LiveData, or null, to t under local field 3, the index that
                // l() turns into bit 0x8.
                t(3, loading);
                boolean isLoading = e0.n_2.p(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 0x10000L : 0x8000L;
                }
                // Example: loading true leaves 0, so the overlay and progress bar show; false
                // leaves 8 and hides both. A null LiveData or value reaches e0.n_2.p as null.
                if (isLoading) {
                    progressVisibility = 0;
                }
            } else {
                // This 0 is never written, because the 0x4028 block below does not run when no
                // loading bit is set.
                progressVisibility = 0;
            }
            actionViewText = (dirtyFlags & 0x4220L) != 0L && viewModel != null ? viewModel.getTimeText() : null;
            // valid is read as a field; with no view model the primary button is disabled.
            primaryActionEnabled = (dirtyFlags & 0x6020L) != 0L && viewModel != null ? viewModel.valid : false;
            selectedId = (dirtyFlags & 0x40a0L) != 0L && viewModel != null ? viewModel.getDateText() : null;
        } else {
            // Reached when no view-model, loading or rebind bit is set, for example when only
            // child bit 0x2 was reported. No mask below contains the child bits, so no view setter
            // runs and only the children's c() calls do work.
            primaryActionEnabled = false;
            progressVisibility = 0;
            fieldsEnabled = false;
            headerVisibility = 0;
            quickLabelText = null;
            actionViewText = null;
            buttonClickHandler = null;
            sectionClickHandler = null;
            rowClickHandler = null;
            title = null;
            homeSection = null;
            selectedTitle = null;
            headerTitle = null;
            selectedId = null;
            homeHeading = null;
        }
        // 0x2000 is field 354.
        if ((dirtyFlags & 0x6020L) != 0L) {
            ((MaterialButton) subtitleView).setEnabled(primaryActionEnabled);
        }
        if ((dirtyFlags & 0x4020L) != 0L) {
            ((MaterialButton) subtitleView).setOnClickListener(buttonClickHandler);
            overlayView.setOnClickListener(sectionClickHandler);
            actionText.setOnClickListener(rowClickHandler);
            P3.O7_2.d(actionText, title);
            BaseNotesActivity.setupGrid((RecyclerView) dividerView, homeSection);
            titleView.setOnClickListener(rowClickHandler);
            P3.O7_2.d(titleView, selectedTitle);
        }
        // 0x80 is field 91.
        if ((dirtyFlags & 0x40a0L) != 0L) {
            P3.O7_2.d((MaterialTextView) priceView, selectedId);
        }
        if ((dirtyFlags & 0x4120L) != 0L) {
            ((MaterialTextView) priceView).setEnabled(fieldsEnabled);
            textInput.setEnabled(fieldsEnabled);
            ((MaterialTextView) detailView).setEnabled(fieldsEnabled);
            ((TextInputEditText) descriptionView).setEnabled(fieldsEnabled);
            ((MaterialTextView) actionView).setEnabled(fieldsEnabled);
            contentLayout.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x5020L) != 0L) {
            P3.O7_2.d(textInput, homeHeading);
        }
        // Only i() sets 0x4000, so the input callbacks and the five child labels and flags are
        // applied once per full rebind, never on a view model change. firstButton and fourthButton
        // get FALSE; the other three get TRUE.
        if ((dirtyFlags & 0x4000L) != 0L) {
            P3.O7_2.e(textInput, checkedChangeCallback);
            P3.O7_2.e((TextInputEditText) descriptionView, textChangeCallback);
            ArrayIterators.bindLabel(this.s, 2132018161, firstButton);
            firstButton.setFlag(Boolean.FALSE);
            ArrayIterators.bindLabel(this.s, 2132018499, secondButton);
            secondButton.setFlag(Boolean.TRUE);
            ArrayIterators.bindLabel(this.s, 2132018436, thirdButton);
            thirdButton.setFlag(Boolean.TRUE);
            ArrayIterators.bindLabel(this.s, 2132018481, fourthButton);
            fourthButton.setFlag(Boolean.FALSE);
            ArrayIterators.bindLabel(this.s, 2132018482, (FormFieldState) imageView);
            ((FormFieldState) imageView).setFlag(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x4420L) != 0L) {
            P3.O7_2.d((MaterialTextView) detailView, headerTitle);
        }
        if ((dirtyFlags & 0x4820L) != 0L) {
            P3.O7_2.d((TextInputEditText) descriptionView, quickLabelText);
        }
        // 0x200 is field 332.
        if ((dirtyFlags & 0x4220L) != 0L) {
            P3.O7_2.d((MaterialTextView) actionView, actionViewText);
        }
        // Overlay and progress bar always share one visibility value.
        if ((dirtyFlags & 0x4028L) != 0L) {
            overlayView.setVisibility(progressVisibility);
            progressBar.setVisibility(progressVisibility);
        }
        // Runs on every pass, whatever the dirty bits.
        firstButton.c();
        fourthButton.c();
        ((FormFieldState) imageView).c();
        thirdButton.c();
        secondButton.c();
    }

    /**
     * Returns true at the first sign of pending work, checking this binding's own flags first and
     * then each child's h() in the fixed order; returns false only when none has any.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (firstButton.h()) {
            return true;
        }
        if (fourthButton.h()) {
            return true;
        }
        if (((FormFieldState) imageView).h()) {
            return true;
        }
        if (thirdButton.h()) {
            return true;
        }
        if (secondButton.h()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x4000 rather than ORing, then calls i() on each child before n().
     */
    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 0x4000L;
        }
        firstButton.i();
        fourthButton.i();
        ((FormFieldState) imageView).i();
        thirdButton.i();
        secondButton.i();
        n();
    }

    /**
     * Local fields 0, 1, 2, 4 and 6 are FormFieldState children and set 0x1, 0x2, 0x4, 0x10 and
     * 0x40 on field id 0. Local field 3 is the loading LiveData and sets 0x8. Local field 5 is the
     * view model: ids 0, 91, 274, 332, 192, 247, 213 and 354 set 0x20 and 0x80 through 0x2000.
     * Other pairs return false. Example: id 247 sets 0x800, which among the view masks only 0x4820
     * holds, so the next b() rewrites just descriptionView's text.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                FormFieldState formField = (FormFieldState) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                FormFieldState formField = (FormFieldState) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                FormFieldState formField = (FormFieldState) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                androidx.lifecycle.LiveData loading = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                FormFieldState formField = (FormFieldState) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                NoteEditViewModel viewModel = (NoteEditViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                if (fieldId == 91) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                        return true;
                    }
                }
                if (fieldId == 274) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                        return true;
                    }
                }
                if (fieldId == 332) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                        return true;
                    }
                }
                if (fieldId == 192) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                        return true;
                    }
                }
                if (fieldId == 247) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                        return true;
                    }
                }
                if (fieldId == 213) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                        return true;
                    }
                }
                if (fieldId == 354) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                FormFieldState formField = (FormFieldState) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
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
     * Passes the lifecycle owner to the superclass first, then to each child in the same order
     * used by h() and i().
     */
    @Override
    public final void q(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.q(lifecycleOwner);
        firstButton.q(lifecycleOwner);
        fourthButton.q(lifecycleOwner);
        ((FormFieldState) imageView).q(lifecycleOwner);
        thirdButton.q(lifecycleOwner);
        secondButton.q(lifecycleOwner);
    }

    /**
     * Ignores variableId; a non-null value that is not a NoteEditViewModel throws
     * ClassCastException. Hands the view model to u under local field 5, stores it, and sets 0x20,
     * which every view mask except the 0x4000 one contains. It then calls a(0) and n() and returns
     * true.
     */
    @Override
    public final boolean s(int variableId, Object variable) {
        NoteEditViewModel viewModel = (NoteEditViewModel) variable;
        u(5, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        a(0);
        n();
        return true;
    }

}
