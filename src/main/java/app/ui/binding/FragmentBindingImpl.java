/*
 * Binds a LoginViewModel2, held in the superclass field viewModel, to a page with three labels, a
 * checkbox and three clickable views. setVariableInternal and onFieldChange set bits in dirtyFlags
 * under the lock and request a rebind, and executeBindings takes and clears them. Bit 0x1 is a new
 * view model, 0x2 and 0x4 are its properties 177 and 14, and 0x8 is a full invalidation. Label
 * visibility comes from the string AppCache stores under "last_used" rather than from the view
 * model, but it is re-read only when bit 0x1, 0x2 or 0x8 asks for it.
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

import com.garlador.client.data.AppCache;

import app.account.LoginViewModel2;
import app.callback.CheckedChangeCallback;
import app.databinding.BindingUtil2;
import app.util3.CheckableBindingAdapter;

public final class FragmentBindingImpl extends PageToolbarBinding {
    /**
     * Maps five view ids to slots 8 to 12 of the thirteen-slot array read by the private
     * constructor.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    /**
     * The three listeners are created on the first pass that has a non-null view model and are
     * reused after that; each pass only swaps their viewModel field.
     */
    public WebViewClickListener3 editClickListener;
    public OpenWebViewClickListener deleteClickListener;
    public MoreClickListener shareClickListener;
    public final AppCompatTextView emailLabel;
    public final AppCompatTextView phoneLabel;
    public final AppCompatTextView addressLabel;
    public final AppCompatCheckBox enabledCheckBox;
    public final AppCompatTextView nameView;
    public final AppCompatTextView valueView;
    /**
     * Attached to enabledCheckBox only on passes that carry the full-invalidation bit 0x8.
     */
    public final CheckedChangeCallback checkChangeListener = new CheckedChangeCallback(this, 5);
    /**
     * Overwritten with 0x8 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        FragmentBindingImpl.VIEW_ID_INDEX.put(2131362252, 8);
        FragmentBindingImpl.VIEW_ID_INDEX.put(2131362761, 9);
        FragmentBindingImpl.VIEW_ID_INDEX.put(2131362662, 10);
        FragmentBindingImpl.VIEW_ID_INDEX.put(2131362663, 11);
        FragmentBindingImpl.VIEW_ID_INDEX.put(2131362378, 12);
    }

    public FragmentBindingImpl(final View view) {
        this(view, BindingUtil2.mapBindings(view, 13, null, FragmentBindingImpl.VIEW_ID_INDEX));
    }

    private FragmentBindingImpl(View view, Object[] os) {
        super(null, view, 1, (LinearLayoutCompat) os[12], (FrameLayout) os[3], (FrameLayout) os[10], (FrameLayout) os[11], (Toolbar) os[9]);
        final AppCompatImageView logoView = (AppCompatImageView) os[8];
        ((ConstraintLayout) os[0]).setTag((Object) null);
        this.emailLabel = (AppCompatTextView) os[1];
        this.emailLabel.setTag((Object) null);
        this.phoneLabel = (AppCompatTextView) os[2];
        this.phoneLabel.setTag((Object) null);
        this.addressLabel = (AppCompatTextView) os[4];
        this.addressLabel.setTag((Object) null);
        this.enabledCheckBox = (AppCompatCheckBox) os[5];
        this.enabledCheckBox.setTag((Object) null);
        this.nameView = (AppCompatTextView) os[6];
        this.nameView.setTag((Object) null);
        this.valueView = (AppCompatTextView) os[7];
        this.valueView.setTag((Object) null);
        this.headerFrame.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps any change reported during this pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LoginViewModel2 viewModel = super.viewModel;
        String nullableString = null;
        WebViewClickListener3 editListener = null;
        OpenWebViewClickListener deleteListener = null;
        MoreClickListener shareListener = null;
        boolean subscribed = false;
        int emailVisibility = 0;
        int phoneVisibility = 0;
        int addressVisibility = 0;
        // 0xf covers all four input bits.
        if ((0xfL & dirtyFlags) != 0L) {
            // Mask 0x9 means a new view model or a full pass. With a null view model all three
            // listeners stay null, and the setOnClickListener calls below remove any earlier ones.
            if ((dirtyFlags & 0x9L) != 0x0L && viewModel != null) {
                editListener = this.editClickListener;
                if (editListener == null) {
                    editListener = new WebViewClickListener3();
                    this.editClickListener = editListener;
                }
                editListener.viewModel = viewModel;
                deleteListener = this.deleteClickListener;
                if (deleteListener == null) {
                    deleteListener = new OpenWebViewClickListener();
                    this.deleteClickListener = deleteListener;
                }
                deleteListener.viewModel = viewModel;
                shareListener = this.shareClickListener;
                if (shareListener == null) {
                    shareListener = new MoreClickListener();
                    this.shareClickListener = shareListener;
                }
                shareListener.viewModel = viewModel;
            }
            // Mask 0xb means a new view model, property 177 or a full pass. The stored value is
            // read only while a view model is bound; without one all three flags stay false and
            // every label gets 8 (View.GONE).
            if ((dirtyFlags & 0xbL) != 0L) {
                if (viewModel != null) {
                    nullableString = AppCache.getInstance().getNullableString("last_used");
                }
                boolean lastUsedOne;
                boolean lastUsedEmail;
                boolean lastUsedTwo;
                // equalsIgnoreCase lets "EMAIL" or "Email" match too; any string other than the
                // three values matches none of them.
                if (nullableString != null) {
                    lastUsedOne = nullableString.equalsIgnoreCase("1");
                    lastUsedEmail = nullableString.equalsIgnoreCase("email");
                    lastUsedTwo = nullableString.equalsIgnoreCase("2");
                } else {
                    lastUsedOne = false;
                    lastUsedEmail = false;
                    lastUsedTwo = false;
                }
                // Bits 16 to 512 only record which branch was taken; the view updates below test
                // only the low four bits.
                if ((dirtyFlags & 0xbL) != 0x0L) {
                    dirtyFlags |= lastUsedOne ? 32L : 16L;
                }
                if ((dirtyFlags & 0xbL) != 0x0L) {
                    dirtyFlags |= lastUsedEmail ? 128L : 64L;
                }
                if ((dirtyFlags & 0xbL) != 0x0L) {
                    dirtyFlags |= lastUsedTwo ? 512L : 256L;
                }
                // Only the label matching the stored "last_used" value is shown.
                emailVisibility = lastUsedTwo ? 0 : 8;
                phoneVisibility = lastUsedOne ? 0 : 8;
                addressVisibility = lastUsedEmail ? 0 : 8;
            }
            // Mask 0xd means a new view model, property 14 or a full pass; with no view model the
            // box is set unchecked.
            if ((dirtyFlags & 0xdL) != 0L && viewModel != null) {
                subscribed = viewModel.subscribed;
            }
        }
        // Example: a stored "1" makes lastUsedOne true, so only phoneLabel is visible; "2" shows
        // only emailLabel, and "email" shows only addressLabel.
        if ((dirtyFlags & 0xbL) != 0x0L) {
            this.emailLabel.setVisibility(emailVisibility);
            this.phoneLabel.setVisibility(phoneVisibility);
            this.addressLabel.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0x0L) {
            CheckableBindingAdapter.setChecked(this.enabledCheckBox, subscribed);
        }
        // On the first pass setChecked above runs before this binding's listener is attached, so
        // the initial state is applied without it.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            CheckableBindingAdapter.setCheckedChangeListener(this.enabledCheckBox, this.checkChangeListener);
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            this.nameView.setOnClickListener(editListener);
            this.valueView.setOnClickListener(deleteListener);
            this.headerFrame.setOnClickListener(shareListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which every mask in executeBindings includes, so one full pass sets
            // every view.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // n 0 is the view model registered in setVariableInternal; properties 0, 177 and 14 set
        // bits 0x1, 0x2 and 0x4, and anything else returns false. Example: property 14 marks 0x4,
        // which only mask 0xd contains, so only the checkbox is refreshed.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final LoginViewModel2 loginViewModel2 = (LoginViewModel2) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                if (n2 == 177) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                if (n2 == 14) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariableInternal(final int n, final Object o) {
        // The object must be a LoginViewModel2 or null, otherwise the cast throws; registering
        // under id 0 routes its changes to case 0 of onFieldChange.
        this.updateRegistration(0, (LoginViewModel2) o);
        super.viewModel = (LoginViewModel2) o;
        synchronized (this) {
            // 0x1 is in masks 0x9, 0xb and 0xd, so a new view model refreshes the listeners, the
            // labels and the checkbox.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
