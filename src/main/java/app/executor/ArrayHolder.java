/*
 * Supplies a fixed ModelItem array through ArraySource. For every variant, getItems returns the
 * array given to the constructor after reading Defaults.DEFAULT_ITEMS.
 */
package app.executor;

import app.items.ArraySource;
import app.model3.ModelItem;

public final class ArrayHolder implements ArraySource {
    public final int variant;
    public final ModelItem[] values;

    public ArrayHolder(ModelItem[] modelItemArr, int i) {
        this.variant = i;
        // The array reference is stored as given, so later changes to it by the caller show
        // through getItems.
        this.values = modelItemArr;
    }

    @Override
    public final ModelItem[] getItems() {
        ModelItem[] defaults;
        int i = this.variant;
        ModelItem[] values = this.values;
        // Reading the defaults makes sure Defaults is initialised.
        switch (i) {
            case 0:
                defaults = Defaults.DEFAULT_ITEMS;
                return values;
            default:
                defaults = Defaults.DEFAULT_ITEMS;
                return values;
        }
    }
}
