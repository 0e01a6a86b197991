/*
 * Callback for a comment click; it receives the clicked view and the comment's click handler.
 */
package app.ui3;

import android.view.View;

public interface CommentClickListener {
    void onCommentClick(View view, CommentClickHandler clickHandler);
}
