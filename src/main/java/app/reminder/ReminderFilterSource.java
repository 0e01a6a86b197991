/*
 * Paged view model that builds a fixed list of selectable items in memory, not from storage or the
 * network; the type code fixed at construction picks the list. Type 0 gives ten repeat intervals,
 * each wrapped in a ListTitleItem, and any other type gives nine ThemeOption entries wrapped in
 * PostItemViewModel. Every item gets the listener passed to fetchItems, so item clicks reach that
 * listener.
 */
package app.reminder;

import app.dispatch.ListTitleItem;
import app.reminder2.RepeatInterval;
import app.ui4.ThemeOption;
import app.post.PostItemViewModel;
import app.paging.ui.PagedViewModel;
import app.paging.ui.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public final class ReminderFilterSource extends PagedViewModel {

    public final int type;

    public ReminderFilterSource(ItemClickListener listener, int i) {
        super(listener);
        this.type = i;
    }

    @Override
    public final List fetchItems(ItemClickListener listener) {
        // Both branches use index as their loop counter; only one branch runs per call, so each
        // starts from 0.
        int index = 0;
        switch (type) {
            case 0:
                // The order of these adds is the order shown, with the "0" code first.
                ArrayList intervals = new ArrayList();
                intervals.add(RepeatInterval.fromCode("0"));
                intervals.add(RepeatInterval.fromCode("1D"));
                intervals.add(RepeatInterval.fromCode("2D"));
                intervals.add(RepeatInterval.fromCode("3D"));
                intervals.add(RepeatInterval.fromCode("1W"));
                intervals.add(RepeatInterval.fromCode("2W"));
                intervals.add(RepeatInterval.fromCode("1M"));
                intervals.add(RepeatInterval.fromCode("3M"));
                intervals.add(RepeatInterval.fromCode("6M"));
                intervals.add(RepeatInterval.fromCode("1Y"));
                ArrayList items = new ArrayList();
                while (index < intervals.size()) {
                    final ItemClickListener l = listener;
                    // The 9 is a kind code for ListTitleItem and is the same for every interval.
                    items.add(new ListTitleItem((RepeatInterval) intervals.get(index), l, 9));
                    index++;
                }
                return items;
            default:
                ArrayList items2 = new ArrayList(9);
                // ThemeOption values run from 0 to 8, one per item, which matches the initial
                // capacity of 9.
                while (index < 9) {
                    ThemeOption themeOption = new ThemeOption();
                    themeOption.value = index;
                    final ItemClickListener l = listener;
                    items2.add(new PostItemViewModel(themeOption, l));
                    index++;
                }
                return items2;
        }
    }
}
