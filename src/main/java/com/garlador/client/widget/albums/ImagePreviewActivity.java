/*
 * Full-screen image pager with a "more" popup that saves the current item. onCreate sets the
 * display cutout mode on Android 9 to 14, positions the toolbar under the status bar, wires
 * observers on the view model's visibility and preview action, posts a delayed action and shows a
 * "1/N" counter. Choosing the popup's title either hands the item to the view model's save routine
 * or, for document files, opens the system create-document picker. The picker's result comes back
 * in onActivityResult, which writes to the chosen location on an IO scheduler and observes the
 * outcome on the main thread.
 */
package com.garlador.client.widget.albums;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.binding.MainBindingBase;
import app.ui.binding.TextViewBinding2;

import app.dispatch.ResultCallbackHandler;
import app.dispatch.PopupDialog;

import app.db.query.ImageShareHelper;

import app.ui.helpers.DeferredPreviewAction;
import app.ui.helpers.ActionResultConsumer;
import app.ui.helpers.PreviewVisibilityObserver;
import app.ui.helpers.PagerAdapter;

import io.reactivex.Observable;

import mainthread.MainScheduler;

import compat.WindowCompat;

import observers.ResultObserver;

import operators.ApiResult;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import schedulers.IoScheduler;

import app.paging.ui.BaseActivity;

import device.DeviceUtil;

import com.garlador.client.R;

public class ImagePreviewActivity
        extends BaseActivity<MainBindingBase, PagerAdapter>
        implements View.OnClickListener {

    /**
     * The popup is created lazily on the first "more" tap and reused afterwards. It stays null
     * until then, which is why onClose checks it.
     */
    public PopupDialog morePopup;

    public final void setFullscreen(final boolean fullscreen) {
        final View decorView = getWindow().getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();

        if (fullscreen) {
            uiOptions &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
        } else {
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pic_preview;
    }

    @Override
    public final Class<PagerAdapter> getViewModelClass() {
        return PagerAdapter.class;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1020 must match the request code passed in onClick. A cancelled picker or a null intent
        // does nothing.
        if (1020 == requestCode && Activity.RESULT_OK == resultCode) {
            if (null != data) {
                final Uri uri = data.getData();
                final PagerAdapter model = viewModel;
                final View root = binding.viewPager;
                final String path = model.getImagePath();
                // Pairs the current image path with the Uri the user picked; ApiResult runs this
                // work on the IO scheduler.
                final ImageShareHelper source = new ImageShareHelper(root, path, uri);
                final io.reactivex.Single observable = new ApiResult(source, 1)
                        .subscribeOn(IoScheduler.io)
                        .observeOn(MainScheduler.mainThread());
                final ActionResultConsumer resultConsumer = new ActionResultConsumer(model, root, 0);
                final ResultCallbackHandler errorHandler = new ResultCallbackHandler(root, 11);
                final ResultObserver observer = new ResultObserver(0, resultConsumer, errorHandler);
                observable.subscribe(observer);
                // Adding the observer to the view model's disposables ties the subscription to the
                // model rather than to this activity.
                model.disposables.add(observer);
            }
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBarHelper().setTitleVisible(false);

        // Covers API 28 up to, but not including, 35.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            final WindowManager.LayoutParams lp = getWindow()
                    .getAttributes();
            WindowCompat.applyCutoutMode(lp);
            getWindow().setAttributes(lp);
        }

        setFullscreen(true);

        final CoordinatorLayout.LayoutParams toolbarLp = (CoordinatorLayout.LayoutParams) binding.toolbar
                .getLayoutParams();
        toolbarLp.topMargin = DeviceUtil.getStatusBarHeight();

        viewModel.visibility.observe(this, new PreviewVisibilityObserver(this, 1));

        // The action runs 300 ms after creation, on a Handler bound to the looper of the thread
        // running onCreate.
        new Handler().postDelayed(
                new DeferredPreviewAction(this, 0),
                300L);

        // The counter assumes the pager opens on the first item, so five images show "1/5".
        binding.textView.setText("1/" + viewModel.getItems().size());
        viewModel.previewAction.observe(
                this,
                new PreviewVisibilityObserver(this, 0));
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(
                R.menu.menu_pic_preview, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final @NonNull MenuItem item) {
        final int id = item.getItemId();
        if (R.id.action_more == id) {
            if (null == morePopup) {
                morePopup = new PopupDialog(this, viewModel, 10);
                ((TextViewBinding2) morePopup.binding).titleView.setOnClickListener(this);
            }

            morePopup.showAtLocation(
                    binding.viewPager,
                    Gravity.START | Gravity.TOP,
                    0,
                    0);

            // Both branches return false after handling the item themselves.
            return false;
        } else {
            // Every item other than the more action, such as the toolbar's up button, is treated
            // as back.
            onBackPressed();
            return false;
        }
    }

    @Override
    public void onClick(final View v) {
        final String path = viewModel.getImagePath()
                .toLowerCase();
        // Extensions are matched on the lowercased path, so "REPORT.PDF" counts as a document.
        if (path.endsWith(".pdf") || path.endsWith(".txt") || path.endsWith(".doc") || path.endsWith(".docx") || path.endsWith(".xls") || path.endsWith(".xlsx")) {
            // The suggested name is the text after the last slash, taken from the lowercased path,
            // so "/files/Q3.XLSX" gives "q3.xlsx". With no slash, lastIndexOf returns -1 and the
            // whole path is used.
            final String fileName = path.substring(path.lastIndexOf("/") + 1);
            final Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_TITLE, fileName);
            startActivityForResult(intent, 1020);
        } else {
            // Any other file, including images, goes to the view model's save.
            viewModel.onSave(v);
        }
    }

    public void onClose(final View v) {
        if (null != morePopup) {
            morePopup.dismiss();
        }
    }
}
