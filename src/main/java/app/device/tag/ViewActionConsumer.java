/*
 * Reacts to a result or a failure on behalf of a view, with kind choosing the reaction. Kinds 0, 7
 * and 8 show a message and re-enable the view, and kind 9 checks a ResponseData. The other kinds
 * treat the value as a Throwable for SessionManager.showError, and some of them also re-enable the
 * view.
 */
package app.device.tag;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.bcs.SetWeightViewModel;
import dialogs.ErrorDialogs;
import app.session.SessionManager;

import com.garlador.client.network.data.ResponseData;

public final class ViewActionConsumer implements Pa.b_2 {
    public final int kind;

    public final View view;

    public ViewActionConsumer(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        View view = this.view;
        switch (this.kind) {
            // The value is ignored here, so these kinds work for either a success or a failure.
            case 0:
                Toast.makeText(view.getContext(), 2132018193, 1).show();
                view.setEnabled(true);
                return;
            // Kind 1 is the only one that passes 1 as the last showError argument.
            case 1:
                view.setEnabled(true);
                SessionManager.showError((Throwable) obj, view.getContext(), 1);
                return;
            // Kinds 2 to 6 and 11 leave the view's enabled state unchanged, so a view disabled
            // before the call stays disabled.
            case 2:
                SessionManager.showError((Throwable) obj, view.getContext(), 0);
                return;
            case 3:
                SessionManager.showError((Throwable) obj, view.getContext(), 0);
                return;
            case 4:
                float f10 = SetWeightViewModel.weightDifference;
                SessionManager.showError((Throwable) obj, view.getContext(), 0);
                return;
            case 5:
                SessionManager.showError((Throwable) obj, view.getContext(), 0);
                return;
            case 6:
                SessionManager.showError((Throwable) obj, view.getContext(), 0);
                return;
            case 7:
                Toast.makeText(view.getContext(), 2132018193, 1).show();
                view.setEnabled(true);
                return;
            case 8:
                Toast.makeText(view.getContext(), 2132018193, 1).show();
                view.setEnabled(true);
                return;
            case 9:
                ResponseData responseData = (ResponseData) obj;
                // Code 200 finishes the hosting activity, which requires the view's context to be
                // an Activity; any other code shows an error dialog. The view is re-enabled in
                // both cases.
                if (responseData.getCode() != 200) {
                    ErrorDialogs.show(responseData, view.getContext(), 0);
                } else {
                    ((Activity) view.getContext()).finish();
                }
                view.setEnabled(true);
                return;
            // Kind 10 and unknown kinds only re-enable the view.
            case 10:
                view.setEnabled(true);
                return;
            case 11:
                SessionManager.showError((Throwable) obj, view.getContext(), 0);
                return;
            case 12:
                view.setEnabled(true);
                SessionManager.showError((Throwable) obj, view.getContext(), 0);
                return;
            case 13:
                view.setEnabled(true);
                SessionManager.showError((Throwable) obj, view.getContext(), 0);
                return;
            case 14:
                view.setEnabled(true);
                SessionManager.showError((Throwable) obj, view.getContext(), 0);
                return;
            case 15:
                view.setEnabled(true);
                SessionManager.showError((Throwable) obj, view.getContext(), 0);
                return;
            default:
                view.setEnabled(true);
                return;
        }
    }
}
