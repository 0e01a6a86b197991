// Stand-in for the R8-merged unchecked exception of Google Play services under the name Fc.p_2
// (kind 7 = RuntimeRemoteException: a RemoteException from a maps binder call, rethrown unchecked).
package Fc;

public final class p_2 extends RuntimeException {
    public final int kind;

    public p_2(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
