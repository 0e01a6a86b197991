package app.paging.ui;

/**
 * Abstract PagingViewModel base with no members of its own.
 */
public abstract class BaseLoadViewModel extends PagingViewModel {
}
