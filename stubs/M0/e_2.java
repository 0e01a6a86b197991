// Stand-in for Google Play services com.google.android.gms.common.api.internal.RemoteCall under an R8 name:
// the call a GoogleApi runs on its connected client, completing the task source it is given.
package M0;

public interface e_2 {
    void p(Object client, Object taskSource);
}
