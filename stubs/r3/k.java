// Stand-in for Play services' RemoteCall under an R8 name (r3.k): p = run against the client, completing the source.
package r3;

public interface k {
    void p(Object client, Object completionSource);
}
