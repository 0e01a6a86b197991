// Stand-in for datatransport's Uploader under the name the sync tasks use: the parts its retry steps read, the wall
// clock and the event store (app.event.CommentViewModel).
package app.sync;

import com.google.android.datatransport.runtime.time.Clock;

public class TaskContext {
    public final Clock clock;
    public final Object commentViewModel;

    public TaskContext(Clock clock, Object commentViewModel) {
        this.clock = clock;
        this.commentViewModel = commentViewModel;
    }
}
