/*
 * Opens the walk screen from the clicked view and logs an analytics event; getClass on walkModel
 * throws NullPointerException unless a model is assigned.
 */
package app.ui.binding;

import android.view.View;

import app.layout.CardViewModel;
import app.util3.Analytics;
import com.garlador.client.ui.walk.WalkMainActivity;

public final class WalkOpenClickListener implements View.OnClickListener
{
    public CardViewModel walkModel;


    public WalkOpenClickListener()
    {
        super();
    }

    @Override
    public void onClick(View v)
    {
        this.walkModel.getClass();
        WalkMainActivity.open(v);
        Analytics.logEvent("event_tools_app_tool_walk");
    }
}
