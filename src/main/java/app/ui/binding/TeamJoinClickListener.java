/*
 * Handles a click on a team view by asking the repository to join that team for the presenter's
 * activity, observing the result on the main scheduler.
 */
package app.ui.binding;

import app.dispatch.ResultCallbackHandler;
import app.garlador.ui.ObtaRioConsumer;
import app.garlador.ui.ObtaRioViewModel;
import app.obtario.ObtaRioActivity;
import app.obtario.ObtaRioRepository;

import observer.ResultObserver;
import scheduler.MainScheduler;

public final class TeamJoinClickListener extends Object implements android.view.View.OnClickListener {
    public ObtaRioViewModel presenter;

    @Override
    public void onClick(android.view.View arg0) {
        ObtaRioViewModel presenter = this.presenter;

        // Clicks are ignored until the presenter has a game.
        if (presenter.game == null) {
            return;
        }

        // the view's tag holds the team's 1-based position
        Integer teamId = ((ObtaRioActivity.TeamItem) presenter.teams.get(Integer.parseInt((String) arg0.getTag()) - 1)).teamId;

        io.reactivex.Single joinTeam = ObtaRioRepository.getInstance().joinTeam(presenter.activityId, teamId, null).observeOn(MainScheduler.get());
        ObtaRioConsumer consumer = new ObtaRioConsumer(presenter, 2);
        ResultCallbackHandler callbackHandler = new ResultCallbackHandler(arg0, 2);
        ResultObserver observer = new ResultObserver(0, consumer, callbackHandler);
        joinTeam.subscribe(observer);
        // Adding the observer to the presenter's disposables lets it be disposed together with the
        // presenter's other subscriptions.
        presenter.disposables.add(observer);
    }
}
