// Stand-in for Play Core's ReviewInfo under its R8 name (see J4.c_2).
package J4;

public abstract class b_2 {
}
