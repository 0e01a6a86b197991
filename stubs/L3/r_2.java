// Stand-in for an R8-merged Google Mobile Ads Runnable under an R8 name (L3.r_2). Kinds:
// 6 = dispatch an event to the ad web view (target = app.ads.SessionManager, whose api holds the view):
//     the event name and its parameters (as JSON) go to the page's AFMA_ReceiveMessage; without a web
//     view nothing is sent.
package L3;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Map;

import app.ads.SessionManager;

public final class r_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;
    public final Object name;

    public r_2(int kind, Object target, Object value, Object name) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.name = name;
    }

    @Override
    public void run() {
        Object view = ((SessionManager) target).api;
        if (!(view instanceof WebView)) {
            return;
        }
        JSONObject params = new JSONObject((Map) value);
        String script = "AFMA_ReceiveMessage(" + JSONObject.quote((String) name) + ", " + params + ");";
        ((WebView) view).evaluateJavascript(script, null);
    }
}
