/*
 * Opens the check-in screen on tap by handing the tapped view to CheckInActivity.open.
 */
package app.ui.binding;

import android.view.View;

import app.badge.UserProfileViewModel;

import com.garlador.client.ui.task.CheckInActivity;

/**
 * 用于签到
 */
public final class CheckInClickListener2 implements android.view.View.OnClickListener {
    public UserProfileViewModel presenter;
    @Override
    public void onClick(View arg0) {
        CheckInActivity.open(arg0);
    }
}
