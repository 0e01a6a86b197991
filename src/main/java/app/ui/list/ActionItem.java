/*
 * List row whose int key is turned into its string key by AndroidUtils.getString; a click hands
 * its value and the row itself to the listener's onItemClick.
 */
package app.ui.list;

import app.breed.EntityViewModel;
import app.util3.AndroidUtils;

import android.view.View;

public final class ActionItem extends TypedKey {

    public final EntityViewModel listener;
    public final String value;

    public ActionItem(int key, String value, EntityViewModel listener) {
        super(AndroidUtils.getString(key));

        this.listener = listener;
        this.value = value;
    }

    @Override
    public final int getKind() {
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when TypedKey.equals agrees on kind and key and the two values also match.
        return super.equals(obj) && (obj instanceof ActionItem) &&
                (this == obj ||
                        this.value.equals(((ActionItem) obj).value));
    }

    public void onClick(View view) {
        if (listener != null)
            listener.onItemClick(view, value, this);
    }
}
