/*
 * Shows a pet home page: a centred pager of the pets loaded by initData() above a grid of moments,
 * with a menu item that switches pets. onCreate wires the pager, app bar, grid and back icon after
 * initViews(). Picking images runs pickImages, then the image selector with request code 17, then
 * onActivityResult, which passes the files and the current pet as JSON to ImageUpdateActivity. The
 * pet switcher is a CheckboxPanel in popupWindow, created on first use and closed by onOK or
 * onClose.
 */
package com.garlador.client.ui.moments;

import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.breed.CheckboxPanel;
import app.garlador.callback.DispatchTask;
import app.dateformat.GsonHelper;
import app.feed.ActionObserver;
import app.moments.internal.DraggableFabTouchListener;
import app.moments.internal.MomentSpanSizeLookup;
import app.moments.internal.PetMomentsViewModel;
import app.moments.internal.SheetStateCallback;
import app.paging.ui.BaseActivity;
import app.ui.binding.HomeBinding;
import app.ui.helpers.PageChangeDispatcher;
import app.util3.DensityUtil;
import app.util3.WebNavigator;
import app.view.ImagePickerHelper;

import device.DeviceUtil;

import picker.PickerConfig;

import selector.ImageSelectorRequest;

import transform.PagePageTransformer;

import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.camera.ImageUpdateActivity;

import java.io.File;
import java.util.ArrayList;

