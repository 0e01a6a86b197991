package app.emoji.picker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

/**
 * Readies the edited image for sharing: the file must be there, and a media scan is asked for so
 * gallery apps list it. Gives back its path.
 */
public final class ShareImageTask implements Callable<String> {
    public final View view;
    public final String path;

    public ShareImageTask(View view, String path) {
        this.view = view;
        this.path = path;
    }

    @Override
    public String call() throws FileNotFoundException {
        File file = new File(path);
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        view.getContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        return path;
    }
}
