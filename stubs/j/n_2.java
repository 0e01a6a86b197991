// Stand-in for AppCompatDelegateImpl's action-mode fade listener (an R8-merged
// ViewPropertyAnimatorListenerAdapter) under its R8 name. Kind 2, the one callers use: once the
// bar of a finished mode has faded out, it is hidden, its popup dismissed and its mode killed,
// the fade is dropped and the sub decor's insets are requested again. target is the
// store.ActionDispatcher whose first is the delegate.
package j;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import store.ActionDispatcher;

public final class n_2 extends ViewPropertyAnimatorListenerAdapter {

    public final Object target;
    public final int kind;

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(View view) {
        if (kind != 2) {
            return;
        }
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) ((ActionDispatcher) target).first;
        delegate.mActionModeView.setVisibility(View.GONE);
        if (delegate.mActionModePopup != null) {
            delegate.mActionModePopup.dismiss();
        } else if (delegate.mActionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) delegate.mActionModeView.getParent());
        }
        delegate.mActionModeView.killMode();
        delegate.mFadeAnim.setListener(null);
        delegate.mFadeAnim = null;
        ViewCompat.requestApplyInsets(delegate.mSubDecor);
    }
}
