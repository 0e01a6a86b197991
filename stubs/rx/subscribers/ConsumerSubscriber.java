// Stand-in for RxJava 2 LambdaSubscriber under a cleaner name (like Za.b_2): new ConsumerSubscriber(onNext, onError).
package rx.subscribers;

public class ConsumerSubscriber extends Za.b_2 {
    public ConsumerSubscriber(Object onNext, Object onError) {
        super((io.reactivex.functions.Consumer) onNext, (io.reactivex.functions.Consumer) onError);
    }
}
