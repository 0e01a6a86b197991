// Stand-in for Retrofit's rxjava2 adapter Result under a cleaner name, as the callers build it: a marker that a
// call finished (kind 0), delivered as a value whether the call succeeded or failed.
package threading;

public final class ThreadPool {
    public final int kind;

    public ThreadPool(int kind) {
        this.kind = kind;
    }
}
