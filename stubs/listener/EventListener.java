// Stand-in for the Play services measurement event listener under a cleaner name: told of each logged event
// (its id and extras).
package listener;

import android.os.Bundle;

public interface EventListener {
    void onEventReceived(int eventId, Bundle extras);
}
