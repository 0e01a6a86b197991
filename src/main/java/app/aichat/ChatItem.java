/*
 * Base for chat list rows: a fixed view type, and an isSameItem that matches every item by
 * default.
 */
package app.aichat;

import app.paging.ui.ObservableViewModel;

public abstract class ChatItem extends ObservableViewModel {
    public final int viewType;

    public ChatItem(int viewType) {
        this.viewType = viewType;
    }

    public boolean isSameItem(ChatItem chatItem) {
        return true;
    }
}
