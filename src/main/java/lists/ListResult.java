package lists;

import model.ItemCollection;

/**
 * A loaded list together with the config it was checked against.
 */
public final class ListResult {
    public final ItemCollection items;

    public final ListConfig config;

    public ListResult(ItemCollection items, ListConfig config) {
        this.items = items;
        this.config = config;
    }
}
