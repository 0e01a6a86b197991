// Stand-in for the Crashlytics core's startup callback under a cleaner name (Crashlytics is not
// served): target is the report task whose controller handles the cached reports.
package app.callbacks;

public class CallbackWrapper {
    public final Object target;

    public CallbackWrapper(Object target) {
        this.target = target;
    }
}
