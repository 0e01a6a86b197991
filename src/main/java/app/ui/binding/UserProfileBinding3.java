/*
 * Binds a settings view model to an account screen. One text shows the current user's account
 * name, another shows a login-type label, and five text views each get a click listener tied to
 * the model. The shown values come from the session's current user and the app cache rather than
 * from the model; the model gates the work and receives the clicks. Dirty bits record which source
 * changed, and executeBindings rewrites only the dependent views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;
import app.databinding.DataBindingComponent;
import app.settings.ReloadViewModel;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;
import app.session.SessionManager;

public final class UserProfileBinding3 extends AbstractFormBinding
{
    public static final SparseIntArray includedViews = new SparseIntArray();
    /**
     * The five listeners are created on the first bind that has a model and reused afterwards;
     * each bind only swaps the model they point at.
     */
    public AuthClickListener fourthClickListener;
    public long dirtyFlags;
    public ChangePasswordListener thirdClickListener;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;
    public PrivacyClickListener fifthClickListener;
    public ProfileClickListener3 secondClickListener;
    public SocialAccountsClickListener firstClickListener;

    static
    {
        includedViews.put(2131362761, 6);
        includedViews.put(2131362852, 7);
    }

    public UserProfileBinding3(View view)
    {
        this(view, mapBindings(view, 8, null, includedViews));
    }

    // The bound views are looked up once and handed to the superclass constructor.
    private UserProfileBinding3(View view, Object[] views)
    {
        super((DataBindingComponent)null, view, (AppCompatTextView)views[3], (AppCompatTextView)views[1], (AppCompatTextView)views[4]);
        final Toolbar toolbar = (Toolbar)views[6];
        final AppCompatTextView extraText = (AppCompatTextView)views[7];
        // Replaced by invalidateAll at the end of the constructor, which sets bit 8 and requests
        // the first rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)views[0]).setTag(null);
        this.titleText = (AppCompatTextView)views[2];
        this.titleText.setTag(null);
        this.timeText = (AppCompatTextView)views[5];
        this.timeText.setTag(null);
        this.titleView.setTag(null);
        ((AppCompatTextView)this.subtitleView).setTag(null);
        ((AppCompatTextView)this.valueView).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ReloadViewModel model = (ReloadViewModel)this.mData;
        // Bits: 1 is a new model, 2 is property 108, 4 is property 229, and 8 is a full
        // invalidation. Mask 11 (8|2|1) drives the account name, 13 (8|4|1) the login-type label,
        // and 9 (8|1) the listeners; 15 matches any of them.
        int changed = (flags & 15L) == 0L ? 0 : 1;
        Integer loginTypeRes = null;
        String accountName = null;
        SocialAccountsClickListener socialListener = null;
        ProfileClickListener3 profileListener = null;
        PrivacyClickListener privacyListener = null;
        ChangePasswordListener passwordListener = null;
        AuthClickListener authListener = null;
        if (changed != 0)
        {
            // With no model, the account name stays null, so the title is cleared. With a model
            // but no current user, it falls back to a fixed string resource.
            if ((flags & 11L) != 0L && model != null)
            {
                UserEntity user = SessionManager.getCurrentUser();
                if (user != null)
                {
                    accountName = user.getAccountName();
                }
                else
                {
                    accountName = AndroidUtils.getString(2132017705);
                }
            }

            // Login label choice: no user gives 2132018113. A user whose email-login flag is unset
            // uses the cached last login method, picking 2132017402 only when it equals "email"
            // and 2132018113 otherwise. When the flag is set, true picks 2132017402 and false
            // picks 2132018113.
            if ((flags & 13L) != 0L && model != null)
            {
                UserEntity user = SessionManager.getCurrentUser();
                if (user != null)
                {
                    if (user.getEmailLogin() == null)
                    {
                        int textRes;
                        // Calling equals on the literal makes a null cached value count as not
                        // "email".
                        if ("email".equals(AppCache.getInstance().getNullableString("last_used")))
                        {
                            textRes = 2132017402;
                        }
                        else
                        {
                            textRes = 2132018113;
                        }

                        loginTypeRes = textRes;
                    }
                    else
                    {
                        int textRes;
                        if (user.getEmailLogin())
                        {
                            textRes = 2132017402;
                        }
                        else
                        {
                            textRes = 2132018113;
                        }

                        loginTypeRes = textRes;
                    }
                }
                else
                {
                    loginTypeRes = 2132018113;
                }
            }

            // Worked case: a property 229 change sets only bit 4, so this block is skipped and the
            // listener locals stay null. Only the write under mask 13 below runs, leaving the
            // existing listeners untouched.
            if ((flags & 9L) != 0L && model != null)
            {
                socialListener = this.firstClickListener;
                if (socialListener == null)
                {
                    socialListener = new SocialAccountsClickListener();
                    this.firstClickListener = socialListener;
                }

                socialListener.viewModel = model;
                profileListener = this.secondClickListener;
                if (profileListener == null)
                {
                    profileListener = new ProfileClickListener3();
                    this.secondClickListener = profileListener;
                }

                profileListener.presenter = model;
                passwordListener = this.thirdClickListener;
                if (passwordListener == null)
                {
                    passwordListener = new ChangePasswordListener();
                    this.thirdClickListener = passwordListener;
                }

                passwordListener.passwordModel = model;
                authListener = this.fourthClickListener;
                if (authListener == null)
                {
                    authListener = new AuthClickListener();
                    this.fourthClickListener = authListener;
                }

                authListener.presenter = model;
                privacyListener = this.fifthClickListener;
                if (privacyListener == null)
                {
                    privacyListener = new PrivacyClickListener();
                    this.fifthClickListener = privacyListener;
                }

                privacyListener.mViewModel = model;
            }
        }

        if ((flags & 11L) != 0L)
        {
            TextBindingAdapters.setText(this.titleText, accountName);
        }

        // A new model or a full refresh rewires all five click targets together; with a null
        // model, every listener argument is null and the views lose their listeners.
        if ((flags & 9L) != 0L)
        {
            this.titleText.setOnClickListener(authListener);
            this.timeText.setOnClickListener(privacyListener);
            this.titleView.setOnClickListener(passwordListener);
            ((AppCompatTextView)this.subtitleView).setOnClickListener(profileListener);
            ((AppCompatTextView)this.valueView).setOnClickListener(socialListener);
        }

        if ((flags & 13L) != 0L)
        {
            // The label is set from a boxed resource id, which is null when no model is present.
            ViewBindings.setTextResource(this.titleView, loginTypeRes);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object)
    {
        if (localFieldId != 0)
        {
            return false;
        }
        else
        {
            ReloadViewModel model = (ReloadViewModel)object;
            // Properties 0 (the whole model), 108 and 229 map to bits 1, 2 and 4; any other id
            // returns false.
            if (fieldId != 0)
            {
                if (fieldId != 108)
                {
                    if (fieldId != 229)
                    {
                        return false;
                    }

                    synchronized (this)
                    {
                        this.dirtyFlags |= 4L;
                    }

                    return true;
                }

                synchronized (this)
                {
                    this.dirtyFlags |= 2L;
                }

                return true;
            }
            else
            {
                synchronized (this)
                {
                    this.dirtyFlags |= 1L;
                }

                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value)
    {
        // The model is stored in mData, the field executeBindings reads, and registered as local
        // field 0 so that its notifications reach onFieldChange.
        ReloadViewModel model = (ReloadViewModel)value;
        this.updateRegistration(0, model);
        this.mData = model;
        synchronized (this)
        {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
