package app.emoji.picker;

import android.view.View;

import app.util3.WebNavigator;

/**
 * The success callback of the photo editor's share step (kind 0): loading stops, the view takes
 * taps again and the share page opens with the image's path as its params. source tells how the
 * image came: 1 just rendered from the edits, 2 unchanged.
 */
public final class ApplyFilterCallback implements Pa.b_2 {
    public final PhotoEditorViewModel editor;
    public final View view;
    public final String path;
    public final int source;
    public final int kind;

    public ApplyFilterCallback(PhotoEditorViewModel editor, View view, String path, int source, int kind) {
        this.editor = editor;
        this.view = view;
        this.path = path;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        editor.setLoading(false);
        view.setEnabled(true);
        // The task hands back the path it checked; the one given here is used if it gives none.
        String sharedPath = obj instanceof String ? (String) obj : path;
        WebNavigator.open("https://www.petcare.example/app/meitu/share", "params", sharedPath, view);
    }
}
