// Stand-in for the Play services remote-call interface (zzab-style): a call that names the service binder it goes to.
package calls;

public interface Call {
    Object getService();
}
