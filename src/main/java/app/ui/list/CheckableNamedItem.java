/*
 * Checkable row with a display label; the label plays no part in equality, and its own kind keeps
 * it unequal to a plain CheckableItem with the same key.
 */
package app.ui.list;

import app.model2.ItemProp;

public final class CheckableNamedItem extends CheckableItem {

    public final String label;

    public CheckableNamedItem(String key, String label, ItemProp meta, String value, SelectableItemAdapter listener) {
        super(key, meta, value, listener);

        this.label = label;
    }

    @Override
    public final int getKind() {
        return 5;
    }
}
