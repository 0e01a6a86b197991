// Stand-in for Google Mobile Ads' overlay display callback (R8 name o8.c_2): an error code from the
// overlay is reported through the session manager's error path.
package o8;

import app.ads.SessionManager;

public final class c_2 {
    private final SessionManager manager;
    private final int kind;

    public c_2(SessionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public void a(int errorCode) {
        manager.reportError("Overlay display error " + errorCode, "onLMDOverlayFailedToOpen");
    }
}
