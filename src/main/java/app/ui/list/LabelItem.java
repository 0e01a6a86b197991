/*
 * Row showing a label under a key resolved from a resource id; equality adds the label text to
 * kind and key.
 */
package app.ui.list;

import app.breed.EntityViewModel;
import app.util3.AndroidUtils;

public final class LabelItem extends TypedKey {

    public final EntityViewModel listener;
    public String label;

    public LabelItem(int key, String label, EntityViewModel listener) {
        super(AndroidUtils.getString(key));

        // A null label is stored as empty text, keeping equals from calling equals on null.
        if (label == null)
            label = "";

        this.label = label;
        this.listener = listener;
    }

    @Override
    public final int getKind() {
        return 4;
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj) && (obj instanceof LabelItem) &&
                (this == obj ||
                        this.label.equals(((LabelItem) obj).label));
    }
}
