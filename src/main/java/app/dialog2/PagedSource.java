/*
 * Contract for a paged popup list: an emptiness check, list and footer adapters, and an F_2
 * empty-state holder.
 */
package app.dialog2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.F_2;

public interface PagedSource {
    boolean isEmpty();

    RecyclerView.Adapter getListState();

    F_2 getEmptyState();

    RecyclerView.Adapter getFooter();
}
