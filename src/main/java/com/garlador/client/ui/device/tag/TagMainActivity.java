/*
 * Shows a tag's detail page on top of AutoSlideActivity, keeping the last ad time in the static
 * currentTagId. onCreate puts the toolbar under the status bar with a fading gradient. Until the
 * cache key guide_tag_scan_history_1 holds 1, it also shows a guide mask with a circular hole over
 * a toolbar action. It then starts the banner and either shows a rating dialog or counts visits
 * toward a review request. Menu items open record pages, onActivityResult for 422 replaces the
 * view model's TagDetail when the returned JSON differs, and the static launchers open the tag
 * index page.
 */
package com.garlador.client.ui.device.tag;

import anim.ViewAnimationListener;
import app.ui.binding.GuideBaseBinding;
import app.share.DialogClickListener;
import app.dispatch4.DispatchHandler;
import dispatch.FragmentClickListener;
import app.dispatch.ValueObserver;
import app.dateformat.GsonHelper;
import device.DeviceUtil;
import app.ads.AutoSlideActivity;
import app.device.tag.TagDetailViewModel2;
import app.util3.AndroidUtils;
import app.util3.DensityUtil;
import app.util3.DialogBuilder;
import util.StoreCompat;
import app.util3.WebNavigator;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.data.ExtendedDevice;
import com.garlador.client.db.entity.TagDetail;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.ui.web.WebViewActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;

import java.util.Collections;

public class TagMainActivity extends AutoSlideActivity {
    public static final int defaultValue = 0;
    /**
     * Static, so every instance of this activity shares the value; here it is read and written
     * only through the two overrides below.
     */
    public static long currentTagId;

    @Override
    public final int onLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public final Class onViewModel() {
        return TagDetailViewModel2.class;
    }

    @Override
    public final long getLastAdTime() {
        return currentTagId;
    }

    @Override
    public final void setLastAdTime(long currentId) {
        currentTagId = currentId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        setupToolbar();
        GradientDrawable gradient = new GradientDrawable();
        // Four ARGB colours step from translucent black down to fully transparent.
        int[] colorList = {0x3d000000, 0x0f000000, 0x05000000, 0x00000000};
        // From API 29 the stops sit at 0, 0.6, 0.85 and 1.0; older versions space the four colours
        // evenly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            gradient.setColors(colorList, new float[]{0.0f, 0.6f, 0.85f, 1.0f});
        }
        else {
            gradient.setColors(colorList);
        }

        ((GuideBaseBinding) binding).toolbar.setPadding(0, DeviceUtil.getStatusBarHeight(), 0, 0);
        // Adding the status-bar height to both the top padding and the height lets the gradient
        // run behind the status bar while the toolbar's contents stay below it.
        ViewGroup.LayoutParams params = ((GuideBaseBinding) binding).toolbar.getLayoutParams();
        params.height += DeviceUtil.getStatusBarHeight();
        ((GuideBaseBinding) binding).toolbar.setBackground(gradient);
        // The guide is shown whenever the stored value is anything other than 1.
        if (AppCache.getInstance().getInt("guide_tag_scan_history_1") != 1) {
            // init guide mask
            ((GuideBaseBinding) binding).subtitleView.setVisibility(View.VISIBLE);
            ((GuideBaseBinding) binding).guideView.setVisibility(View.VISIBLE);
            ((GuideBaseBinding) binding).titleView.setVisibility(View.VISIBLE);

            // The hole is centred 24 dp from the right edge, at half the toolbar height plus the
            // status bar height, with an 18 dp radius.
            float centerX = DensityUtil.displayMetrics.widthPixels - DensityUtil.dpToPx(24F);
            // For example, a 72 px status bar and a 168 px action bar put the centre at 72 + 84 =
            // 156 px.
            float centerY = DeviceUtil.getStatusBarHeight() + DeviceUtil.getActionBarHeight() / 2f;
            Path firstShape = new Path();
            firstShape.addCircle(centerX, centerY, DensityUtil.dpToPx(18F), Path.Direction.CW);

            ((GuideBaseBinding) binding).guideView.setHoles(Collections.unmodifiableList(Collections.singletonList(firstShape)));
            ((GuideBaseBinding) binding).guideView.setOnClickListener(new FragmentClickListener(5));
            ((ConstraintLayout.LayoutParams) ((GuideBaseBinding) binding).titleView.getLayoutParams()).topMargin = ((GuideBaseBinding) binding).toolbar.getLayoutParams().height;
            ((GuideBaseBinding) binding).subtitleView.setOnClickListener(new DialogClickListener(this, 23));
        }

        viewPager = ((GuideBaseBinding) binding).guidePager;
        setupBanner();
        ((TagDetailViewModel2) viewModel).busy.observe(this, new ValueObserver(this, 9));

        // On tablets the logo's height is derived from its width at 2:1.
        if (DensityUtil.isTablet()) {
            ((ConstraintLayout.LayoutParams) ((GuideBaseBinding) binding).logoView.getLayoutParams()).dimensionRatio = "H,2:1";
        }

