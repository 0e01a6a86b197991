/*
 * Runs an address edit form in which the country and state are picked from two popups and the city
 * field offers suggestions. Both popups are built lazily on first use, share one UserRepository,
 * and take the view model's current country and province each time they open. onOK copies the
 * selected region back into the AddressEditViewModel, closes the popup and rebuilds the city
 * suggestions; onClose closes a popup without copying. The save item registers locationCallback
 * with LocationHelper or builds a permission request, and once the view model is initialized a
 * back press asks for confirmation.
 */
package com.garlador.client.activity.referrer;

import androidx.appcompat.app.AlertDialog;
import app.ui.binding.EditFormBinding;
import app.ui.binding.ContentListBinding;
import app.ui.binding.EditFormBinding3;

import app.dispatch.ValueObserver;
import app.dispatch.PopupDialog;

import app.dateformat.GsonHelper;
import app.dateformat.LocationHelper;

import app.util3.WebNavigator;
import app.util3.DialogBuilder;

import app.events.LocationDispatcher;

import android.Manifest;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garlador.client.R;

import app.session.SessionManager;

import p.X0_2;

import app.account2.AddressEditViewModel;

import app.address.AddressHolder;
import app.address.RegionViewModel;

import app.fragment.SheetHost;
import app.fragment.ListSheet;
import app.fragment.ListSheetDialog;

import dialog.CheckedChangeCallback;

import garlador.callbacks.MultiCallback;

import app.ui.support.FieldTextWatcher;

import app.pets2.UserRepository;

import app.paging.ui.BaseActivity;

public class GiftAddressActivity extends BaseActivity {
    public static final int initialState = 0;
    /**
     * Kept as one final instance so that the listener removed in onDestroy is the same object that
     * onOptionsItemSelected registered.
     */
    public final LocationDispatcher locationCallback = new LocationDispatcher(this, 4);
    public ListSheetDialog statePopup;
    public LocationHelper locationClient;

    /**
     * Created on first use by either popup and then shared, so both popups read regions from the
     * same repository; onOK also reads city keys from it.
     */
    public UserRepository repository = null;

    /**
     * Goes straight to the platform back handling and skips the abandon-edit dialog that the
     * override shows.
     */
    public static void confirmBack(GiftAddressActivity activity) {
        activity.callSuperBackPressed();
    }

    /**
     * Passes the address as JSON, made with GsonHelper, under the key "params"; open2Add opens the
     * same route with no parameter.
     */
    public static void open2Edit(View view, AddressHolder.AddressDetail address) {
        WebNavigator.openWithParam("https://www.vendor.example/app/activity/referrer/address", "params",
                GsonHelper.gson.toJson(address), view);
    }

    public static void open2Add(View view) {
        WebNavigator.open(view, "https://www.vendor.example/app/activity/referrer/address");
    }

