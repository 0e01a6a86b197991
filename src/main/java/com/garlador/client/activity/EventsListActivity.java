/*
 * Runs the events list screen and provides static helpers for it. showAvatars fills a frame with
 * overlapping circular avatar views built in code, one per URL, with a placeholder for null
 * entries, and open routes to the events page through WebNavigator. onCreate moves the toolbar
 * below the status bar and, from API 29, pads the list above the navigation bar.
 */
package com.garlador.client.activity;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.RecyclerToolbarBinding;

import device.DeviceUtil;

import com.google.android.material.shape.ShapeAppearanceModel;

import app.util3.WebNavigator;
import app.util3.DensityUtil;
import app.util3.AndroidUtils;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.b_2;
import com.bumptech.glide.l;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;

import event.ItemViewModel;

import app.paging.ui.BaseActivity;
import app.paging.ui.AppConfig;

public class EventsListActivity extends BaseActivity {
    /**
     * Clears the frame first, so repeated calls replace earlier avatars instead of adding to them;
     * a null array leaves the frame empty.
     */
    public static void showAvatars(FrameLayout avatarsLayout, String[] avatarUrls) {
        avatarsLayout.removeAllViews();
        if (avatarUrls == null) return;

        ShapeAppearanceModel imgShape = ShapeAppearanceModel.builder(avatarsLayout.getContext(), R.style.CircleImage, 0).build();
        ColorStateList c = ColorStateList.valueOf(AndroidUtils.getColor(R.color.colorBackground50));
        int borderWidth = DensityUtil.dpToPx(2.0F);
        int iconSize = DensityUtil.dpToPx(16.0F);
        int margin = DensityUtil.dpToPx(6.0F);

        for (int i = 0; i < avatarUrls.length; i++) {
            ShapeableImageView imgView = new ShapeableImageView(avatarsLayout.getContext());
            imgView.setShapeAppearanceModel(imgShape);
            imgView.setStrokeColor(c);
            imgView.setStrokeWidth(borderWidth);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(iconSize, iconSize);
            // Each avatar is 16 dp wide but shifted only 6 dp from the one before, so neighbours
            // overlap by 10 dp; the third avatar (i = 2) starts 12 dp in, and as a later
            // FrameLayout child it draws on top.
            lp.leftMargin = i * margin;
            imgView.setLayoutParams(lp);
            avatarsLayout.addView(imgView);

            // A null entry gets the no_avatar drawable directly. Any other entry has
            // AppConfig.baseUrl, its path and "_w150" joined into a URL, and that URL and the same
            // drawable are passed into the chain started on imgView.
            if (avatarUrls[i] == null) {
                imgView.setImageResource(R.drawable.no_avatar);
                continue;
            }

            ((l) b_2.e(imgView)
                    .u(AppConfig.baseUrl + avatarUrls[i] + "_w150")
                    .x(R.drawable.no_avatar))
                    .Q(imgView);
        }
    }

    public static void open(View view) {
        WebNavigator.open(view, "https://www.vendor.example/app/events/index");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_events_list;
    }

    @Override
    public final Class getViewModelClass() {
        return ItemViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewGroup.MarginLayoutParams statusBarLP = (ConstraintLayout.LayoutParams) ((RecyclerToolbarBinding) binding).toolbar.getLayoutParams();
        statusBarLP.topMargin = DeviceUtil.getStatusBarHeight();

        // Below API 29 only the toolbar margin is adjusted.
        if (Build.VERSION.SDK_INT < 29) return;

        //Отступ от нижнего бара
        View listView2 = ((RecyclerToolbarBinding) binding).recyclerView;
        // Adds the navigation bar height to the existing bottom padding. Clip-to-padding is then
        // turned off so items can still scroll through the padded strip instead of being cut off
        // at it.
        listView2.setPadding(
                listView2.getPaddingLeft(),
                listView2.getPaddingTop(),
                listView2.getPaddingRight(),
                listView2.getPaddingBottom() + DeviceUtil.getNavigationBarHeight());
        ((RecyclerToolbarBinding) binding).recyclerView.setClipToPadding(false);
    }
}
