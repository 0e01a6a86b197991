// Stand-in for the state of androidx.paging's RemoteMediatorAccessor under the name its callers use
// (internal in the library): per load type whether loads are blocked, the last error, and the
// pending requests; stateFor gives the LoadState a load type shows.
package E0;

import androidx.paging.LoadState;
import androidx.paging.LoadType;

import java.util.ArrayDeque;

public final class PagingState {
    public static final int UNBLOCKED = 0;
    public static final int COMPLETED = 1;
    public static final int REQUIRES_REFRESH = 2;

    public final int[] blockStates = new int[LoadType.values().length];
    public final LoadState.Error[] errors = new LoadState.Error[LoadType.values().length];
    public final ArrayDeque<LoadType> pendingRequests = new ArrayDeque<>();

    /**
     * Pending work shows as loading, unless it waits for a refresh; then a stored error; a completed
     * append or prepend shows as the end of pagination; anything else is not loading.
     */
    public LoadState stateFor(LoadType loadType) {
        int blockState = blockStates[loadType.ordinal()];
        if (pendingRequests.contains(loadType) && blockState != REQUIRES_REFRESH) {
            return LoadState.Loading.INSTANCE;
        }
        LoadState.Error error = errors[loadType.ordinal()];
        if (error != null) {
            return error;
        }
        return new LoadState.NotLoading(blockState == COMPLETED && loadType != LoadType.REFRESH);
    }
}
