// Stand-in for androidx.activity.result.ActivityResult under its R8 name: the result code (a) and
// the returned data (c) of a finished activity.
package g;

import android.content.Intent;

public final class a_2 {
    public final int a;
    public final Intent c;

    public a_2(int resultCode, Intent data) {
        this.a = resultCode;
        this.c = data;
    }
}
