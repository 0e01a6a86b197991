/*
 * Consumer with two roles picked by type. Type 0 receives the rendered poster file, keeps the
 * button disabled and loading set, and uploads the file on IO. It routes the upload result to a
 * TaskDispatcher and any error to a new type-1 UploadConsumer. Any other type treats the value as
 * a Throwable, re-enables the button and clears loading.
 */
package app.share;

import upload.UploadRepository;
import app.dispatch.TaskDispatcher;

import io.reactivex.functions.Consumer;
import mainthread.MainScheduler;
import observers.ResultObserver;
import io.reactivex.Observable;
import schedulers.IoScheduler;

import com.garlador.client.widget.text.StrokeTextView;

import java.io.File;

public final class UploadConsumer implements Consumer {
    public final int type;
    public final ShareViewModel viewModel;
    public final StrokeTextView button;

    public UploadConsumer(ShareViewModel shareViewModel, StrokeTextView button, int type) {
        this.type = type;
        this.viewModel = shareViewModel;
		this.button = button;
	}

    @Override
	public final void accept(Object data) {
		switch (this.type) {
            case 0:
                File file  = (File)data;
                ShareViewModel shareViewModel = this.viewModel;
                StrokeTextView button = this.button;
                button.setEnabled(false);
                shareViewModel.loading.setValue(true);

                UploadRepository petRepository = UploadRepository.getInstance();
                // Results are observed on the main thread because both callbacks touch the button.
                Observable observable = petRepository.uploadFile(file).subscribeOn(IoScheduler.IO).observeOn(MainScheduler.get());
                ResultObserver resultObserver = new ResultObserver(0, new TaskDispatcher(shareViewModel, button, file, 2), new UploadConsumer(shareViewModel, button, 1));
                observable.subscribe(resultObserver);
                // Tracked in disposables so the upload subscription can be disposed together with
                // the view model.
                shareViewModel.disposables.add(resultObserver);
                break;
            default:
                Throwable e = (Throwable) data;
                ShareViewModel shareViewModel2 = this.viewModel;
                StrokeTextView button2 = this.button;
                button2.setEnabled(true);
                shareViewModel2.loading.setValue(false);
                break;
        }
	}
}
