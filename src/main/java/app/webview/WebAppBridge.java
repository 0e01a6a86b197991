/*
 * Exposes close and share to page JavaScript. WebView calls these methods off the UI thread, so
 * each one posts its UI work to the hosting Activity's UI thread. This means the web view's
 * context must be an Activity.
 */
package app.webview;

import app.dispatch.TaskRunnable;

import app.util3.AndroidUtils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garlador.client.widget.x5webview.LWebview;

import java.io.File;

import app.paging.ui.AppConfig;

import device.DeviceUtil;

import task.PayloadRunnable;

public final class WebAppBridge {

    public final LWebview webView;

    public WebAppBridge(LWebview webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public void close() {
        Activity activity = (Activity) webView.getContext();
        activity.runOnUiThread(new TaskRunnable(this, 19));
    }

    @JavascriptInterface
    public void share(String info) {
        // The cast throws if info is not a JSON object; if the object has neither image nor
        // content, nothing happens.
        JsonObject jsonObject = (JsonObject) JsonParser.parseString(info);
        if (jsonObject.has("image")) {
            String imageBase = jsonObject.get("image").getAsString();
            imageBase = imageBase.replace("data:image/png;base64,", "");
            byte[] decode = Base64.decode(imageBase, Base64.DEFAULT);
            // An empty payload gives a null bitmap, and decodeByteArray also returns null for
            // bytes it cannot decode.
            Bitmap bitmap = decode.length == 0 ? null : BitmapFactory.decodeByteArray(decode, 0, decode.length);
            String name = AppConfig.baseUrl;
            File file = DeviceUtil.saveBitmap(bitmap, Bitmap.CompressFormat.PNG, 75);

            AndroidUtils.shareImage(webView.getContext(), file);
            ((Activity) webView.getContext()).runOnUiThread(new PayloadRunnable(28, this, file, false));
            // Returning here means content is ignored whenever image is present.
            return;

        }
        if (jsonObject.has("content")) {
            ((Activity) webView.getContext()).runOnUiThread(new PayloadRunnable(29, this, jsonObject, false));
        }
    }

}
