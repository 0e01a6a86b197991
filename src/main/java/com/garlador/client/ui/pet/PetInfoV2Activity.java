/*
 * Shows a pet's detail from PetDetailViewModel, with menu items that open the settings and QR web
 * pages and that start printing. Printing waits for the view model to load by re-posting itself
 * every 500 ms on a handler, which onDestroy clears. A signed-in user with no VIP level gets a PDF
 * built in the background and delivered through callbacks. Any other signed-in user gets the
 * system print dialog, fed by an ExportTask built from the loaded records. Top margins are shifted
 * below the status bar, and from Android Q on the content also gets bottom padding for the
 * navigation bar.
 */
package com.garlador.client.ui.pet;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.breed.PetDetailViewModel;
import app.breed.PdfExportCallback;
import app.callback.ExportTask;
import app.dateformat.GsonHelper;
import app.pets2.UserRepository;
import app.ui.binding.ListScreenBinding2;
import app.util3.Analytics;
import app.util3.WebNavigator;

import app.paging.ui.BaseActivity;

import Ma.b_2;

import Va.C_2;

import La.k;

import device.DeviceUtil;

import eb.f_2;

import app.session.SessionManager;

import Ta.c_2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.print.PrintManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garlador.client.R;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.UserEntity;

public class PetInfoV2Activity extends BaseActivity<ListScreenBinding2, PetDetailViewModel> {
    public final static int NO_REQUEST_CODE = 0;

    /**
     * Holds pending print retries; it is created with the activity, so retries run on that thread,
     * and it is cleared in onDestroy.
     */
    private final Handler printRetryHandler = new Handler();

    /**
     * Serialises the whole PetDetail to JSON and passes it as the params value of the edit page.
     */
    public static void openEditPage(View view, PetDetail petDetail) {
        WebNavigator.openUrl("https://www.petapp.example/app/pet/edit_v2", "params", GsonHelper.gson.toJson(petDetail), view);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_screen_2;
    }

    @Override
    public final Class<PetDetailViewModel> getViewModelClass() {
        return PetDetailViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        F().o(false);
        setupBinding();
        setupViews();

        // Adds the status bar height to the existing top margins of the content, the toolbar and
        // the avatar.
        ViewGroup.MarginLayoutParams contentLayout = (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        contentLayout.topMargin += DeviceUtil.getStatusBarHeight();

        ViewGroup.MarginLayoutParams toolbar = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        toolbar.topMargin += DeviceUtil.getStatusBarHeight();

        ViewGroup.MarginLayoutParams avatarParam = (ConstraintLayout.LayoutParams) binding.avatarImage.getLayoutParams();
        avatarParam.topMargin += DeviceUtil.getStatusBarHeight();

        SessionManager.adjustForInsets(binding.contentLayout);

        // ★ 关键：给 bottomBar 自己加 navigation bar 高度的 padding 往上推
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Android Q the method ends here and leaves the bottom padding unchanged.
            return;
        }
        // Only the bottom padding grows; for example, 8px of bottom padding with a 48px navigation
        // bar becomes 56px.
        binding.contentLayout.setPadding(
                binding.contentLayout.getPaddingLeft(),
                binding.contentLayout.getPaddingTop(),
                binding.contentLayout.getPaddingRight(),
                binding.contentLayout.getPaddingBottom() + DeviceUtil.getNavigationBarHeight()
        );
    }

    @Override
    public final void onDestroy() {
        // Drops any pending onPrintClick retry so that it cannot run after the activity is
        // destroyed.
        printRetryHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pet, menu);
        getMenuInflater().inflate(R.menu.menu_pet_qr, menu);
        getMenuInflater().inflate(R.menu.menu_print, menu);
        // Observers are set up here, after all three menus are inflated, rather than in onCreate.
        setupObservers();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_settings) {
            WebNavigator.openUrl("https://www.petapp.example/app/pet/setting", "petId", viewModel.pet.getPetId().toString(), binding.toolbar);
            // Every handled item returns false, the same value as the fallback at the end.
            return false;
        }

        if (item.getItemId() == R.id.action_pet_qr) {
            WebNavigator.openUrl("https://www.petapp.example/app/pet/qrcode", "params", GsonHelper.gson.toJson(viewModel.pet), binding.toolbar);
            Analytics.logEvent("event_pet_qr");
            return false;
        }

        if (item.getItemId() == R.id.action_print) {
            // Printing starts before the VIP lookup below, which only decides whether to log the
            // premium event; a missing user or a VIP level of null or 0 logs it.
            onPrintClick(binding.toolbar);
            UserEntity user = UserRepository.getInstance().getOnlineUser();
            Integer vipLevel = user == null ? null : user.getVipLevel();
            if (vipLevel == null || vipLevel == 0) {
                Analytics.logEvent("event_premium_profile_print");
            }
            return false;
        }

        // Any other item, including the home button, is handled as back.
        onBackPressed();
        return false;
    }

    public final void onPrintClick(View view) {
        // Until the view model is loaded, this shows loading and retries after 500 ms. Earlier
        // callbacks are removed first, so at most one retry is pending; three quick taps still
        // give one check every 500 ms.
        if (!viewModel.initialized) {
            viewModel.setLoading(true);
            printRetryHandler.removeCallbacksAndMessages(null);
            printRetryHandler.postDelayed(() -> onPrintClick(view), 500);
            return;
        }
        viewModel.setLoading(false);

        // Get user first
        UserEntity user = UserRepository.getInstance().getOnlineUser();
        // Without an online user the login page opens and nothing is printed.
        if (user == null) {
            WebNavigator.openLogin(view, null);
            return;
        }

        Integer vipLevel = user.getVipLevel();
        // A VIP level of null or 0 takes the PDF path; any other level falls through to system
        // printing.
        if (vipLevel == null || vipLevel == 0) {
            // load the document in the background and hand the result to the callbacks
            viewModel.showProgress.setValue(Boolean.TRUE);
            // The three PdfExportCallback objects differ only in their last argument: 0 supplies
            // the document, 1 is the success handler and 2 is the error handler.
            PdfExportCallback pdfSource = new PdfExportCallback(viewModel, view, 0);
            k pdfRequest = new C_2(pdfSource, 1).g(f_2.b).c(b_2.a());
            PdfExportCallback successCallback = new PdfExportCallback(viewModel, view, 1);
            PdfExportCallback errorCallback = new PdfExportCallback(viewModel, view, 2);
            c_2 observer = new c_2(0, successCallback, errorCallback);
            pdfRequest.e(observer);
            // Registering the observer in the view model's disposables leaves its disposal to the
            // view model.
            viewModel.disposables.b(observer);
            return;
        }

        ExportTask printAdapter = new ExportTask(PetInfoV2Activity.this, viewModel.pet,
                viewModel.healthRecord, viewModel.dietEntity, viewModel.behaviorEntity, viewModel.groomingRecord);
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        String jobName = getString(R.string.app_name) + " pet document";
        // If the print service is unavailable, no job starts and the user sees nothing.
        if (printManager != null) {
            printManager.print(jobName, printAdapter, null);
        }
    }
}
