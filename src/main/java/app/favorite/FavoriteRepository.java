package app.favorite;

import android.view.View;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.ui3.ArtDetailViewModel;

/**
 * Fetches a shown picture into Glide's file cache so it can be handed on as a file; kind picks the
 * picture. Kind 4 is the art post's full image. It blocks, so it must run off the main thread, and
 * gives up after five minutes.
 */
public final class FavoriteRepository implements Callable<File> {
    public final int kind;
    public final ArtDetailViewModel viewModel;
    public final View view;

    public FavoriteRepository(int kind, ArtDetailViewModel viewModel, View view) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public File call() throws Exception {
        // Integer.MIN_VALUE for both sizes asks Glide for the original dimensions.
        return Glide.with(view).asFile().load(viewModel.postItem.getImageUrl())
                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get(5, TimeUnit.MINUTES);
    }
}
