// Stand-in for Google UMP's SDK component under an R8 name (L3.c_2): e = the component of the app;
// s = its consent form manager (L3.l), y = its consent information (L3.U_2), each made once; a = the
// component the providers build from (this one).
package L3;

import android.content.Context;

public final class c_2 {
    private static c_2 instance;

    public final Object a;
    public final O s;
    public final O y;

    private c_2(Context context) {
        A_2 executor = new A_2();
        this.a = this;
        this.s = new O(() -> new l(executor));
        this.y = new O(() -> new U_2(context, executor));
    }

    public static synchronized c_2 e(Context context) {
        if (instance == null) {
            instance = new c_2(context.getApplicationContext());
        }
        return instance;
    }
}
