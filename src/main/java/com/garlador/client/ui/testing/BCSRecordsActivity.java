/*
 * Shows body-condition records in a tabbed pager with a footer bound to the view model's footer
 * model. A month-range picker popup is created on first use and then reused. Confirming a new
 * range moves the view model's start time back that many months and refreshes the records. Closing
 * or confirming dismisses the popup. On start, when AppConfig.firstLaunch is set, the pet is
 * reloaded on the main scheduler and the subscription is tied to the view model's disposables.
 */
package com.garlador.client.ui.testing;

import app.ui.binding.BasePetPickerBinding;
import app.ui.binding.ContentListBinding;

import app.dispatch.PopupDialog;

import app.tabs.Navigator;

import io.reactivex.Observable;

import app.notes.NotePagerAdapter;

import app.util3.WebNavigator;
import app.util3.ColorBindingAdapters;

import app.aichat.ResultObserver;


import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;

import java.util.Calendar;

import app.bcs.StickerActionListener;
import app.bcs.FooterView;
import app.bcs.WeightLoadCallback;

import app.format.PetNameFormatter;

import timepicker.TimePickerViewModel;

import app.paging.ui.BaseActivity;
import app.paging.ui.AppConfig;

import app.pets2.PetRepository;

import app.work.TaskDispatcher;

import schedule.MainScheduler;

public class BCSRecordsActivity extends BaseActivity {

    public static final int defaultIndex;

    /**
     * Created on the first call to showTimeDialog and kept afterwards, so later calls reuse the
     * same popup and its observer.
     */
    public PopupDialog timePopup;

    /**
     * Opens the records page through the web navigator from the given view.
     */
    public static void open(View view) {
        WebNavigator.open(view, "https://www.petportal.example/app/testing/bcs/records");
    }

    @Override
    public final Class getViewModelClass() {
        return FooterView.class;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.bcs_records;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ((BasePetPickerBinding) binding).pager.setAdapter(
                new NotePagerAdapter(
                        getSupportFragmentManager(),
                        getLifecycle(),
                        5
                )
        );
        ((BasePetPickerBinding) binding).footer.setViewModel(((FooterView) viewModel).footerModel);
        ((BasePetPickerBinding) binding).pager.setOffscreenPageLimit(2);
        // Links the tab layout to the pager. The tabs are then tinted with AppConfig.pendingCount,
        // and unselected labels use alpha 153 of 255, about 60 percent.
        new Navigator(
                ((BasePetPickerBinding) binding).tabLayout,
                ((BasePetPickerBinding) binding).pager,
                new StickerActionListener()).attach();
        ((BasePetPickerBinding) binding).tabLayout.setSelectedTabIndicatorColor(AppConfig.pendingCount);
        ((BasePetPickerBinding) binding).tabLayout.setTabTextColors(
                ColorBindingAdapters.withAlpha(AppConfig.pendingCount, 153),
                AppConfig.pendingCount
        );
    }

    /**
     * Does nothing when the popup was never created or is already hidden.
     */
    public void onClose(View close) {
        if (timePopup != null && timePopup.isShowing()) {
            timePopup.dismiss();
        }
    }

    /**
     * Has an effect only while the popup is showing. The selected item's value becomes the new
     * month range.
     */
    public void onOK(View close) {
        if (timePopup != null && timePopup.isShowing()) {
            FooterView recordsModel = (FooterView) viewModel;
            TimePickerViewModel timeViewModel = (TimePickerViewModel) timePopup.viewModel;
            PetNameFormatter selectedValue = (PetNameFormatter) timeViewModel.getSelected();
            int newValue = selectedValue.value;
            // An unchanged range skips the reload; the popup is dismissed either way.
            if (recordsModel.monthRange != newValue) {
                recordsModel.monthRange = newValue;
                Calendar calendar = Calendar.getInstance();
                // The start time is now minus the range in calendar months; for example, a range
                // of 3 gives a start three months before the current moment.
                calendar.add(Calendar.MONTH, -recordsModel.monthRange);
                recordsModel.startTime = calendar.getTimeInMillis();
                recordsModel.refreshRecords();
                recordsModel.notifyChange(92);
                recordsModel.notifyChange(304);
            }
            timePopup.dismiss();
        }
    }

    /**
     * Does nothing unless AppConfig.firstLaunch is true.
     */
    @Override
    public final void onStart() {
        super.onStart();
        FooterView recordsModel = (FooterView) viewModel;
        if (!AppConfig.firstLaunch) {
            return;
        }
        PetRepository repository = PetRepository.getInstance();
        PetEntity entity = recordsModel.pet;
        // Uses the loaded pet entity's id, or falls back to the view model's petId when no entity
        // is held yet.
        Observable records = repository.loadPet(entity == null ? recordsModel.petId : entity.getPetId()).toObservable()
                .observeOn(MainScheduler.get());
        WeightLoadCallback callback = new WeightLoadCallback(recordsModel, 0);
        TaskDispatcher errorHandler = new TaskDispatcher(25);
        observers.ResultObserver subscriber = new observers.ResultObserver(0, callback, errorHandler);
        records.subscribe(subscriber);
        // Added to the view model's disposables so the subscription is released together with the
        // view model.
        recordsModel.disposables.add(subscriber);
    }

    /**
     * Builds the popup lazily. It titles it with the month label, hides its empty text, and
     * observes its selection with an observer that holds the popup.
     */
    public void showTimeDialog(View anchorView) {
        if (timePopup == null) {
            PopupDialog popup = new PopupDialog(this, null, 27);
            ((TimePickerViewModel) popup.viewModel).initItems();
            ((ContentListBinding) popup.binding).errorText.setText(
                    R.string.bcs_month
            );
            ((ContentListBinding) popup.binding).emptyText.setVisibility(View.GONE);
            TimePickerViewModel brushViewModel = (TimePickerViewModel) popup.viewModel;
            brushViewModel.selection.observe(this,
                    new ResultObserver(popup, 27));
            timePopup = popup;
        }


        // A second tap while the popup is open leaves it as it is.
        if (timePopup.isShowing()) return;

        FooterView recordsModel = (FooterView) viewModel;
        TimePickerViewModel dialogViewModel = (TimePickerViewModel) timePopup.viewModel;
        // Preselects the current month range so the picker opens on the active value.
        dialogViewModel.setSelected(new PetNameFormatter(recordsModel.monthRange));

        // Anchored to the root at the top-start corner with zero offsets.
        timePopup.showAtLocation(((BasePetPickerBinding) binding).getRoot(), Gravity.TOP | Gravity.START, 0, 0);
    }

    static {
        defaultIndex = 0;
    }
}
