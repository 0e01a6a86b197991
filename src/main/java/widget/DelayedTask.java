package widget;

import android.view.View;

import com.garlador.client.ui.trivia.ArticleActivity;

/**
 * A task posted with a delay. Kind 11 shows the favorite guide of ArticleActivity once its window
 * is up.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArticleActivity activity = (ArticleActivity) target;
        if (activity.isFinishing() || activity.popup == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        activity.popup.show(decor);
    }
}
