/*
 * Hosts a tabbed pager. On creation the pager gets a NotePagerAdapter in mode 3, built from this
 * activity's fragment manager and lifecycle, keeps up to three pages off screen, and a Navigator
 * links the tab layout to the pager through a MultiTaskCallback in mode 18. Its view model is a
 * PetPickerViewModel.
 */
package com.garlador.client.ui.reminders;

import app.detail.MultiTaskCallback;
import app.notes.NotePagerAdapter;
import app.paging.ui.BaseActivity;
import app.reminder.PetPickerViewModel;
import app.tabs.Navigator;
import app.ui.binding.TabbedPagerBinding;

import android.os.Bundle;

public class RemindersInfoActivity extends BaseActivity {
    public static final int defaultState = 0;

    @Override
    public final int getLayoutId() {
        return 2131558532;
    }

    @Override
    public final Class getViewModelClass() {
        return PetPickerViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TabbedPagerBinding) binding).pager.setAdapter(new NotePagerAdapter(getSupportFragmentManager(), getLifecycle(), 3));
        ((TabbedPagerBinding) binding).pager.setOffscreenPageLimit(3);
        new Navigator(((TabbedPagerBinding) binding).tabLayout, ((TabbedPagerBinding) binding).pager, new MultiTaskCallback(18)).attach();
    }
}
