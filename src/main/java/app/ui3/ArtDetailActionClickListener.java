/*
 * Handles a tap on an action view of the art detail screen. When the view model holds a post item,
 * it builds a request chain from a FavoriteRepository given the view model and the view. The
 * chain's result goes to a TaskCallback and its error to a ViewActionConsumer, and both of them
 * receive the tapped view.
 */
package app.ui3;

import android.view.View;

import app.breed.ViewActionConsumer;
import app.callback.TaskCallback;
import app.favorite.FavoriteRepository;

import com.garlador.client.ui.art.ArtDetailActivity;

import Va.C_2;

public final class ArtDetailActionClickListener implements View.OnClickListener {
    public final ArtDetailActivity activity;

    public ArtDetailActionClickListener(ArtDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArtDetailViewModel viewModel = (ArtDetailViewModel) activity.viewModel;
        // Without a post item the tap does nothing and the view stays enabled.
        if (viewModel.postItem == null) {
            return;
        }
        // The view is disabled before the request starts, so further taps on it are ignored while
        // the request is under way.
        view.setEnabled(false);

        FavoriteRepository callable = new FavoriteRepository(4, viewModel, view);
        La.k observable = new C_2(callable, 1).g(eb.f_2.b).c(Ma.b_2.a());
        TaskCallback consumer = new TaskCallback(22, activity, view);
        ViewActionConsumer onError = new ViewActionConsumer(view, 10);
        Ta.c_2 disposable = new Ta.c_2(0, consumer, onError);
        observable.e(disposable);
        viewModel.disposables.b(disposable);
    }
}
