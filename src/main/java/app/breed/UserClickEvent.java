/*
 * Adds no behaviour to BreedItemHolder; only its type matters, and BreedListViewModel.onItemClick
 * checks it with instanceof.
 */
package app.breed;

import app.paging.ui.ItemClickListener;
import app.model2.ValueHolder;

public final class UserClickEvent extends BreedItemHolder {
    public UserClickEvent(ValueHolder valueHolder, ItemClickListener itemClickListener) {
        super(valueHolder, itemClickListener);
    }
}
