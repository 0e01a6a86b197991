package guide;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garlador.client.R;
import com.garlador.client.data.AppCache;

import app.util3.DensityUtil;

/**
 * First-visit guide of the article screen: a small tip under the toolbar pointing at the favorite
 * action. It is shown once per install (cache key "guide_article_favorite" = 1 once seen) and
 * closes on any touch.
 */
public final class ArticlePopup {
    public static final String GUIDE_KEY = "guide_article_favorite";

    public PopupWindow popup;

    /** Shows the tip anchored at the top end of anchor, unless it was seen before. */
    public final void show(View anchor) {
        if (AppCache.getInstance().getInt(GUIDE_KEY) == 1 || anchor.getWindowToken() == null) {
            return;
        }
        AppCache.getInstance().putInt(1, GUIDE_KEY);
        TextView tip = new TextView(anchor.getContext());
        tip.setText(R.string.favorite);
        tip.setTextColor(0xFFFFFFFF);
        tip.setBackgroundColor(0xCC000000);
        int padding = DensityUtil.dpToPx(8.0F);
        tip.setPadding(padding, padding, padding, padding);
        popup = new PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setTouchInterceptor(new GuideTouchListener(popup));
        popup.showAtLocation(anchor, Gravity.TOP | Gravity.END, padding, DensityUtil.dpToPx(56.0F));
    }

    /** Any touch closes the tip. */
    static final class GuideTouchListener implements View.OnTouchListener {
        final PopupWindow window;

        GuideTouchListener(PopupWindow window) {
            this.window = window;
        }

        @Override
        public boolean onTouch(View view, android.view.MotionEvent event) {
            window.dismiss();
            return true;
        }
    }
}
