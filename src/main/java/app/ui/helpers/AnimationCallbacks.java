/*
 * Starts one of three actions when an animation begins, chosen by mode. Mode 0 saves the current
 * pager image in the background, mode 1 opens the export screen's date picker, and any other mode
 * forwards a view to the tag detail view model. target and payload are untyped and cast per mode,
 * so each caller must pair the mode with matching objects or a ClassCastException follows. End and
 * repeat events do nothing.
 */
package app.ui.helpers;

import app.breed.SaveErrorHandler;

import io.reactivex.Observable;

import app.rx.source.ApiResult;

import android.view.View;
import android.view.animation.Animation;

import com.garlador.client.ui.device.tag.TagMainActivity;
import com.garlador.client.ui.notes.ExportNotesActivity;

import app.device.tag.TagDetailViewModel2;

import app.dialog2.DatePickerFragment;

import schedulers.IoScheduler;

import app.rx.android.MainScheduler;

import app.rx.observers.ResultObserver;

public final class AnimationCallbacks implements Animation.AnimationListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public AnimationCallbacks(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    private final void onSaveAnimationEnd(Animation animation) {
    }

    private final void onSaveAnimationRepeat(Animation animation) {
    }

    private final void onDatePickerAnimationEnd(Animation animation) {
    }

    private final void onDatePickerAnimationRepeat(Animation animation) {
    }

    private final void onTagAnimationEnd(Animation animation) {
    }

    private final void onTagAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Object target = this.target;
        Object payload = this.payload;
        switch (this.mode) {
            case 0:
                // Download the current image in the background and save it to the gallery
                PagerAdapter viewModel = (PagerAdapter) target;
                String imageUrl = viewModel.getCurrentImageUrl();
                View view = (View) payload;
                ImageSaver imageSaver = new ImageSaver(0, view, imageUrl);
                // The save blocks on a download, so it runs on the io scheduler. Results return on
                // the main thread, where the consumers touch views and LiveData.
                io.reactivex.Single observable = new ApiResult(imageSaver, 1)
                        .subscribeOn(IoScheduler.io)
                        .observeOn(MainScheduler.get());

                // Success goes to ActionResultConsumer mode 1, which takes the saved File;
                // failures go to SaveErrorHandler with the same view.
                ResultObserver observer = new ResultObserver(0, new ActionResultConsumer(viewModel, view, 1),
                        new SaveErrorHandler(view, 12));
                observable.subscribe(observer);
                // The observer is tracked in the view model's disposables so a pending save can be
                // disposed with it.
                viewModel.disposables.add(observer);
                break;
            case 1:
                ExportNotesActivity exportActivity = (ExportNotesActivity) target;
                DatePickerFragment datePicker = exportActivity.datePicker;
                // The payload string is stored on the fragment before show, so the picker has it
                // when it opens.
                datePicker.tagValue = (String) payload;
                exportActivity.datePicker.show(exportActivity.getSupportFragmentManager(), "datePicker");
                break;
            default:
                ((TagDetailViewModel2) ((TagMainActivity) target).viewModel).onAction((View) payload);
        }
    }
}
