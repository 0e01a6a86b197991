/*
 * Runs an event details screen whose layout holds a banner pager, a list, a toolbar and a
 * draggable floating image, and offers a popup action menu. onCreate wires listeners and LiveData
 * observers to the binding and view model, moves the toolbar below the status bar and, from API
 * 29, keeps the list and image clear of the navigation bar. showMenuOption builds the menu popup
 * once and reuses it, and onPause cancels the auto-scroll timer if one is set.
 */
package com.garlador.client.activity;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.PetPagerBinding;
import app.ui.binding.TabLabelBinding;

import app.dispatch.PopupDialog;

import app.share.ActionClickListener;
import app.share.DialogClickListener;

import app.ui.helpers.PageChangeDispatcher;

import app.util3.DensityUtil;

import app.aichat.ResultObserver;

import app.detail.DragTouchListener;
import app.detail.PickerActivity;
import app.detail.PostListPresenter;

import app.garlador.ui.LiveDataObserver;

import device.DeviceUtil;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.R;

import java.util.Timer;

import banner.BannerModel;

public class EventDetailsActivity extends PickerActivity {
    public static final int initialPosition = 0;
    public ViewPager2 bannerPager;
    public Timer autoScrollTimer;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_event_details;
    }

    @Override
    public final Class getViewModelClass() {
        return BannerModel.class;
    }

    /**
     * Created on the first showMenuOption call and reused after that, so its listeners and
     * measured width are set up only once.
     */
    public PopupDialog menuPopup;
    public int menuWidth;
    public void showMenuOption(View view) {
        if (menuPopup == null) {
            PostListPresenter viewModel = (PostListPresenter) this.viewModel;
            menuPopup = new PopupDialog(this, viewModel, 25);
            menuPopup.setWidth(LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            menuPopup.setHeight(LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            menuPopup.setAnimationStyle(R.style.PopupWindow);
            menuPopup.setElevation(DensityUtil.dpToPx(1.0F));

            LinearLayoutCompat menuView = (LinearLayoutCompat) ((TabLabelBinding) menuPopup.binding).s;
            // One listener, built with the popup and the view model, is attached to every child
            // row of the menu layout.
            ActionClickListener listener = new ActionClickListener(3, menuPopup, viewModel);

            for (int i = 0; i < menuView.getChildCount(); i++) {
                menuView.getChildAt(i).setOnClickListener(listener);
            }

            // The popup has not been laid out yet, so its content is measured with an unspecified
            // spec to get the natural width that the show offset needs.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            View contentView = menuPopup.getContentView();
            contentView.measure(widthSpec, widthSpec);
            menuWidth = contentView.getMeasuredWidth();
        }

        // Returns early so a tap while the menu is open does not show it a second time.
        if (menuPopup.isShowing()) return;

        // A negative x offset equal to the menu width moves the popup left by its own width; with
        // a 200 px menu the popup starts 200 px left of the anchor's left edge, so in a
        // left-to-right layout its right edge meets that edge.
        menuPopup.showAsDropDown(view, -menuWidth, 0);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bannerPager = ((PetPagerBinding) binding).pager;
        bannerPager.registerOnPageChangeCallback(new PageChangeDispatcher(this, 10));

        ((PetPagerBinding) binding).actionView.setOnClickListener(new DialogClickListener(this, 21));


        ((BannerModel) viewModel).banners.observe(this, new ResultObserver(this, 24));

        setMaxCount(7);

        previewImage = ((PetPagerBinding) binding).floatingImage;
        RecyclerView listView = ((PetPagerBinding) binding).listView;
        ((PostListPresenter) viewModel).isEmpty.observe(this, new LiveDataObserver(1, this, listView));
        previewImage.setOnTouchListener(new DragTouchListener(this, true));


        // The toolbar's top margin is set to the status bar height so its content sits below the
        // status bar.
        ViewGroup.MarginLayoutParams statusBarLP = (ConstraintLayout.LayoutParams) ((PetPagerBinding) binding).toolbar.getLayoutParams();
        statusBarLP.topMargin = DeviceUtil.getStatusBarHeight();

        // Below API 29 the method stops here, leaving the list padding and the floating image
        // margin at their layout values.
        if (Build.VERSION.SDK_INT < 29) return;
        ViewGroup.MarginLayoutParams lp;
        View listView2 = ((PetPagerBinding) binding).listView;
        listView2.setPadding(
                listView2.getPaddingLeft(),
                listView2.getPaddingTop(),
                listView2.getPaddingRight(),
                listView2.getPaddingBottom() + DeviceUtil.getNavigationBarHeight());


        lp = (ConstraintLayout.LayoutParams) ((PetPagerBinding) binding).floatingImage.getLayoutParams();
        // Adds to the margin rather than replacing it, so the layout's own margin is kept; for
        // example, 16 px plus a 48 px bar gives 64 px.
        lp.bottomMargin = lp.bottomMargin + DeviceUtil.getNavigationBarHeight();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling discards any scheduled tasks, and the field is then nulled so a later pause
        // skips the cancel.
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }
    }
}
