/*
 * Forwards a comment click to the activity's onInput with only the clicked view; the click handler
 * argument is not used.
 */
package app.ui3;

import android.view.View;

import com.garlador.client.ui.art.ArtDetailActivity;

public final class ArtDetailInputListener implements CommentClickListener {
    public final ArtDetailActivity activity;

    public ArtDetailInputListener(ArtDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCommentClick(View view, CommentClickHandler clickHandler) {
        activity.onInput(view);
    }
}
