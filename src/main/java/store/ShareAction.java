package store;

import android.view.View;

import app.detail.PostViewModel;

import com.bumptech.glide.Glide;

import java.io.File;

import reactive.ActionModeCallbacks;
import single.DocumentSink;

/**
 * Fetches the post's image into Glide's disk cache off the main thread and emits the cached file,
 * which the share callback then hands to the share sheet.
 */
public final class ShareAction implements ActionModeCallbacks {
    public final PostViewModel viewModel;
    public final View view;

    public ShareAction(PostViewModel viewModel, View view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public void loadData(DocumentSink sink) {
        String url = viewModel.getImageUrl();
        // A post without an image has nothing to share.
        if (url == null) {
            sink.onError(new Throwable("image url == null"));
            return;
        }
        try {
            File file = Glide.with(view).asFile().load(url).submit().get();
            sink.onNext(file);
        } catch (Exception e) {
            sink.onError(e);
        }
    }
}
