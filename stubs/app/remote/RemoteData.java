// Stand-in for a Play services response model under a cleaner name: its JSON fields by name.
package app.remote;

import java.util.HashMap;

public class RemoteData extends HashMap<String, Object> {
}
