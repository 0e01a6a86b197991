// Stand-in for a Dagger-style provider interface under an R8 name (L3.Q_2): a = the provided value.
package L3;

public interface Q_2 extends P_2 {
}
