/*
 * Holds an ItemTouchHelper unchanged; PetsAdapter keeps it weakly so that row touches can start
 * drags.
 */
package app.breed;

import O0.ItemTouchHelper;

public final class ItemTouchHelperHolder {
    public final ItemTouchHelper helper;


    public ItemTouchHelperHolder(ItemTouchHelper itemTouchHelper) {
        this.helper = itemTouchHelper;
    }
}
