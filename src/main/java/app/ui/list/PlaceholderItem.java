/*
 * Row carrying only a key, given as a string or a resource id; equality compares just kind and
 * key.
 */
package app.ui.list;

import app.util3.AndroidUtils;

public class PlaceholderItem extends TypedKey {

    public PlaceholderItem(int key) {
        super(AndroidUtils.getString(key));
    }

    @Override
    public int getKind() {
        return 0;
    }

    public PlaceholderItem(String key) {
        super(key);
    }
}
