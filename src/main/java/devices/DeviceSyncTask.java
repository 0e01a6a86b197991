package devices;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import android.content.Context;

import app.dispatch4.AppState;

/**
 * Kind 10 starts the ads SDK for the context in arg. It runs on a worker thread, and once the SDK
 * reports that initialization is complete the app state is marked ready, so screens may load ads.
 */
public final class DeviceSyncTask implements Runnable, OnInitializationCompleteListener {
    public final int kind;
    public final AppState state;
    public final Context context;

    public DeviceSyncTask(int kind, AppState state, Context context) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public void run() {
        MobileAds.initialize(context, this);
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        state.ready = true;
    }
}
