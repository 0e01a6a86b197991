package app.loaders;

import androidx.paging.PagingSource;

import app.emoji.picker.PhotoEditorViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The paging-source factory of a list its owner loads itself: each call gives the pager a new
 * source for the next generation. kind 1: the photo editor's filter previews of the current image.
 */
public final class ImageLoader implements Function0<PagingSource> {
    public final Object owner;
    public final int kind;

    public ImageLoader(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public PagingSource invoke() {
        return ((PhotoEditorViewModel) owner).createPagingSource();
    }
}
