/*
 * Handles three callbacks for MainActivity: a bottom bar reselection, a Boolean stream that
 * controls the avatar image, and a permission result map. A true value hides the avatar, and a
 * false value starts an endless bounce animation on the activity. The permission callback logs
 * whether notifications were granted and then asks the activity to request location.
 */
package app.ads;

import app.garlador.ui.AnimatorUpdateHandler;
import app.ui.binding.MainNavBinding;
import app.util3.Analytics;

import android.animation.ValueAnimator;
import android.view.MenuItem;
import android.view.animation.BounceInterpolator;

import com.garlador.client.ui.MainActivity;
import com.google.android.material.navigation.NavigationBarView;

import java.util.Iterator;
import java.util.Map;

public final class MainActivityObserver implements NavigationBarView.OnItemReselectedListener, g.b_2, Pa.b_2 {
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Registered so that tapping the tab already shown does not select it again: without this
     * listener the bottom bar would hand the tap to the item-selected listener and reload the tab.
     */
    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        // Consuming the reselection is the whole job; the shown tab stays as it is.
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        MainActivity mainActivity = MainActivity.instance;
        MainActivity mainActivity2 = this.activity;
        // Values that arrive while the activity has no binding are dropped.
        if (mainActivity2.binding == null) {
            return;
        }
        if (bool.booleanValue()) {
            ((MainNavBinding) mainActivity2.binding).avatarImage.setVisibility(8);
            return;
        }
        // The animator is stored on the activity and uses AnimatorUpdateHandler kind 8 as its
        // update listener. Repeat mode 2 is ValueAnimator.REVERSE and count -1 is INFINITE, so the
        // value swings from 0.8 to 1.0 and back, 800 ms each way, without end.
        mainActivity2.animator = ValueAnimator.ofFloat(0.8f, 1.0f);
        mainActivity2.animator.addUpdateListener(new AnimatorUpdateHandler(mainActivity2, 8));
        mainActivity2.animator.setInterpolator(new BounceInterpolator());
        mainActivity2.animator.setRepeatMode(2);
        mainActivity2.animator.setRepeatCount(-1);
        mainActivity2.animator.setDuration(800L);
        mainActivity2.animator.start();
    }

    @Override
    public final void c(Object obj) {
        Map map = (Map) obj;
        MainActivity mainActivity = MainActivity.instance;
        MainActivity mainActivity2 = this.activity;
        mainActivity2.getClass();
        // The loop stops at the first POST_NOTIFICATIONS entry and logs one event for it; if the
        // map has no such entry, nothing is logged.
        Iterator it = map.entrySet().iterator();
        while (true) {
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (entry.getKey().equals("android.permission.POST_NOTIFICATIONS")) {
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        Analytics.logEvent("event_system_notification_on");
                        break;
                    } else {
                        Analytics.logEvent("event_system_notification_off");
                        break;
                    }
                }
            } else {
                break;
            }
        }
        // This runs after the loop in every case, whatever the notification result.
        mainActivity2.requestLocationIfPermitted();
    }
}
