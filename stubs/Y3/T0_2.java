// Stand-in for Google Analytics for Firebase's session tracker under an R8 name (the measurement SDK is
// not served): a = the measurement host (b0_2); p = persisted state, h = logger, s = event logger;
// r / y check the host is set up before session work.
package Y3;

public class T0_2 {
    public final Object a;
    private final O state = new O();
    private final q0_2 events;

    public T0_2(b0_2 host) {
        this.a = host;
        this.events = new q0_2(host.E);
    }

    public void r() {
        b0_2.e(a);
    }

    public void y() {
        b0_2.e(((b0_2) a).E);
    }

    public O p() {
        return state;
    }

    public G_2 h() {
        return ((b0_2) a).E;
    }

    public q0_2 s() {
        return events;
    }
}
