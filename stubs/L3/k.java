// Stand-in for Google UMP's form-dismissed poster under an R8 name (L3.k): tells the listener the
// consent form flow ended. Reason 0 = no consent information, 1 = consent not required now, 2 = consent
// obtained or not required, 3 = no form loaded; none of these is an error, so the listener gets null.
package L3;

public final class k implements Runnable {
    public final M4.b_2 listener;
    public final int reason;

    public k(M4.b_2 listener, int reason) {
        this.listener = listener;
        this.reason = reason;
    }

    @Override
    public void run() {
        listener.onResult(null);
    }
}
