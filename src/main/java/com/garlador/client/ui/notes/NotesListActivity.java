/*
 * Shows the notes list as tabs backed by a pager, lets the user filter the notes by pet and start
 * an export or a new note. A popup of pet checkboxes and a popup for adding a note are each
 * created on first use and reused after that. Choosing pets in the filter popup copies their ids
 * into each NoteListFragment and its query, which then reloads. Results from other screens either
 * reopen the add popup or schedule a task on each list fragment.
 */
package com.garlador.client.ui.notes;

import app.ui.binding.TabbedToolbarBinding;

import app.garlador.callback.DispatchTask;

import app.dispatch.PopupDialog;

import Ba.b_2;

import app.feed.ActionObserver;

import providers.TabTextProvider;

import app.notes.NotePagerAdapter;
import app.notes.NoteListFragment;
import app.notes.NoteDetailQuery;
import app.notes.NotesViewModel;

import app.util3.WebNavigator;
import app.util3.Analytics;
import app.util3.ColorBindingAdapters;

import app.breed.CheckboxPanel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionManager;

import app.paging.ui.BaseActivity;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.AppConfig;

/**
 * 经历管理列表
 */
public class NotesListActivity extends BaseActivity {

    /**
     * Created on first use by addNewNote; null until then, so callers check for null before
     * dismissing it.
     */
    public PopupDialog addNotePopup;
    /**
     * Created on first use when the filter item is chosen, in single selection off mode; onOK
     * reads its checked pets.
     */
    public CheckboxPanel petPickerPopup;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_advance_tabs;
    }

    @Override
    public final Class getViewModelClass() {
        return NotesViewModel.class;
    }

    /**
     * Opens the notes page through WebNavigator and records the "event_notes" analytics event
     * after the navigation call.
     */
    public static void open(View v) {
        WebNavigator.openUrl(v, "https://www.app.example/app/notes/index");
        Analytics.logEvent("event_notes");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((TabbedToolbarBinding) binding).pager.setAdapter(new NotePagerAdapter(getSupportFragmentManager(), getLifecycle(), 0));
        ((TabbedToolbarBinding) binding).pager.setOffscreenPageLimit(7);
        b_2 tabMediator = new b_2(((TabbedToolbarBinding) binding).tabs, ((TabbedToolbarBinding) binding).pager, new TabTextProvider(22));
        tabMediator.d();

        ((NotesViewModel) viewModel).busy.observe(this, new ActionObserver(this, 17));

        // 处理Tab指示灯的颜色
        ((TabbedToolbarBinding) binding).tabs.setSelectedTabIndicatorColor(AppConfig.pendingCount);
        // 处理Tab文字颜色
        ((TabbedToolbarBinding) binding).tabs.setTabTextColors(ColorBindingAdapters.withAlpha(AppConfig.pendingCount, 153),
                AppConfig.pendingCount);
    }

    /**
     * Every branch returns true, so the menu event never passes on to the superclass. The filter
     * item seeds the popup's checked ids from the first NoteListFragment found, so the popup
     * reflects the current filter.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filter) {
            if (petPickerPopup == null) {
                petPickerPopup = new CheckboxPanel(this);
                petPickerPopup.setSelectionMode(false);
            }
            if (!petPickerPopup.isShowing()) {
                List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                for (int i = 0; i < fragmentList.size(); i++) {
                    if (fragmentList.get(i) instanceof NoteListFragment) {
                        NoteListFragment fragment = (NoteListFragment) fragmentList.get(i);
                        NoteDetailQuery viewModel = (NoteDetailQuery) fragment.viewModel;
                        petPickerPopup.setSelectedIds(viewModel.petIds);
                        // Only the first list fragment is read; all of them hold the same ids
                        // after onOK.
                        break;
                    }
                }
                petPickerPopup.showAtLocation(((TabbedToolbarBinding) binding).getRoot(), Gravity.START | Gravity.TOP, 0, 0);
            }
        } else if (item.getItemId() == R.id.export) {
            // Export opens only when AppConfig.firstLaunch is set; otherwise the user is sent to
            // log in.
            if (AppConfig.firstLaunch) {
                ExportNotesActivity.open(((TabbedToolbarBinding) binding).button);
            } else {
                WebNavigator.requireLogin(((TabbedToolbarBinding) binding).button, null);
            }
        } else {
            // Any other item, including the toolbar's up button, acts as back.
            onBackPressed();
        }
        return true;
    }

    /**
     * Both popups may still be null because they are created lazily, hence the checks.
     */
    public void onClose(View view) {
        if (addNotePopup != null) {
            addNotePopup.dismiss();
        }
        if (petPickerPopup != null) {
            petPickerPopup.dismiss();
        }
    }

    /**
     * Expects addNotePopup to exist already, which holds once addNewNote has shown it.
     */
    public void onSelected(View view) {
        addNotePopup.dismiss();
        ((NotesViewModel) viewModel).addNewNote(view);
    }

    /**
     * With no pet checked, a toast is shown and the popup stays open. Otherwise the chosen ids
     * replace the filter in every list fragment.
     */
    public void onOK(View view) {
        ArrayList<Long> petIds = new ArrayList<>();
        List<PetEntity> checked = petPickerPopup.getSelectedItems();
        if (checked.isEmpty()) {
            Toast.makeText(this, R.string.text_pet_list_empty, Toast.LENGTH_SHORT).show();
            return;
        }

        for (int i = 0; i < checked.size(); i++) {
            petIds.add(checked.get(i).getPetId());
        }

        // 更新过滤器条件
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // The same list instance is given to every fragment. A fragment without a view model only
        // gets its pets field set and does not reload.
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i) instanceof NoteListFragment) {
                NoteListFragment fragment = (NoteListFragment) fragmentList.get(i);
                fragment.pets = petIds;
                ObservableViewModel fragmentViewModel = fragment.viewModel;
                if (fragmentViewModel != null) {
                    NoteDetailQuery query = (NoteDetailQuery) fragmentViewModel;
                    query.petIds = petIds;
                    query.reload();
                }
            }
        }

        petPickerPopup.dismiss();
    }

    /**
     * The filter menu shows when AppConfig.retryCount is 0. When it is nonzero, it shows only for
     * a logged-in user with a non-null, nonzero VIP level. The export menu is always added.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        if (AppConfig.retryCount != 0) {
            UserEntity user = SessionManager.getCurrentUser();
            if (user != null && user.getVipLevel() != null && user.getVipLevel() != 0) {
                getMenuInflater().inflate(R.menu.filter_menu, menu);
            }
        } else {
            getMenuInflater().inflate(R.menu.filter_menu, menu);
        }

        getMenuInflater().inflate(R.menu.export_menu, menu);
        return true;
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Both branches need result code 200. Request 125 reopens the add popup, and request 325 runs
     * a DispatchTask on every list fragment after 350 ms.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 125 && resultCode == 200) {
            addNewNote(((TabbedToolbarBinding) binding).getRoot());
        } else if (requestCode == 325 && resultCode == 200) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragmentList.size(); i++) {
                if (fragmentList.get(i) instanceof NoteListFragment) {
                    NoteListFragment fragment = (NoteListFragment) fragmentList.get(i);
                    Handler handler = new Handler();
                    handler.postDelayed(new DispatchTask(fragment, 21), 350L);
                }
            }
        }
    }

    /**
     * Returning while the popup is showing keeps it from being shown a second time.
     */
    public void addNewNote(View view) {
        if (addNotePopup == null) {
            addNotePopup = new PopupDialog(this, null, 12);
        }
        if (addNotePopup.isShowing()) {
            return;
        }
        addNotePopup.showAtLocation(((TabbedToolbarBinding) binding).getRoot(), Gravity.START | Gravity.TOP, 0, 0);
    }
}
