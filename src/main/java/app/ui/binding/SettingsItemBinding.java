/*
 * Binds a settings-style screen to a LoginViewModel2. It shows three rows whose visibility follows
 * the cached last_used value, a checkbox that mirrors the model's subscribed flag, and click
 * listeners wired to two rows and the header frame. Setters and field callbacks set bits of one
 * dirty word under the instance lock; b() takes and clears that word under the same lock, then
 * updates only the views whose mask matches. Bit 1 means the model was replaced or sent change 0,
 * bit 2 change 177, bit 4 change 14, and bit 8 a full rebind.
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
import garlador.callbacks.MultiCallback;
import app.util3.CheckableBindingAdapter;

import com.garlador.client.data.AppCache;

public final class SettingsItemBinding extends PageToolbarBinding
{
    public static final SparseIntArray sViewIdToIndex;
    public long dirtyFlags;
    /**
     * The three listeners are created lazily in b() and kept for reuse; only their model reference
     * is updated.
     */
    public WebViewClickListener clickHandler;
    public WebLinkClickListener clickHandler2;
    public ActionClickListener2 clickHandler3;
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView firstRowView;
    public final AppCompatTextView secondRowView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    /**
     * Created once here and attached to the checkbox only on a full rebind.
     */
    public final MultiCallback checkedChangeListener;


    public SettingsItemBinding(View view) {
        // Collects thirteen views; the ids in sViewIdToIndex fill slots 8 to 12.
        this(view, e0.n_2.k(view, 13, null, sViewIdToIndex));
    }

    private SettingsItemBinding(View view, Object[] views) {
        super(null, view, 1, (LinearLayoutCompat) views[12], (FrameLayout) views[3], (FrameLayout) views[10], (FrameLayout) views[11], (Toolbar) views[9]);
        AppCompatImageView iconView = (AppCompatImageView) views[8];
        this.checkedChangeListener = new MultiCallback(this, 5);
        // Starts with all bits set until i() below narrows the word to the full-rebind bit.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag((Object) null);
        this.titleView = (AppCompatTextView) views[1];
        this.titleView.setTag((Object) null);
        this.subtitleView = (AppCompatTextView) views[2];
        this.subtitleView.setTag((Object) null);
        this.statusView = (AppCompatTextView) views[4];
        this.statusView.setTag((Object) null);
        this.checkBox = (AppCompatCheckBox) views[5];
        this.checkBox.setTag((Object) null);
        this.firstRowView = (AppCompatTextView) views[6];
        this.firstRowView.setTag((Object) null);
        this.secondRowView = (AppCompatTextView) views[7];
        this.secondRowView.setTag((Object) null);
        this.headerFrame.setTag((Object) null);
        r(view);
        i();
    }


    @Override
    public final void b() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LoginViewModel2 model = this.viewModel;
        WebViewClickListener webViewListener = null;
        int titleVisibility = 0;
        WebLinkClickListener webLinkListener;
        ActionClickListener2 actionListener;
        int subtitleVisibility;
        int statusVisibility;
        boolean checked;
        // 0xf covers bits 1, 2, 4 and 8. With none of them set no view is touched, since every
        // later check uses a subset of these bits.
        if ((0xfL & dirty) != 0L) {
            // Mask 9 (model replaced or full rebind) refreshes the listeners. With no model they
            // stay null, so the rows and the header lose their click handlers.
            if ((dirty & 9L) != 0L && model != null) {
                webViewListener = this.clickHandler;
                if (webViewListener == null) {
                    webViewListener = new WebViewClickListener();
                    this.clickHandler = webViewListener;
                }
                webViewListener.pageModel = model;
                webLinkListener = this.clickHandler2;
                if (webLinkListener == null) {
                    webLinkListener = new WebLinkClickListener();
                    this.clickHandler2 = webLinkListener;
                }
                webLinkListener.value = model;
                actionListener = this.clickHandler3;
                if (actionListener == null) {
                    actionListener = new ActionClickListener2();
                    this.clickHandler3 = actionListener;
                }
                actionListener.presenter = model;
            } else {
                actionListener = null;
                webViewListener = null;
                webLinkListener = null;
            }

            // Mask 0xb (bits 1, 2 and 8) re-reads last_used, so change 177 alone is enough to
            // refresh row visibility.
            long lastUsedDirty = dirty & 0xbL;
            if (lastUsedDirty != 0L) {
                String lastUsed = null;
                // With no model nothing is read, and all three rows end up hidden.
                if (model != null) {
                    lastUsed = AppCache.getInstance().getNullableString("last_used");
                }
                boolean usedFirst;
                boolean usedEmail;
                boolean usedSecond;
                // Matching ignores case. Example: "EMAIL" shows only statusView, "2" only
                // titleView and "1" only subtitleView; any other value hides all three.
                if (lastUsed != null) {
                    usedFirst = lastUsed.equalsIgnoreCase("1");
                    usedEmail = lastUsed.equalsIgnoreCase("email");
                    usedSecond = lastUsed.equalsIgnoreCase("2");
                } else {
                    usedFirst = false;
                    usedEmail = false;
                    usedSecond = false;
                }
                if (lastUsedDirty != 0L) {
                    dirty |= usedFirst ? 32L : 16L;
                }
                if ((dirty & 0xbL) != 0L) {
                    dirty |= usedEmail ? 128L : 64L;
                }
                if ((dirty & 0xbL) != 0L) {
                    dirty |= usedSecond ? 512L : 256L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                titleVisibility = 8;
                subtitleVisibility = usedFirst ? 0 : 8;
                statusVisibility = usedEmail ? 0 : 8;
                if (usedSecond) {
                    titleVisibility = 0;
                }
            } else {
                // These values are never applied, because the visibility step below tests the same
                // 0xb mask.
                titleVisibility = 0;
                subtitleVisibility = 0;
                statusVisibility = 0;
            }

            checked = false;
            // Mask 0xd (bits 1, 4 and 8): change 14 alone updates the checkbox without touching
            // the rows or the listeners.
            if ((dirty & 0xdL) != 0L && model != null) {
                checked = model.subscribed;
            }
        } else {
            actionListener = null;
            webLinkListener = null;
            checked = false;
            subtitleVisibility = 0;
            statusVisibility = 0;
        }

        if ((dirty & 0xbL) != 0L) {
            this.titleView.setVisibility(titleVisibility);
            this.subtitleView.setVisibility(subtitleVisibility);
            this.statusView.setVisibility(statusVisibility);
        }

        if ((dirty & 0xdL) != 0L) {
            CheckableBindingAdapter.setChecked(this.checkBox, checked);
        }

        // Bit 8 is set only by i(), so the change listener is attached on the first bind and on
        // full rebinds, not on every model change.
        if ((8L & dirty) != 0L) {
            CheckableBindingAdapter.setOnCheckedChangeListener(this.checkBox, this.checkedChangeListener);
        }

        // Each target gets its own listener type: the first row WebViewClickListener, the second
        // row WebLinkClickListener, and the header frame ActionClickListener2.
        if ((dirty & 9L) != 0L) {
            this.firstRowView.setOnClickListener(webViewListener);
            this.secondRowView.setOnClickListener(webLinkListener);
            this.headerFrame.setOnClickListener(actionListener);
        }

    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Replaces all pending bits with bit 8, which every mask in b() includes.
            dirtyFlags = 1L << 3;
        }

        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Only the bound model (local field 0) is observed; field ids other than 0, 177 and 14
        // return false.
        if (localFieldId == 0) {
            LoginViewModel2 model = (LoginViewModel2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L << 0;
                    return true;
                }

            }

            if (fieldId == 177) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    return true;
                }

            }

            if (fieldId == 14) {
                synchronized (this) {
                    dirtyFlags |= 1L << 2;
                    return true;
                }

            }
        }

        return false;
    }

    @Override
    public final boolean s(int variableId, Object value) {
        // The variable id is ignored; a value that is not a LoginViewModel2 throws
        // ClassCastException.
        LoginViewModel2 model = (LoginViewModel2) value;
        u(0, model);
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 1L << 0;
        }

        a(0);
        n();
        return true;
    }

    static {
        // Five view ids fill slots 8 to 12, which the constructor reads as the icon view, the
        // Toolbar, two FrameLayouts and the LinearLayoutCompat.
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(2131362252, 8);
        sViewIdToIndex.put(2131362761, 9);
        sViewIdToIndex.put(2131362662, 10);
        sViewIdToIndex.put(2131362663, 11);
        sViewIdToIndex.put(2131362378, 12);
    }
}
