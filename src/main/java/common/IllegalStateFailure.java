package common;

/**
 * An unchecked wrapper for a failed call into a remote or outside service, such as a
 * RemoteException from the maps service. kind tells which call failed.
 */
public final class IllegalStateFailure extends RuntimeException {
    public final int kind;

    public IllegalStateFailure(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
