// Stand-in for the play-services-tasks OnFailureListener under its R8 name (w = onFailure).
package c4;

public interface d_2 {
    void w(Exception exception);
}
