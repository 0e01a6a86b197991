package app.notes;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding helper of the note editor: shows the attachments as a grid of three columns.
 */
public final class RecyclerViewKt {
    private RecyclerViewKt() {
    }

    public static void setupGrid(RecyclerView view, RecyclerView.Adapter adapter) {
        if (!(view.getLayoutManager() instanceof GridLayoutManager)) {
            view.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        }
        if (view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
    }
}
