/*
 * Data binding for a login screen that highlights the login method used last and wires its click
 * and checkbox listeners to a LoginViewModel2. Change notifications set bits in mDirtyFlags.
 * executeBindings snapshots and clears them under the lock, then updates only the views whose mask
 * overlaps the snapshot. The last method comes from the "last_used" cache entry at bind time; the
 * view model only decides whether that lookup happens. Bit 3 marks a full rebind, bit 0 a new or
 * wholly changed view model, and bits 1 and 2 its fields 177 and 14.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.LoginViewModel2;
import app.databinding.BindingUtil2;
import app.imageload.JobCompanyChangeListener;
import app.util3.CheckableBindingAdapter;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;

public final class LastUsedLoginBinding extends PageToolbarBinding {
    /**
     * Maps view ids to slots 8 to 12 of the array that mapBindings fills.
     */
    public static final SparseIntArray sIncludedViews;
    /**
     * One instance per binding, attached to the checkbox only during a full rebind.
     */
    public final JobCompanyChangeListener checkedListener;
    /**
     * Bits 4 to 9 are only ever added to the local copy in executeBindings and are never stored
     * here.
     */
    public long mDirtyFlags;
    public final AppCompatTextView phoneLoginText, codeLoginText, emailLoginText;
    public final AppCompatCheckBox rememberCheckBox;
    public final AppCompatTextView phoneLoginButton, emailLoginButton;
    /**
     * The click listeners are created the first time a view model is bound and are then reused;
     * later binds only swap their target.
     */
    public WebLinkClickListener4 loginClickListener;
    public WebViewClickListener4 emailClickListener;
    public DelegatingClickListener3 thirdPartyClickListener;

    static {
        sIncludedViews = new SparseIntArray();
        sIncludedViews.put(R.id.icon_image, 8);
        sIncludedViews.put(R.id.toolbar, 9);
        sIncludedViews.put(R.id.wechat_login_custom, 10);
        sIncludedViews.put(R.id.phone_login_custom, 11);
        sIncludedViews.put(R.id.archive_layout, 12);
    }

    public LastUsedLoginBinding(View root) {
        // mapBindings fills 13 slots, 0 to 12, which the private constructor casts to their widget
        // types.
        this(root, BindingUtil2.mapBindings(root, 13, null, sIncludedViews));
    }

    private LastUsedLoginBinding(View root, Object[] bindings) {
        // The base class receives the slots listed in sIncludedViews plus slot 3, along with the
        // value 1.
        super(null, root, 1, (LinearLayoutCompat) bindings[12],
                (FrameLayout) bindings[3], (FrameLayout) bindings[10], (FrameLayout) bindings[11],
                (Toolbar) bindings[9]);
        this.checkedListener = new JobCompanyChangeListener(this, 5);
        // All bits are set first; invalidateAll below then replaces them with bit 3 alone.
        this.mDirtyFlags = -1L;
        final AppCompatImageView iconImage = (AppCompatImageView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.phoneLoginText = (AppCompatTextView) bindings[1];
        this.phoneLoginText.setTag(null);
        this.codeLoginText = (AppCompatTextView) bindings[2];
        this.codeLoginText.setTag(null);
        this.emailLoginText = (AppCompatTextView) bindings[4];
        this.emailLoginText.setTag(null);
        this.rememberCheckBox = (AppCompatCheckBox) bindings[5];
        this.rememberCheckBox.setTag(null);
        this.phoneLoginButton = (AppCompatTextView) bindings[6];
        this.phoneLoginButton.setTag(null);
        this.emailLoginButton = (AppCompatTextView) bindings[7];
        this.emailLoginButton.setTag(null);
        this.headerFrame.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also attaches the checkbox listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int phoneValue = 0;
        int codeValue = 0;
        int emailValue = 0;
        boolean rememberValue = false;
        LoginViewModel2 viewModel = this.viewModel;
        WebLinkClickListener4 presenterOnClickB = null;
        WebViewClickListener4 presenterOnClickC = null;
        DelegatingClickListener3 presenterOnClickD = null;
        if ((dirtyFlags & ((1L << 4) - 1)) != 0) {
            // Mask 11 (bits 0, 1 and 3) recomputes visibility. With no view model the cache is not
            // read and all three views are hidden.
            if ((dirtyFlags & ((1L << 3) + (1L << 1) + 1)) != 0) {
                // read last_used
                final String lastUsed = viewModel != null ? AppCache.getInstance().getNullableString("last_used") : null;
                // Matching ignores case: "1" selects phone, "2" code and "email" email. For
                // "EMAIL", only emailValue becomes VISIBLE; any other value hides all three.
                final boolean lastUsedLoginPhone = lastUsed != null ? lastUsed.equalsIgnoreCase("1") : false;
                final boolean lastUsedLoginEmail = lastUsed != null ? lastUsed.equalsIgnoreCase("email") : false;
                final boolean lastUsedLoginCode = lastUsed != null ? lastUsed.equalsIgnoreCase("2") : false;
                if ((dirtyFlags & ((1L << 3) + (1L << 1) + 1)) != 0) {
                    dirtyFlags |= lastUsedLoginPhone
                            ? (1L << 5)
                            : (1L << 4);
                }
                if ((dirtyFlags & ((1L << 3) + (1L << 1) + 1)) != 0) {
                    dirtyFlags |= lastUsedLoginEmail
                            ? (1L << 7)
                            : (1L << 6);
                }
                if ((dirtyFlags & ((1L << 3) + (1L << 1) + 1)) != 0) {
                    dirtyFlags |= lastUsedLoginCode
                            ? (1L << 9)
                            : (1L << 8);
                }

                phoneValue = lastUsedLoginPhone ? View.VISIBLE : View.GONE;
                codeValue = lastUsedLoginCode ? View.VISIBLE : View.GONE;
                emailValue = lastUsedLoginEmail ? View.VISIBLE : View.GONE;
            }
        }
        // Mask 9 (bits 0 and 3) rebinds the click listeners. Without a view model all three stay
        // null, so the views get null listeners.
        if ((dirtyFlags & ((1L << 3) + (1L << 0))) != 0) {
            if (viewModel != null) {
                presenterOnClickB = this.loginClickListener;
                if (presenterOnClickB == null) {
                    presenterOnClickB = new WebLinkClickListener4();
                    this.loginClickListener = presenterOnClickB;
                }
                presenterOnClickB.viewModel = viewModel;
                presenterOnClickC = this.emailClickListener;
                if (presenterOnClickC == null) {
                    presenterOnClickC = new WebViewClickListener4();
                    this.emailClickListener = presenterOnClickC;
                }
                presenterOnClickC.presenter = viewModel;
                presenterOnClickD = this.thirdPartyClickListener;
                if (presenterOnClickD == null) {
                    presenterOnClickD = new DelegatingClickListener3();
                    this.thirdPartyClickListener = presenterOnClickD;
                }
                presenterOnClickD.handler = viewModel;
            }
        }
        // Mask 13 (bits 0, 2 and 3) reads subscribed; a null view model leaves the box unchecked.
        if ((dirtyFlags & ((1L << 3) + (1L << 2) + (1L << 0))) != 0) {
            rememberValue = viewModel != null ? viewModel.subscribed : false;
        }
        if ((dirtyFlags & ((1L << 3) + (1L << 1) + 1)) != 0) {
            this.phoneLoginText.setVisibility(codeValue);
            this.codeLoginText.setVisibility(phoneValue);
            this.emailLoginText.setVisibility(emailValue);
        }
        if ((dirtyFlags & ((1L << 3) + (1L << 2) + (1L << 0))) != 0) {
            CheckableBindingAdapter.setChecked(this.rememberCheckBox, rememberValue);
        }
        // Only a full rebind attaches the checkbox listener, because checkedListener never
        // changes.
        if ((dirtyFlags & (1L << 3)) != 0) {
            CheckableBindingAdapter.setOnCheckedChangeListener(this.rememberCheckBox, this.checkedListener);
        }
        if ((dirtyFlags & ((1L << 3) + (1L << 0))) != 0) {
            this.phoneLoginButton.setOnClickListener(presenterOnClickB);
            this.emailLoginButton.setOnClickListener(presenterOnClickC);
            this.headerFrame.setOnClickListener(presenterOnClickD);
        }
    }

    @Override

    public final boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set, whether or not executeBindings would touch
        // a view for it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override

    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them. Bit 3 alone matches every mask tested
            // in executeBindings.
            this.mDirtyFlags = 1L << 3;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LoginViewModel2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(LoginViewModel2 viewModel, int fieldId) {
        // Field 0 dirties everything bound to the view model, 177 only the visibility group and 14
        // only the checkbox state. Any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 0;
            }
            return true;
        } else if (fieldId == 177) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 1;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 2;
            }
            return true;
        }
        return false;
    }

    @Override

    public final boolean setVariableValue(int variableId, Object variable) {
        // Any variableId is accepted, but the value must be a LoginViewModel2 or null or the cast
        // throws. Registering it under local id 0 routes its later changes to onFieldChange.
        updateRegistration(0, (LoginViewModel2) variable);
        this.viewModel = (LoginViewModel2) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L << 0;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

}
