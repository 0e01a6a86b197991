package app.ui.binding;

import android.view.View;

import app.badge.BadgeViewModel;

import com.garlador.client.ui.task.CheckInActivity;

/**
 * 用于签到
 */
public final class CheckInClickListener2 implements android.view.View.OnClickListener {
    public BadgeViewModel presenter;
    @Override
    public void onClick(View arg0) {
        // presenter is not consulted; every click opens check-in from the clicked view.
        CheckInActivity.open(arg0);
    }
}
