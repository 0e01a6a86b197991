package app.pets;

import android.view.View;

/**
 * Callback that receives the tapped PetItem and its view when a row is selected.
 */
public interface SelectionListener {
    void onItemSelected(PetItem item, View view);
}
