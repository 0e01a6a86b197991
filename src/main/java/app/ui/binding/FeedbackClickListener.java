/*
 * Opens the feedback screen from the clicked view; host must be set first, because host.getClass()
 * throws on null.
 */
package app.ui.binding;

import android.view.View;

import app.home.HomeViewModel;
import com.garlador.client.ui.feedback.FeedbackActivity;

public final class FeedbackClickListener implements View.OnClickListener {
  public HomeViewModel host;

  @Override
  public void onClick(View view) {
    host.getClass();
    FeedbackActivity.open(view);
  }
}
