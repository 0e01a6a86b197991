// Stand-in for a Play services task continuation host under an R8 name (b6.c_2): the owner a kind-12
// gift.TaskDispatcher continuation runs for; it must be set when the continuation runs.
package b6;

public class c_2 {
}
