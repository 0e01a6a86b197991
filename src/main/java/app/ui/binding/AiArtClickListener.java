/*
 * Click handler that opens the AI photo screen through AIPhotoActivity.open with the clicked view,
 * then logs the AI art index analytics event.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.libmeitu.ui.ai.AIPhotoActivity;

import app.layout.CardViewModel;
import app.util3.Analytics;

public final class AiArtClickListener implements android.view.View.OnClickListener {
    public CardViewModel aiArtModel;

    @Override
    public void onClick(View arg0) {
        {
            AIPhotoActivity.open(arg0);
            Analytics.logEvent("event_tools_app_aiart_index");
        }
    }
}
