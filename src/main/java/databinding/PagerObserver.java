package databinding;

import androidx.lifecycle.G_2;

import app.ui.binding.DetailLayoutBinding;
import app.ui.helpers.PageChangeDispatcher;

import com.garlador.client.ui.walk.WalkMainActivity;

/**
 * The walk screen's page callback skips pet selection until the pets are published. Once
 * petsUpdated turns true, the current page is handed to it again.
 */
public final class PagerObserver implements G_2 {
    public final WalkMainActivity activity;
    public final PageChangeDispatcher pageCallback;

    public PagerObserver(WalkMainActivity activity, PageChangeDispatcher pageCallback) {
        this.activity = activity;
        this.pageCallback = pageCallback;
    }

    @Override
    public void d(Object value) {
        if ((Boolean) value) {
            pageCallback.onPageSelected(((DetailLayoutBinding) activity.binding).contentPager.getCurrentItem());
        }
    }
}