        // Without the store, a dialog asks for a rating and DispatchHandler(this, 19) handles its
        // buttons; otherwise a view counter kept in AppCache is used.
        if (!StoreCompat.isAvailable(this)) {
            AlertDialog dialog = DialogBuilder.build(this, "", getResources().getString(R.string.in_app_review),
                    new DispatchHandler((Object) this, 19));

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(R.string.yep_rate_it);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.later);
        }
        else {
            int count = AppCache.getInstance().getInt("review_tag_main_view_count");
            // Counts 0 to 2 are only incremented, so the review is first requested on the fourth
            // visit. Because the count then stays at 3, it is requested on every visit after that.
            if (count > 2) {
                AndroidUtils.requestReview(this);
            }
            else {
                AppCache.getInstance().putInt(count + 1, "review_tag_main_view_count");
            }
        }

        // From API 29 the scroll view's bottom padding grows by the navigation-bar height, and
        // clipToPadding is turned off. Content can then scroll under the bar while the last item
        // can still scroll clear of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            View scrollView = ((GuideBaseBinding) binding).scrollView;
            int paddingLeft = scrollView.getPaddingLeft();
            int paddingTop = ((GuideBaseBinding) binding).scrollView.getPaddingTop();
            int paddingRight = ((GuideBaseBinding) binding).scrollView.getPaddingRight();
            int paddingBottom = ((GuideBaseBinding) binding).scrollView.getPaddingBottom();
            int bottom = paddingBottom + DeviceUtil.getNavigationBarHeight();
            scrollView.setPadding(paddingLeft, paddingTop, paddingRight, bottom);
            ((GuideBaseBinding) binding).scrollView.setClipToPadding(false);
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (422 == requestCode) {
            if (resultCode == 200) {
                // The result carries the updated detail as JSON under "params".
                String json = data.getStringExtra("params");
                TagDetail tagDetail = (TagDetail) GsonHelper.fromJson(json, TagDetail.class);
                // The detail is replaced and notifyDetailChanged is called only when the returned
                // detail differs, so an unchanged result triggers no refresh.
                if (!tagDetail.isSameDetail(((TagDetailViewModel2) viewModel).tag))
                {
                    ((TagDetailViewModel2) viewModel).tag = tagDetail;
                    ((TagDetailViewModel2) viewModel).notifyDetailChanged();
                }
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Both menu resources are inflated into the same menu, so their items appear together.
        getMenuInflater().inflate(R.menu.pet_detail_menu_property, menu);
        getMenuInflater().inflate(R.menu.tag_detail_menu_record, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_appear_record) {
            Toolbar toolbar = ((GuideBaseBinding) binding).toolbar;
            TagEntity tag = ((TagDetailViewModel2) viewModel).tag.getDetail();
            // The tag's entity is serialised to JSON and passed as "params", with the toolbar as
            // the view to open from.
            WebNavigator.openWithView("https://www.petapp.example/app/device/record", "params", GsonHelper.gson.toJson(tag), toolbar);
            return false;
        }
        else if (item.getItemId() == R.id.public_record_menu) {
            // Without a view URL the item does nothing.
            if (((TagDetailViewModel2) viewModel).tag.getViewUrl() != null) {
                WebViewActivity.openWebView(((GuideBaseBinding) binding).toolbar, ((TagDetailViewModel2) viewModel).tag.getViewUrl(), "");
            }
            return false;
        }
        else {
            // Any other item, such as the toolbar's navigation item, goes through onBackPressed.
            onBackPressed();
        }
        return false;
    }

    /**
     * Both launchers build the same index URL, with editable=true and unbindable set from the
     * flag; this one passes a view, the other passes null.
     */
    public static void launchTagIndexWithView(View view, boolean unbind, ExtendedDevice extendedDevice) {
        String url = "https://www.petapp.example/app/device/id_tag/index?editable=true&unbindable=" + unbind;
        WebNavigator.openWithView(url, "params", GsonHelper.toJson(extendedDevice), view);
    }

    public static void launchTagIndex(boolean unbind, ExtendedDevice extendedDevice) {
        String url = "https://www.petapp.example/app/device/id_tag/index?editable=true&unbindable=" + unbind;
        WebNavigator.open(url, "params", GsonHelper.toJson(extendedDevice), null);
    }

    public void onAction(View view) {
        // The button is disabled before either branch runs, and nothing here enables it again.
        view.setEnabled(false);
        // Unbindable tags play the scale_and_alpha animation and leave the follow-up to
        // ViewAnimationListener(2, this, view); other tags go straight to dialling.
        if (((TagDetailViewModel2) viewModel).unbindable) {
            final Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_and_alpha);
            animation.setAnimationListener(new ViewAnimationListener(2, this, view));
            view.startAnimation(animation);
        }
        else {
            onTelPhone(view);
        }
    }

    public void onTelPhone(View view) {
        TagDetail tagDetail = ((TagDetailViewModel2) viewModel).tag;
        // The number is the contact phone on the detail's entity, passed as is to dialPhone.
        String telPhone = tagDetail.getDetail().getContactPhone();
        AndroidUtils.dialPhone(this, telPhone);
    }

    public void onOpenMap(View view) {
        TagDetail tagDetail = ((TagDetailViewModel2) viewModel).tag;
        // The contact address is passed as the query text for a map search.
        String address = tagDetail.getDetail().getContactAddress();
        AndroidUtils.openMapQuery(this, address);
    }
}
