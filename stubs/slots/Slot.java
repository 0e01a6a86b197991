// Stand-in for Crashlytics' RolloutAssignmentList under a cleaner name (Crashlytics is not
// served): the rollout assignments recorded for the session.
package slots;

import java.util.ArrayList;
import java.util.List;

public final class Slot {
    public final List assignments = new ArrayList();
}
