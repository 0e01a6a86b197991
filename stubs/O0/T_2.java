// Stand-in for androidx.recyclerview.widget.ListUpdateCallback under its R8 name in the recyclerview
// package (the same callback as P7.g_2, implemented by the adapter update callback).
package O0;

public interface T_2 extends P7.g_2 {
}
