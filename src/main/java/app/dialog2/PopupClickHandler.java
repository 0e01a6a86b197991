/*
 * Click item for a PopupEntity: it logs an analytics event named after the router's path, then
 * navigates to that router.
 */
package app.dialog2;

import android.net.Uri;
import android.view.View;

import app.paging.ui.ClickableItem;
import app.paging.ui.ItemClickListener;
import app.util3.Analytics;
import app.util3.WebNavigator;
import com.garlador.client.db.entity.PopupEntity;

public abstract class PopupClickHandler extends ClickableItem {
    public boolean opened;
    public abstract Object getEntity();

    public void onClick(View view) {
        // Dots and slashes in the path become underscores, so the path /a/b.c yields
        // event_popup_open__a_b_c.
        String topic = "event_popup_open_" + Uri.parse(((PopupEntity) item).getRouter()).getPath()
                .replaceAll("[./]", "_");
        Analytics.logEvent(topic);
        String url = ((PopupEntity) item).getRouter();
        String target = ((PopupEntity) item).getRouter();
        // The same router string is passed as both the target and the url.
        WebNavigator.navigate(target, view, url);
    }

    public PopupClickHandler(Object item, ItemClickListener listener) {
        super(item, listener);
    }
}
