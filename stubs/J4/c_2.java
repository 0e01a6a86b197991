// Stand-in for Play Core's ReviewInfo implementation under its R8 name: a = the confirmation intent
// that opens the review flow, c = no flow to show (the task is then already complete).
package J4;

import android.app.PendingIntent;

public class c_2 extends b_2 {
    public final PendingIntent a;
    public final boolean c;

    public c_2(PendingIntent confirmationIntent, boolean isNoOp) {
        this.a = confirmationIntent;
        this.c = isNoOp;
    }
}
