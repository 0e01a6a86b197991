/*
 * Click handler that opens the events list screen through EventsListActivity.open, passing the
 * clicked view.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.activity.EventsListActivity;

import app.layout.CardViewModel;

public final class EventsListClickListener implements View.OnClickListener {

    public CardViewModel owner;

    @Override
    public void onClick(View v) {
        EventsListActivity.open(v);
    }
}
