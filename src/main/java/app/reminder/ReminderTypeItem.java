/*
 * A selectable list row for a RepeatOption. It takes its label from RepeatOption.labelIds and
 * raises id 161 only when its selection actually changes.
 */
package app.reminder;

import app.model2.ValueHolder;
import app.paging.ui.ItemClickListener;
import app.paging.ui.SelectableItem;
import app.reminder2.RepeatOption;
import app.util3.AndroidUtils;

public final class ReminderTypeItem extends SelectableItem {
    @Override
    public final String getLabel() {
        RepeatOption option = (RepeatOption) this.item;
        // option.value indexes labelIds directly, so it must lie within that array's bounds.
        return AndroidUtils.getString(RepeatOption.labelIds[option.value]);
    }

    @Override
    public final void setSelected(Boolean z) {
        boolean z2 = this.selected;
        super.setSelected(z);
        if (z2 != this.selected.booleanValue()) {
            notifyChange(161);
        }
    }

    public ReminderTypeItem(ValueHolder holder, ItemClickListener itemClickListener) {
        super(holder, itemClickListener);
    }
}
