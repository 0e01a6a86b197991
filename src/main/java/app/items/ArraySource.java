package app.items;

import app.model3.ModelItem;

/**
 * Supplies an array of model items.
 */
public interface ArraySource {
    ModelItem[] getItems();
}
