// Stand-in for firebase-encoders' ValueEncoder under its R8 name (context is an o5.g_2).
package o5;

public interface f_2 extends a_2 {
}
