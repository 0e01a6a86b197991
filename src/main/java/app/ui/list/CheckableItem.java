/*
 * Selectable list row grouped with others by value and told apart by meta; a click goes to the
 * owning SelectableItemAdapter, which decides the new checked state for the whole group.
 */
package app.ui.list;

import app.model2.ValueHolder;

import android.view.View;

public class CheckableItem extends TypedKey {

    public final ValueHolder meta;
    public final String value;
    public final SelectableItemAdapter listener;
    /**
     * Starts false and is changed through setChecked so observers hear of it.
     */
    public boolean checked;

    public CheckableItem(String key, ValueHolder meta, String value, SelectableItemAdapter listener) {
        super(key);

        checked = false;

        this.meta = meta;
        this.value = value;

        this.listener = listener;
    }

    @Override
    public int getKind() {
        return 3;
    }

    public final void setChecked(boolean selected) {
        boolean old = this.checked;
        this.checked = selected;
        // Notifies only on a real change, so setting the same state twice fires once.
        if (old != selected) {
            notifyChange(55);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // checked takes part in equality, so the same row before and after toggling compares
        // unequal.
        return super.equals(obj) && (obj instanceof CheckableItem) &&
                (this == obj ||
                        this.value.equals(((CheckableItem) obj).value) &&
                        this.meta.equals(((CheckableItem) obj).meta) &&
                        this.checked == ((CheckableItem) obj).checked);
    }

    public void onClick(View view) {
        if (listener != null)
            listener.onItemClick(view, value, this);
    }
}
