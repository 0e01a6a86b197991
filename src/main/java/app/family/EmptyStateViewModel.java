/*
 * Tracks, on top of the pet selection screen, whether every listed pet is selected and whether any
 * pet is. When a flag flips, it swaps a pair of resource ids and notifies bound observers. The
 * parent handles each selection first, then both flags are recomputed from its current selection.
 */
package app.family;

import android.view.View;

import app.pets.PetItem;
import app.pets.PetSelectionFragment;

import java.util.List;

public class EmptyStateViewModel extends PetSelectionFragment {

    /**
     * True while at least one pet is selected; observers are told only when the value actually
     * changes.
     */
    public boolean hasItems = false;
    public Integer emptyTitleRes = 2132017281;
    public Integer emptyTintRes = 2131099709;

    /**
     * Starts true to match the initial resource ids, so a first setEmptyState(true) changes
     * nothing and sends no notification.
     */
    public boolean emptyVisible = true;

    public EmptyStateViewModel() {
        ownedOnly = true;
    }

    @Override
    public final void onInit() {

        refresh();
    }

    public final void setEmptyState(boolean isEmpty) {
        // Repeated calls with the same value do nothing, so both property notifications fire only
        // on a real transition between the two resource pairs.
        if (emptyVisible != isEmpty) {
            emptyVisible = isEmpty;
            if (emptyVisible) {
                emptyTitleRes = 2132017281;
                emptyTintRes = 2131099709;
            } else {
                emptyTitleRes = 2132017340;
                emptyTintRes = 2131099717;
            }
            notifyChange(297);
            notifyChange(298);
        }

    }

    @Override
    public final void onItemSelected(PetItem item, View view) {
        // The parent runs first so getSelectedPets already includes this click; for example, with
        // 3 adapter items and 3 selected, setEmptyState gets true.
        super.onItemSelected(item, view);
        List<PetItem> selectedPets = getSelectedPets();
        // 全寵選取的情況
        setEmptyState(adapter.getItemCount() == selectedPets.size());

        boolean val = !selectedPets.isEmpty();
        if (hasItems != val) {
            hasItems = val;
            notifyChange(291);
        }
    }

}
