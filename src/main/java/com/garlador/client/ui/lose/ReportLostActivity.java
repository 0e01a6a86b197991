/*
 * Shows one record through RalbeViaDetailViewModel. Owners get an options menu whose more item
 * opens an ActionPopup, and menuOnDelete asks for confirmation and hands the answer to
 * TaskDispatcher2. Location tracking follows the visible lifecycle: onResume calls
 * requestLocation, which either launches the permission request or starts a LocationHelper, and
 * onStop stops and drops that helper so the next resume starts a fresh one.
 */
package com.garlador.client.ui.lose;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.paging.ui.BaseActivity;

import app.garlador.callback.TaggedCallback;

import com.garlador.client.R;

import app.ui.binding.ItemBaseBinding;
import app.ui.binding.ThreeTextBinding;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.dateformat.LocationHelper;

import app.ralbevia.RalbeViaDetailViewModel;

import app.feed.ActionObserver;

import p.X0_2;

import app.dispatch.ActionPopup;

import app.db.query.TaskDispatcher2;

import app.util3.DialogBuilder;

public class ReportLostActivity extends BaseActivity {
    @Override
    public final Class getViewModelClass() {
        return RalbeViaDetailViewModel.class;
    }

    @Override
    public final int getLayoutResId() {
        return 2131558534;
    }

    public LocationHelper locationHelper;
    public ActionPopup menuPopup;

    public static final int DEFAULT_STATE = 0;

    public final ActivityResultLauncher permissionLauncher;

    public ReportLostActivity() {
        ActivityResultContracts.RequestMultiplePermissions permissionContract = new ActivityResultContracts.RequestMultiplePermissions();
        // registerForActivityResult must run before the activity is started, so it is done in the
        // constructor; TaggedCallback variant 24 receives the permission results.
        permissionLauncher = registerForActivityResult(permissionContract, new TaggedCallback(this, 24)::onActivityResult);
    }

    public final void requestLocation() {
        // Permission is requested for both fine and coarse location only when X0_2.b passes for
        // neither; passing for one of the two is enough to skip the request.
        if (!X0_2.b(Manifest.permission.ACCESS_FINE_LOCATION) &&
                !X0_2.b(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            String permissions[] = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            permissionLauncher.launch(permissions);
        } else {
            // Because onResume calls this every time, the null check keeps a second resume from
            // starting another helper while one is still running.
            if (locationHelper == null) {
                locationHelper = LocationHelper.getInstance();
                locationHelper.start(null);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RalbeViaDetailViewModel viewModel = (RalbeViaDetailViewModel) this.viewModel;

        viewModel.loading.observe(this, new ActionObserver(this, 9));

        String status = getIntent().getStringExtra("status");
        // Only "REPORT_VIEW" changes the title; for any other status value the existing title
        // stays.
        if ("REPORT_VIEW".equals(status)) {
            getSupportActionBar().setTitle(2132017740);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        RalbeViaDetailViewModel pageViewModel = (RalbeViaDetailViewModel) viewModel;
        if (pageViewModel.isOwner()) {
            getMenuInflater().inflate(2131689484, menu);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.action_more) {
            if (menuPopup == null) {
                menuPopup = new ActionPopup(this, 9);
            }
            ((ThreeTextBinding) menuPopup.binding).secondText.setVisibility(View.GONE);
            menuPopup.setIndicatorVisible(true);
            menuPopup.showAtLocation(((ItemBaseBinding) binding).s, Gravity.START | Gravity.TOP, 0, 0);
        } else {
            this.onBackPressed();
        }
        return false;
    }


    public void onClose(View view) {
        if (menuPopup != null) {
            menuPopup.dismiss();
        }
    }

    public void menuOnDelete(View view) {
        // The positive button's text color is set from a color resource after the dialog is
        // created; TaskDispatcher2 receives this activity and the tapped view.
        DialogBuilder.createDialog(this,
                "", getResources().getString(2132018211),
                new TaskDispatcher2(2, this, view, false))
                .getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(2131099706));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // request location
        requestLocation();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (locationHelper != null) {
            locationHelper.stop(null);
            locationHelper = null;
        }
    }
}
