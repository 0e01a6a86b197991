/*
 * A bindable list row holding a title and subtitle; the title is resolved from a string resource
 * at construction, and subclasses choose their view type.
 */
package app.breed;

import app.paging.ui.ObservableViewModel;
import app.util3.AndroidUtils;

public class ListItem extends ObservableViewModel {
    public String title;
    public String subtitle;

    public ListItem(int title, String subtitle) {
        this.title = AndroidUtils.getString(title);
        this.subtitle = subtitle;
    }

    public final boolean isSameAs(ListItem item) {
        if (item == null) return false;
        // Each field matches when both are equal or both null, so ("A", null) against ("A", null)
        // gives true and against ("A", "x") gives false.
        if (!(this.title != null && this.title.equals(item.title) || this.title == item.title) || !(this.subtitle != null && this.subtitle.equals(item.subtitle) || this.subtitle == item.subtitle)) {
            return false;
        }
        else {
            return true;
        }
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public int getViewType() {
        return 0;
    }

    public ListItem() {
    }
}
