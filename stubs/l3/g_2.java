// Stand-in for Google Identity's BeginSignInResult (play-services-auth, not served) under its R8 name: a = the
// PendingIntent that shows the one-tap sign-in UI.
package l3;

import android.app.PendingIntent;

public final class g_2 {
    public final PendingIntent a;

    public g_2(PendingIntent a) {
        this.a = a;
    }
}
