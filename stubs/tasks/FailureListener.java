// Stand-in for the play-services-tasks OnFailureListener under a cleaner name (ML Kit model preloading).
package tasks;

public interface FailureListener {
    void onPreloadFailure(Exception exception);
}
