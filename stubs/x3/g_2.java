// Stand-in for a Play services API client under an R8 name (x3.g_2): TaskDispatcher's kind-16
// constructor takes it and keeps only the request (x3.a_2).
package x3;

public abstract class g_2 {
}
