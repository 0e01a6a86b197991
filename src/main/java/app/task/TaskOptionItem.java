/*
 * List item for one task option. BaseTaskPage.loadOptions fills iconRes from the card's subtype.
 */
package app.task;

import app.paging.ui.ClickableItem;

import app.paging.ui.ItemClickListener;

public final class TaskOptionItem extends ClickableItem {

    public Integer iconRes;

    public TaskOptionItem(Object data, ItemClickListener itemClickListener) {
        super(data, itemClickListener);
    }
}
