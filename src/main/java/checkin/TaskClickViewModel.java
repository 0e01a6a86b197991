/*
 * Handles a click on a task. It logs an event named after the router's path, then opens the
 * router. For task types 25 and 26 it also posts the type and id to the EventBus.
 */
package checkin;

import android.net.Uri;
import android.view.View;

import app.paging.ui.ClickableItem;

import app.util3.Analytics;
import app.util3.WebNavigator;

import com.garlador.client.db.entity.TaskEntity;

import events.EventBus;

public final class TaskClickViewModel extends ClickableItem {
    public TaskClickViewModel(Object pair) {
        super(pair);
    }

    @Override
    public final void dispatchClick(View view) {
        String path = Uri.parse(((TaskEntity) super.item).getRouter()).getPath();
        // Dots and slashes become underscores, so the path "/a/b.html" logs
        // "event_checkin_task__a_b_html".
        Analytics.logEvent("event_checkin_task_" + path.replaceAll("[./]", "_"));

        WebNavigator.open(((TaskEntity) super.item).getRouterType(), view, ((TaskEntity) super.item).getRouter());
        // A null type skips the post.
        if (((TaskEntity) super.item).getType() != null && (((TaskEntity) super.item).getType() == 25 || ((TaskEntity) super.item).getType() == 26)) {
            EventBus.getInstance().post(((TaskEntity) super.item).getType(), ((TaskEntity) super.item).getId());
        }
    }
}
