/*
 * Item click callback; ClickableItem passes the view, its payload and itself as the source.
 */
package app.paging.ui;

import android.view.View;

/** 列表项点击回调接口 */
public interface ItemClickListener {
    void onItemClick(View view, Object item, Object source);
}
