/*
 * Reacts to layout changes for one of several targets, picked by the selector passed with the
 * target object. Selector 0 measures the activity's count text on screen once and moves the guide
 * overlay's highlight onto it. Selector 2 re-syncs a zoom view's attacher once the view has a
 * size. Any value other than 0, 1 and 2 re-anchors a bottom-navigation item's badge to its icon.
 * The target is stored as Object and cast in each branch, so it must match the selector.
 */
package app.detail;

import app.ui.binding.AbstractPageBinding;
import badge.CountBadge;
import bottomnav.BottomItemView;
import navigation.NavigationItemView;
import zoom.ZoomAttacher;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.github.chrisbanes.photoview.ZoomView;
import com.garlador.client.ui.post.PostsMainActivity;
import com.garlador.client.widget.GuideView;

public final class PostLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int type;
    public final Object target;

    public PostLayoutChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                PostsMainActivity postsMainActivity = (PostsMainActivity) obj;
                ((AbstractPageBinding) postsMainActivity.binding).countText.removeOnLayoutChangeListener(this);
                int[] iArr = new int[2];
                ((AbstractPageBinding) postsMainActivity.binding).countText.getLocationOnScreen(iArr);
                // The rect is in screen coordinates: a view at (40, 300) sized 100 by 48 gives
                // left 40, top 300, right 140, bottom 348.
                RectF rectF = new RectF(iArr[0], iArr[1], iArr[0] + ((AbstractPageBinding) postsMainActivity.binding).countText.getWidth(), iArr[1] + ((AbstractPageBinding) postsMainActivity.binding).countText.getHeight());
                GuideView guideView = ((AbstractPageBinding) postsMainActivity.binding).guideView;
                guideView.highlightRect = rectF;
                // A radius of 999 on both axes is more than half the height of an ordinary view,
                // so the highlight is drawn with fully rounded ends.
                guideView.cornerRadiusX = 999.0f;
                guideView.cornerRadiusY = 999.0f;
                // invalidate() makes the guide view redraw with the new rect and radii.
                guideView.invalidate();
                return;
            case 1:
                throw null;
            case 2:
                // left - right and top - bottom are non-zero only when both width and height are
                // non-zero, so a collapsed view skips the update.
                if (left - right != 0 && top - bottom != 0) {
                    ZoomAttacher attacher = ((ZoomView) obj).a;
                    if (attacher != null) {
                        attacher.update();
                        return;
                    }
                    return;
                }
                return;
            default:
                NavigationItemView itemView = (BottomItemView) obj;
                View iconView = itemView.iconView;
                // Only a visible icon gets its badge moved; a hidden icon or a null badge leaves
                // everything as it was.
                if (iconView.getVisibility() == View.VISIBLE) {
                    CountBadge badge = itemView.badge;
                    if (badge != null) {
                        Rect rect = new Rect();
                        // The icon's drawing rect becomes the badge bounds before the badge is
                        // attached to the icon.
                        iconView.getDrawingRect(rect);
                        badge.setBounds(rect);
                        badge.attachTo(iconView, null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
