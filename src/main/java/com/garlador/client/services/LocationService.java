/*
 * Runs as a started foreground service. Each start command shows an ongoing notification that
 * opens SplashActivity on the walking page and launches a worker thread running DispatchTask.
 * onDestroy undoes the setup: it detaches the callback from LocationHelper, unregisters the
 * listener from the sensor manager, quits any stored looper and posts null to the static status
 * LiveData. The static running flag is true from onCreate until the end of onDestroy and is
 * written under the class lock.
 */
package com.garlador.client.services;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;

import app.dateformat.LocationHelper;
import app.dateformat.SensorCache;

import utils.NotificationHelper;

import app.events.LocationDispatcher;
import app.events.StepCounterListener;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import app.garlador.callback.DispatchTask;

import com.garlador.client.R;
import com.garlador.client.ui.SplashActivity;

public class LocationService extends Service {

    /**
     * Starts at -1 and is reset to -1 in onDestroy.
     */
    public int locationState = -1;
    public int count;
    /**
     * Quit and cleared in onDestroy when it is non-null.
     */
    public Looper looper;
    public final StepCounterListener locationListener = new StepCounterListener(this, 0);
    public final LocationDispatcher callback = new LocationDispatcher(this, 0);
    /**
     * Written only under the LocationService.class lock, so other code can check whether an
     * instance is alive.
     */
    public static boolean running;
    public static final MutableLiveData status = new MutableLiveData();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients can only start and stop this service.
        return null;
    }

    @Override
    public void onCreate() {
        synchronized (LocationService.class) {
            running = true;
        }
        super.onCreate();
    }

    @Override
    public void onDestroy() {

        final LocationHelper locationHelper = LocationHelper.getInstance();
        locationHelper.removeListener(callback);
        SensorCache.sensorManager.unregisterListener(locationListener);
        locationState = -1;
        if (looper != null) {
            // quitSafely lets messages that are already due finish first. Nulling the field
            // afterwards stops a second quit.
            looper.quitSafely();
            looper = null;
        }
        // postValue works from any thread, and the null value tells observers that recording has
        // stopped.
        status.postValue(null);
        super.onDestroy();
        synchronized (LocationService.class) {
            running = false;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String channelId = getString(R.string.walking_channel_id);
        String channelName = getString(R.string.walking_channel_name);
        // Every start uses the fixed id 101, so repeated starts update one notification instead of
        // adding more.
        final int notificationId = 101;
        // On Android 8 and later the channel must exist before a notification can be posted to it.
        NotificationHelper.createChannel(this, channelId, channelName);

        Intent splashIntent = new Intent(this, SplashActivity.class);
        splashIntent.putExtra("router", "https://www.pet-portal.example/app/walking/index");
        // Android 12 and later require an explicit mutability flag on PendingIntents.
        int flag = PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pending =
                PendingIntent.getActivity(this, 0, splashIntent, flag);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                this, channelId
        );

        builder.setContentTitle(getString(R.string.walking_recording_talk));
        builder.setContentText(getString(R.string.walking_recording_desc));
        builder.setSmallIcon(R.drawable.ic_garlador_logo_outline_bold);
        builder.setContentIntent(pending);
        Notification notification = builder.build();
        startForeground(notificationId, notification);

        // A new thread is started on every start command, so repeated starts run DispatchTask more
        // than once.
        final Thread thread = new Thread(new DispatchTask(this, 22));
        thread.start();

        // START_STICKY asks the system to recreate the service after it is killed, and the intent
        // it then passes may be null.
        return START_STICKY;
    }

}
