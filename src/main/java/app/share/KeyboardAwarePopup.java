/*
 * Popup shared by three host screens, each with its own constructor that sets mode and the layout
 * listener used to track the soft keyboard. Modes 0 and 2 use GlobalLayoutHandler kinds 0 and 3,
 * and mode 1 uses KeyboardVisibilityListener. Each constructor starts with keyboardShown false and
 * observes a value on its view model, with the host as owner. onDismiss resets the flag and
 * detaches the listener, so no keyboard checks run while the popup is hidden.
 */
package app.share;

import app.detail.KeyboardVisibilityListener;
import app.detail.PickerActivity;
import app.detail.PostListPresenter;
import app.dispatch.ValueObserver;
import app.aichat.ResultObserver;
import app.paging.ui.ViewModelBinding;
import app.garlador.ui.ObtaRioViewModel;
import app.ui3.ArtDetailViewModel;
import app.ui.binding.AbstractEditBinding;
import app.ui.binding.ProfileEditBinding;

import android.view.ViewTreeObserver;

import com.garlador.client.ui.art.ArtDetailActivity;
import com.garlador.client.ui.obtaRio.GameMainActivity;

public final class KeyboardAwarePopup extends ViewModelBinding {
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Written by the layout listener: set true once the covered height passes the threshold, and
     * cleared when the keyboard closes and on dismiss.
     */
    public boolean keyboardShown;

    /**
     * 0 for the game screen, 1 for the picker screen and 2 for the art detail screen, fixed by
     * whichever constructor ran.
     */
    public final int mode;


    public KeyboardAwarePopup(GameMainActivity obtaRioActivity, ObtaRioViewModel viewModel) {
        super(obtaRioActivity, viewModel);
        // mode is assigned only after super returns, so any base-class call made during
        // construction reads 0.
        mode = 0;
        this.keyboardShown = false;
        this.layoutListener = new GlobalLayoutHandler(this, 0);
        this.setAnimationStyle(2132082702);
        this.setSoftInputMode(16);
        final ObtaRioViewModel obtaRioViewModel = (ObtaRioViewModel) this.viewModel;
        obtaRioViewModel.loadingSignal.observe(obtaRioActivity, new ValueObserver(this, 1));
    }
    public KeyboardAwarePopup(PickerActivity postListActivity, PostListPresenter presenter) {
        super(postListActivity, presenter);
        mode = 1;
        this.keyboardShown = false;
        this.layoutListener = new KeyboardVisibilityListener(this);
        this.setAnimationStyle(2132082702);
        this.setSoftInputMode(16);
        final PostListPresenter postListViewModel = (PostListPresenter) this.viewModel;
        postListViewModel.isRefreshing.observe(postListActivity, new ResultObserver(this, 3));
    }

    public KeyboardAwarePopup(ArtDetailActivity artDetailActivity, ArtDetailViewModel viewModel) {
        super(artDetailActivity, viewModel);
        mode = 2;
        this.keyboardShown = false;
        this.layoutListener = new GlobalLayoutHandler(this, 3);
        this.setAnimationStyle(2132082702);
        this.setSoftInputMode(16);
        final ArtDetailViewModel artDetailViewModel = (ArtDetailViewModel) this.viewModel;
        artDetailViewModel.refreshing.observe(artDetailActivity, new ValueObserver(this, 5));
    }


    @Override
    public final int getLayoutId() {
        // The base constructor inflates before mode is set, so the host screen picks the layout:
        // the game has its own, the post screens (modes 1 and 2) share one.
        return activityRef.get() instanceof GameMainActivity ? 2131558634 : 2131558627;
    }

    @Override
    public final Class getViewModelClass() {
        // Any mode other than 0 and 1 returns ArtDetailViewModel.
        switch(this.mode) {
            case 0:
                return ObtaRioViewModel.class;
            case 1:
                return PostListPresenter.class;
            default:
                return ArtDetailViewModel.class;
        }
    }

    @Override
    public final void onDismiss() {
        switch(this.mode) {
            case 0:
                this.keyboardShown = false;
                ((AbstractEditBinding) this.binding).s.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
                super.onDismiss();
                break;
            case 1:
                ((PostListPresenter)this.viewModel).commentItem = null;
                ((PostListPresenter)this.viewModel).notifyChange(159);
                ((PostListPresenter)this.viewModel).notifyChange(219);
                ((PostListPresenter)this.viewModel).notifyChange(218);
                this.keyboardShown = false;
                ((ProfileEditBinding) this.binding).s.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
                super.onDismiss();
                break;
            default:
                ((ArtDetailViewModel)this.viewModel).notifyChange(159);
                ((ArtDetailViewModel)this.viewModel).notifyChange(219);
                ((ArtDetailViewModel)this.viewModel).notifyChange(218);
                this.keyboardShown = false;
                ((ProfileEditBinding) this.binding).s.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
                super.onDismiss();
        }
    }
}
