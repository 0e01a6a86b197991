// Stand-in for a Dagger-style provider interface under an R8 name (L3.P_2): a = the provided value.
package L3;

public interface P_2 {
    Object a();
}
