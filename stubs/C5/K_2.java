// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest under its R8 name: a = the
// intent to handle, b = the completion source finished once it is handled.
package C5;

import android.content.Intent;

public class K_2 {
    public final Intent a;
    public final c4.h_2<Void> b = new c4.h_2<>();

    public K_2(Intent intent) {
        this.a = intent;
    }
}
