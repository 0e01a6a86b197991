// Stand-in for the play-services-tasks OnSuccessListener under its R8 name (c = onSuccess).
package c4;

public interface e_2<T> {
    void c(T result);
}
