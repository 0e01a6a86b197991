/*
 * Lists reminders in tabbed fragments and lets the user filter them by pet. A pet checkbox popup,
 * built on the first menu tap, starts from the pet ids of the first ReminderListFragment found;
 * onOK copies the chosen ids into every attached ReminderListFragment and its view model, then
 * refreshes their paged lists. Tab colors come from AppConfig.pendingCount, and result 200 for
 * request 125 triggers the add-reminder flow on the home view model.
 */
package com.garlador.client.ui.reminders;

import app.aichat.ResultObserver;
import app.breed.CheckboxPanel;
import app.detail.MultiTaskCallback;
import app.notes.NotePagerAdapter;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseActivity;
import app.paging.ui.ObservableViewModel;
import app.reminder.ReminderHomeViewModel;
import app.reminder.ReminderListFragment;
import app.reminder.ReminderListViewModel;
import app.tabs.Navigator;
import app.ui.binding.TabPagerBinding;
import app.util3.Analytics;
import app.util3.ColorBindingAdapters;
import app.util3.WebNavigator;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.garlador.client.db.entity.PetEntity;

import java.util.ArrayList;
import java.util.List;

public class RemindersListActivity extends BaseActivity {
    public static final int defaultState = 0;
    public CheckboxPanel petSelectPopup;

    public static void open(View view) {
        // The event_reminder event is logged after navigation has been started.
        WebNavigator.navigate(view, "https://www.petapp.example/app/reminder/index");
        Analytics.logEvent("event_reminder");
    }

    @Override
    public final int getLayoutId() {
        return 2131558533;
    }

    @Override
    public final Class getViewModelClass() {
        return ReminderHomeViewModel.class;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 125 with result 200 is handled, and the root view is passed to
        // onAddReminderClick.
        if (125 == requestCode && resultCode == 200) {
            ((ReminderHomeViewModel) viewModel).onAddReminderClick(((TabPagerBinding) binding).root);
        }
    }

    public void onClose(View view) {
        PopupWindow popupDialog = petSelectPopup;
        // Before the popup's first creation there is nothing to dismiss.
        if (popupDialog == null) {
            return;
        }
        popupDialog.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TabPagerBinding) binding).viewPager.setAdapter(new NotePagerAdapter(getSupportFragmentManager(), getLifecycle(), 4));
        ((TabPagerBinding) binding).viewPager.setOffscreenPageLimit(2);
        // After the tabs are attached, loading is observed and the indicator and selected text use
        // AppConfig.pendingCount, while unselected text uses that color passed through withAlpha
        // with 153.
        new Navigator(((TabPagerBinding) binding).tabLayout, ((TabPagerBinding) binding).viewPager, new MultiTaskCallback(19)).attach();
        ((ReminderHomeViewModel) viewModel).loading.observe(this, new ResultObserver(this, 16));
        ((TabPagerBinding) binding).tabLayout.setSelectedTabIndicatorColor(AppConfig.pendingCount);
        ((TabPagerBinding) binding).tabLayout.setTabTextColors(ColorBindingAdapters.withAlpha(AppConfig.pendingCount, 153), AppConfig.pendingCount);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689480, menu);
        return true;
    }

    public void onOK(View v) {
        List<PetEntity> selectedItems = petSelectPopup.getSelectedItems();
        // An empty selection shows a toast and leaves the popup open, so applying the filter needs
        // at least one pet.
        if (selectedItems.isEmpty()) {
            Toast.makeText(this, 2132018260, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<Long> selectedIds = new ArrayList<>();
        // Copies pet ids in selection order, e.g. pets with ids 7 and 12 give [7, 12].
        for (int i = 0, selectedItemsSize = selectedItems.size(); i < selectedItemsSize; i++) {
            selectedIds.add(selectedItems.get(i).getPetId());
        }
        List<Fragment> fragmentItems = getSupportFragmentManager().getFragments();
        // Every attached ReminderListFragment gets the same list instance; one whose view model is
        // still null only stores it, while one with a view model also has petIds replaced and its
        // paged list refreshed.
        for (int i = 0; i < fragmentItems.size(); i++) {
            if (fragmentItems.get(i) instanceof ReminderListFragment) {
                ReminderListFragment listFragment = (ReminderListFragment) fragmentItems.get(i);
                listFragment.reminders = selectedIds;
                ObservableViewModel viewModel = listFragment.viewModel;
                if (viewModel != null) {
                    ReminderListViewModel fragmentViewModel = (ReminderListViewModel) viewModel;
                    fragmentViewModel.petIds = selectedIds;
                    fragmentViewModel.pagedList.refresh();
                }
            }
        }
        // The popup closes only after a non-empty selection has been applied.
        petSelectPopup.dismiss();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2131361854) {
            // Built once in non-single mode via setSelectionMode(false); a tap while it is showing
            // is ignored.
            if (petSelectPopup == null) {
                petSelectPopup = new CheckboxPanel(this);
                petSelectPopup.setSelectionMode(false);
            }
            if (petSelectPopup.isShowing()) {
                return false;
            }
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            // Seeds the checkboxes from the first ReminderListFragment only, which suffices
            // because onOK gives all of them the same ids; that fragment's view model must already
            // be set, as its petIds are read directly.
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof ReminderListFragment) {
                    petSelectPopup.setSelectedIds(((ReminderListViewModel) ((ReminderListFragment) fragments.get(i)).viewModel).petIds);
                    break;
                }
            }
            petSelectPopup.showAtLocation(((TabPagerBinding) binding).root, 8388659, 0, 0);
            return false;
        }
        // Any other item id acts as back.
        onBackPressed();
        return false;
    }
}
