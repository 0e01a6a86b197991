/*
 * Binds an about screen: versionText shows the app's version name and code, and feedbackText and
 * licenseText get click listeners that carry the bound EmptyViewModel. i(), s() and the change
 * callback l() record pending work as bits in dirtyFlags under the object lock. b() takes and
 * clears those bits and applies only the updates they select. The constructor ends with i(), so
 * the first b() applies everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.EmptyViewModel;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;

public final class AboutBinding extends ImageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Both handlers are created on first need in b() and then reused, with only their view model
     * replaced on later passes.
     */
    public WebLinkClickListener5 linkClickHandler;
    public WebViewClickListener5 mailClickHandler;
    public long dirtyFlags = -1L;
    public final AppCompatTextView feedbackText;
    public final AppCompatTextView licenseText;
    public final AppCompatTextView versionText;

    static {
        sViewsWithIds.put(2131362761, 4);
        sViewsWithIds.put(2131362252, 5);
    }

    public AboutBinding(View view) {
        this(view, e0.n_2.k(view, 6, null, sViewsWithIds));
    }

    private AboutBinding(View view, Object[] objArr) {
        super(null, view, (AppCompatImageView) objArr[5]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[1];
        this.versionText = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[2];
        this.feedbackText = appCompatTextView2;
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) objArr[3];
        this.licenseText = appCompatTextView3;
        appCompatTextView3.setTag(null);
        r(view);
        i();
    }

    @Override
    public final void b() {
        long j;
        WebLinkClickListener5 webLinkClickListener5;
        WebViewClickListener5 webViewClickListener5;
        // Clearing under the lock means a change reported during this pass sets fresh bits for the
        // next one instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EmptyViewModel viewModel = this.imageHandler;
        // Mask 7 covers bits 1, 2 and 4, so any pending change refreshes the text; mask 5 omits
        // bit 2, so change code 356 alone (j = 2) keeps the current listeners.
        long versionFlags = j & 7L;
        String str = null;
        if (versionFlags != 0L) {
            // Without a view model both locals stay null, so when bit 1 or 4 is set the calls
            // below clear both listeners.
            if ((j & 5L) != 0L && viewModel != null) {
                WebLinkClickListener5 webLinkClickListener52 = this.linkClickHandler;
                if (webLinkClickListener52 == null) {
                    webLinkClickListener52 = new WebLinkClickListener5();
                    this.linkClickHandler = webLinkClickListener52;
                }
                webLinkClickListener52.mValue = viewModel;
                WebViewClickListener5 webViewClickListener52 = this.mailClickHandler;
                if (webViewClickListener52 == null) {
                    webViewClickListener52 = new WebViewClickListener5();
                    this.mailClickHandler = webViewClickListener52;
                }
                webViewClickListener52.presenter = viewModel;
                webViewClickListener5 = webViewClickListener52;
                webLinkClickListener5 = webLinkClickListener52;
            } else {
                webViewClickListener5 = null;
                webLinkClickListener5 = null;
            }
            if (viewModel != null) {
                // Gives V <versionName>(build <code>), with no space before the parenthesis; the
                // view model only decides whether the text is built or left null.
                str = "V " + AndroidUtils.packageInfo.versionName + "(build " + AndroidUtils.getVersionCode() + ")";
            }
        } else {
            webViewClickListener5 = null;
            webLinkClickListener5 = null;
        }
        if (versionFlags != 0L) {
            TextBindingAdapters.setText(this.versionText, str);
        }
        if ((j & 5L) != 0L) {
            this.feedbackText.setOnClickListener(webViewClickListener5);
            this.licenseText.setOnClickListener(webLinkClickListener5);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Overwrites earlier bits, but bit 4 alone selects every update in b().
            this.dirtyFlags = 4L;
        }
        n();
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        return onChangeImageHandler((EmptyViewModel) obj, i2);
    }

    private boolean onChangeImageHandler(EmptyViewModel emptyViewModel, int i) {
        // Code 0 sets bit 1 and code 356 sets bit 2; any other code returns false and leaves the
        // flags unchanged.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (i != 356) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    public final boolean s(int i, Object obj) {
        // Cast without checking i, so a value of another type throws ClassCastException.
        EmptyViewModel emptyViewModel = (EmptyViewModel) obj;
        u(0, emptyViewModel);
        this.imageHandler = emptyViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        a(0);
        n();
        return true;
    }
}
