/*
 * Suggested question row, view type 1, that forwards clicks to its listener.
 */
package app.aichat;

import app.paging.ui.ItemClickListener;

import android.view.View;

public final class QuestionItem extends ChatItem {
    public final String question;
    public final ItemClickListener clickListener;

    public QuestionItem(String question, ItemClickListener clickListener) {
        super(1);
        this.question = question;
        this.clickListener = clickListener;
    }

    /**
     * Passes the view, the question text and this item; with a null listener the click does
     * nothing.
     */
    public void onClick(View view) {
        ItemClickListener itemClickListener = this.clickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, this.question, this);
        }
    }
}
