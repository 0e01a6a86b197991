package app.ui.binding;

import android.view.View;

import app.dispatch.ResultCallbackHandler;
import app.garlador.ui.ObtaRioConsumer;
import app.garlador.ui.ObtaRioViewModel;
import app.obtario.ObtaRioRepository;

import observer.ResultObserver;
import scheduler.MainScheduler;

public final class FeedActionClickListener implements View.OnClickListener {
    public ObtaRioViewModel viewModel;

    @Override
    public void onClick(View view) {
        ObtaRioViewModel presenter = this.viewModel;

        // Joins the team whose invite code was typed into the code field. Nothing is sent while
        // the field is empty.
        if (presenter.code == null || presenter.code.trim().isEmpty()) {
            return;
        }

        // The join result is handled on the main scheduler like a join by team, and the observer
        // is disposed together with the presenter.
        io.reactivex.Single joinTeam = ObtaRioRepository.getInstance().joinTeam(presenter.activityId, null, presenter.code.trim()).observeOn(MainScheduler.get());
        ObtaRioConsumer consumer = new ObtaRioConsumer(presenter, 3);
        ResultCallbackHandler callbackHandler = new ResultCallbackHandler(view, 2);
        ResultObserver observer = new ResultObserver(0, consumer, callbackHandler);
        joinTeam.subscribe(observer);
        presenter.disposables.add(observer);
    }
}
