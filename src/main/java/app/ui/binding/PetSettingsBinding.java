/*
 * Data binding that pushes a ReminderDetailViewModel into a reminder form. The form has a save
 * button, a name input, date, time and repeat text views, a form widget adapter, two switches and
 * three included title rows. l() and s() record each change as a bit in pendingFlags. b() takes
 * those bits and clears them under the lock, recomputes only the values whose masks overlap them,
 * writes those values into the views, and then rebinds the three rows. i() marks only the setup
 * bit 16384, which every mask in b() contains, so the first pass binds every view and installs
 * listeners and tints once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.R;
import com.garlador.client.ui.pet.ChoosePetView;
import com.garlador.client.widget.form.FormWidget;

import util.ArrayIterators;
import app.dateformat.DateFormats;
import app.dispatch4.DispatchHandler;
import app.events2.MultiTypeEventHandler;
import app.gift.TaskDispatcher;
import app.paging.ui.AppConfig;
import app.paging.ui.PagingBindingAdapter;
import app.reminder.ReminderDetailViewModel;
import app.reminder2.RepeatInterval;
import app.util3.CheckableBindingAdapter;
import app.util3.ColorBindingAdapters;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class PetSettingsBinding extends PetSettingsBase  {

    /**
     * Built with 18 slots, matching the slot count passed to e0.n_2.k in the public constructor.
     * The three view_form_title entries sit at indices 12 to 14, which the private constructor
     * casts to StatusTextBinding.
     */
    public static final D6.h_2 includedLayouts;
    /**
     * Maps the toolbar, send button and pet container ids to indices 15, 16 and 17 of the bindings
     * array.
     */
    public static final SparseIntArray sparseIdViews;
    public final TaskDispatcher dialogListener;
    public final MultiTypeEventHandler refreshListener;
    public final DispatchHandler resetListener;
    /**
     * Created lazily in b() and reused on later passes. Only its listener field is re-pointed to
     * the current view model.
     */
    public SaveClickListener19 pickerListener;
    /**
     * Bits 1, 2, 4 and 16 come from the observed objects in l(). Bit 8 and bits 32 to 8192 come
     * from the view model, and 16384 is the setup bit. The field is read and written under
     * synchronized(this) in b(), h(), i(), l() and s().
     */
    public long pendingFlags;
    public final ConstraintLayout petContainer;

    static {
        includedLayouts =  new D6.h_2(18);
        includedLayouts.k(1, new String[] {"view_form_title","view_form_title","view_form_title"},
                new int[] {12, 13, 14},
                new int[] {R.layout.view_form_title,R.layout.view_form_title,R.layout.view_form_title});
        sparseIdViews = new SparseIntArray();
        sparseIdViews.put(R.id.tool_bar, 15);
        sparseIdViews.put(R.id.btn_send, 16);
        sparseIdViews.put(R.id.pet_container, 17);
    }

    /**
     * Passes itemView, the slot count 18 and both static tables to e0.n_2.k, and forwards the
     * returned array to the private constructor.
     */
    public PetSettingsBinding(View itemView) {
        this(itemView, e0.n_2.k(itemView, 18, includedLayouts, PetSettingsBinding.sparseIdViews));
    }

    private PetSettingsBinding(View root, Object[] bindings) {
        // These indices must agree with the static tables. 15 and 16 come from sparseIdViews, and
        // 12 to 14 come from the included view_form_title layouts.
        super(null, root, (MaterialButton) bindings[11], (ChoosePetView) bindings[16],
                (MaterialTextView) bindings[4], (TextInputEditText) bindings[3], (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[5], (FormWidget) bindings[2], (SwitchMaterial) bindings[8],
                (SwitchMaterial) bindings[9], (Toolbar) bindings[15], (StatusTextBinding) bindings[13],
                (StatusTextBinding) bindings[12], (StatusTextBinding) bindings[14], (AppCompatTextView) bindings[7]);

        // Each handler is built with this binding and the value 4. The setup pass of b() installs
        // them on the name input and on the two switches.
        this.refreshListener = new MultiTypeEventHandler(this, 4);
        this.dialogListener = new TaskDispatcher(this, 4);
        this.resetListener = new DispatchHandler(this, 4);
        // All bits are set here until i(), at the end of this constructor, replaces them with the
        // setup bit alone.
        this.pendingFlags = -1L;

        this.saveButton.setTag(null);
        this.titleText.setTag(null);
        this.nameInput.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.formWidget.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.petContainer = (ConstraintLayout) bindings[10];
        this.petContainer.setTag(null);
        this.activeSwitch.setTag(null);
        this.reminderSwitch.setTag(null);
        e0.n_2 firstRowBinding = this.firstRow;
        if (firstRowBinding != null) {
            firstRowBinding.F = this;
        }

        e0.n_2 secondRowBinding = this.secondRow;
        if (secondRowBinding != null) {
            secondRowBinding.F = this;
        }

        e0.n_2 thirdRowBinding = this.thirdRow;
        if (thirdRowBinding != null) {
            thirdRowBinding.F = this;
        }

        this.summaryText.setTag(null);
        // i() runs last, after every view and row field is assigned, because it also calls i() on
        // the three row bindings.
        this.r(root);
        this.i();
    }

    /**
     * Copies pendingFlags and zeroes it inside the lock, so a change reported while the views are
     * updating sets fresh bits for the next pass. Each value is computed only when its mask
     * overlaps the copy. Otherwise it keeps the default from an else branch, and that default is
     * never written because the matching view update is gated by the same mask.
     */
    @Override
    public final void b() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        ReminderDetailViewModel vm = this.viewModel;
        String dayLabel = null;
        int summaryTextVisibility;
        boolean containerEnabled;
        Integer repeatLabel;
        String label;
        SaveClickListener19 pickerListenerValue;
        String formattedTime;
        boolean activeChecked;
        boolean isValid;
        PagingBindingAdapter adapterVm;
        int containerVisibility;
        boolean secondRowFlag;
        boolean calendarChecked;
        // 32746 is the union of every view-model mask: bit 2, bit 8, bits 32 through 8192, and
        // 16384. Only the row bits 1, 4 and 16 fall outside it, so a row change alone skips all of
        // this computation.
        if ((pendingFlags & 32746L) != 0L) {
            // 16424 = 16384 + 32 + 8, covering setup, a new view model, or field 80. The second
            // row's flag is true unless isNoneType() returns true, and it is also true when there
            // is no view model.
            if ((pendingFlags & 16424L) != 0L) {
                boolean containerHidden = vm != null ? vm.isNoneType() : false;
                secondRowFlag = !containerHidden;
            } else {
                secondRowFlag = false;
            }

            // 16394 = 16384 + 8 + 2, where bit 2 is set by case 1 of l() when the observed
            // LiveData changes.
            long ownerFlags = pendingFlags & 16394L;
            if (ownerFlags != 0L) {
                androidx.lifecycle.LiveData isOwner = vm != null ? vm.isOwner : null;
                this.t(1, isOwner);
                boolean ownerVisible = e0.n_2.p(isOwner != null ? (Boolean) isOwner.getValue() : null);
                if (ownerFlags != 0L) {
                    pendingFlags |= ownerVisible ? 262144L : 131072L;
                }

                // VISIBLE (0) when ownerVisible is true, GONE (8) otherwise. The same value later
                // drives both the active switch and the summary text.
                summaryTextVisibility = ownerVisible ? 0 : 8;
            } else {
                summaryTextVisibility = 0;
            }

            // 16520 = 16384 + 128 + 8, where bit 128 comes from field 274. With no view model
            // readOnly is false, so the text fields stay enabled and the pet container is shown.
            long readOnlyFlags = pendingFlags & 16520L;
            if (readOnlyFlags != 0L) {
                boolean readOnly = vm != null ? vm.readOnly : false;
                if (readOnlyFlags != 0L) {
                    pendingFlags |= readOnly ? 65536L : 32768L;
                }

                containerEnabled = !readOnly;
                containerVisibility = readOnly ?  View.GONE : View.VISIBLE;
            } else {
                containerVisibility = 0;
                containerEnabled = false;
            }

            // 17416 = 16384 + 1024 + 8 (field 277). The repeat code goes through
            // RepeatInterval.fromCode. If that returns null, the hint text receives a null
            // resource.
            if ((pendingFlags & 17416L) != 0L) {
                RepeatInterval repeatValue = vm != null ? RepeatInterval.fromCode(vm.reminder.getRepeat()) : null;
                repeatLabel = repeatValue != null ? repeatValue.labelRes : null;
            } else {
                repeatLabel = null;
            }

            // 16456 adds bit 64 (field 79) and carries the reminder title into the name input.
            label = (pendingFlags & 16456L) != 0L && vm != null ? vm.reminder.getTitle() : null;

            // 16392 is just setup plus the view model bit. The save click listener and the form
            // adapter therefore refresh only when the whole view model is replaced, and both are
            // cleared when it is null.
            if ((pendingFlags & 16392L) != 0L && vm != null) {
                pickerListenerValue = this.pickerListener;
                if (pickerListenerValue == null) {
                    pickerListenerValue = new SaveClickListener19();
                    this.pickerListener = pickerListenerValue;
                }
                pickerListenerValue.listener = vm;
                adapterVm = (PagingBindingAdapter) vm.getAdapter();
            } else {
                adapterVm = null;
                pickerListenerValue = null;
            }

            // 20488 adds bit 4096 (field 4) for the second switch's checked state.
            if ((pendingFlags & 20488L) != 0L && vm != null) {
                calendarChecked = vm.hasCalendarEvent;
            } else {
                calendarChecked = false;
            }

            // 16904 adds bit 512 (field 332). Both the time here and the date below are formatted
            // from vm.calendar's millis; the date uses bit 256 (field 91) under mask 16648.
            formattedTime = (pendingFlags & 16904L) != 0L && vm != null
                    ? DateFormats.formatTime(vm.calendar.getTimeInMillis()) : null;

            // 18440 adds bit 2048 (field 123) for the active switch's checked state.
            activeChecked = (pendingFlags & 18440L) != 0L
                    ? e0.n_2.p(vm != null ? vm.reminder.getActive() : null) : false;

            // 24584 adds bit 8192 (field 354). With no view model the save button ends up
            // disabled.
            isValid = (pendingFlags & 24584L) != 0L && vm != null ? vm.valid : false;

            if ((pendingFlags & 16648L) != 0L && vm != null) {
                dayLabel = DateFormats.formatDateNumeric(true, vm.calendar.getTimeInMillis());
            }
        } else {
            secondRowFlag = false;
            summaryTextVisibility = 0;
            containerEnabled = false;
            calendarChecked = false;
            activeChecked = false;
            isValid = false;
            containerVisibility = 0;
            adapterVm = null;
            repeatLabel = null;
            label = null;
            pickerListenerValue = null;
            formattedTime = null;
        }

        // Bit 16384 is set only by i(), so this block runs on the first pass and after any later
        // i() call. It tints the save button and both switches with AppConfig.pendingCount and
        // attaches the text watcher and checked-change handlers. It also sets the three row titles
        // and sets the first and third rows' flags to false.
        long accentFlags = pendingFlags & 16384L;
        int accentColor = accentFlags != 0L ? AppConfig.pendingCount : 0;
        if (accentFlags != 0L) {
            ColorBindingAdapters.setBackgroundTint(this.saveButton, accentColor);
            TextBindingAdapters.setTextWatcher(this.nameInput, this.refreshListener);
            ViewBindings.tintSwitch(this.activeSwitch, accentColor);
            CheckableBindingAdapter.setOnCheckedChange(this.activeSwitch, this.dialogListener);
            ViewBindings.tintSwitch(this.reminderSwitch, accentColor);
            CheckableBindingAdapter.setOnCheckedChange(this.reminderSwitch, this.resetListener);

            FormFieldState firstRowBinding = this.firstRow;
            ArrayIterators.setFormTitle(this.s, 2132018161, firstRowBinding);
            FormFieldState firstRowFlagBinding = this.firstRow;
            Boolean noFlag = Boolean.FALSE;
            firstRowFlagBinding.setFlag(noFlag);

            FormFieldState secondRowBinding = this.secondRow;
            ArrayIterators.setFormTitle(this.s, 2132018394, secondRowBinding);

            FormFieldState thirdRowBinding = this.thirdRow;
            ArrayIterators.setFormTitle(this.s, 2132018067, thirdRowBinding);
            this.thirdRow.setFlag(noFlag);
        }

        // Each view is written only under the mask that computed its value. For example, a change
        // to field 354 alone (bit 8192) touches only the save button's enabled state.
        if ((pendingFlags & 24584L) != 0L) {
            this.saveButton.setEnabled(isValid);
        }

        if ((pendingFlags & 16392L) != 0L) {
            this.saveButton.setOnClickListener(pickerListenerValue);
            this.formWidget.setAdapter(adapterVm);
        }

        if ((pendingFlags & 16520L) != 0L) {
            this.titleText.setEnabled(containerEnabled);
            this.nameInput.setEnabled(containerEnabled);
            this.hintText.setEnabled(containerEnabled);
            this.errorText.setEnabled(containerEnabled);
            this.petContainer.setVisibility(containerVisibility);
        }

        if ((pendingFlags & 16648L) != 0L) {
            TextBindingAdapters.setText(this.titleText, dayLabel);
        }

        if ((pendingFlags & 16456L) != 0L) {
            TextBindingAdapters.setText(this.nameInput, label);
        }

        if ((pendingFlags & 17416L) != 0L) {
            ViewBindings.setTextResource(this.hintText, repeatLabel);
        }

        if ((pendingFlags & 16904L) != 0L) {
            TextBindingAdapters.setText(this.errorText, formattedTime);
        }

        // The active switch and the summary text share the visibility computed from the LiveData
        // value.
        if ((pendingFlags & 16394L) != 0L) {
            this.activeSwitch.setVisibility(summaryTextVisibility);
            this.summaryText.setVisibility(summaryTextVisibility);
        }

        if ((pendingFlags & 18440L) != 0L) {
            CheckableBindingAdapter.setChecked(this.activeSwitch, activeChecked);
        }

        if ((pendingFlags & 20488L) != 0L) {
            CheckableBindingAdapter.setChecked(this.reminderSwitch, calendarChecked);
        }

        if ((pendingFlags & 16424L) != 0L) {
            this.secondRow.setFlag(secondRowFlag);
        }

        // The three rows are rebound on every call, whatever bits were pending.
        this.secondRow.c();
        this.firstRow.c();
        this.thirdRow.c();
    }

    /**
     * Reports pending work when this binding has any bit set, or when any of the three rows
     * reports it.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.pendingFlags != 0L) return true;
        }

        if (this.secondRow.h()) return true;
        if (this.firstRow.h()) return true;
        if (this.thirdRow.h()) return true;
        return false;
    }

    /**
     * Resets to the setup bit alone, which every mask in b() contains, so the next b() recomputes
     * and rewrites every view. The three rows are reset as well.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.pendingFlags = 16384L;
        }

        this.secondRow.i();
        this.firstRow.i();
        this.thirdRow.i();
        this.n();
    }

    /**
     * Turns a change notification into a pending bit: index picks the observed object and
     * localFieldId picks the field. Example: index 3 with field 274 sets 128, which falls only in
     * mask 16520, so just the four text fields' enabled state and the pet container's visibility
     * refresh. Row bits 1, 4 and 16 fall in no mask of b() and only make h() true. An unknown
     * index or field id returns false and leaves the flags unchanged.
     */
    @Override
    public final boolean l(int index, int localFieldId, Object value) {
        switch (index) {
            case 0: {
                StatusTextBinding firstRowBinding = (StatusTextBinding) value;
                if (localFieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 1L;
                        return true;
                    }
                }

                return false;
            }
            case 1: {
                androidx.lifecycle.LiveData detailItem = (androidx.lifecycle.LiveData) value;
                if (localFieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 2L;
                        return true;
                    }
                }

                return false;
            }
            case 2: {
                StatusTextBinding formTitle2Binding = (StatusTextBinding) value;
                if (localFieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 4L;
                        return true;
                    }
                }

                return false;
            }
            case 3: {
                ReminderDetailViewModel vm2 = (ReminderDetailViewModel) value;
                if (localFieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 8L;
                        return true;
                    }
                } else if (localFieldId == 80) {
                    synchronized (this) {
                        this.pendingFlags |= 32L;
                        return true;
                    }
                } else if (localFieldId == 79) {
                    synchronized (this) {
                        this.pendingFlags |= 64L;
                        return true;
                    }
                } else if (localFieldId == 274) {
                    synchronized (this) {
                        this.pendingFlags |= 128L;
                        return true;
                    }
                } else if (localFieldId == 91) {
                    synchronized (this) {
                        this.pendingFlags |= 256L;
                        return true;
                    }
                } else if (localFieldId == 332) {
                    synchronized (this) {
                        this.pendingFlags |= 512L;
                        return true;
                    }
                } else if (localFieldId == 277) {
                    synchronized (this) {
                        this.pendingFlags |= 1024L;
                        return true;
                    }
                } else if (localFieldId == 123) {
                    synchronized (this) {
                        this.pendingFlags |= 2048L;
                        return true;
                    }
                } else if (localFieldId == 4) {
                    synchronized (this) {
                        this.pendingFlags |= 4096L;
                        return true;
                    }
                } else {
                    if (localFieldId == 354) {
                        synchronized (this) {
                            this.pendingFlags |= 8192L;
                            return true;
                        }
                    }

                    return false;
                }
            }
            case 4: {
                StatusTextBinding secondRow2Binding = (StatusTextBinding) value;
                if (localFieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 16L;
                        return true;
                    }
                }

                return false;
            }
        }

        return false;
    }

    /**
     * Hands the same lifecycle owner to the superclass and then to each of the three row bindings.
     */
    @Override
    public final void q(androidx.lifecycle.LifecycleOwner owner) {
        super.q(owner);
        this.secondRow.q(owner);
        this.firstRow.q(owner);
        this.thirdRow.q(owner);
    }

    /**
     * Ignores variableId and casts value to ReminderDetailViewModel, so a value of another type
     * throws ClassCastException. Bit 8 is part of every view-model mask in b(), so a new model
     * refreshes every view except the setup-only block.
     */
    @Override
    public final boolean s(int variableId, Object value) {
        ReminderDetailViewModel model = (ReminderDetailViewModel) value;
        u(3, model);
        viewModel = model;
        synchronized (this) {
            this.pendingFlags |= 8L;
        }

        a(0);
        this.n();
        return true;
    }
}
