package app.dialog2;

import androidx.lifecycle.F_2;

import app.recycler.ItemListState;

/**
 * Source of list, empty and footer state for a paged list; implementations here return null for
 * the footer.
 */
public interface PagedSource {
    boolean isEmpty();

    ItemListState getListState();

    F_2 getEmptyState();

    ItemListState getFooter();
}
