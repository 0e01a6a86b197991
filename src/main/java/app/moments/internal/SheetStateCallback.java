/*
 * Turns slide and state callbacks into header and system bar changes, with kind 0 animating the
 * pet home header and kind 1 toggling the art screen's toolbar. b receives the slide offset and c
 * the new state, and each forwards to the handler for its kind. For kind 0, sliding fades and
 * shrinks the header texts and avatar while moving them along targets that are computed once and
 * stored on the activity. State changes swap which views are visible, and previousState lets some
 * changes apply only on a specific transition.
 */
package app.moments.internal;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import app.ui.binding.HomeBinding;
import app.ui.binding.AbstractProfileBinding;

import app.util3.DensityUtil;
import device.DeviceUtil;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.garlador.client.R;
import com.garlador.client.ui.art.ArtFragment;
import com.garlador.client.ui.moments.PetHomeActivity;

import app.paging.ui.EdgeToEdgeActivity;

/**
 * 面板滑动与状态回调，处理滑动、状态切换时的界面动画和调整。
 * 根据 kind 区分 PetHomeActivity 与 ArtFragment 两种用法。
 */
public final class SheetStateCallback extends I8.a_2 {
    public final int kind;
    /**
     * Starting at 3 means kind 0's 1-to-3 branch cannot fire until state 1 has been seen, and kind
     * 1 treats a first state 2 as leaving state 3.
     */
    public int previousState = 3;
    public final Object target;

    public SheetStateCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * 滑动偏移变化 -> 动态 UI 动画。
     */
    @Override
    public void b(float slideOffset) {
        switch (kind) {
            case 0:
                handleBehaviorSlidingKind0(slideOffset);
                break;
            default:
                handleBehaviorSlidingKind1(slideOffset);
                break;
        }
    }

    /**
     * 状态切换 -> UI 显示/隐藏、系统栏样式切换。
     */
    @Override
    public void c(int newState) {
        switch (kind) {
            case 0:
                handleBehaviorStateChangedKind0(newState);
                break;
            default:
                handleBehaviorStateChangedKind1(newState);
                break;
        }
    }

    // ---- Kind 0: PetHomeActivity 行为 ----

    private void handleBehaviorSlidingKind0(float slideOffset) {
        PetHomeActivity activity = (PetHomeActivity) target;
        if (activity.binding == null) return;

        // Past the half-way offset the collapsed header is applied, and below it the expanded one;
        // this runs on every callback, not just at the crossing.
        if (slideOffset >= 0.5f) {
            activity.applyCollapsedHeader();
        } else {
            activity.applyExpandedHeader();
        }

        // Alpha falls linearly with the offset. At offset 0.8 the texts are at 0.2 alpha, the
        // avatar is held at its 0.36 scale floor and the subtitle at its 0.8 floor.
        float alpha = 1 - slideOffset;
        ((HomeBinding) activity.binding).countText.setAlpha(alpha);
        ((HomeBinding) activity.binding).titleText.setAlpha(alpha);

        float scale = Math.max(0.36f, alpha);
        ((HomeBinding) activity.binding).avatarImage.setScaleX(scale);
        ((HomeBinding) activity.binding).avatarImage.setScaleY(scale);

        // 计算元素移动的起始位置（只计算一次）
        if (0 == activity.startX) {
            float scrollProgress =
                    1 - ((CollapsingToolbarLayout.LayoutParams) ((HomeBinding) activity.binding).headerLayout.getLayoutParams()).getParallaxMultiplier();

            // With a parallax multiplier of 0.5 and a total scroll range of 600 px, maxScrollRange
            // is 300 px.
            float maxScrollRange = ((HomeBinding) activity.binding).appBar.getTotalScrollRange() * scrollProgress;

            float avatarYOffset =
                    maxScrollRange - ((HomeBinding) activity.binding).avatarImage.getY() +
                            DeviceUtil.statusBarHeight();

            // startY aligns the avatar's centre with the toolbar's vertical centre; startX is half
            // the screen width less the toolbar's start inset.
            activity.startY = ((HomeBinding) activity.binding).toolbar.getHeight() / 2f + avatarYOffset -
                    ((HomeBinding) activity.binding).avatarImage.getHeight() / 2f;
            activity.startX = DensityUtil.displayMetrics.widthPixels / 2f -
                    ((HomeBinding) activity.binding).toolbar.getContentInsetStartWithNavigation();

            // lastX is startX minus half the subtitle width at its 0.8 end scale, half the avatar
            // width at its 0.36 end scale, and a 6 dp gap.
            activity.lastX = activity.startX
                    - ((HomeBinding) activity.binding).subtitleText.getWidth() / 2f * 0.8f
                    - ((HomeBinding) activity.binding).avatarImage.getWidth() / 2f * 0.36f
                    - DensityUtil.dp(6f);

            float subtitleYOffset =
                    maxScrollRange - ((HomeBinding) activity.binding).subtitleText.getY() +
                            DeviceUtil.statusBarHeight();
            activity.lastY = ((HomeBinding) activity.binding).toolbar.getHeight() / 2f + subtitleYOffset -
                    ((HomeBinding) activity.binding).subtitleText.getHeight() / 2f;
        }

        ((HomeBinding) activity.binding).avatarImage.setTranslationX(activity.startX * -slideOffset);
        ((HomeBinding) activity.binding).avatarImage.setTranslationY(activity.startY * slideOffset);

        scale = Math.max(0.8f, alpha);
        ((HomeBinding) activity.binding).subtitleText.setScaleX(scale);
        ((HomeBinding) activity.binding).subtitleText.setScaleY(scale);

        ((HomeBinding) activity.binding).subtitleText.setTranslationX(activity.lastX * -slideOffset);
        ((HomeBinding) activity.binding).subtitleText.setTranslationY(activity.lastY * slideOffset);
    }

