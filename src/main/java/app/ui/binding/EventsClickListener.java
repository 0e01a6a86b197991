/*
 * On click, opens the events list from the clicked view and logs an analytics event; host must be
 * non-null, since getClass() on it throws otherwise.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PostListPresenter;
import app.util3.Analytics;

import com.garlador.client.activity.EventsListActivity;

public final class EventsClickListener implements View.OnClickListener {

    public PostListPresenter host;

    @Override
    public void onClick(View view) {
        host.getClass();
        EventsListActivity.open(view);
        Analytics.logEvent("event_home_event");
    }
}
