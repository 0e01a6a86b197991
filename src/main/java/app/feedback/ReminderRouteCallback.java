package app.feedback;

import android.content.Context;
import android.content.Intent;

import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.ui.SplashActivity;

import app.events.MultiActionReceiver;
import io.reactivex.functions.Consumer;

/**
 * Opens the reminder of a tapped reminder notification once it has been read: the app starts
 * with the reminder route.
 */
public final class ReminderRouteCallback implements Consumer {
    public final MultiActionReceiver receiver;
    public final Context context;

    public ReminderRouteCallback(MultiActionReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void accept(Object value) {
        ReminderEntity reminder = (ReminderEntity) value;
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("router", "https://www.petcare.example/app/reminder?remindId=" + reminder.getRemindId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
