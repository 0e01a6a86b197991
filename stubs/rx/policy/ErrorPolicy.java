// Stand-in for the type of RxJava 2 io.reactivex.internal.functions.Functions constants under a cleaner name: an Action
// and a Consumer (see policy.ErrorPolicy).
package rx.policy;

public interface ErrorPolicy extends io.reactivex.functions.Action, io.reactivex.functions.Consumer {
}
