/*
 * Binds a LoginViewModel to a form with email and password fields, a progress bar, error texts and
 * four click or editor-action handlers. Change notices reach l, which turns a slot and field id
 * into a bit of dirtyFlags; s swaps the view model in and sets its bit. b then takes and clears
 * all bits at once and updates only the views whose masks overlap them. Listener objects live in
 * fields and are re-pointed at the current view model rather than rebuilt.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.FormState;
import app.account.LoginViewModel;
import app.conversation.ConversationRepository;
import app.ui4.ActionDispatcher;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlador.client.R;

public final class DeviceNameBinding extends BindingBase2
{
    /**
     * View id and slot index pairs handed to k with the slot count 12; the constructor reads slot
     * 10 as the Toolbar and never reads slot 11.
     */
    public static final SparseIntArray viewIdIndexes;

    static
    {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolbar, 10);
        viewIdIndexes.put(R.id.textView2, 11);
    }

    /**
     * This and the next three listeners are created lazily in b and kept, so each later view model
     * is assigned into the same instance.
     */
    public RegisterClickListener nameHandler;

    public EditorActionHandler editorActionHandler;

    public ActionClickListener22 clearHandler;

    public ForgotPasswordClickListener2 saveHandler;

    /**
     * Attached to mboundView3 only on a full-rebind pass, since it is built from this binding and
     * not from the view model.
     */
    public final ConversationRepository conversationRepository = new ConversationRepository(this, 2);

    public final ActionDispatcher actionDispatcher = new ActionDispatcher(this, 2);

    // Dirty bits: 0x1 busy, 0x2 view model, 0x4 form state, 0x8 email, 0x10 password, 0x20 full rebind.
    public long dirtyFlags = -1L;

    public final TextView mboundView1;

    public final TextInputEditText mboundView3;

    public DeviceNameBinding(View v)
    {
        this(v, e0.n_2.k(v, 12, null, viewIdIndexes));
    }

    /**
     * Slots 1 and 3 have no superclass field and are kept as mboundView1 and mboundView3; r and
     * then i run only after every field is set, because i raises the full-rebind bit that b acts
     * on through these fields.
     */
    private DeviceNameBinding(View v, Object[] bindings)
    {
        super(null, v, ((ConstraintLayout) bindings[0]), ((TextView) bindings[7]), ((ProgressBar) bindings[8]), ((MaterialButton) bindings[9]), ((TextInputLayout) bindings[4]), ((TextInputEditText) bindings[5]), ((TextView) bindings[6]), ((Toolbar) bindings[10]), ((TextInputLayout) bindings[2]));

        this.container.setTag(null);
        this.companyTitle.setTag(null);
        this.progressBar.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView3 = ((TextInputEditText) bindings[3]);
        this.mboundView3.setTag(null);
        this.layoutPassword.setTag(null);
        this.textView.setTag(null);
        this.textView3.setTag(null);
        this.layoutEmail.setTag(null);
        this.r(v);
        this.i();
    }

    @Override
    public final void b()
    {
        // Flags are copied and cleared under the same lock that l and s use, so a change signalled
        // during this pass sets fresh bits for the next pass instead of being lost.
        long dirty;
        synchronized(this)
        {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LoginViewModel viewModel = this.viewModel;
        int progressVisibility = 0;
        RegisterClickListener nameHandler = null;
        EditorActionHandler editorActionHandler = null;
        ActionClickListener22 clearHandler = null;
        ForgotPasswordClickListener2 saveHandler = null;
        String email = null;
        String password = null;
        boolean success = false;
        Integer firstError = null;
        Integer emailError = null;
        Integer passwordError = null;
        // 0x3f covers all six bits. Example: only the password bit 0x10 is set, so dirty is 0x10;
        // the handler (0x22), email (0x2a), busy (0x23) and form (0x26) masks all miss, and only
        // the password mask 0x32 matches, so textView is the one view touched.
        if((dirty & 0x3fL) != 0L)
        {
            // 0x22 is view model or full rebind. With a null view model all four handlers stay
            // null, and the listener block below then clears the listeners on the four views.
            if((dirty & 0x22L) != 0L && viewModel != null)
            {
                nameHandler = this.nameHandler;
                if(nameHandler == null)
                {
                    nameHandler = new RegisterClickListener();
                    this.nameHandler = nameHandler;
                }

                nameHandler.mHost = viewModel;
                editorActionHandler = this.editorActionHandler;
                if(editorActionHandler == null)
                {
                    editorActionHandler = new EditorActionHandler(0);
                    this.editorActionHandler = editorActionHandler;
                }

                editorActionHandler.owner = viewModel;
                clearHandler = this.clearHandler;
                if(clearHandler == null)
                {
                    clearHandler = new ActionClickListener22();
                    this.clearHandler = clearHandler;
                }

                clearHandler.viewModel = viewModel;
                saveHandler = this.saveHandler;
                if(saveHandler == null)
                {
                    saveHandler = new ForgotPasswordClickListener2();
                    this.saveHandler = saveHandler;
                }

                saveHandler.host = viewModel;
            }

            // When the email mask misses, email stays null, but the setText on mboundView3 is
            // skipped by the same mask, so the field is not blanked.
            email = ((dirty & 0x2aL) == 0L || viewModel == null) ? null : viewModel.email;
            long busyDirty = dirty & 0x23L;
            if(busyDirty != 0L)
            {
                // The busy LiveData goes to t under slot 0, the slot that case 0 of l turns into
                // bit 0x1.
                androidx.lifecycle.LiveData busyData = viewModel == null ? null : viewModel.busy;
                this.t(0, busyData);

                boolean busy = e0.n_2.p(busyData == null ? null : ((Boolean) busyData.getValue()));
                if(busyDirty != 0L)
                {
                    dirty |= busy ? 128L : 64L;
                }

                // 0 is View.VISIBLE and 8 is View.GONE, so the progress bar shows only while busy
                // is true.
                progressVisibility = busy ? 0 : 8;
            }

            if((dirty & 0x26L) != 0L)
            {
                // Slot 2 pairs with case 2 of l and bit 0x4. With no form state the errors stay
                // null and success stays false, so the login button ends up disabled.
                androidx.lifecycle.LiveData formStateData = viewModel == null ? null : viewModel.formState;
                this.t(2, formStateData);
                FormState formState = formStateData == null ? null : ((FormState) formStateData.getValue());
                if(formState != null)
                {
                    emailError = formState.emailError;
                    firstError = formState.firstError();
                    success = formState.success;
                    passwordError = formState.passwordError;
                }
            }

            password = ((dirty & 0x32L) == 0L || viewModel == null) ? null : viewModel.password;
        }

        if((dirty & 0x22L) != 0L)
        {
            this.companyTitle.setOnClickListener(saveHandler);
            this.loginButton.setOnClickListener(clearHandler);
            this.textView.setOnEditorActionListener(editorActionHandler);
            this.textView3.setOnClickListener(nameHandler);
        }

        if((dirty & 0x23L) != 0L)
        {
            this.progressBar.setVisibility(progressVisibility);
        }

        if((dirty & 0x26L) != 0L)
        {
            this.loginButton.setEnabled(success);
            ViewBindings.setTextResource(this.mboundView1, firstError);
            ViewBindings.setErrorState(this.layoutPassword, passwordError);
            ViewBindings.setErrorState(this.layoutEmail, emailError);
        }

        if((dirty & 0x2aL) != 0L)
        {
            TextBindingAdapters.setText(this.mboundView3, email);
        }

        // Reached by the full-rebind bit alone, because these two listeners do not depend on the
        // view model.
        if((dirty & 0x20L) != 0L)
        {
            TextBindingAdapters.setTextChangedListener(this.mboundView3, this.conversationRepository);
            TextBindingAdapters.setTextChangedListener(this.textView, this.actionDispatcher);
        }

        if((dirty & 0x32L) != 0L)
        {
            TextBindingAdapters.setText(this.textView, password);
        }
    }


    @Override
    public final boolean h()
    {
        synchronized (this)
        {
            if(this.dirtyFlags == 0)
            {
                return false;
            }

            else
            {
                return true;
            }
        }
    }

    /**
     * Replaces the whole mask, including the -1 set at construction, with 0x20 alone; every mask
     * in b includes 0x20, so the next pass refreshes every view.
     */
    @Override
    public final void i()
    {
        synchronized (this)
        {
            this.dirtyFlags = ((long) 32);
        }

        this.n();
    }

    /**
     * Slot 0 (busy LiveData) with id 0 gives 0x1; slot 1 (view model) with id 0 gives 0x2, 352
     * gives 0x8 and 226 gives 0x10; slot 2 (form state LiveData) with id 0 gives 0x4. Returns true
     * only when a bit was set, false for any other slot or id.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object)
    {
        androidx.lifecycle.LiveData liveData;
        androidx.lifecycle.LiveData formState;
        LoginViewModel viewModel;
        switch(localFieldId)
        {
            case 0:
                liveData = ((androidx.lifecycle.LiveData) object);
                if(fieldId != 0)
                {
                    return false;
                }

                synchronized (this)
                {
                    this.dirtyFlags = this.dirtyFlags | 1;
                    return true;
                }

            case 1:
                viewModel = ((LoginViewModel) object);
                if(fieldId == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags = this.dirtyFlags | 2;
                        return true;
                    }
                }
                else if(fieldId == 352)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags = this.dirtyFlags | 8;
                        return true;
                    }
                }
                else
                {
                    if(fieldId == 226)
                    {
                        synchronized (this)
                        {
                            this.dirtyFlags = this.dirtyFlags | 16;
                            return true;
                        }
                    }

                    return false;
                }

            case 2:
                formState = ((androidx.lifecycle.LiveData) object);
                if(fieldId == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags = this.dirtyFlags | 4;
                        return true;
                    }
                }

                return false;
        }

        return false;
    }

    /**
     * variableId is ignored and any variable is cast to LoginViewModel, so another type throws
     * ClassCastException. The model goes to u under slot 1, matching case 1 of l, is stored, and
     * gets bit 0x2 before a and n run.
     */
    @Override
    public final boolean s(int variableId,  Object variable)
    {
        u(1, ((LoginViewModel) variable));
        this.viewModel = ((LoginViewModel) variable);
        synchronized (this)
        {
            this.dirtyFlags = this.dirtyFlags | 2;
        }

        this.a(0);
        this.n();
        return true;
    }

}
