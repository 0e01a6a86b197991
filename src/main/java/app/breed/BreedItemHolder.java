/*
 * Wraps a breed entity as a selectable list item whose label is the entity's breed label.
 */
package app.breed;

import com.garlador.client.db.entity.BreedEntity;

import app.model2.ValueHolder;
import app.paging.ui.ItemClickListener;
import app.paging.ui.SelectableItem;

public class BreedItemHolder extends SelectableItem {


    public BreedItemHolder(ValueHolder object, ItemClickListener dispatcher) {
        super(object, dispatcher);
    }

    @Override
    public final String getLabel() {
        // Throws ClassCastException if item is not a BreedEntity.
        return ((BreedEntity) item).getBreedLabel();
    }

}
