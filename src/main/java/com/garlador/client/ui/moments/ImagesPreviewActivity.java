/*
 * Shows a moment's images in a pager under a toolbar, backed by MomentDetailViewModel and the
 * activity_images layout. onCreate adjusts the window and the toolbar after initViews(). It then
 * hooks the view model's liked and saved LiveData, and the pager's page changes, to observers that
 * hold this activity. The edit menu item opens a PopupDialog kept in popupWindow, which onClose
 * dismisses.
 */
package com.garlador.client.ui.moments;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import app.dispatch.PopupDialog;
import app.moments.internal.MomentDetailViewModel;
import app.moments.internal.PreviewObserver;
import app.paging.ui.BaseActivity;
import app.ui.binding.ToolbarPagerBinding;
import app.ui.helpers.PageChangeDispatcher;
import app.view.ActionBarHelper;

import com.garlador.client.R;

import compat.CutoutCompat;

@SuppressWarnings("rawtypes")
public class ImagesPreviewActivity extends BaseActivity {

    public static final int INITIAL_INDEX = 0;
    /**
     * Null until the edit item is first chosen, then reused, so onClose must check for null before
     * dismissing.
     */
    public PopupDialog popupWindow;
    @Override
    public final Class getViewModelClass() {
        return MomentDetailViewModel.class;
    }
    @Override
    public final int getLayoutId() {
        return R.layout.activity_images;
    }

    public void onClose(View view) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Changes only the fullscreen bit. The current system UI flags are read first so every other
     * bit keeps its value. true clears SYSTEM_UI_FLAG_FULLSCREEN and false sets it.
     */
    public final void setImmersive(boolean immersive) {
        View decorView = getWindow().getDecorView();
        if (immersive) {
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        } else {
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBarHelper actionBar = getActionBarHelper();
        actionBar.setHomeButtonEnabled(false);

        // Cutout mode is set from Android 9 up to, but not including, Android 15. The attributes
        // are read, changed and written back so the window picks up the change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            CutoutCompat.setCutoutMode(lp);
            getWindow().setAttributes(lp);
        }

        initViews();

        setImmersive(true);

        // This cast holds only while the toolbar is a direct child of a CoordinatorLayout;
        // anywhere else it throws ClassCastException.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((ToolbarPagerBinding) binding).toolbar.getLayoutParams();

        // 獲取狀態欄高度的資源 ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A zero id means the platform has no such dimen. A found height becomes the top margin,
        // which moves the toolbar below the status bar.
        if (resourceId > 0) {
            params.topMargin = getResources().getDimensionPixelSize(resourceId);
        } else {
            params.topMargin = 0;  // 如果無法獲取高度，設置為0
        }

        ((MomentDetailViewModel) viewModel).liked.observe(this, new PreviewObserver(this, 1));

        ((ToolbarPagerBinding) binding).pagerView.registerOnPageChangeCallback(new PageChangeDispatcher(this, 1));

        ((MomentDetailViewModel) viewModel).saved.observe(this, new PreviewObserver(this, 0));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_image_preview, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_edit) {
            // Built on the first edit tap and kept, so later taps reuse the same dialog instance.
            if (popupWindow == null) {
                popupWindow = new PopupDialog(this, (MomentDetailViewModel) viewModel, 11);
            }
            popupWindow.showAtLocation(((ToolbarPagerBinding) binding).s, Gravity.TOP | Gravity.START, 0, 0);
        } else {
            // Any item other than edit goes back.
            onBackPressed();
        }
        return false;
    }

}
