package paging;

import androidx.paging.RemoteMediator;

/**
 * Ready-made remote mediator results for loads that need no request.
 */
public final class MediatorResults {
    private MediatorResults() {
    }

    /** A Single that at once reports success, with endOfPaginationReached as given. */
    public static La.k success(boolean endOfPaginationReached) {
        return La.k.b(new RemoteMediator.MediatorResult.Success(endOfPaginationReached));
    }
}
