/*
 * Drives sharing of a generated AI photo. One class acts as several RxJava callbacks, and mode
 * picks each branch. apply turns a task id into an observable that polls the reminder endpoint
 * every second after a five-second delay. It pairs that observable with a mode-1 instance whose
 * test checks each reply and, once the image is ready, records shareUrl and downloads the file
 * into cacheFile. accept handles the later stages: a finished download sets shareReady, a share
 * reply opens the web share page and closes the activity, and the other modes handle errors. State
 * moves between stages only through the view model's fields.
 */
package app.pet.ai;

import app.reactive.ApiObservable;

import app.util3.WebNavigator;

import operators.EndIconDelegate;
import operators.RelationReadTask;
import operators.RetryObservable;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import checks.Preconditions;

import io.reactivex.functions.Consumer;
import functions.Consumer2;

import schedulers.IoScheduler;

public final class ShareAiPhotoHandler implements Consumer2, Consumer, io.reactivex.functions.Predicate {
    public final int mode;
    public final AiStyleViewModel viewModel;
    public final View view;

    public ShareAiPhotoHandler(AiStyleViewModel viewModel, View view, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.view = view;
    }

    // Returns false once the shared image is ready and has been downloaded to the cache.
    @Override
    public boolean test(Object data) throws InterruptedException, ExecutionException, TimeoutException {
        ResponseData response = (ResponseData) data;
        AiStyleViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // "Ready" means code 200 with status 1 in the JSON body. Any other reply returns true
        // below.
        if (response.getCode() == 200 && ((JsonObject) response.getData()).get("status").getAsInt() == 1) {
            viewModel.shareUrl = ((JsonObject) response.getData()).get("url").getAsString();
            // Integer.MIN_VALUE for both sizes is Glide's request for the original size. get
            // blocks the calling thread and throws TimeoutException after five minutes.
            viewModel.cacheFile = (File) Glide.with(view).asFile().load(viewModel.getFullUrl()).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get(5, TimeUnit.MINUTES);
            return false;
        }
        return true;
    }

    @Override
    public void accept(Object o) {
        switch (mode) {
            case 2:
                {
                    File f = (File) o;
                    AiStyleViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    // Every branch re-enables the view and clears loading, so the UI recovers
                    // whatever the outcome.
                    this.view.setEnabled(true);
                    viewModel.loading.setValue(Boolean.FALSE);
                    // The downloaded file argument is not read here; observers use cacheFile,
                    // which test has already set.
                    viewModel.shareReady.setValue(Boolean.TRUE);
                    return;
                }
            case 3:
                {
                    Throwable e = (Throwable) o;
                    AiStyleViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    this.view.setEnabled(true);
                    viewModel.loading.setValue(Boolean.FALSE);
                    return;
                }
            case 4:
                {
                    ResponseData response = (ResponseData) o;
                    AiStyleViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    View view = this.view;
                    view.setEnabled(true);
                    viewModel.loading.setValue(Boolean.FALSE);
                    if (response.getCode() == 200) {
                        viewModel.shareUrl = ((JsonObject) response.getData()).get("url").getAsString();
                        // The page URL carries the share path and the local cache path. When
                        // cacheFile is null, StringBuilder appends the text "null", giving
                        // "&cache=null".
                        StringBuilder sbA = new StringBuilder("https://www.petportal.example/app/photo/ai/share?url=");
                        sbA.append(viewModel.shareUrl);
                        sbA.append("&cache=");
                        File f = viewModel.cacheFile;
                        sbA.append(f == null ? null : f.getPath());
                        sbA.append("&f=5");
                        // After opening the page the hosting activity is finished, which requires
                        // the view's context to be an Activity.
                        WebNavigator.openForResult(sbA.toString(), null, null, view, -1008600);
                        ((Activity) view.getContext()).finish();
                    }
                    return;
                }
            default:
                {
                    Throwable e = (Throwable) o;
                    AiStyleViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    this.view.setEnabled(true);
                    viewModel.loading.setValue(Boolean.FALSE);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object o) {
        // The value passed in is the id sent with every poll request.
        Long aLong = (Long) o;
        AiStyleViewModel viewModel = this.viewModel;
        viewModel.getClass();
        TimeUnit unit = TimeUnit.SECONDS;
        io.reactivex.Scheduler scheduler = IoScheduler.computation;
        // These checks match RxJava's own argument checks for an interval. Math.max clamps
        // negative delays to zero, which leaves 5 and 1 unchanged here.
        Preconditions.checkNotNull(unit, "unit is null");
        Preconditions.checkNotNull(scheduler, "scheduler is null");
        // Polls every second after an initial five second delay.
        RelationReadTask interval = new RelationReadTask(Math.max(0L, 5L), Math.max(0L, 1L), scheduler);
        // Each tick is mapped by a mode-0 PetReminderHandler. The tick value is ignored, so every
        // poll sends the same request for aLong.
        io.reactivex.Observable polling = new EndIconDelegate(interval, 1).subscribeOn(IoScheduler.io).flatMap(new PetReminderHandler(0, aLong));
        ShareAiPhotoHandler readyCheck = new ShareAiPhotoHandler(viewModel, view, 1);
        return new RetryObservable(polling, readyCheck, 1);
    }
}
