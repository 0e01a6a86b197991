// Stand-in for an R8-merged RxJava internal holder under a cleaner name: kind is all it carries.
package reactive.internal;

public final class ActionHolder {
    public final int kind;

    public ActionHolder(int kind) {
        this.kind = kind;
    }
}
