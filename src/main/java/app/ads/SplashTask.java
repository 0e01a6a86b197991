/*
 * Runs one of two actions on the SplashActivity it holds: action 0 calls checkUpgrade, and any
 * other value finishes the activity.
 */
package app.ads;

import com.garlador.client.ui.SplashActivity;

public final class SplashTask implements Runnable {
    public final int action;
    public final SplashActivity activity;

    public SplashTask(SplashActivity splashActivity, int i) {
        this.action = i;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = SplashActivity.initialState;
                splashActivity.checkUpgrade();
                return;
            default:
                splashActivity.finish();
                return;
        }
    }
}
