package com.garlador.client.ui.tarot;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.paging.ui.BaseActivity;
import callbacks.SharedCallback;
import app.ui.binding.ProfileContentBinding;
import device.DeviceUtil;
import mainthread.MainScheduler;
import observers.CallbackObserver;
import operators.CallableSource;
import app.reminder.MultiCallback;
import schedulers.IoScheduler;
import app.session.SessionManager;
import app.tarot.TarotReadingViewModel;

import com.garlador.client.R;

/**
 * Shows a tarot reading on the profile_content layout with a TarotReadingViewModel and offers one
 * share action. onCreate moves the toolbar below the status bar and pads the list for the
 * navigation bar. When share is chosen, the root layout is captured as a bitmap on the main thread
 * and the bitmap is handed to background work on the IO scheduler, with the result going to
 * MultiCallback on the main thread. Any other menu item acts as back.
 */
public class TarotResultActivity extends BaseActivity<ProfileContentBinding, TarotReadingViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.profile_content;
    }

    @Override
    public final Class<TarotReadingViewModel> getViewModelClass() {
        return TarotReadingViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        initViews();

        // The cast requires the toolbar to sit in a CoordinatorLayout; its top margin then equals
        // the status bar height.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.toolbar.getLayoutParams();
        params.topMargin = DeviceUtil.getStatusBarHeight();

        SessionManager.adjustForInsets(binding.recyclerView);

        // Adds the navigation bar height to the existing bottom padding rather than replacing it,
        // so padding set earlier is kept.
        binding.recyclerView.setPadding(
                binding.recyclerView.getPaddingLeft(),
                binding.recyclerView.getPaddingTop(),
                binding.recyclerView.getPaddingRight(),
                binding.recyclerView.getPaddingBottom() + DeviceUtil.getNavigationBarHeight()
        );

        // With clipping off, items draw into the padding while the last item can still scroll
        // clear of the navigation bar.
        binding.recyclerView.setClipToPadding(false);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Both branches return false; any item other than shareImage goes back.
        if (item.getItemId() == R.id.shareImage) {
            TarotReadingViewModel viewModel = this.viewModel;

            ConstraintLayout rootLayout = binding.rootLayout;
            // The capture runs here, before the background work, so the bitmap reflects the layout
            // as currently shown.
            Bitmap bitmap = DeviceUtil.captureBitmap(rootLayout);

            // Loading is set before the request starts so the busy state covers the whole
            // background step.
            viewModel.loading.setValue(true);

            io.reactivex.Single request = new CallableSource(new MultiCallback(9, bitmap, rootLayout), 1)
                    .subscribeOn(IoScheduler.INSTANCE)
                    .observeOn(MainScheduler.get());
            CallbackObserver observer = new CallbackObserver(0, new MultiCallback(10, viewModel, rootLayout), new SharedCallback(25));
            request.subscribe(observer);
            // Adding the observer to the view model's disposables lets it be disposed with them.
            viewModel.disposables.add(observer);
            return false;
        }
        onBackPressed();
        return false;
    }
}
