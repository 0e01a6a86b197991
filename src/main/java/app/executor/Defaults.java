package app.executor;

import app.model3.ModelItem;

/**
 * Shared defaults: DEFAULT_ITEMS is the empty item list.
 */
public final class Defaults {
    public static final ModelItem[] DEFAULT_ITEMS = new ModelItem[0];

    private Defaults() {
    }
}
