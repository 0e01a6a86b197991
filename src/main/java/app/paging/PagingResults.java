package app.paging;

import androidx.paging.RemoteMediator;

/**
 * Ready-made remote mediator results for loads that need no request.
 */
public final class PagingResults {
    private PagingResults() {
    }

    /** A Single that at once reports success, with endOfPaginationReached as given. */
    public static La.k completed(boolean endOfPaginationReached) {
        return La.k.b(new RemoteMediator.MediatorResult.Success(endOfPaginationReached));
    }
}
