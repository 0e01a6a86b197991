/*
 * Uses animation callbacks on ReminderDetailActivity to open its pickers. Kind 0 shows the time
 * picker and any other kind shows the date picker, as soon as the animation starts. Repeat and end
 * do nothing for any kind.
 */
package app.reminder;

import android.view.animation.Animation;

import com.garlador.client.ui.reminders.ReminderDetailActivity;

public final class ReminderAnimationListener implements Animation.AnimationListener {
    public final int kind;
    public final ReminderDetailActivity activity;

    public ReminderAnimationListener(ReminderDetailActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    private final void onFadeAnimationDone(Animation animation) {
    }

    private final void onEnterAnimationDone(Animation animation) {
    }

    private final void onExitAnimationDone(Animation animation) {
    }

    private final void onSlideAnimationDone(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        ReminderDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                // The tags timePicker and datePicker identify the dialogs in the support fragment
                // manager. The activity's dialog fields must already be set when the animation
                // starts, since they are used without a null check.
                activity.timePickerDialog.show(activity.getSupportFragmentManager(), "timePicker");
                return;
            default:
                activity.datePickerDialog.show(activity.getSupportFragmentManager(), "datePicker");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
