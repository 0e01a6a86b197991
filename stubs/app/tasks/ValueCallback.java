// Stand-in for the play-services-tasks OnSuccessListener under a cleaner name.
package app.tasks;

public interface ValueCallback {
    void onValue(Object value);
}
