// Stand-in for androidx.recyclerview.widget.ItemTouchHelper under a cleaner name: the drag/swipe
// helper the pets list attaches, the real helper doing the work.
package app.itemtouch;

import O0.H_2;
import O0.ItemTouchHelper;

public final class DragSwipeHelper extends ItemTouchHelper {

    public DragSwipeHelper(H_2 callback) {
        super(callback);
    }
}
