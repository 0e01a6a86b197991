/*
 * View model for one attached file's thumbnail: getPreviewUri decides which image stands for
 * sourceUri, and onClick hands sourceUri to the ImageUpdateViewModel callback. A PDF is previewed
 * through a png under AndroidUtils.text + "/pdf/". Word, Excel and text files get no preview, and
 * any other file is shown as itself. cachedUri keeps the PDF preview once it is found, so later
 * calls skip the disk check.
 */
package app.camera2;

import app.util3.AndroidUtils;

import Va.n_2;
import Va.w_2;

import app.reminder.MultiCallback;
import app.ui3.ActionHandler;
import app.paging.ui.ObservableViewModel;

import android.net.Uri;
import android.view.View;

import java.io.File;

public final class FilePreview extends ObservableViewModel {

    public final Uri sourceUri;

    public final ImageUpdateViewModel callback;

    public Uri cachedUri;

    public boolean previewPending = false;

    public FilePreview(Uri sourceUri, ImageUpdateViewModel callback) {
        this.sourceUri = sourceUri;
        this.callback = callback;
    }

    public final Uri getPreviewUri() {
        String path = sourceUri.getPath().toLowerCase();

        // pdf 用 pdf 目录下同名的 png 作预览
        if (path.endsWith(".pdf")) {
            if (cachedUri == null) {
                // The name is taken from the original-case path, so "/a/Report.PDF" passes the
                // lowercase ".pdf" test and then looks for "Report.PDF.png".
                String name = sourceUri.getPath().substring(sourceUri.getPath().lastIndexOf("/") + 1);
                File file = new File(AndroidUtils.text + "/pdf/" + name + ".png");
                if (file.exists()) {
                    cachedUri = Uri.fromFile(file);
                } else {
                    // When the png is absent, a chain is built from sourceUri with an
                    // ActionHandler and a MultiCallback that both hold the target file, and its
                    // observer is added to disposables; this branch itself leaves cachedUri unset.
                    La.c_2 source = La.c_2.g(sourceUri);
                    La.j_2 scheduler = eb.f_2.b;
                    n_2 upstream = source.k(scheduler).h(scheduler);
                    ActionHandler mapper = new ActionHandler(file, 18);
                    La.c_2 mapped = new w_2(upstream, mapper, 0).h(Ma.b_2.a());
                    MultiCallback onResult = new MultiCallback(15, this, file);
                    Pa.b_2 onError = Ra.a_2.e;
                    T5.a_2 onComplete = Ra.a_2.c;
                    Ta.d_2 observer = new Ta.d_2(onResult, onError, onComplete);
                    mapped.i(observer);
                    disposables.b(observer);
                }
            }
            // Still null when the png was not on disk at this call.
            return cachedUri;
        } else {
            // docs, xls, and txt files
            if (path.endsWith(".txt") || path.endsWith(".doc") || path.endsWith(".docx") ||
                    path.endsWith(".xls") || path.endsWith(".xlsx")) {
                return null;
            }
        }
        return sourceUri;
    }

    public void onClick(View view) {
        if (callback != null) {
            callback.onImageClick(view, sourceUri);
        }
    }
}
