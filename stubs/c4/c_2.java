// Stand-in for the play-services-tasks OnCompleteListener under its R8 name (g = onComplete).
package c4;

public interface c_2<T> {
    void g(o_2<T> task);
}
