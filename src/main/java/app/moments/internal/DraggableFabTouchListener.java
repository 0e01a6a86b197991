/*
 * Lets a floating button be either dragged or tapped, with the constructor picking the host: the
 * pet home screen's publish button or the family screen's AI chat button. ACTION_DOWN records the
 * finger's raw position and clears dragged. ACTION_MOVE shifts the view only after the finger
 * passes a 6 dp slop. ACTION_UP treats a gesture that never passed the slop as a tap. On the
 * family screen, a drag ends by clamping the cover image vertically and animating it to the nearer
 * side edge.
 */
package app.moments.internal;

import app.ui.binding.HomeFragmentBinding;

import app.util3.WebNavigator;
import app.util3.DensityUtil;
import app.util3.Analytics;

import android.view.MotionEvent;
import android.view.View;

import com.garlador.client.ui.aiChat.AiChatActivity;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.moments.PetHomeActivity;

import app.paging.ui.AppConfig;

/**
 * 可拖拽的浮动按钮触摸监听器。支持拖动和点击两种行为。
 */
public final class DraggableFabTouchListener implements View.OnTouchListener {
    /**
     * Raw screen position of ACTION_DOWN or of the last applied move; each instance serves one
     * host, so both handlers can share it.
     */
    public float lastRawX, lastRawY;
    /**
     * Set by the first move past the slop and cleared on ACTION_DOWN; on ACTION_UP it decides
     * between tap and drag.
     */
    public boolean dragged;
    public final float touchSlop;
    public final int kind;
    public final Object owner;

    /**
     * 创建 PetHomeActivity 的发布按钮拖拽监听器。
     */
    public DraggableFabTouchListener(PetHomeActivity activity) {
        this.kind = 0;
        this.owner = activity;
        this.touchSlop = DensityUtil.dp(6f);
        this.dragged = false;
    }

    /**
     * 创建 FamilyFragment 的 AI 聊天按钮拖拽监听器。
     * 拖动结束后按钮会吸附到左右边缘。
     */
    public DraggableFabTouchListener(FamilyFragment fragment) {
        this.kind = 1;
        this.owner = fragment;
        this.touchSlop = DensityUtil.dp(6f);
        this.dragged = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0:
                return handlePetHomePressed(v, event);
            default:
                return handleFamilyMenuTouch(v, event);
        }
    }

    // ---- PetHomeActivity 的发布按钮逻辑 ----
    private boolean handlePetHomePressed(View v, MotionEvent event) {
        PetHomeActivity activity = (PetHomeActivity) owner;
        float slop = touchSlop;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - lastRawX;
                float dy = event.getRawY() - lastRawY;
                // The anchor is not updated while movement stays below the slop, so small moves
                // add up. With an 18 px slop (6 dp at density 3), a 10 px move from ACTION_DOWN
                // does nothing, and a later move to 20 px shifts the view by the full 20 px.
                if (Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    dragged = true;
                    v.setY(v.getY() + dy);
                    v.setX(v.getX() + dx);
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (!dragged) {
                    activity.pickImages();
                    Analytics.logEvent("event_moment_publish");
                }
                break;
            }
        }
        // Returning true for every action consumes the whole gesture, so this listener keeps
        // receiving the following MOVE and UP events.
        return true;
    }

    // ---- FamilyFragment 的 AI 聊天按钮逻辑 ----
    private boolean handleFamilyMenuTouch(View v, MotionEvent event) {
        FamilyFragment fragment = (FamilyFragment) owner;
        float slop = touchSlop;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - lastRawX;
                float dy = event.getRawY() - lastRawY;
                if (Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    dragged = true;
                    v.setY(v.getY() + dy);
                    v.setX(v.getX() + dx);
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (!dragged) {
                    // A false AppConfig.firstLaunch sends the tap to WebNavigator.launchLogin with
                    // code 273; otherwise the chat screen opens directly.
                    if (!AppConfig.firstLaunch) {
                        WebNavigator.launchLogin(v, 273);
                    } else {
                        AiChatActivity.open(v);
                    }
                } else {
                    // 松手后限制纵向位置，并吸附到最近的左右边缘
                    int state = FamilyFragment.ITEM_HEIGHT;
                    View targetView = ((HomeFragmentBinding) fragment.binding).imageCover;
                    float targetY = targetView.getY();
                    float bannerBottom = ((HomeFragmentBinding) fragment.binding).imageBanner.getY()
                            + ((HomeFragmentBinding) fragment.binding).imageBanner.getHeight();
                    // maxBottom is the height of s minus 100 dp minus the cover's height. A cover
                    // whose Y is past this limit is placed at 140 dp instead, which is 40 dp
                    // higher than the limit.
                    int maxBottom = ((HomeFragmentBinding) fragment.binding).s.getHeight()
                            - DensityUtil.dp(100f) - targetView.getHeight();
                    // A cover dropped above the banner's bottom edge is pulled down so it sits
                    // just under the banner.
                    if (targetView.getY() < bannerBottom) {
                        targetY = bannerBottom;
                    } else if (targetView.getY() > maxBottom) {
                        targetY = ((HomeFragmentBinding) fragment.binding).s.getHeight()
                                - DensityUtil.dp(140f) - targetView.getHeight();
                    }

                    float centerX = ((HomeFragmentBinding) fragment.binding).s.getWidth() / 2f;
                    // The cover snaps to the side that holds its centre. With s 1080 px wide and a
                    // 150 px cover at x 400, the centre is at 475, left of 540, so x becomes 16
                    // dp; otherwise x is 1080 - 150 - 16 dp.
                    float targetX = targetView.getX() + targetView.getWidth() / 2f < centerX
                            ? DensityUtil.dp(16f)
                            : ((HomeFragmentBinding) fragment.binding).s.getWidth()
                            - targetView.getWidth() - DensityUtil.dp(16f);
                    ((HomeFragmentBinding) fragment.binding).imageCover.animate()
                            .x(targetX).y(targetY)
                            .setDuration(300)
                            .start();
                }
                break;
            }
        }
        return true;
    }
}
