package app.emoji.picker;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import app.data.ImageSource;
import app.paging.ui.FlowPagingSource;
import app.paging.ui.ItemClickListener;

import java.util.ArrayList;

/**
 * The photo editor's filter list (kind 1): one page with a UriItem for every filter preset, all
 * over the current image. items keeps the page's items so a click can clear the old selection.
 */
public final class PhotoPagingSource extends FlowPagingSource {
    public final PhotoEditorViewModel editor;
    public final ItemClickListener listener;
    public final int kind;
    public final ArrayList items = new ArrayList();

    public PhotoPagingSource(PhotoEditorViewModel editor, ItemClickListener listener, int kind) {
        this.editor = editor;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object getRefreshKey(PagingState state) {
        // Every generation starts again from the single page.
        return null;
    }

    @Override
    public Object createFlow(PagingSource.LoadParams params) {
        // All presets come in the refresh; nothing lies before or after it.
        if (!(params instanceof PagingSource.LoadParams.Refresh)) {
            return La.k.b(new PagingSource.LoadResult.Page(new ArrayList(), null, null));
        }
        items.clear();
        for (int i = 0; i < ImageSource.items.size(); i++) {
            ImageSource preset = ImageSource.items.get(i);
            // The preset whose transform is the editor's is shown selected; with no transform yet
            // that is the first one, which leaves the photo as it is.
            boolean selected = editor.transform == null ? i == 0 : editor.transform.equals(preset.transform);
            UriItem item = new UriItem(editor.currentImageUri, preset, selected);
            item.listener = listener;
            items.add(item);
        }
        return La.k.b(new PagingSource.LoadResult.Page(new ArrayList(items), null, null));
    }
}
