// Stand-in for Retrofit's package-private Utils.throwIfFatal, under the name the app uses.
package httpcall;

public final class Errors {

    private Errors() {
    }

    /** Rethrows the errors a callback must never swallow. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
