// Stand-in for RxJava 2 io.reactivex.disposables.Disposable under a cleaner name.
package subscription;

public interface Subscription extends io.reactivex.disposables.Disposable {
}
