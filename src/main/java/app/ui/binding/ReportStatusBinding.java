/*
 * Binds a LoginViewModel2 to a page with a loading bar, an agreement checkbox, two link texts, a
 * clickable toolbar and three labels. At most one label is shown, chosen by the cached "last_used"
 * string. Two objects are observed: the view model's loadingState LiveData as local field 0 (bit
 * 0x1) and the view model itself as local field 1 (bits 0x2, 0x4, 0x8); 0x10 marks a full
 * invalidate. Setters and notices only set bits; executeBindings snapshots and clears them,
 * computes each value under its mask and writes the views under the same mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.data.AppCache;

import app.account.LoginViewModel2;
import app.callback.CheckedChangeCallback;
import app.databinding.BindingUtil2;
import app.util3.CheckableBindingAdapter;

public final class ReportStatusBinding
        extends PageToolbarBinding {

    /**
     * Slots 9 to 13 of the 14-slot array. Slots 10 to 13 and slot 3 go to the superclass, and
     * neither constructor reads slot 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362252, 9);
        sViewsWithIds.put(2131362761, 10);
        sViewsWithIds.put(2131362662, 11);
        sViewsWithIds.put(2131362663, 12);
        sViewsWithIds.put(2131362378, 13);
    }

    public WebPageClickListener editClickHandler;
    public WebLinkClickListener3 deleteClickHandler;
    public MapClickListener shareClickHandler;
    /**
     * One callback object for the binding's lifetime, attached to the checkbox on each full
     * invalidate.
     */
    public final CheckedChangeCallback checkedChangeListener = new CheckedChangeCallback(this, 5);
    /**
     * Starts as all ones until the constructor's invalidateAll sets 0x10 alone.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView lastUsed2Label;
    public final AppCompatTextView lastUsed1Label;
    public final AppCompatTextView lastUsedEmailLabel;
    public final AppCompatCheckBox agreeCheckBox;
    public final AppCompatTextView firstLinkText;
    public final AppCompatTextView secondLinkText;
    public final ProgressBar loadingBar;

    public ReportStatusBinding(final View root) {
        this(root, BindingUtil2.mapBindings(root, 14, null, sViewsWithIds));
    }

    private ReportStatusBinding(View root, Object[] bindings) {
        super(null, root, 2, (LinearLayoutCompat) bindings[13], (FrameLayout) bindings[3], (FrameLayout) bindings[11],
                (FrameLayout) bindings[12], (Toolbar) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.lastUsed2Label = (AppCompatTextView) bindings[1];
        this.lastUsed2Label.setTag(null);
        this.lastUsed1Label = (AppCompatTextView) bindings[2];
        this.lastUsed1Label.setTag(null);
        this.lastUsedEmailLabel = (AppCompatTextView) bindings[4];
        this.lastUsedEmailLabel.setTag(null);
        this.agreeCheckBox = (AppCompatCheckBox) bindings[5];
        this.agreeCheckBox.setTag(null);
        this.firstLinkText = (AppCompatTextView) bindings[6];
        this.firstLinkText.setTag(null);
        this.secondLinkText = (AppCompatTextView) bindings[7];
        this.secondLinkText.setTag(null);
        this.loadingBar = (ProgressBar) bindings[8];
        this.loadingBar.setTag(null);
        this.toolbar.setTag(null);
        bindRoot(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LoginViewModel2 viewModel = this.viewModel;
        // Initialised to null here because the branch for no pending bits leaves both unassigned.
        String lastUsed = null;
        WebPageClickListener editHandler = null;
        int loadingVisibility;
        MapClickListener shareHandler;
        int lastUsed1Visibility;
        int lastUsedEmailVisibility;
        boolean agreed;
        WebLinkClickListener3 deleteHandler;
        int lastUsed2Visibility;
        if ((0x1fL & dirtyFlags) != 0L) {
            long loadingMask = dirtyFlags & 0x13L;
            if (loadingMask != 0L) {
                androidx.lifecycle.LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loadingState;
                } else {
                    loading = null;
                }
                // Registers the current LiveData, or null, as local field 0. A new value then
                // arrives as onFieldChange(0, 0, ...) and sets bit 0x1.
                updateLiveDataRegistration(0, loading);
                boolean isLoading = BindingUtil2.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingMask != 0L) {
                    // Bits 0x100 and 0x80 record the branch taken; the bar is visible (0) only
                    // while the value is true.
                    dirtyFlags |= isLoading ? 256L : 128L;
                }
                if (!isLoading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            // Listeners are built only under bit 0x2 or 0x10. With a null view model they are
            // null, and the link texts and toolbar lose their listeners.
            if ((dirtyFlags & 0x12L) != 0L && viewModel != null) {
                editHandler = this.editClickHandler;
                if (editHandler == null) {
                    editHandler = new WebPageClickListener();
                    this.editClickHandler = editHandler;
                }
                editHandler.presenter = viewModel;
                deleteHandler = this.deleteClickHandler;
                if (deleteHandler == null) {
                    deleteHandler = new WebLinkClickListener3();
                    this.deleteClickHandler = deleteHandler;
                }
                deleteHandler.requiresConsent4 = viewModel;
                shareHandler = this.shareClickHandler;
                if (shareHandler == null) {
                    shareHandler = new MapClickListener();
                    this.shareClickHandler = shareHandler;
                }
                shareHandler.handler = viewModel;
            } else {
                deleteHandler = null;
                editHandler = null;
                shareHandler = null;
            }
            long lastUsedMask = dirtyFlags & 0x16L;
            if (lastUsedMask != 0L) {
                if (viewModel != null) {
                    // The string comes from AppCache, not from the view model, so a cache change
                    // alone flags nothing. It is re-read only when bit 0x2, 0x4 or 0x10 is set,
                    // and a null view model skips the read and hides all three labels.
                    lastUsed = AppCache.getInstance().getString("last_used");
                }
                boolean usedFirst;
                boolean usedEmail;
                boolean usedSecond;
                if (lastUsed != null) {
                    // Whole-string matches that ignore case. Example: "EMAIL" shows
                    // lastUsedEmailLabel and hides the other two, while "mail" or null hides all
                    // three.
                    usedFirst = lastUsed.equalsIgnoreCase("1");
                    usedEmail = lastUsed.equalsIgnoreCase("email");
                    usedSecond = lastUsed.equalsIgnoreCase("2");
                } else {
                    usedFirst = false;
                    usedEmail = false;
                    usedSecond = false;
                }
                if (lastUsedMask != 0L) {
                    dirtyFlags |= usedFirst ? 64L : 32L;
                }
                if ((dirtyFlags & 0x16L) != 0L) {
                    dirtyFlags |= usedEmail ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x16L) != 0L) {
                    dirtyFlags |= usedSecond ? 4096L : 2048L;
                }
                lastUsed1Visibility = usedFirst ? 0 : 8;
                lastUsedEmailVisibility = usedEmail ? 0 : 8;
                if (!usedSecond) {
                    lastUsed2Visibility = 8;
                } else {
                    lastUsed2Visibility = 0;
                }
            } else {
                lastUsed1Visibility = 0;
                lastUsedEmailVisibility = 0;
                lastUsed2Visibility = 0;
            }
            // The checkbox state follows viewModel.subscribed under bit 0x2, 0x8 or 0x10, and is
            // false without a view model.
            if ((dirtyFlags & 0x1aL) != 0L && viewModel != null) {
                agreed = viewModel.subscribed;
            } else {
                agreed = false;
            }
        } else {
            deleteHandler = null;
            shareHandler = null;
            agreed = false;
            lastUsed2Visibility = 0;
            loadingVisibility = 0;
            lastUsed1Visibility = 0;
            lastUsedEmailVisibility = 0;
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            this.lastUsed2Label.setVisibility(lastUsed2Visibility);
            this.lastUsed1Label.setVisibility(lastUsed1Visibility);
            this.lastUsedEmailLabel.setVisibility(lastUsedEmailVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            CheckableBindingAdapter.setChecked(this.agreeCheckBox, agreed);
        }
        // Attached only on a full invalidate, since the listener is one final object that never
        // changes.
        if ((0x10L & dirtyFlags) != 0L) {
            CheckableBindingAdapter.setOnCheckedChangeListener(this.agreeCheckBox, this.checkedChangeListener);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // firstLinkText, secondLinkText and toolbar get the edit, delete and share handlers in
            // that order.
            this.firstLinkText.setOnClickListener(editHandler);
            this.secondLinkText.setOnClickListener(deleteHandler);
            this.toolbar.setOnClickListener(shareHandler);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            this.loadingBar.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, which every mask in executeBindings includes, so other pending bits
            // can be dropped.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Local field 0 is the loadingState LiveData and local field 1 the view model; any other
        // pair returns false without flagging a rebind.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                // Field ids 177 and 14 map to bits 0x4 (labels) and 0x8 (checkbox); fieldId 0 sets
                // the same bit 0x2 as setVariable.
                if (fieldId == 177) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
                if (fieldId == 14) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                    }
                }
            }
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        final LoginViewModel2 viewModel = (LoginViewModel2) o;
        // Local field 1 matches the view model branch in onFieldChange; the LiveData is registered
        // separately during executeBindings.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is in the loading, listener, label and checkbox masks, so all values except
            // the checked-change listener are recomputed.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