    public PopupDialog countryPopup;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_gift_address;
    }

    @Override
    public final Class getViewModelClass() {
        return AddressEditViewModel.class;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_save) {
            // Locate when either location permission is granted, otherwise request both
            if (X0_2.b(Manifest.permission.ACCESS_FINE_LOCATION)
                    || X0_2.b(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ((AddressEditViewModel) viewModel).saveEnabled.setValue(true);
                // The helper instance is fetched once and kept, so onDestroy holds a reference it
                // can unregister from.
                if (locationClient == null) {
                    locationClient = LocationHelper.getInstance();
                }

                locationClient.addListener(locationCallback);
            } else {
                X0_2 request = X0_2
                        .d(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                request.b = new MultiCallback(this, 20);
                request.e();
            }

            return false;
        }

        // Every other item goes through onBackPressed, so it gets the same abandon-edit check as
        // the back key.
        onBackPressed();
        return false;
    }


    public void showStateWin(View view) {
        if (statePopup == null) {
            if (repository == null)
                repository = new UserRepository(6);

            UserRepository presenter = repository;
            statePopup = new ListSheetDialog(this, null);

            ((EditFormBinding3) statePopup.binding).errorText.setText(R.string.select_state);
            ((ListSheet) statePopup.viewModel).viewModel = presenter;

            ((ListSheet) statePopup.viewModel).selectedLiveData.observe(this, new ValueObserver(statePopup, 14));
            ((EditFormBinding3) statePopup.binding).inputField.addTextChangedListener(new FieldTextWatcher(statePopup, 5));
        }

        // A popup that is already open is left alone, so its current selection is not reset.
        if (statePopup.isShowing()) return;

        // The state list depends on the country, so on every open its parent is set to the current
        // country, the current province is preselected, and only then is the list reloaded.
        RegionViewModel countryVm = ((AddressEditViewModel) viewModel).countryVm;
        RegionViewModel provinceVm = ((AddressEditViewModel) viewModel).provinceVm;

        ((ListSheet) statePopup.viewModel).parentItem = countryVm;
        ((ListSheet) statePopup.viewModel).selectSingle(provinceVm); //Меняет selectedItem
        ((ListSheet) statePopup.viewModel).reload();

        statePopup.showAtLocation(((EditFormBinding) binding).s, Gravity.TOP | Gravity.START, 0, 0);
    }


    public void showCountryWin(View view) {
        if (countryPopup == null) {
            if (repository == null)
                repository = new UserRepository(6);

            // Unlike the state list, the country list is reloaded only here, when the popup is
            // first built.
            countryPopup = new PopupDialog(this, null, 28);
            ((SheetHost) countryPopup.viewModel).viewModel = repository;
            ((SheetHost) countryPopup.viewModel).reload();

            ((ContentListBinding) countryPopup.binding).errorText.setText(R.string.select_country);
            ((ContentListBinding) countryPopup.binding).emptyText.setVisibility(View.GONE);

            ((SheetHost) countryPopup.viewModel).selectedLiveData.observe(this, new ValueObserver(countryPopup, 13));
        }

        if (countryPopup.isShowing()) return;

        // Each open preselects the view model's current country so the popup reflects it.
        RegionViewModel countryVm = ((AddressEditViewModel) viewModel).countryVm;

        ((SheetHost) countryPopup.viewModel).selectSingle(countryVm); //Меняет selectedItem
        countryPopup.showAtLocation(((EditFormBinding) binding).s, Gravity.TOP | Gravity.START, 0, 0);
    }


    /**
     * Called with a suggestion row: reads that row's text_view as the city, stores it in the view
     * model and clears focus from the city input.
     */
    public void locationOnClick(View view) {
        TextView cityTv = view.findViewById(R.id.text_view);
        String city = cityTv.getText().toString();
        ((AddressEditViewModel) viewModel).setCity(city);
        ((EditFormBinding) binding).cityInput.clearFocus();
    }


    /**
     * Applies the selection of whichever popup is open, checking the country popup first, and then
     * always rebuilds the city suggestions.
     */
    public void onOK(View view) {
        if (countryPopup != null && countryPopup.isShowing()) {
            AddressEditViewModel model = (AddressEditViewModel) viewModel;
            RegionViewModel item = ((RegionViewModel) ((SheetHost) countryPopup.viewModel).getSelected());
            // A null or unchanged selection leaves the model untouched. Picking the country that
            // is already set makes equals true, so no field is written and notifyChange is not
            // called, though the popup still closes.
            if (item != null && !item.equals(model.countryVm)) {
                model.countryVm = item;
                model.address.country = item.name;
                model.notifyChange(86);
            }
            countryPopup.dismiss();
        } else if (statePopup != null && statePopup.isShowing()) {
            AddressEditViewModel model = (AddressEditViewModel) viewModel;
            RegionViewModel item = (RegionViewModel) ((ListSheet) statePopup.viewModel).getSelected();
            if (item != null && !item.equals(model.provinceVm)) {
                model.provinceVm = item;
                model.address.province = item.name;
                model.notifyChange(315);
            }
            statePopup.dismiss();
        }

        // Runs after either branch, or after neither, so the suggestions follow the country and
        // province now stored in the address; it reads repository, which is set once either popup
        // has been opened.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, 2131558730, R.id.text_view,
                repository.getKeysForPath(
                        ((AddressEditViewModel) viewModel).address.country,
                        ((AddressEditViewModel) viewModel).address.province));
        ((EditFormBinding) binding).cityInput.setAdapter(adapter);
    }


    /**
     * Closes whichever popup is open without copying its selection into the view model.
     */
    public void onClose(View view) {
        if (countryPopup != null && countryPopup.isShowing())
            countryPopup.dismiss();
        if (statePopup != null && statePopup.isShowing())
            statePopup.dismiss();
    }

    @Override
    public final void onBackPressed() {
        // Until the view model reports that it is initialized, back leaves the screen with no
        // dialog.
        if (!((AddressEditViewModel) viewModel).initialized) {
            super.onBackPressed();
            return;
        }

        // The dialog has an empty title and the abandon_edit message. After it is created, the
        // positive button is styled gold and the negative button is relabelled cancel.
        AlertDialog dialog = DialogBuilder.showConfirm(this,
                "",
                getResources().getString(R.string.abandon_edit),
                new CheckedChangeCallback(this, 20));
        SessionManager.styleButton(R.color.gold, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, -1, 2132017222);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.cancel);
    }

    @Override
    public final void onDestroy() {
        // This field is set only after save was tapped while a permission check passed.
        // Unregistering uses the same locationCallback object that was added.
        if (locationClient != null) {
            locationClient.removeListener(locationCallback);
        }

        super.onDestroy();
    }

    /**
     * Public so that code outside the instance, such as confirmBack, can reach the platform back
     * handling that the override hides.
     */
    public void callSuperBackPressed() {
        super.onBackPressed();
    }
}
