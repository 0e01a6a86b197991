/*
 * Shows devices in a grid and lets the user filter them by pet through a CheckboxPanel opened from
 * the options menu. onOptionsItemSelected creates the popup lazily and preselects the ids already
 * applied. onOK writes the chosen pet ids into DeviceListFragment.deviceIds and, if present, into
 * its DeviceRemoteMediator's petIds, then refreshes the adapter. onCreate sets two or four columns
 * by screen size and, on Android 10 and later, adds bottom padding for the navigation bar.
 */
package com.garlador.client.ui.device;

import app.ui.binding.AdapterHeaderBinding;

import device.DeviceUtil;

import app.util3.WebNavigator;
import app.util3.DensityUtil;

import app.breed.CheckboxPanel;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;

import java.util.ArrayList;

import app.device.ui.DeviceListFragment;

import app.devices.DeviceRemoteMediator;

import app.paging.ui.BaseActivity;

public class AllDevicesActivity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;

    public CheckboxPanel popup;

    /**
     * Navigates through WebNavigator.openUrl to a fixed in-app address instead of starting this
     * activity with an Intent.
     */
    public static void open(View view) {
        WebNavigator.openUrl(view,
                "https://www.petsite.example/app/device/all");
    }

    @Override
    public final int getLayoutId() { return R.layout.activity_device_list_standalone; }

    @Override
    public final Class getViewModelClass() {
        return DeviceListFragment.class;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_single_item, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Only action_settings opens the filter; every other item, including the home button, goes
        // to onBackPressed, and both branches return false.
        if (id == R.id.action_settings) {
            if (popup == null) {
                popup = new CheckboxPanel(this);
                popup.setSelectionMode(false);
            }

            // The current deviceIds are preselected each time the popup opens, so it reflects the
            // last applied filter.
            if (!popup.isShowing()) {
                popup.setSelectedIds(((DeviceListFragment) viewModel).deviceIds);
                popup.showAtLocation(((AdapterHeaderBinding) binding).s, Gravity.TOP | Gravity.START, 0, 0);
            }
        } else {
            onBackPressed();
        }
        return false;
    }

    public void onOK(View view) {
        if (popup.getSelectedItems().isEmpty()) {
            Toast.makeText(this, R.string.must_select_pet, Toast.LENGTH_SHORT).show();
            return;
        }

        final ArrayList<Long> ids = new ArrayList<>();

        // Collects the pet id of each selected entity, keeping the selection order.
        for (PetEntity entity : (java.util.List<PetEntity>) popup.getSelectedItems()) {
            ids.add(entity.getPetId());
        }

        DeviceListFragment viewModel = (DeviceListFragment) this.viewModel;
        // The ids are stored on the fragment so that the next popup preselects them; the mediator
        // gets them too, but only when it exists.
        viewModel.deviceIds = ids;
        DeviceRemoteMediator mediator = viewModel.dataSource;
        if (mediator != null) {
            mediator.petIds = ids;
        }
        // The refresh runs after both id lists are updated, so it sees the new filter.
        viewModel.createAdapter().refresh();
        popup.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 根据屏幕大小设置列数，小屏 2 列，大屏 4 列
        int spanCount = DensityUtil.isLargeScreen() ? 4 : 2;
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        ((AdapterHeaderBinding) binding).recyclerView.setLayoutManager(layoutManager);

        // Below Android 10 the bottom padding step is skipped.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            return;
        }

        //设置列表底部间距
        int left = ((AdapterHeaderBinding) binding).recyclerView.getPaddingLeft();
        int top = ((AdapterHeaderBinding) binding).recyclerView.getPaddingTop();
        int right = ((AdapterHeaderBinding) binding).recyclerView.getPaddingRight();
        int bottom = ((AdapterHeaderBinding) binding).recyclerView.getPaddingBottom();
        //设置padding的时候，记得加上padding
        ((AdapterHeaderBinding) binding).recyclerView.setPadding(left, top, right, bottom + DeviceUtil.getNavigationBarHeight());
        //允许内容绘制到内边距区域
        ((AdapterHeaderBinding) binding).recyclerView.setClipToPadding(false);
    }

    public void onClose(View view) {
        if (popup == null) {
            return;
        }

        popup.dismiss();
    }
}
