/*
 * Routes the Done action of a text field to one of two view models, chosen by the constant passed
 * to the constructor.
 */
package app.ui.binding;

import android.view.KeyEvent;
import android.widget.TextView;

import app.account.ChangePasswordViewModel;
import app.device.tag.TagActivationViewModel;
import app.paging.ui.ObservableViewModel;

public final class EditorActionListener2 implements TextView.OnEditorActionListener {

    /**
     * 0 selects password change; any other value selects tag activation, so target must have the
     * matching type or the cast fails.
     */
    public final int actionType;

    public ObservableViewModel target;

    public EditorActionListener2(int i) {
        this.actionType = i;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (this.actionType) {
            case 0:
                ChangePasswordViewModel loginViewModel = (ChangePasswordViewModel) this.target;
                // 6 is EditorInfo.IME_ACTION_DONE; any other action only dereferences the target.
                if (actionId == 6) {
                    loginViewModel.changePassword(view);
                } else {
                    loginViewModel.getClass();
                }
                // Returns false, so the event is not reported as consumed even after submitting.
                return false;
            default:
                TagActivationViewModel tagActivationViewModel = (TagActivationViewModel) this.target;
                if (actionId == 6) {
                    tagActivationViewModel.submitCode(view);
                } else {
                    tagActivationViewModel.getClass();
                }
                return false;
        }
    }
}
