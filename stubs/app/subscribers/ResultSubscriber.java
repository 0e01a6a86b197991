// Stand-in for RxJava 2 LambdaSubscriber under a cleaner name (like Za.b_2): new ResultSubscriber(onNext, onError);
// requests every item and can be disposed like an observer.
package app.subscribers;

import io.reactivex.functions.Consumer;

public class ResultSubscriber extends Za.b_2 {
    public ResultSubscriber(Consumer onNext, Consumer onError) {
        super(onNext, onError);
    }
}
