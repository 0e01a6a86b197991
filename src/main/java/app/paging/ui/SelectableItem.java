package app.paging.ui;

import app.model2.ValueHolder;

/**
 * 可选中的列表项基类。
 */
public abstract class SelectableItem extends ClickableItem {
    public SelectableItem(ValueHolder item, ItemClickListener listener) {
		super(item, listener);
	}

    public Boolean selected = Boolean.FALSE;

	/** 返回用于显示标签的文本，由子类提供 */
	public abstract String getLabel();

    /** 设置选中状态，变化时触发数据绑定刷新 */
    public void setSelected(Boolean selected) {
        // Notifies only on a change, so setting the same value again triggers no rebind.
        if (this.selected != selected) {
            this.selected = selected;
            notifyChange(295);
        }
    }

    /** A click on the item: it is handed to the listener like any other item click. */
    public void onClicked(android.view.View view) {
        dispatchClick(view);
    }

	@Override
	public boolean equals(Object obj) {
		// Selection is part of equality, so toggling it counts as a content change.
		return super.equals(obj) && selected == ((SelectableItem) obj).selected;
	}
}
