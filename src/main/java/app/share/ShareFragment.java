/*
 * Fragment for the share screen, bound to ShareViewModel and the fragment_share layout. A share
 * click disables the button, captures the card views as bitmaps and sets loading. It then renders
 * the poster on the IO scheduler through PosterRenderer and delivers the resulting file on the
 * main thread to UploadConsumer, which uploads it.
 */
package app.share;

import app.ui.binding.PetCardBinding5;

import operators.ApiResult;
import observers.ResultObserver;
import io.reactivex.Observable;
import mainthread.MainScheduler;
import schedulers.IoScheduler;
import app.garlador.callback.TaggedCallback;

import app.activity.HostActivity;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewModelBinding;

import device.DeviceUtil;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;

import com.garlador.client.R;

public final class ShareFragment extends ViewModelBinding {
    public static final int DEFAULT_STATE;
    public ValueAnimator animator;

    static {
        DEFAULT_STATE = 0;
    }

    // Static entry point that forwards a share click to the instance
    public static void dispatchShareClick(ShareFragment fragment, View view) {
        fragment.onShareClick(view);
    }

    @Override
    public final Class<ShareViewModel> getViewModelClass() {
        return ShareViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_share;
    }

    private void onShareClick(View view) {
        // Disabled first so repeated taps cannot start a second render; UploadConsumer's failure
        // branch re-enables it.
        view.setEnabled(false);
        ShareViewModel shareViewModel = (ShareViewModel) this.viewModel;
        PetCardBinding5 petCardBinding5 = (PetCardBinding5) this.binding;
        Bitmap result = DeviceUtil.captureView(petCardBinding5.layoutRoot);
        Bitmap divider = DeviceUtil.captureView(((PetCardBinding5) this.binding).divider);
        Bitmap nameImage = DeviceUtil.captureView(((PetCardBinding5) this.binding).ivRight);
        // Captures are passed by position: PosterRenderer takes the ivLeft capture as its badge,
        // divider as its nameImage and the ivRight capture as its titleImage.
        Bitmap badgeImage = DeviceUtil.captureView(((PetCardBinding5) this.binding).ivLeft);

        shareViewModel.loading.setValue(true);

        // Render the poster off the main thread, then hand the result to the upload step
        io.reactivex.Single observable = new ApiResult(new PosterRenderer(shareViewModel, result, petCardBinding5.tvStroke, badgeImage, divider, nameImage), 1).subscribeOn(IoScheduler.IO).observeOn(MainScheduler.get());
        ResultObserver resultObserver = new ResultObserver(0, new UploadConsumer(shareViewModel, petCardBinding5.tvStroke, 0), new TaggedCallback(petCardBinding5.tvStroke, 7));
        observable.subscribe(resultObserver);
        // Added to the view model's disposables so the pending work can be disposed together with
        // the model.
        shareViewModel.disposables.add(resultObserver);
    }

    public ShareFragment(HostActivity activity, ObservableViewModel viewModel) {
        super(activity, viewModel);
    }
}
