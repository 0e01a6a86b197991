/*
 * Receives the outcome of starting a one-tap sign-in from the social accounts screen. On success
 * it launches the returned intent sender for a result with request code 1000. A launch or start
 * error shows its message as a short toast, and the view is enabled again.
 */
package app.settings;

import androidx.appcompat.app.AppCompatActivity;
import android.content.IntentSender;
import android.view.View;
import android.widget.Toast;

import com.garlador.client.ui.setting.SocialAccountsActivity;

public final class OneTapSignInCallback implements c4.e_2, c4.d_2 {

    public final SocialAccountsActivity activity;
    public final View view;

    public OneTapSignInCallback(SocialAccountsActivity socialAccountsActivity, View view) {
        this.activity = socialAccountsActivity;
        this.view = view;
    }

    @Override // c4.e_2
    public void c(Object obj) {
        l3.g_2 result = (l3.g_2) obj;
        int i = SocialAccountsActivity.defaultValue;
        AppCompatActivity host = this.activity;
        try {
            host.startIntentSenderForResult(result.a.getIntentSender(), 1000, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Toast.makeText(host, "Couldn't start One-tap dialog: " + e.getLocalizedMessage(), 0).show();
        }
        // Reached after the launch attempt whether or not it threw SendIntentException, so the
        // view is usable again either way.
        this.view.setEnabled(true);
    }

    @Override // c4.d_2
    public void w(Exception exc) {
        int i = SocialAccountsActivity.defaultValue;
        Toast.makeText(this.activity, "Couldn't start One-tap dialog: " + exc.getLocalizedMessage(), 0).show();
        this.view.setEnabled(true);
    }
}
