// Stand-in for an R8-merged library holder under the name the app uses: target is what it wraps, the
// Application for Google UMP's application module, or the Toolbar for the Toolbar's click listener on
// its menu view.
package app.listener;

public class CheckedChangeCallback {
    public final Object target;

    public CheckedChangeCallback(Object target) {
        this.target = target;
    }
}
