// Stand-in for the type of RxJava 2 io.reactivex.internal.functions.Functions constants under a cleaner name: an Action
// and a Consumer (see policy.ErrorPolicy).
package app.rx.error;

public interface ErrorFactory extends io.reactivex.functions.Action, io.reactivex.functions.Consumer {
}
