// Stand-in for firebase-encoders' ObjectEncoder under its R8 name (context is an o5.e_2).
package o5;

public interface d_2 extends a_2 {
}
