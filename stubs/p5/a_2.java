// Stand-in for firebase-encoders' EncoderConfig under its R8 name: b = registerEncoder(type, encoder).
package p5;

public interface a_2 {
    a_2 b(Class type, o5.d_2 encoder);
}
