/*
 * Runs one of two actions on a FeedbackActivity, picked by kind. Kind 0 starts a one-shot reactive
 * chain that ends in a TaggedCallback on the activity, and every other kind scrolls the activity's
 * list back to its first row. Both paths do nothing when the activity's binding is null.
 */
package app.ui.support;

import app.garlador.callback.ResultHandler;
import app.garlador.callback.TaggedCallback;
import app.databinding.BindingUtil2;
import app.feedback.TaskDispatcher;
import app.rx.android.MainScheduler;
import app.rx.consumer.NoOpConsumer;
import app.reactive.ApiObservable;
import app.rx.error.ErrorFactory;
import app.rx.functions.ErrorPolicies;
import app.rx.observers.ConsumerObserver;
import operators.ResponseMapper;
import app.rx.operators.ResponseSubscriber;
import app.rx.policy.ErrorPolicy;
import schedulers.IoScheduler;
import app.ui.binding.FormItemBinding;
import app.util3.FatalErrors;
import app.util3.RxPlugins;

import com.garlador.client.ui.feedback.FeedbackActivity;

public final class FeedbackTask implements Runnable {
    public final FeedbackActivity activity;
    public final int kind;

    public FeedbackTask(FeedbackActivity feedbackActivity, int i2) {
        this.kind = i2;
        this.activity = feedbackActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.kind;
        FeedbackActivity feedbackActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = FeedbackActivity.DEFAULT_VALUE;
                // The chain seeds an Observable with the current time, subscribes on the io
                // scheduler, maps through ResponseMapper with ResultHandler(25), and switches to
                // the main scheduler before the callback sees the result.
                if (feedbackActivity.binding != null) {
                    TaskDispatcher.getInstance().getClass();
                    io.reactivex.Observable source = ApiObservable.just(System.currentTimeMillis()).subscribeOn(IoScheduler.io);
                    ResultHandler handler = new ResultHandler(25);
                    ErrorPolicy emptyAction = ErrorPolicies.emptyAction;
                    io.reactivex.Observable observable = new ResponseMapper(source, handler, emptyAction).observeOn(MainScheduler.get());
                    TaggedCallback callback = new TaggedCallback(feedbackActivity, 10);
                    NoOpConsumer emptyConsumer = ErrorPolicies.emptyConsumer;
                    ErrorFactory errorMissing = ErrorPolicies.errorMissing;
                    // The observer takes the shared empty consumer, errorMissing and emptyAction
                    // from ErrorPolicies, and ResponseSubscriber pairs it with the activity
                    // callback.
                    ConsumerObserver observer = new ConsumerObserver(emptyConsumer, errorMissing, emptyAction);
                    // A NullPointerException passes through unchanged; any other Throwable is
                    // rethrown at once if FatalErrors deems it fatal, and otherwise is reported to
                    // RxPlugins and rethrown as the cause of a new NullPointerException, the only
                    // type the subscribe convention lets escape.
                    try {
                        observable.subscribe(new ResponseSubscriber(observer, emptyConsumer, callback));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        RxPlugins.reportError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                }
                return;
            case 1:
                int i4 = FeedbackActivity.DEFAULT_VALUE;
                BindingUtil2 binding2 = feedbackActivity.binding;
                // The list jumps to position 0 without animation.
                if (binding2 != null) {
                    ((FormItemBinding) binding2).recyclerView.scrollToPosition(0);
                    return;
                }
                return;
            // Same as kind 1: any kind other than 0 scrolls to the top.
            default:
                int i5 = FeedbackActivity.DEFAULT_VALUE;
                BindingUtil2 binding3 = feedbackActivity.binding;
                if (binding3 != null) {
                    ((FormItemBinding) binding3).recyclerView.scrollToPosition(0);
                    return;
                }
                return;
        }
    }
}
