// Stand-in for a Play services API client under an R8 name (x3.h_2): a BaseGmsClient (s3.e_2) whose
// connected service (t) is the x3.e_2 proxy that TaskDispatcher sends its request through.
package x3;

public abstract class h_2 extends s3.e_2 {
}
