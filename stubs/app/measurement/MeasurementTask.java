// Stand-in for an R8-merged measurement SDK job under a cleaner name (kind 3 = register the stored
// triggers of target, a TriggerRegistrar).
package app.measurement;

public class MeasurementTask implements Runnable {
    public final int kind;
    public Object target;

    public MeasurementTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ((TriggerRegistrar) target).register();
    }
}
