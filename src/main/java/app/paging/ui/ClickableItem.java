/*
 * List item view model that wraps a payload object and an optional listener; dispatchClick hands
 * the view, the payload and this wrapper to the listener.
 */
package app.paging.ui;

import android.view.View;

/**
 * 带点击事件支持的列表项。
 * <p>
 * 点击时把关联的 item 作为回调参数传给 ItemClickListener。
 */
public class ClickableItem extends ObservableViewModel {
	public Object item;

    public ItemClickListener listener;

    public ClickableItem() {}

    /**
     * 分发点击事件。
     */
    public void dispatchClick(View view) {
        ItemClickListener listener = this.listener;
        if (listener != null)
            listener.onItemClick(view, item, this);
    }

    public ClickableItem(Object item) {
		this.item = item;
	}

	public ClickableItem(Object item, ItemClickListener listener) {
		this.item = item;
		this.listener = listener;
	}

	@Override
	public boolean equals(Object obj) {
		// Two items are equal when both payloads are null, or when this payload's equals accepts
		// the other's. A null payload never equals a non-null one.
		if (obj == null) {
			return false;
		} else if (obj instanceof ClickableItem) {
			if (this.item == null && ((ClickableItem) obj).item == null) {
				return true;
			} else if (this.item != null) {
				return this.item.equals(((ClickableItem) obj).item);
			}
		}
		return false;
	}
}
