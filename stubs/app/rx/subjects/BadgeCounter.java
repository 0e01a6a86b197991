// Stand-in for RxJava 2 io.reactivex.subjects.PublishSubject under a cleaner name: every value passed to emit (setCount,
// increment) goes to the observers subscribed at that moment.
package app.rx.subjects;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

public class BadgeCounter<T> extends La.c_2<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    public void emit(T value) {
        subject.onNext(value);
    }

    public void setCount(T value) {
        subject.onNext(value);
    }

    public void increment(T value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
