/*
 * Follows or unfollows a member on tap. The current follow state decides the direction, the result
 * comes back on the main thread to a success callback and an error callback, and the subscription
 * is kept in the model's disposables.
 */
package app.ui.binding;

import android.view.View;

import app.breed.ViewActionConsumer;
import app.callback.TaskCallback;
import app.detail.PostFollowDetailViewModel;
import app.observer.CallbackObserver;
import app.post.MemberFollowRepository;
import app.scheduler.MainThreadScheduler;

import com.garlador.client.db.entity.PostFollowDetail;

/**
 * Listens for {@link View} click events
 */
public final class PostFollowClickListener implements android.view.View.OnClickListener {
    public PostFollowDetailViewModel presenter;

    @Override
    public void onClick(View view) {
        PostFollowDetailViewModel model = presenter;
        // Disabling the view first stops further taps from sending another request while it stays
        // disabled; the same view goes to both callbacks.
        view.setEnabled(false);
        MemberFollowRepository repository = MemberFollowRepository.getInstance();
        long memberId = ((PostFollowDetail) model.item).getMemberId();
        // A follow state of 0 passes true to followMember; any other state passes false.
        io.reactivex.Observable call = repository.followMember(model.getFollowState() == 0, memberId).toObservable().observeOn(MainThreadScheduler.get());
        TaskCallback onSuccess = new TaskCallback(16, model, view);
        ViewActionConsumer onError = new ViewActionConsumer(view, 7);
        CallbackObserver observer = new CallbackObserver(0, onSuccess, onError);
        call.subscribe(observer);
        // Keeping the observer in the model's disposables lets the model dispose this subscription
        // along with its others.
        model.disposables.add(observer);
    }

}
