package events;

import android.view.View;

import com.garlador.client.db.entity.EventEntity;

import app.paging.ui.ClickableItem;
import app.util3.WebNavigator;

/**
 * One row of the events list; item is the EventEntity. A click on the row opens the event's
 * details page.
 */
public class DelegateViewModel extends ClickableItem {

    public DelegateViewModel(EventEntity event) {
        super(event);
    }

    public final void handleClick(View view) {
        long activityId = ((EventEntity) item).getActivityId();
        WebNavigator.open(view, "https://www.petcare.example/app/events/details?activityId=" + activityId);
    }
}
