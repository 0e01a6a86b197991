package app.db.query;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

/**
 * A work request as StateHolder's request builder (variant 7) makes it: its id, its spec and its
 * tags, ready to hand to WorkManager.
 */
public final class WorkRequest extends androidx.work.WorkRequest {

    public WorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }
}
