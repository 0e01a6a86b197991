/*
 * Shows walk records. onCreate extends the toolbar under the status bar, pads the list on API 29
 * and later, builds one tab per title with the first selected, binds the pet chooser and observes
 * the summary data. Unless the cached guide flag equals 1, a pre-draw listener is added to the
 * list and kept in a field so onDestroy can remove it. showChoosePet, onOK and onClose drive a
 * pet-selection popup that is created lazily, and onOK hands the first selected pet to the view
 * model.
 */
package com.garlador.client.ui.walk;

import app.ui.binding.ChoosePetBinding3;
import app.dispatch.MapRouteFragment;
import app.dispatch.TabSelectionListener;

import device.DeviceUtil;

import listener.PreDrawListener;

import app.breed.CheckboxPanel;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.PetEntity;

import java.util.ArrayList;

import app.paging.ui.BaseActivity;

import app.gartavio.WalkStatsViewModel;

import app.home2.ResultObserver;

public class WalkRecordActivity extends BaseActivity<ChoosePetBinding3, WalkStatsViewModel> {

    public static final int TAB_TITLES[] = {R.string.daily, R.string.weekly, R.string.tips_title,
            R.string.nearby_parks_trails};

    public CheckboxPanel petChoosePopup;
    public MapRouteFragment secondaryPopup;

    @Override
    public final Class<WalkStatsViewModel> getViewModelClass() {
        return WalkStatsViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_walk_record;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewGroup.LayoutParams lp = binding.toolbar.getLayoutParams();
        // The toolbar grows by the status bar height and takes the same top padding, so its
        // content keeps its height. For example, 56 + 24 = 80 px tall with 24 px of padding.
        lp.height += DeviceUtil.getStatusBarHeight();

        binding.toolbar.setPadding(0, DeviceUtil.getStatusBarHeight(), 0, 0);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // leave room for the navigation bar below the list
            binding.recyclerView.setPadding(
                    binding.recyclerView.getPaddingLeft(),
                    binding.recyclerView.getPaddingTop(),
                    binding.recyclerView.getPaddingRight(),
                    binding.recyclerView.getPaddingBottom() + DeviceUtil.getNavigationBarHeight()
            );
            binding.recyclerView.setClipToPadding(false);
        }

        TabLayout tabs = binding.tabLayout;

        tabs.addOnTabSelectedListener(new TabSelectionListener(this, TAB_TITLES.length));

        for (int i = 0, len = TAB_TITLES.length; i < len; i++) {
            TabLayout.Tab tab = tabs.newTab();

            tab.setText(TAB_TITLES[i]);

            tabs.addTab(tab, 0 == i);
        }

        binding.choosePetView.setViewModel(viewModel.petChooser);

        viewModel.summaryLiveData.observe(this, new ResultObserver(this, 1));

        // A cached value of exactly 1 skips the guide listener; any other value, including 0,
        // registers it.
        if (AppCache.getInstance().getInt("guide_pet_walking_history_2") == 1) {
            return;
        }

        preDrawListener = new PreDrawListener(this, 4);
        binding.recyclerView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    public final void onDestroy() {
        // The null check covers the case where onCreate returned before registering the listener.
        if (null != preDrawListener) {
            binding.recyclerView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            preDrawListener = null;
        }

        super.onDestroy();
    }

    public PreDrawListener preDrawListener;

    @SuppressWarnings({"unused"})
    public void showChoosePet(View v) {
        // Built on first use and kept for later calls.
        if (null == petChoosePopup) {
            petChoosePopup = new CheckboxPanel(this);
            petChoosePopup.setSelectionMode(true);
        }

        // If the popup is already showing, the method returns without reselecting or re-showing.
        if (petChoosePopup.isShowing()) {
            return;
        }

        // Preselects the current pet's id, or passes null when no pet is set.
        petChoosePopup.selectId(null == viewModel.pet ? null : viewModel.pet.getPetId());
        petChoosePopup.showAtLocation(binding.s, Gravity.LEFT | Gravity.TOP, 0, 0);
    }

    @SuppressWarnings({"unused", "unchecked"})
    public void onOK(View v) {
        if (null != petChoosePopup && petChoosePopup.isShowing()) {
            ArrayList<PetEntity> selection = (ArrayList<PetEntity>) petChoosePopup.getSelectedItems();
            // An empty selection shows a toast and returns with the popup still open, so
            // secondaryPopup is not dismissed either.
            if (selection.isEmpty()) {
                Toast.makeText(this, R.string.msg_choose_a_pet, Toast.LENGTH_SHORT).show();
                return;
            }

            // Only the first selected pet is used, even if several are selected.
            PetEntity pet = selection.get(0);
            viewModel.setPet(pet);

            petChoosePopup.dismiss();
        }

        // Runs whether or not the pet popup was showing, except after the empty-selection return.
        if (null != secondaryPopup && secondaryPopup.isShowing()) {
            secondaryPopup.dismiss();
        }
    }

    @SuppressWarnings({"unused"})
    public void onClose(View v) {
        // Dismisses whenever the popup exists, without checking isShowing.
        if (null != petChoosePopup) {
            petChoosePopup.dismiss();
        }
    }

}
