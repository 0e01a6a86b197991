/*
 * Binds an address edit form to an AddressEditViewModel: nine text inputs, nine included title
 * bindings, a button, an overlay view and a progress bar. Changes arrive through onFieldChange,
 * which only ORs bits into mDirtyFlags under the object lock. executeBindings later copies and
 * clears those bits and writes only the views whose mask matches. Every mask in executeBindings
 * contains 0x200000, the bit invalidateAll sets, so the full pass after construction writes all
 * views and also attaches the text watchers and field titles. Lifecycle, invalidation and
 * pending-work checks are passed on to the nine nested title bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.account2.AddressEditViewModel;
import actions.ActionListener;
import app.util3.TextBindingAdapters;
import callbacks.CallbackHandler;
import app.callbacks.CallbackAdapter;
import app.databinding.BindingUtil2;
import app.vip.ActionDelegate;
import inputs.InputHandler;
import layouts.IncludedLayouts;
import listeners.ListenerHandler;
import app.banner.ServiceHolder;
import app.gift.TaskDispatcher;
import util.ArrayIterators;
import watchers.TextWatcherHandler;

/**
 * EditFormBinding's constructor receives the inputs and title states; this class adds the
 * dirty-bit tracking and the view model reads.
 */
public final class AddressFormBinding extends EditFormBinding {
    /**
     * Sized for the 25 slots that mapBindings fills; the static block records which of those slots
     * come from included layouts.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(25);

    /**
     * Created on the first pass that has a view model and reused after that; only its handler
     * field is replaced when the view model changes.
     */
    public SaveClickListener8 saveClickListener;
    public OverlayClickListener overlayClickListener;
    /**
     * Each handler is built with this binding and 1, and is attached to its input only on the full
     * pass that follows invalidateAll.
     */
    public final TextWatcherHandler address1InputandroidTextAttrChanged = new TextWatcherHandler(this, 1);
    public final CallbackAdapter address2InputandroidTextAttrChanged = new CallbackAdapter(this, 1);
    public final ActionListener cityInputandroidTextAttrChanged = new ActionListener(this, 1);
    public final CallbackHandler countryInputandroidTextAttrChanged = new CallbackHandler(this, 1);
    public final TaskDispatcher firstNameInputandroidTextAttrChanged = new TaskDispatcher((Object) this, 1);
    public final InputHandler lastNameInputandroidTextAttrChanged = new InputHandler(this, 1);
    public final ActionDelegate phoneInputandroidTextAttrChanged = new ActionDelegate(this, 1);
    public final ServiceHolder provinceInputandroidTextAttrChanged = new ServiceHolder(this, 1);
    public final ListenerHandler zipInputandroidTextAttrChanged = new ListenerHandler(this, 1);
    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll replaces it with
     * 0x200000 before any pass. Bits 0x1 to 0x400 come from the eleven observed slots, bits 0x800
     * to 0x100000 from view model properties, and 0x200000 marks a full pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * These are binding indices 11, 12 and 13, kept as fields because executeBindings writes to
     * them on later passes.
     */
    public final MaterialButton mboundView11;
    public final View mboundView12;
    public final ProgressBar mboundView13;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 hosts nine copies of the same included layout, mapped to binding indices 14
        // through 22; the constructor casts those slots to FormFieldState.
        includedLayouts.setIncludes(1,
                new String[]{"view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title"},
                new int[]{14, 15, 16, 17, 18, 19, 20, 21, 22},
                new int[]{2131558868, 2131558868, 2131558868, 2131558868, 2131558868, 2131558868, 2131558868, 2131558868, 2131558868});
        // Two views found by id go to indices 23 and 24, which the constructor reads as the
        // toolbar and the container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362761, 23);
        sViewsWithIds.put(2131361951, 24);
    }

    public AddressFormBinding(View view) {
        // mapBindings walks the view tree into a 25-element array using the include and id tables
        // above; the private constructor then casts each slot.
        this(view, mapBindings(view, 25, includedLayouts, sViewsWithIds));
    }

    private AddressFormBinding(View view, Object[] bindings) {
        // The argument order is what EditFormBinding expects: slots 6, 7, 8, 2, 3, 4, 5, 9, 10 for
        // the inputs, then 18, 19, 20, 14, 15, 16, 17, 21, 22 for the title states. Reordering
        // slots of the same type still compiles but wires the wrong views.
        super(null, view, (TextInputEditText) bindings[6], (TextInputEditText) bindings[7],
                (AppCompatAutoCompleteTextView) bindings[8], (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[3], (TextInputEditText) bindings[4], (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[9], (TextInputEditText) bindings[10],
                (FormFieldState) bindings[18], (FormFieldState) bindings[19], (FormFieldState) bindings[20],
                (FormFieldState) bindings[14], (FormFieldState) bindings[15], (FormFieldState) bindings[16],
                (FormFieldState) bindings[17], (FormFieldState) bindings[21], (FormFieldState) bindings[22]);
        ConstraintLayout containerLayout = (ConstraintLayout) bindings[24];
        Toolbar toolbar = (Toolbar) bindings[23];
        // The inputs are read back from the superclass fields set by the call above, and each tag
        // is cleared once its view has been mapped.
        this.address1Input.setTag(null);
        this.address2Input.setTag(null);
        this.cityInput.setTag(null);
        this.countryInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.provinceInput.setTag(null);
        this.zipInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Only these three plain views become fields; slots 0 and 1 just have their tags cleared.
        this.mboundView11 = (MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ProgressBar) bindings[13];
        this.mboundView13.setTag(null);

        // Each included title binding that exists is pointed back to this binding through
        // containingBinding.
        if (this.firstNameState != null) {
            this.firstNameState.containingBinding = this;
        }
        if (this.lastNameState != null) {
            this.lastNameState.containingBinding = this;
        }
        if (this.address1State != null) {
            this.address1State.containingBinding = this;
        }
        if (this.address2State != null) {
            this.address2State.containingBinding = this;
        }
        if (this.cityState != null) {
            this.cityState.containingBinding = this;
        }
        if (this.zipState != null) {
            this.zipState.containingBinding = this;
        }
        if (this.phoneState != null) {
            this.phoneState.containingBinding = this;
        }
        if (this.provinceState != null) {
            this.provinceState.containingBinding = this;
        }
        if (this.countryState != null) {
            this.countryState.containingBinding = this;
        }
        // The root tag and the full invalidation come last, after every field is set, so the first
        // executeBindings runs a full pass over views that are all initialised.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This is an assignment, not an OR, so earlier bits, including the -1 start value, are
        // replaced by the single full-pass bit.
        synchronized (this) {
            mDirtyFlags = 2097152L;
        }
        // The nested title bindings are invalidated after the lock is released, and a rebind is
        // then requested for this binding.
        address2State.invalidateAll();
        cityState.invalidateAll();
        zipState.invalidateAll();
        phoneState.invalidateAll();
        firstNameState.invalidateAll();
        lastNameState.invalidateAll();
        address1State.invalidateAll();
        provinceState.invalidateAll();
        countryState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first. The nested bindings are then
        // asked in turn, and the first pending one ends the scan, so false means this binding and
        // all nine nested ones are clean.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (address2State.hasPendingBindings()) {
            return true;
        }
        if (cityState.hasPendingBindings()) {
            return true;
        }
        if (zipState.hasPendingBindings()) {
            return true;
        }
        if (phoneState.hasPendingBindings()) {
            return true;
        }
        if (firstNameState.hasPendingBindings()) {
            return true;
        }
        if (lastNameState.hasPendingBindings()) {
            return true;
        }
        if (address1State.hasPendingBindings()) {
            return true;
        }
        if (provinceState.hasPendingBindings()) {
            return true;
        }
        if (countryState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored, so any id binds the view model; the variable must be an
        // AddressEditViewModel or null, or the cast throws ClassCastException. Registering it on
        // slot 9 routes its later notifications to onChangeViewModel.
        AddressEditViewModel model = (AddressEditViewModel) variable;
        updateRegistration(9, model);
        this.viewModel = model;
        synchronized (this) {
            // Bit 0x200 is in every mask of executeBindings except the full-pass-only one. The
            // next pass therefore re-reads every field, the button state, the listeners and the
            // visibility, but does not reattach the text watchers or titles.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to all nine title bindings so their own observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        address2State.setLifecycleOwner(lifecycleOwner);
        cityState.setLifecycleOwner(lifecycleOwner);
        zipState.setLifecycleOwner(lifecycleOwner);
        phoneState.setLifecycleOwner(lifecycleOwner);
        firstNameState.setLifecycleOwner(lifecycleOwner);
        lastNameState.setLifecycleOwner(lifecycleOwner);
        address1State.setLifecycleOwner(lifecycleOwner);
        provinceState.setLifecycleOwner(lifecycleOwner);
        countryState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 7 is the saveEnabled LiveData registered in executeBindings and slot 9 is the view
        // model registered in setVariable; the other slots are cast to FormFieldState. An unknown
        // slot returns false and sets no bit.
        switch (localFieldId) {
            case 0:
                return onChangestate0((FormFieldState) object, fieldId);
            case 1:
                return onChangestate1((FormFieldState) object, fieldId);
            case 2:
                return onChangestate2((FormFieldState) object, fieldId);
            case 3:
                return onChangestate3((FormFieldState) object, fieldId);
            case 4:
                return onChangestate4((FormFieldState) object, fieldId);
            case 5:
                return onChangestate5((FormFieldState) object, fieldId);
            case 6:
                return onChangestate6((FormFieldState) object, fieldId);
            case 7:
                return onChangeSaveEnabled((LiveData) object, fieldId);
            case 8:
                return onChangestate8((FormFieldState) object, fieldId);
            case 9:
                return onChangeViewModel((AddressEditViewModel) object, fieldId);
            case 10:
                return onChangestate9((FormFieldState) object, fieldId);
            default:
                break;
        }
        return false;
    }

    private boolean onChangestate0(FormFieldState state, int fieldId) {
        // Only fieldId 0 counts; any other property id of this state returns false. The methods
        // below follow the same pattern with the next bit, 0x2, 0x4 and so on.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangestate1(FormFieldState state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangestate2(FormFieldState state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangestate3(FormFieldState state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangestate4(FormFieldState state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangestate5(FormFieldState state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangestate6(FormFieldState state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaveEnabled(LiveData saveEnabled, int fieldId) {
        // Bit 0x80 is in the saveEnabled mask 0x200280 and in no other mask, so a new LiveData
        // value only re-reads saveEnabled and updates the two visibilities.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangestate8(FormFieldState state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // Each property id of the view model marks the dirty bit of the view it feeds
    private boolean onChangeViewModel(AddressEditViewModel model, int fieldId) {
        // fieldId 0 sets 0x200, the same bit that setVariable sets, so a whole-object change
        // refreshes everything the view model feeds.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Example: fieldId 86 sets 0x800, which only the country mask 0x200A00 shares, so the next
        // pass rewrites countryInput alone. Likewise 137 feeds firstNameInput, 176 lastNameInput,
        // 244 phoneInput, 6 address1Input, 7 address2Input, 57 cityInput, 315 provinceInput, 253
        // zipInput, and 354 the button's enabled state.
        if (fieldId == 86) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 137) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == 176) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 244) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (fieldId == 6) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        if (fieldId == 57) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        if (fieldId == 315) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        if (fieldId == 253) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        if (fieldId == 354) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Despite its name, this handles local slot 10 with bit 0x400, because slot 9 belongs to the
     * view model.
     */
    private boolean onChangestate9(FormFieldState state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. When it is null, every text local stays null and both
        // listeners are null, so a pass with 0x200 set clears the inputs and the click handlers.
        AddressEditViewModel viewModel = this.viewModel;
        boolean saveEnabledJavaLangBooleanFalse = false;
        java.lang.String phone;
        java.lang.String zip1;
        java.lang.String city;
        java.lang.String firstName;
        java.lang.String lastName;
        java.lang.String street;
        java.lang.String country;
        java.lang.String state;
        java.lang.String district;
        SaveClickListener8 saveClick;
        OverlayClickListener overlayClick;
        int visibility;

        // 0x3FFA80 is the union of every read mask: 0x80, 0x200, 0x800 through 0x100000, and
        // 0x200000. If none of these bits is set, no view below is written and only the nested
        // flushes do work.
        if ((dirtyFlags & 0x3FFA80L) != 0) {
            // read viewModel.address.phone
            phone = (dirtyFlags & 0x204200L) != 0 && viewModel != null ? viewModel.address.phone : null;
            // Both listeners are created once, and only their target is replaced, so a new view
            // model keeps the same listener objects on the views.
            if ((dirtyFlags & 0x200200L) != 0 && viewModel != null) {
                saveClick = this.saveClickListener;
                if (saveClick == null) {
                    saveClick = new SaveClickListener8();
                    this.saveClickListener = saveClick;
                }
                saveClick.handler = viewModel;
                overlayClick = this.overlayClickListener;
                if (overlayClick == null) {
                    overlayClick = new OverlayClickListener();
                    this.overlayClickListener = overlayClick;
                }
                overlayClick.viewModel = viewModel;
            } else {
                saveClick = null;
                overlayClick = null;
            }
            // read viewModel.address.zip
            zip1 = (dirtyFlags & 0x280200L) != 0 && viewModel != null ? viewModel.address.zip : null;
            // read viewModel.address.city
            city = (dirtyFlags & 0x220200L) != 0 && viewModel != null ? viewModel.address.city : null;
            // read viewModel.address.firstName
            firstName = (dirtyFlags & 0x201200L) != 0 && viewModel != null ? viewModel.address.firstName : null;
            // read viewModel.address.lastName
            lastName = (dirtyFlags & 0x202200L) != 0 && viewModel != null ? viewModel.address.lastName : null;
            // read viewModel.address.address2
            street = (dirtyFlags & 0x210200L) != 0 && viewModel != null ? viewModel.address.address2 : null;
            // saveEnabled is re-read and re-registered on slot 7 whenever its bit, the view model
            // bit or the full-pass bit is set, so swapping the view model moves the observation to
            // the new LiveData.
            long saveEnabledFlags = dirtyFlags & 0x200280L;
            if (saveEnabledFlags != 0) {
                LiveData saveEnabled;
                if (viewModel != null) {
                    // read viewModel.saveEnabled
                    saveEnabled = viewModel.saveEnabled;
                } else {
                    saveEnabled = null;
                }
                updateLiveDataRegistration(7, saveEnabled);
                boolean saveEnabledJavaLangObjectNull = BindingUtil2.safeUnbox(saveEnabled != null ? (Boolean) saveEnabled.getValue() : null);
                if (saveEnabledFlags != 0) {
                    dirtyFlags |= saveEnabledJavaLangObjectNull ? 0x800000L : 0x400000L;
                }
                // A true value makes both the overlay view and the progress bar VISIBLE; anything
                // else makes them GONE.
                visibility = saveEnabledJavaLangObjectNull ? View.VISIBLE : View.GONE;
            } else {
                visibility = 0;
            }
            // read viewModel.address.country
            country = (dirtyFlags & 0x200A00L) != 0 && viewModel != null ? viewModel.address.country : null;
            // viewModel.complete drives the button's enabled state; with no view model the default
            // false keeps the button disabled.
            if ((dirtyFlags & 0x300200L) != 0 && viewModel != null) {
                // read viewModel.complete
                saveEnabledJavaLangBooleanFalse = viewModel.complete;
            }
            // read viewModel.address.province
            state = (dirtyFlags & 0x240200L) != 0 && viewModel != null ? viewModel.address.province : null;
            // address1 is held in the local named district and written to address1Input below.
            if ((dirtyFlags & 0x208200L) != 0 && viewModel != null) {
                // read viewModel.address.address1
                district = viewModel.address.address1;
            } else {
                district = null;
            }
        } else {
            saveEnabledJavaLangBooleanFalse = false;
            visibility = 0;
            district = null;
            saveClick = null;
            phone = null;
            zip1 = null;
            city = null;
            firstName = null;
            lastName = null;
            street = null;
            country = null;
            state = null;
            overlayClick = null;
        }
        // Each setText block uses the same mask as its read above; if the two masks differ, a null
        // that was never read gets written to the input.
        if ((dirtyFlags & 0x208200L) != 0) {
            TextBindingAdapters.setText(this.address1Input, district);
        }
        // Only on the full pass after invalidateAll: text listeners and field titles
        if ((dirtyFlags & 0x200000L) != 0) {
            TextBindingAdapters.setTextChangedListener(this.address1Input, address1InputandroidTextAttrChanged);
            TextBindingAdapters.setTextChangedListener(this.address2Input, address2InputandroidTextAttrChanged);
            TextBindingAdapters.setTextChangedListener(this.cityInput, cityInputandroidTextAttrChanged);
            TextBindingAdapters.setTextChangedListener(this.countryInput, countryInputandroidTextAttrChanged);
            TextBindingAdapters.setTextChangedListener(this.firstNameInput, firstNameInputandroidTextAttrChanged);
            TextBindingAdapters.setTextChangedListener(this.lastNameInput, lastNameInputandroidTextAttrChanged);
            TextBindingAdapters.setTextChangedListener(this.phoneInput, phoneInputandroidTextAttrChanged);
            TextBindingAdapters.setTextChangedListener(this.provinceInput, provinceInputandroidTextAttrChanged);
            TextBindingAdapters.setTextChangedListener(this.zipInput, zipInputandroidTextAttrChanged);
            // The title string ids are fixed. Only address2State and phoneState, the fields that
            // AddressEditViewModel does not require, get setFlag TRUE (the optional mark).
            ArrayIterators.bindFormTitle(this.root, 2132018343, this.firstNameState);
            this.firstNameState.setFlag(Boolean.FALSE);
            ArrayIterators.bindFormTitle(this.root, 2132018344, this.lastNameState);
            this.lastNameState.setFlag(Boolean.FALSE);
            ArrayIterators.bindFormTitle(this.root, 2132018380, this.address1State);
            this.address1State.setFlag(Boolean.FALSE);
            ArrayIterators.bindFormTitle(this.root, 2132018388, this.address2State);
            this.address2State.setFlag(Boolean.TRUE);
            ArrayIterators.bindFormTitle(this.root, 2132018417, this.cityState);
            this.cityState.setFlag(Boolean.FALSE);
            ArrayIterators.bindFormTitle(this.root, 2132018443, this.zipState);
            this.zipState.setFlag(Boolean.FALSE);
            ArrayIterators.bindFormTitle(this.root, 2132018478, this.phoneState);
            this.phoneState.setFlag(Boolean.TRUE);
            ArrayIterators.bindFormTitle(this.root, 2132018521, this.provinceState);
            this.provinceState.setFlag(Boolean.FALSE);
            ArrayIterators.bindFormTitle(this.root, 2132018573, this.countryState);
            this.countryState.setFlag(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x210200L) != 0) {
            TextBindingAdapters.setText(this.address2Input, street);
        }
        if ((dirtyFlags & 0x220200L) != 0) {
            TextBindingAdapters.setText(this.cityInput, city);
        }
        if ((dirtyFlags & 0x200A00L) != 0) {
            TextBindingAdapters.setText(this.countryInput, country);
        }
        if ((dirtyFlags & 0x201200L) != 0) {
            TextBindingAdapters.setText(this.firstNameInput, firstName);
        }
        if ((dirtyFlags & 0x202200L) != 0) {
            TextBindingAdapters.setText(this.lastNameInput, lastName);
        }
        if ((dirtyFlags & 0x204200L) != 0) {
            TextBindingAdapters.setText(this.phoneInput, phone);
        }
        if ((dirtyFlags & 0x240200L) != 0) {
            TextBindingAdapters.setText(this.provinceInput, state);
        }
        if ((dirtyFlags & 0x280200L) != 0) {
            TextBindingAdapters.setText(this.zipInput, zip1);
        }
        // Mask 0x300200 covers property 354, a new view model and the full pass.
        if ((dirtyFlags & 0x300200L) != 0) {
            this.mboundView11.setEnabled(saveEnabledJavaLangBooleanFalse);
        }
        // The listeners follow only the view model bit and the full pass; with no view model, both
        // clicks are set to null.
        if ((dirtyFlags & 0x200200L) != 0) {
            this.mboundView11.setOnClickListener(saveClick);
            this.mboundView12.setOnClickListener(overlayClick);
        }
        // The overlay view and the progress bar share one visibility value, so they always appear
        // and disappear together.
        if ((dirtyFlags & 0x200280L) != 0) {
            this.mboundView12.setVisibility(visibility);
            this.mboundView13.setVisibility(visibility);
        }
        // The nested title bindings are flushed on every pass, whatever bits were set, after this
        // binding's own views are written.
        address2State.executePendingBindings();
        cityState.executePendingBindings();
        zipState.executePendingBindings();
        phoneState.executePendingBindings();
        firstNameState.executePendingBindings();
        lastNameState.executePendingBindings();
        address1State.executePendingBindings();
        provinceState.executePendingBindings();
        countryState.executePendingBindings();
    }
}
