/*
 * Wraps an attachment path for binding: it sorts the path into document or other, and builds the
 * URL that a preview should load. Clicks reach the listener only when one is set.
 */
package app.ui.helpers;

import android.view.View;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;

public final class AttachmentItem extends ObservableViewModel {
    public final String path;
    public final PagerAdapter clickListener;

    public AttachmentItem(String path, PagerAdapter listener) {
        this.path = path;
        this.clickListener = listener;
    }

    public final int getDocumentKind() {
        // The check is on the lowercased ending, so "Notes.PDF" counts as a document (kind 1); any
        // other ending gives kind 0.
        String lower = this.path.toLowerCase();
        if (lower.endsWith(".pdf") || lower.endsWith(".txt") || lower.endsWith(".doc") || lower.endsWith(".docx")
                || lower.endsWith(".xls") || lower.endsWith(".xlsx")) {
            return 1;
        }

        return 0;
    }

    public final String getPreviewUrl() {
        String url = this.path;
        if (getDocumentKind() == 1) {
            try {
                // Documents open in an online viewer: the server URL, base plus path, is
                // percent-encoded and sent as the viewer's url parameter.
                return "https://docs.google.com/viewer?url=" + URLEncoder.encode(AppConfig.baseUrl + url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return null;
            }
        } else {
            // A path that exists on the device is used as is. Otherwise it is read as relative to
            // the server, e.g. "a/b.jpg" becomes baseUrl + "a/b.jpg".
            return new File(url).exists() ? url : AppConfig.baseUrl + url;
        }
    }

    public void onClick(View view) {
        if (clickListener != null) clickListener.onClick(view);
    }
}
