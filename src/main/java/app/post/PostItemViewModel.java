package app.post;

import android.view.View;

import app.paging.ui.ItemClickListener;
import app.paging.ui.SelectableItem;
import app.util3.AndroidUtils;
import app.ui4.ThemeOption;

/**
 * A theme to pick (icon and title by the theme's value); a click hands the theme to the listener.
 */
public final class PostItemViewModel extends SelectableItem {
    public final ThemeOption value;

    public PostItemViewModel(ThemeOption value, ItemClickListener listener) {
        super(value, listener);
        this.value = value;
    }

    public String getTitle() {
        return AndroidUtils.getString(ThemeOption.TITLE_RES_IDS[value.value]);
    }

    @Override
    public String getLabel() {
        return getTitle();
    }

    public void onItemClick(View view) {
        dispatchClick(view);
    }
}
