// Stand-in for a Firebase Messaging pending-request registry under a cleaner name: pending holds the
// request futures by key; removing one under its lock drops the request.
package app.scheduling;

import java.util.HashMap;
import java.util.Map;

public class TaskRegistry {
    public final Map<String, Object> pending = new HashMap<>();
}
