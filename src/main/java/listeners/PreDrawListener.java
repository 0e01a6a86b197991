package listeners;

import android.view.ViewTreeObserver;

import app.ui.binding.AbstractPageBinding;

import com.garlador.client.ui.post.PostsMainActivity;

/**
 * Kind 3 ends the post list's postponed shared-element entry: on the list's first pre-draw it
 * removes itself and starts the postponed enter transition.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Object target;
    public final int kind;

    public PreDrawListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        PostsMainActivity activity = (PostsMainActivity) target;
        ((AbstractPageBinding) activity.binding).recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.startPostponedEnterTransition();
        return true;
    }
}
