/*
 * Sets up a badge grid screen. After the superclass creates the view, it gives the recycler view a
 * grid layout, sends the view model's selection changes to an observer bound to this fragment, and
 * on newer Android versions pads the content area by the device's bottom inset. The two overrides
 * supply the view model class and the layout resource.
 */
package app.badge;

import app.ui.binding.RecyclerBinding2;

import app.util3.DensityUtil;

import device.DeviceUtil;

import app.ui.popup.BlurGradientPopup;


import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.ui.DataBindingFragment;

public class BadgeGridFragment extends DataBindingFragment<RecyclerBinding2, BadgeListViewModel>
{
    public BlurGradientPopup adapter;

    @Override
    public final View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState)
    {
        // The superclass call must come first, because binding and viewModel, which are read
        // below, are inherited rather than set here.
        View customValueFM = super.onCreateView(inflater, container, savedInstanceState);

        RecyclerView recyclerView = binding.recyclerView;
        // Four columns on large screens, three otherwise.
        recyclerView.setLayoutManager(new GridLayoutManager(e0(), DensityUtil.isLargeScreen() ? 4 : 3));
        viewModel.selection.observe(B(), new app.aichat.ResultObserver(this, 12));

        // This runs on API 29 and up only; the inset is added on top of the layout's own bottom
        // padding.
        if(Build.VERSION.SDK_INT >= 29){
            binding.contentView.setPadding(binding.contentView.getPaddingLeft(),
                    binding.contentView.getPaddingTop(),
                    binding.contentView.getPaddingRight(),
                    binding.contentView.getPaddingBottom() + DeviceUtil.getBottomInset());
        }

        return customValueFM;
    }

    @Override
    public final int getLayoutResId() {
        return 2131558659;
    }

    @Override
    public final Class<BadgeListViewModel> getViewModelClass() {
        return BadgeListViewModel.class;
    }
}
