// Stand-in for the consent SDK's (UMP) web form loader under a cleaner name: pendingCallback holds the
// listener waiting for the load, claimed by whoever reports first (TaskRunnable kind 8 reports the
// timeout).
package app.webform;

import java.util.concurrent.atomic.AtomicReference;

public class WebFormLoader {

    public final AtomicReference pendingCallback = new AtomicReference();
}
