// Stand-in for androidx.appcompat.app.ToolbarActionBar under its R8 name: b = its window callback
// wrapper, whose a = the wrapped Window.Callback menu clicks go to.
package j;

import android.view.Window;

public class A_2 {

    public final Callback b;

    public A_2(Window.Callback windowCallback) {
        this.b = new Callback(windowCallback);
    }

    public static final class Callback {
        public final Window.Callback a;

        Callback(Window.Callback a) {
            this.a = a;
        }
    }
}
