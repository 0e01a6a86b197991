// Stand-in for RxJava 2's SingleEmitter under a cleaner name; it is the real interface.
package tasks;

public interface TaskEmitter extends io.reactivex.SingleEmitter<Object> {
}
