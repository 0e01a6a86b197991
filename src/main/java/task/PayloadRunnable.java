package task;

import android.media.MediaScannerConnection;

import com.google.gson.JsonObject;

import java.io.File;

import app.util3.AndroidUtils;
import app.webview.WebAppBridge;

/**
 * UI-thread step of a web page's share request; kind picks it. Kind 28 follows an image share: the
 * saved picture is handed to the media scanner so it also shows up in the gallery. Kind 29 shares
 * the page's "content" text through the system chooser.
 */
public final class PayloadRunnable implements Runnable {
    public final int kind;
    public final WebAppBridge bridge;
    public final Object payload;
    public final boolean flag;

    public PayloadRunnable(int kind, WebAppBridge bridge, Object payload, boolean flag) {
        this.kind = kind;
        this.bridge = bridge;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 28) {
            File file = (File) payload;
            MediaScannerConnection.scanFile(bridge.webView.getContext(), new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
        } else {
            AndroidUtils.shareText(bridge.webView.getContext(), ((JsonObject) payload).get("content").getAsString());
        }
    }
}
