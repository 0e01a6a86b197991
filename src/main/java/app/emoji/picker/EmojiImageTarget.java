/*
 * Receives the outcome of one sticker image request started by EmojiViewModel. g copies the
 * fetched file to filePath and publishes the entity as the selected emoji; c only clears the
 * loading flag, and j does nothing.
 */
package app.emoji.picker;

import android.graphics.drawable.Drawable;

import com.garlador.client.libmeitu.db.entity.EmojiDataEntity;

import java.io.File;
import java.io.IOException;

import util.FileUtil;

public final class EmojiImageTarget extends a2.c_2 {
    public final EmojiViewModel viewModel;
    public final String filePath;
    public final EmojiDataEntity entity;

    public EmojiImageTarget(EmojiViewModel viewModel, String filePath, EmojiDataEntity entity) {
        super(0);
        this.viewModel = viewModel;
        this.filePath = filePath;
        this.entity = entity;
    }

    @Override
    public final void j(Drawable placeholder) {
    }

    @Override
    public final void c(Drawable placeholder) {
        viewModel.loading.setValue(false);
    }

    @Override
    public final void g(Object resource, b2.c_2 transition) {
        // The resource is taken to be a File; the loading flag is cleared in both the copy-failure
        // and success branches, and only success publishes a selection.
        try {
            FileUtil.copy((File) resource, new File(filePath));
        } catch (IOException e) {
            // A failed copy leaves nothing selected, as a failed load does.
            viewModel.loading.setValue(false);
            return;
        }

        // Broadcast selection to the fragment
        viewModel.selectedEmoji.setValue(entity);
        viewModel.loading.setValue(false);
    }
}
