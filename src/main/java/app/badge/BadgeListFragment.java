/*
 * Sets up a vertical list of badge sections. It uses a linear layout manager, keeps the last rows
 * clear of the device's bottom inset on API 29 and up, and sends the view model's selection
 * changes to an observer bound to this fragment. It works with BadgeViewModel, whose loaded data
 * is a list of BadgeSection, one per badge type.
 */
package app.badge;

import app.ui.binding.ListBinding2;


import device.DeviceUtil;

import app.ui.popup.BlurGradientPopup;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.ui.DataBindingFragment;

public class BadgeListFragment extends DataBindingFragment<ListBinding2, BadgeViewModel>
{
    public BlurGradientPopup adapter;

    @Override
    public final View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(e0()));

        // Keep the last rows clear of the bottom inset.
        if(Build.VERSION.SDK_INT >= 29){
            binding.recyclerView.setPadding(binding.recyclerView.getPaddingLeft(),
                    binding.recyclerView.getPaddingTop(),
                    binding.recyclerView.getPaddingRight(),
                    binding.recyclerView.getPaddingBottom() + DeviceUtil.getBottomInset());
            // Without this, children would be clipped at the padding edge. With it, rows scroll
            // under the inset area and only the final row rests above it.
            binding.recyclerView.setClipToPadding(false);
        }

        viewModel.selection.observe(B(), new app.aichat.ResultObserver(this, 11));

        return view;
    }

    @Override
    public final int getLayoutResId() {
        return 2131558642;
    }

    @Override
    public final Class<BadgeViewModel> getViewModelClass() {
        return BadgeViewModel.class;
    }
}
