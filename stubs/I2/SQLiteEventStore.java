// Stand-in for datatransport's SQLiteEventStore (package-private constructor in the library); the
// same store as app.event.CommentViewModel.
package I2;

import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

import app.event.CommentViewModel;
import app.event.EventStoreConfig;

public class SQLiteEventStore extends CommentViewModel {
    public SQLiteEventStore(Clock wallClock, Clock uptimeClock, EventStoreConfig config, SchemaManager schemaManager,
            Provider packageName) {
        super(wallClock, uptimeClock, config, schemaManager, packageName);
    }
}