    private void handleBehaviorStateChangedKind0(int newState) {
        PetHomeActivity activity = (PetHomeActivity) target;

        // previousState is set to newState at the end of each call, so the second branch needs the
        // call just before it to have been state 1.
        if (newState == 1) {
            // 状态 1：隐藏头像，显示列表与标题信息
            ((HomeBinding) activity.binding).avatarImage.setVisibility(View.INVISIBLE);
            ((HomeBinding) activity.binding).pager.setVisibility(View.VISIBLE);
            ((HomeBinding) activity.binding).subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, 2131231605, 0);
            ((HomeBinding) activity.binding).coverImage.setVisibility(View.VISIBLE);
            ((HomeBinding) activity.binding).countText.setVisibility(View.VISIBLE);
            ((HomeBinding) activity.binding).titleText.setVisibility(View.VISIBLE);
            ((HomeBinding) activity.binding).footerView.setVisibility(View.VISIBLE);
            activity.applyDefaultBarStyle();
        } else if (previousState == 1 && newState == 3) {
            // 从状态 1 回到状态 3：恢复头像，并重新计算副标题的位移
            ((HomeBinding) activity.binding).avatarImage.setVisibility(View.VISIBLE);
            ((HomeBinding) activity.binding).pager.setVisibility(View.INVISIBLE);
            ((HomeBinding) activity.binding).countText.setVisibility(View.INVISIBLE);
            ((HomeBinding) activity.binding).titleText.setVisibility(View.INVISIBLE);
            ((HomeBinding) activity.binding).subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, 2131231344, 0);
            ((HomeBinding) activity.binding).coverImage.setVisibility(View.GONE);
            // lastX is recomputed here from the subtitle's current width, after its end drawable
            // has been replaced.
            activity.lastX = activity.startX
                    - ((HomeBinding) activity.binding).subtitleText.getWidth() / 2f * 0.8f
                    - ((HomeBinding) activity.binding).avatarImage.getWidth() / 2f * 0.36f
                    - DensityUtil.dp(6f);
            ((HomeBinding) activity.binding).footerView.setVisibility(View.INVISIBLE);
            activity.applyOverlayBarStyle();
        }

        previousState = newState;
    }

    // ---- Kind 1: ArtFragment 行为 ----

    private void handleBehaviorSlidingKind1(float slideOffset) {
        ArtFragment fragment = (ArtFragment) target;
        if (fragment.binding == null) return;

        // The host activity's bar style flips at the half-way offset: overlay past it, default
        // below it.
        if (slideOffset >= 0.5f) {
            ((EdgeToEdgeActivity) fragment.e0()).applyOverlayBarStyle();
        } else {
            ((EdgeToEdgeActivity) fragment.e0()).applyDefaultBarStyle();
        }
    }

    private void handleBehaviorStateChangedKind1(int newState) {
        ArtFragment fragment = (ArtFragment) target;

        // Returning here also skips the previousState update, so a call made while binding is null
        // does not count as a transition.
        if (fragment.binding == null) return;

        // Only a move from state 3 straight to 2 restores the title view, blanks the toolbar title
        // and clears the tint on the navigation icon.
        if (newState == 2 && previousState == 3) {
            // 离开状态 3：显示标题视图，恢复导航图标颜色
            ((AbstractProfileBinding) fragment.binding).titleView.setVisibility(View.VISIBLE);
            ((AbstractProfileBinding) fragment.binding).toolbar.setTitle("");

            Q3.g_2 actionBar = ((EdgeToEdgeActivity) fragment.e0()).F();
            if (actionBar != null) {
                actionBar.o(true);
            }

            Toolbar toolbar = fragment.e0().findViewById(R.id.toolbar);
            if (toolbar != null) {
                Drawable drawableNavigation = toolbar.getNavigationIcon();
                if (drawableNavigation != null) {
                    drawableNavigation.clearColorFilter();
                }
            }
        } else if (newState == 3) {
            // 状态 3：隐藏标题视图，导航图标着白色
            ((AbstractProfileBinding) fragment.binding).titleView.setVisibility(View.GONE);
            ((AbstractProfileBinding) fragment.binding).toolbar.setTitle(2132018484);

            Q3.g_2 actionBar = ((EdgeToEdgeActivity) fragment.e0()).F();
            if (actionBar != null) {
                actionBar.o(false);
            }

            Toolbar toolbar = fragment.e0().findViewById(R.id.toolbar);
            if (toolbar != null) {
                Drawable drawableNavigation = toolbar.getNavigationIcon();
                if (drawableNavigation != null) {
                    // mutate() gives this drawable its own state, so the white SRC_IN tint does
                    // not spread to other drawables loaded from the same resource;
                    // setNavigationIcon then puts it back on the toolbar.
                    drawableNavigation = drawableNavigation.mutate();
                    drawableNavigation.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    toolbar.setNavigationIcon(drawableNavigation);
                }
            }
        }

        previousState = newState;
    }
}
