// Stand-in for an R8-merged Runnable under its R8 name. Kind 12 is BGAQRCode's open-flashlight
// task: it turns on the flash of the scanner view's camera preview.
package p;

import w1.g_2;

public final class F0_2 implements Runnable {
    public final g_2 view;
    public final int kind;

    public F0_2(g_2 view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.c.x.setFlash(true);
    }
}
