/*
 * Routes a back gesture by type: 0 to a BackHandler, 1 to ActionBarHost.onBackPressed, any other
 * value to a Runnable.
 */
package app.activity;

import android.window.OnBackInvokedCallback;

import compat.ActionBarHost;

public final class BackInvokeCallback implements OnBackInvokedCallback {

    public final int type;
    public final Object target;

    public BackInvokeCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onBackInvoked() {
        // The target is cast only here, so a target of the wrong type fails when back is invoked,
        // not at construction.
        switch (type) {
            case 0 -> {
                ((BackHandler) target).invoke();
            }
            case 1 -> {
                ((ActionBarHost) target).onBackPressed();
            }
            default -> {
                ((java.lang.Runnable) target).run();
            }
        }
    }
}