public class PetHomeActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    public CheckboxPanel popupWindow;

    public float startX = 0.0F;
    public float startY = 0.0F;
    public float lastX = 0.0F;
    public float lastY = 0.0F;

    /**
     * Opens the pet page through WebNavigator with the pet serialised to JSON under the params key
     * and the menu enter and exit animations. open() loads the same page with no parameter.
     */
    public static void share(View view, PetEntity pet) {
        String url = "https://www.petnotes.example/app/pet/index";

        WebNavigator.openUrlWithParam(url, "params", GsonHelper.gson.toJson(pet), view, -1008600, R.anim.anim_menu_enter, R.anim.anim_menu_exit);
    }

    public static void open(View view) {
        WebNavigator.openUrl("https://www.petnotes.example/app/pet/index", null, null, view);
    }

    @Override
    public final Class getViewModelClass() {
        return PetMomentsViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_home;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.pet_moments, menu);
        refreshMenu();

        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17 is the request code pickImages passes to the selector. A result with no data, or with
        // a null or empty selection, starts nothing.
        if (requestCode == 17 && data != null) {
            ArrayList<String> selected = data.getStringArrayListExtra("select_result");

            if(selected == null || selected.isEmpty()) {
                return;
            }

            // Each selected path becomes a file Uri, so three paths give three Uris in the same
            // order.
            ArrayList<Uri> imageUrls = new ArrayList<>();
            for(int i = 0; i < selected.size(); i++) {
                imageUrls.add(Uri.fromFile(new File(selected.get(i))));
            }

            Intent intent = new Intent(this, ImageUpdateActivity.class);
            intent.putParcelableArrayListExtra("images", imageUrls);
            // The pet travels as JSON text; Gson writes the text null when no pet is loaded.
            intent.putExtra("pet", GsonHelper.gson.toJson(((PetMomentsViewModel) viewModel).pet));

            startActivity(intent);
        }
    }

    public void onClose(View view) {
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActionBarHelper().setHomeButtonEnabled(false);

        // 初始化视图
        initViews();
        initData();

        // 设置 ViewPager
        PagePageTransformer transformer = new PagePageTransformer(0);
        transformer.offset = 0.0F;
        ((HomeBinding) binding).pager.setPageTransformer(transformer);
        ((HomeBinding) binding).pager.registerOnPageChangeCallback(new PageChangeDispatcher(this, 2));

        // 添加加载状态的观察者
        ((PetMomentsViewModel) viewModel).loading.observe(this, new ActionObserver(this, 15));
        // ViewPager2 keeps its pages in a RecyclerView as its first child. Turning off clipping
        // lets the neighbouring pages draw inside the padding set below.
        RecyclerView rv = (RecyclerView) (((HomeBinding) binding).pager.getChildAt(0));
        rv.setClipChildren(false);
        rv.setClipToPadding(false);

        // The side padding centres a 110 dp slot. On a 1080 px wide screen where dpToPx(110) gives
        // 330 px, each side gets (1080 - 330) / 2 = 375 px; an odd remainder is dropped by integer
        // division.
        int offset = (DensityUtil.displayMetrics.widthPixels - DensityUtil.dpToPx(110.0F)) / 2;
        rv.setPadding(offset, 0, offset, 0);

        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) ((HomeBinding) binding).toolbar.getLayoutParams();
        // The toolbar sits in the AppBarLayout, and the status bar height as its top margin keeps
        // it below the status bar.
        params.topMargin = DeviceUtil.getStatusBarHeight();

        ((HomeBinding) binding).appBar.addOnOffsetChangedListener(new SheetStateCallback(this, 0));

        // 设置 RecyclerView
        // 根據螢幕尺寸動態調整 span count
        int spanCount = DensityUtil.isLargeScreen() ? 6 : 3;
        // The lookup receives the same span count as the grid, so its span sizes are measured
        // against 6 or 3 columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        layoutManager.setSpanSizeLookup(new MomentSpanSizeLookup(this, spanCount));
        ((HomeBinding) binding).recyclerList.setLayoutManager(layoutManager);

        ((HomeBinding) binding).backIcon.setOnTouchListener(new DraggableFabTouchListener(this));

        // From Android 10 the navigation bar height is added to the list's existing bottom padding
        // and the back icon's existing bottom margin, so the layout's own spacing is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            View contentList = ((HomeBinding) binding).recyclerList;

            // 底部 padding 加上導航列高度
            contentList.setPadding(
                    contentList.getPaddingLeft(),
                    contentList.getPaddingTop(),
                    contentList.getPaddingRight(),
                    contentList.getPaddingBottom() + DeviceUtil.getNavigationBarHeight()
            );

            // 為 CoordinatorLayout 中的子視圖設定 margin
            View fab = ((HomeBinding) binding).backIcon;
            CoordinatorLayout.LayoutParams fabParams = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();

            // 在原有的 margin 上添加導航列高度
            fabParams.bottomMargin = fabParams.bottomMargin + DeviceUtil.getNavigationBarHeight();
        }

        // The header sits in the app bar's collapsing layout (SheetStateCallback reads its
        // parallax), so only its margins are set here.
        ViewGroup.MarginLayoutParams toolbarParams = (ViewGroup.MarginLayoutParams) (((HomeBinding) binding).headerLayout.getLayoutParams());
        toolbarParams.topMargin = DensityUtil.dpToPx(200.0F);

        String param = getIntent().getStringExtra("publish");

        // Any non-null publish extra opens the image picker at once; its value is not read.
        if(param != null) {
            pickImages();
        }
    }

    /**
     * Loads the pets shown in the header pager; the moments list loads through the view model's
     * paging source.
     */
    public final void initData() {
        ((PetMomentsViewModel) viewModel).loadPetInfo();
    }

    /**
     * The pet switcher only makes sense on the viewer's own pet, so it shows only then.
     */
    public final void refreshMenu() {
        MenuItem switcher = ((HomeBinding) binding).toolbar.getMenu().findItem(R.id.action_add_pet);
        if (switcher != null) {
            switcher.setVisible(((PetMomentsViewModel) viewModel).isOwner());
        }
    }

    /** The header has collapsed into the toolbar: the back arrow takes its own dark colour. */
    public final void applyCollapsedHeader() {
        darkNavigationIcon();
    }

    /** The header is open over the cover image: the back arrow is white. */
    public final void applyExpandedHeader() {
        lightNavigationIcon();
    }

    /** The list covers the screen: dark status bar icons on the light list. */
    public final void applyDefaultBarStyle() {
        darkStatusBar();
    }

    /** The cover image is under the status bar: white status bar icons. */
    public final void applyOverlayBarStyle() {
        lightStatusBar();
    }

    public final void pickImages() {
        // Only an exact float match on 0.99999F blocks picking, and shows the view model's
        // progress text instead. Any other progress value opens the selector.
        if (((PetMomentsViewModel) viewModel).getProgress() == 0.99999F) {
            Toast.makeText(this, ((PetMomentsViewModel) viewModel).getProgressText(), Toast.LENGTH_SHORT).show();
            return;
        }

        ImageSelectorRequest request = ImagePickerHelper.create();
        PickerConfig config = (PickerConfig) request.target;
        // The selector runs without camera or cropping and allows up to 9 images. Its result
        // returns to onActivityResult under request code 17.
        config.cameraEnabled = false;
        config.cropEnabled = false;
        config.multiSelect = true;
        config.maxCount = 9;
        request.launchImageSelector(this, 17);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add_pet) {
            // The panel is built once in selection mode and kept. A tap while it is showing does
            // nothing.
            if (popupWindow == null) {
                popupWindow = new CheckboxPanel(this);
                popupWindow.setSelectionMode(true);
            }
            if (popupWindow.isShowing())
                return false;
            PetEntity pet = ((PetMomentsViewModel) viewModel).pet;
            // Marks the current pet in the panel, or marks nothing when no pet is loaded.
            popupWindow.selectId(pet == null ? null : pet.getPetId());
            popupWindow.showAtLocation(((HomeBinding) binding).s, Gravity.TOP | Gravity.START, 0, 0);
        } else {
            // Any item other than the pet switcher goes back.
            onBackPressed();
        }
        return false;
    }

    public void onOK(View view) {
        // Acts only while the switcher panel is showing. An empty selection shows a toast and
        // leaves the panel open.
        if(popupWindow != null && popupWindow.isShowing()) {
            ArrayList selectedItem = (ArrayList) popupWindow.getSelectedItems();

            if(selectedItem.isEmpty()) {
                Toast.makeText(this, 2132018260, Toast.LENGTH_SHORT).show();
                return;
            }

            ((HomeBinding) binding).appBar.setExpanded(true);

            // The app bar is expanded first. The task runs 300 ms later on this thread's looper,
            // after the panel below has been dismissed.
            new Handler().postDelayed(new DispatchTask(this, 19), 300);

            popupWindow.dismiss();
        }
    }
}
