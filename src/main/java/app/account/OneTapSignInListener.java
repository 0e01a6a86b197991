/*
 * Receives both outcomes of starting a one-tap sign-in for a ThirdLoginActivity: c gets the result
 * and launches its PendingIntent for an activity result, and w gets the failure. Either path
 * re-enables the view, and a failure to start the dialog is shown as a short toast.
 */
package app.account;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.view.View;
import android.widget.Toast;

import com.garlador.client.ui.login.ThirdLoginActivity;

public final class OneTapSignInListener implements c4.e_2, c4.d_2 {
    public final ThirdLoginActivity activity;
    public final View view;

    public OneTapSignInListener(ThirdLoginActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void c(Object result) {
        l3.g_2 it = (l3.g_2) result;

        int defaultValue = ThirdLoginActivity.DEFAULT_VALUE;
        ThirdLoginActivity host = this.activity;

        try {
            PendingIntent pendingIntent = it.a;
            // Request code 1000 identifies this dialog's reply when it comes back to the
            // activity's result callback.
            host.startIntentSenderForResult(pendingIntent.getIntentSender(), 1000, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Toast.makeText(host, "Couldn't start One-tap dialog: " + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }

        this.view.setEnabled(true);
    }

    @Override
    public void w(Exception e) {
        int defaultValue = ThirdLoginActivity.DEFAULT_VALUE;
        Toast.makeText(this.activity, "Couldn't start One-tap dialog: " + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        this.view.setEnabled(true);
    }
}
