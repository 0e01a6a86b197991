/*
 * Pushes values from a PetEditViewModel into the info and label texts, the textInput field and the
 * toggle, and configures three included title rows. Change callbacks and setVariable only set bits
 * in dirtyFlags under the object lock. executeBindings later takes and clears those bits, updates
 * only the views whose masks intersect them, and then lets each included row run its own pending
 * bindings. invalidateAll sets the 0x100 bit, which every view mask contains, and which also
 * triggers the one-time listener and title setup.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import base.BaseBinding;
import app.garlador.callback.BillingCallback;
import util.ArrayIterators;
import layouts.IncludeInfo;
import app.breed.PetEditViewModel;
import app.cmap.DispatchAdapter;
import app.dateformat.UnitConverter;
import app.util3.CheckableBindingAdapter;
import app.util3.TextBindingAdapters;

public final class FormBinding2 extends SettingsFormBinding2 {

    public static final IncludeInfo includes = new IncludeInfo(10);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created the first time executeBindings needs it and reused afterwards; each later pass only
     * points its target at the current presenter.
     */
    public FieldFocusListener focusHandler;
    public DispatchAdapter textWatcher;
    public BillingCallback checkedListener;
    /**
     * Bit set of pending changes: 0x1, 0x2 and 0x8 mark the three title rows, 0x4 marks the
     * presenter as a whole, 0x10 to 0x80 mark single presenter properties, and 0x100 marks a full
     * invalidation.
     */
    public long dirtyFlags;

    static {
        // three included title rows share the same layout
        includes.setIncludes(1, new String[]{"view_form_title", "view_form_title", "view_form_title"}, new int[]{6, 7, 8},
                new int[]{2131558868, 2131558868, 2131558868});
        // Registers one view id for binding slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362995, 9);
    }

    public FormBinding2(e0.d_2 bindingComponent, View root, AppCompatTextView adoptDateView,
            AppCompatTextView birthdayView, TextInputEditText weightInput, SwitchMaterial reminderSwitch,
            StatusTextBinding rowOne, StatusTextBinding rowTwo, StatusTextBinding rowThree) {
        super(bindingComponent, root, adoptDateView, birthdayView, weightInput, reminderSwitch, rowOne, rowTwo,
                rowThree);
    }

    /**
     * Reports pending work if this binding has dirty bits or any included row does; the lock
     * covers only this object's own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item.hasPendingBindings()) {
            return true;
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x100 instead of OR-ing it in; one bit is enough because every view
     * mask in executeBindings includes 0x100.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        item2.invalidateAll();
        item.invalidateAll();
        item1.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.item2.setLifecycleOwner(lifecycleOwner);
        this.item.setLifecycleOwner(lifecycleOwner);
        this.item1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is ignored and any value is cast to PetEditViewModel, so another type
        // throws ClassCastException. Registration slot 2 matches case 2 in onFieldChange, which is
        // where later presenter changes arrive.
        PetEditViewModel viewModel = (PetEditViewModel) variable;
        updateRegistration(2, viewModel);
        mPresenter = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId selects the watched object by its registration slot; an unknown slot or an
        // unhandled fieldId returns false and leaves dirtyFlags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstTitle((StatusTextBinding) object, fieldId);
            case 1 :
                return onChangeSecondTitle((StatusTextBinding) object, fieldId);
            case 2 :
                return onChangePresenter((PetEditViewModel) object, fieldId);
            case 3 :
                return onChangeThirdTitle((StatusTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstTitle(StatusTextBinding row, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondTitle(StatusTextBinding row, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property id 0 marks the whole presenter (0x4). Each other recognised id gets its own bit,
     * which executeBindings combines with 0x4 and 0x100 into a per-view mask.
     */
    private boolean onChangePresenter(PetEditViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdTitle(StatusTextBinding row, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PetEditViewModel presenter = this.mPresenter;
        FieldFocusListener focusListener;
        boolean birthdayReminder;
        String weightText;
        String birthdayText;
        int weightDrawable;
        String adoptDateText;

        // 0x1f4 is the union of all bits that involve the presenter. The title-row bits 0x1, 0x2
        // and 0x8 are in no mask here; those rows update through their own executePendingBindings
        // at the end.
        if ((dirtyFlags & 0x1f4L) != 0L) {
            if ((dirtyFlags & 0x124L) != 0L && presenter != null) {
                adoptDateText = presenter.getAdoptDateText();
            } else {
                adoptDateText = null;
            }
            if ((dirtyFlags & 0x104L) != 0L) {
                Integer drawableId;
                if (presenter != null) {
                    // the weight field icon depends on the selected unit
                    drawableId = !UnitConverter.getWeightUnit().equals("LB") ? Integer.valueOf(2131231417) : Integer.valueOf(2131231427);
                    focusListener = focusHandler;
                    if (focusListener == null) {
                        focusListener = new FieldFocusListener(2);
                        focusHandler = focusListener;
                    }
                    focusListener.target = presenter;
                } else {
                    drawableId = null;
                    focusListener = null;
                }
                weightDrawable = BaseBinding.unboxInt(drawableId);
            } else {
                weightDrawable = 0;
                focusListener = null;
            }
            birthdayReminder = (dirtyFlags & 0x184L) != 0L && presenter != null ? presenter.birthdayReminder : false;
            // For example, a change of property 372 sets 0x10, so only mask 0x114 matches and
            // weightText is read. adoptDateText stays null, but its setText is skipped because
            // 0x124 does not match.
            weightText = (dirtyFlags & 0x114L) != 0L && presenter != null ? presenter.weightText : null;
            if ((dirtyFlags & 0x144L) != 0L && presenter != null) {
                birthdayText = presenter.getBirthdayText();
            } else {
                birthdayText = null;
            }
        } else {
            weightDrawable = 0;
            birthdayReminder = false;
            birthdayText = null;
            adoptDateText = null;
            focusListener = null;
            weightText = null;
        }

        if ((dirtyFlags & 0x124L) != 0L) {
            TextBindingAdapters.setText(this.info, adoptDateText);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            TextBindingAdapters.setText(this.label, birthdayText);
        }
        if ((dirtyFlags & 0x114L) != 0L) {
            TextBindingAdapters.setText(this.textInput, weightText);
        }
        if ((dirtyFlags & 0x104L) != 0L) {
            this.textInput.setOnFocusChangeListener(focusListener);
            this.textInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, weightDrawable, 0);
        }
        // Runs only after invalidateAll: it attaches the text watcher and the checked listener,
        // and gives each included row its title and flag before those rows execute their own
        // bindings.
        if ((dirtyFlags & 0x100L) != 0L) {
            TextBindingAdapters.setTextWatcher(this.textInput, this.textWatcher);
            CheckableBindingAdapter.setCheckedListener(this.toggle, this.checkedListener);
            ArrayIterators.applyTitle(this.root, 2132017209, this.item);
            this.item.setFlag(Boolean.TRUE);
            ArrayIterators.applyTitle(this.root, 2132017254, this.item1);
            this.item1.setFlag(Boolean.TRUE);
            ArrayIterators.applyTitle(this.root, 2132018710, this.item2);
            this.item2.setFlag(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            CheckableBindingAdapter.setChecked(this.toggle, birthdayReminder);
        }
        // Included rows execute last, after the 0x100 block has configured them.
        this.item2.executePendingBindings();
        this.item.executePendingBindings();
        this.item1.executePendingBindings();
    }
}
