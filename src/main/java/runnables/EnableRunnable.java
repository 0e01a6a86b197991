package runnables;

import android.view.View;

import com.garlador.client.ui.login.RegisterActivity;

import app.account.DelayedTask;
import app.ui.binding.BaseLoginBinding;

/**
 * UI-thread half of a timer tick. Kind 3 is the registration code countdown: the label counts
 * down a second ("60s", "59s", ...); at 0 the timer is stopped and cleared, the label emptied and
 * the send-code view enabled again.
 */
public final class EnableRunnable implements Runnable {
    public final int kind;
    public final DelayedTask task;
    public final View view;

    public EnableRunnable(int kind, DelayedTask task, View view) {
        this.kind = kind;
        this.task = task;
        this.view = view;
    }

    @Override
    public void run() {
        RegisterActivity activity = (RegisterActivity) task.target;
        BaseLoginBinding binding = (BaseLoginBinding) activity.binding;
        CharSequence label = binding.mTitleText.getText();
        int seconds = 0;
        if (label != null && label.length() > 1) {
            try {
                seconds = Integer.parseInt(label.subSequence(0, label.length() - 1).toString());
            } catch (NumberFormatException ignored) {
                seconds = 0;
            }
        }
        seconds--;
        if (seconds > 0) {
            binding.mTitleText.setText(seconds + "s");
            return;
        }
        if (activity.countdownTimer != null) {
            activity.countdownTimer.cancel();
            activity.countdownTimer = null;
        }
        binding.mTitleText.setText("");
        view.setEnabled(true);
    }
}
