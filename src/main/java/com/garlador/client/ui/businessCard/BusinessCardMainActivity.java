/*
 * Shows a business card's detail screen backed by BusinessCardDetailViewModel and lays out the
 * toolbar and list around the system bars. It lets the user save the card or open a popup menu of
 * card actions. onCreate wires the save button and observes the view model's saving LiveData.
 * onNewIntent swaps in a card parsed from the "params" JSON extra and refreshes the bound
 * properties. The options menu builds one ActionPopup, which menuOnEdit and menuOnDelete close
 * through onClose before acting; menuOnDelete renders the card to a PNG through exportCardImage,
 * asking for storage permission first below Android 10.
 */
package com.garlador.client.ui.businessCard;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.aichat.ResultObserver;

import app.pets2.ProfileCard;

import app.dateformat.GsonHelper;

import app.share.DialogClickListener;

import app.ui.binding.CardDetailBinding;
import app.ui.binding.ThreeTextBinding;

import app.dispatch.ActionPopup;

import app.ui.popup.BlurGradientPopup;

import businesscard.BusinessCardDetailViewModel;

import app.paging.ui.AppConfig;
import app.paging.ui.BaseActivity;

import callback.PermissionCallback;

import device.DeviceUtil;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.garlador.client.R;

import java.io.File;
import java.lang.reflect.Type;

import app.session.SessionManager;

import permission.PermissionRequest;

public class BusinessCardMainActivity extends BaseActivity {
    /**
     * Created on the first press of the more-menu item and reused afterward; it stays null until
     * then, which onClose checks.
     */
    public ActionPopup actionPopup;

    public static final int STATE_NONE = 0;
    public BlurGradientPopup cardStore;
    /**
     * Kept from onCreateOptionsMenu so the item can be hidden while the view model is publishing.
     */
    public MenuItem moreMenuItem;

    @Override
    public final Class getViewModelClass() {
        return BusinessCardDetailViewModel.class;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_business_card_detail;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager.setupRecyclerView(((CardDetailBinding) binding).cardList);
        CoordinatorLayout.LayoutParams headerParams = (CoordinatorLayout.LayoutParams) ((CardDetailBinding) binding).toolbar.getLayoutParams();
        // Pushes the toolbar below the status bar by changing the existing layout params object in
        // place.
        headerParams.topMargin = DeviceUtil.statusBarHeight();

        // Leave room for the navigation bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ((CardDetailBinding) binding).root.setPadding(((CardDetailBinding) binding).root.getPaddingLeft(),
                    ((CardDetailBinding) binding).root.getPaddingTop(),
                    ((CardDetailBinding) binding).root.getPaddingRight(),
                    ((CardDetailBinding) binding).root.getPaddingBottom() +
                            DeviceUtil.navigationBarHeight());
        }

        // Setup button text based on publishing status
        if (((BusinessCardDetailViewModel) viewModel).publishing) {
            ((CardDetailBinding) binding).btnSaveCard.setText(R.string.text_save);
        } else {
            ((CardDetailBinding) binding).btnSaveCard.setText(R.string.menu_download_card);
        }
        ((CardDetailBinding) binding).btnSaveCard.setOnClickListener(new DialogClickListener(this, 19));
        ((BusinessCardDetailViewModel) viewModel).saving.observe(this, new ResultObserver(this, 19));
    }

    /**
     * Parses the card from the "params" extra; an equal card leaves everything as it is, otherwise
     * the card is replaced, each listed property is notified and loadFields rebuilds the field
     * data.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String json = intent.getStringExtra("params");
        ProfileCard card = (ProfileCard) GsonHelper.gson.fromJson(json, (Type) ProfileCard.class);
        BusinessCardDetailViewModel detailModel = (BusinessCardDetailViewModel) viewModel;
        if (card.equals(detailModel.card)) {
            return;
        }
        detailModel.card = card;
        // Each notifyChange id makes bound views re-read one property, so these calls must come
        // after card is replaced or the views would read the old card.
        detailModel.notifyChange(207);
        detailModel.notifyChange(336);
        detailModel.notifyChange(157);
        detailModel.notifyChange(73);
        detailModel.notifyChange(156);
        detailModel.notifyChange(189);
        detailModel.notifyChange(320);
        detailModel.notifyChange(68);
        // Runs last, once the card reference and notifications are in place.
        detailModel.loadFields();
    }

    /**
     * Captures cardContainer as a bitmap, writes it as a PNG and recycles the bitmap, so the
     * bitmap must not be used after this returns; PNG is lossless, so the 75 quality value has no
     * effect on it. Exceptions from capture or save reach the caller.
     */
    public final File exportCardImage() {
        // Generate bitmap and save it to file
        Bitmap bitmap = DeviceUtil.captureBitmap(((CardDetailBinding) binding).cardContainer);
        String directory = AppConfig.photoDirectory;
        File destFile = DeviceUtil.saveBitmapToFile(bitmap, Bitmap.CompressFormat.PNG, 75);
        bitmap.recycle();
        return destFile;
    }

    /**
     * Closes the action popup, then opens the edit page through EditBusinessCardActivity.edit with
     * the root view as anchor.
     */
    public void menuOnEdit(View view) {
        onClose(view);
        EditBusinessCardActivity.edit(((CardDetailBinding) binding).root);
    }

    /**
     * On Android 10 and later it exports at once. Below that it exports only if
     * write-external-storage is granted, and otherwise starts a permission request whose callback
     * takes over and returns without any toast. Any exception from the export shows the
     * cannot-save toast instead of the completed one.
     */
    public void menuOnDelete(View view) {
        onClose(view);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                exportCardImage();
            } else {
                if (PermissionRequest.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    exportCardImage();
                } else {
                    // Request permission from the activity/fragment
                    PermissionRequest request = PermissionRequest.create(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    request.callback = new PermissionCallback(this, 14);
                    request.launch();
                    return;
                }
            }
            // Reached only after an export in this call finished without throwing.
            Toast.makeText(this, R.string.text_export_completed, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, R.string.text_cannot_save, Toast.LENGTH_SHORT).show();
        }
    }

    //----------------------------- menu ---------------------------------------------------------
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu; the more item is hidden while publishing.
        getMenuInflater().inflate(R.menu.menu_danger, menu);
        moreMenuItem = menu.findItem(R.id.action_more);
        if (((BusinessCardDetailViewModel) viewModel).publishing) {
            moreMenuItem.setVisible(false);
        }
        return true;
    }

    /**
     * The more item builds the popup on first use, gives its first row a clipboard icon and the
     * save-image text, then shows it at the top-start corner of the root. Any other item calls
     * onBackPressed.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_more) {
            if (actionPopup == null) {
                actionPopup = new ActionPopup(this, 5);
                ((ThreeTextBinding) actionPopup.binding).firstText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clipboard, 0, 0, 0);
                ((ThreeTextBinding) actionPopup.binding).firstText.setText(R.string.text_save_card_image);
            }

            actionPopup.showAtLocation(((CardDetailBinding) binding).root, Gravity.TOP | Gravity.START, 0, 0);
            return false;
        } else {
            onBackPressed();
        }
        return false;
    }

    /**
     * Does nothing when the popup was never built or is already hidden.
     */
    public void onClose(View view) {
        if (actionPopup != null && actionPopup.isShowing()) {
            actionPopup.dismiss();
        }
    }
}
