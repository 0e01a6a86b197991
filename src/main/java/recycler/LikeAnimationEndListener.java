package recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.detail.PostViewModel;

/**
 * Ends the double-tap like animation of a post image: the heart icon laid over the image is
 * removed and the like is sent, which keeps the image disabled until the request completes. A post
 * liked meanwhile only gets its image enabled again.
 */
public final class LikeAnimationEndListener extends AnimatorListenerAdapter {
    public final PostViewModel postViewModel;
    public final View imageView;
    public final ViewGroup parent;
    public final View icon;

    public LikeAnimationEndListener(PostViewModel postViewModel, View imageView, ViewGroup parent, View icon) {
        this.postViewModel = postViewModel;
        this.imageView = imageView;
        this.parent = parent;
        this.icon = icon;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        parent.removeView(icon);
        if (postViewModel.post.isLiked()) {
            imageView.setEnabled(true);
            return;
        }
        postViewModel.toggleLike(imageView);
    }
}
