// Stand-in for Play services' OnConnectionFailedListener under an R8 name (s3.d_2).
package s3;

public interface d_2 {
    void a(p3.b_2 result);
}
