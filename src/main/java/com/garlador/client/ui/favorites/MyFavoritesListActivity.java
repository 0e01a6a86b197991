/*
 * Shows the user's favorites list on an ArticleViewModel and offers a popup menu placed next to a
 * tapped anchor view. onCreate connects the view model's viewEvent to an ActionObserver.
 * showMenuOption builds the PopupDialog on its first call and measures its content once to cache
 * popupHeight and popupWidth. Each later call uses those cached sizes to flip the popup above or
 * to the left of the anchor when it would run past the screen edge.
 */
package com.garlador.client.ui.favorites;

import app.dispatch.PopupDialog;

import app.feed.ActionObserver;
import app.feed.ArticleViewModel;

import app.util3.WebNavigator;
import app.util3.DensityUtil;

import android.os.Bundle;
import android.view.View;

import app.paging.ui.BaseActivity;

import com.garlador.client.R;

public class MyFavoritesListActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Navigation goes through WebNavigator by URL instead of starting this activity directly, and
     * the two null arguments are passed as given.
     */
    public static void open(View view) {
        WebNavigator.openUrl("https://www.petportal.example/app/favorites", null, null, view);
    }

    @Override
    public final Class<ArticleViewModel> getViewModelClass() {
        return ArticleViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.my_favorite_list_activity;
    }

    /**
     * Built on the first showMenuOption call and reused after that, so its content is measured
     * only once.
     */
    public PopupDialog popupMenu;

    public int popupHeight;
    public int popupWidth;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ArticleViewModel) viewModel).viewEvent.observe(this, new ActionObserver(this, 0));
    }

    public void showMenuOption(View anchor) {
        if (popupMenu == null) {
            popupMenu = new PopupDialog(this, (ArticleViewModel) viewModel, 3);
            // -2 equals Android's WRAP_CONTENT constant, so the popup takes the size of its
            // content in both directions.
            popupMenu.setWidth(-2);
            popupMenu.setHeight(-2);
            popupMenu.setAnimationStyle(R.style.popup_animation);
            popupMenu.setElevation(DensityUtil.dpToPx(1));

            // UNSPECIFIED specs let the content report its natural size before the popup is ever
            // shown, and the edge checks below depend on that size.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            View contentView = popupMenu.getContentView();
            contentView.measure(w, h);

            popupHeight = contentView.getMeasuredHeight();
            popupWidth = contentView.getMeasuredWidth();
        }

        // A second tap while the menu is already open does nothing instead of showing it again.
        if (popupMenu.isShowing()) return;

        //为弹窗的位置设置偏移量
        int verticalOffset = anchor.getHeight() - DensityUtil.dpToPx(10);
        int horizontalOffset = anchor.getWidth() / 2;

        int[] location = new int[2];
        anchor.getLocationInWindow(location);

        int maxHeight = DensityUtil.displayMetrics.heightPixels;//获取屏幕高度
        int maxWidth = DensityUtil.displayMetrics.widthPixels;

        // Example: anchor top at 1800 px, offset 90 and a 300 px popup on a 2000 px screen give
        // 2190 >= 2000, so the offset becomes 90 - 300 = -210.
        if (location[1] + verticalOffset + popupHeight >= maxHeight) {//判断是否超出屏幕范围
            //如果超出范围，向上弹出
            verticalOffset = verticalOffset - popupHeight;
        }

        // The same test applies horizontally: when the popup would reach the right edge, it shifts
        // left by its own width.
        if (location[0] + horizontalOffset + popupWidth >= maxWidth) {
            horizontalOffset = horizontalOffset - popupWidth;
        }

        popupMenu.showAsDropDown(anchor, horizontalOffset, verticalOffset);

    }

}
