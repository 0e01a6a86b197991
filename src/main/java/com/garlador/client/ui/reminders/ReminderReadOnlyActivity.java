/*
 * Shows a reminder without editing, using the same ReminderDetailViewModel as the editor. A menu
 * item opens an ActionPopup whose second text hides for completed reminders and whose indicator
 * follows ownership; from it, edit opens the editor for result with request code 122 and delete
 * asks for confirmation. When the editor returns 200, the returned JSON replaces the model's
 * reminder and the rows are rebound. saveDone is observed from creation, and the overdue state is
 * observed against the inflated menu.
 */
package com.garlador.client.ui.reminders;

import app.aichat.ResultObserver;
import app.core.PersistentCookieStore;
import app.dateformat.GsonHelper;
import app.dispatch.ActionPopup;
import app.paging.ui.BaseActivity;
import app.paging.ui.BasePopup;
import app.reminder.ReminderDetailViewModel;
import app.reminder2.ReminderEvent;
import app.session.SessionManager;
import app.ui.binding.BaseInfoBinding;
import app.ui.binding.ThreeTextBinding;
import app.util3.DialogBuilder;
import app.util3.WebNavigator;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.UserEntity;

import java.lang.reflect.Type;

public class ReminderReadOnlyActivity extends BaseActivity {
    public static final int defaultState = 0;
    public ActionPopup optionsPopup;

    public static void openLook(ReminderDetail reminder, View sender) {
        // Serializes the reminder with action look into the params extra of the navigation.
        ReminderEvent event = new ReminderEvent();
        event.action = "look";
        event.reminder = reminder;
        WebNavigator.navigateWithParams2("https://www.petapp.example/app/reminder", "params", GsonHelper.gson.toJson(event), sender);
    }

    @Override
    public final int getLayoutId() {
        return 2131558531;
    }

    @Override
    public final Class getViewModelClass() {
        return ReminderDetailViewModel.class;
    }

    public void menuOnDelete(View view) {
        // The confirmation's handler is a PersistentCookieStore built from this activity and the
        // tapped view; afterwards only the positive button's text color is changed.
        AlertDialog dialog = DialogBuilder.showConfirmDialog(this, "", getResources().getString(2132018211), new PersistentCookieStore(this, view));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(2131099706));
    }

    public void menuOnEdit(View view) {
        // Closes the options popup first; the model's reminder must be a ReminderDetail or the
        // cast throws.
        onClose(view);
        ReminderDetail readOnly = (ReminderDetail) ((ReminderDetailViewModel) viewModel).reminder;
        ReminderEvent readOnlyEvent = new ReminderEvent();
        readOnlyEvent.action = "edit";
        readOnlyEvent.reminder = readOnly;
        WebNavigator.navigateWithParamsForResult("https://www.petapp.example/app/reminder/edit", "params", GsonHelper.gson.toJson(readOnlyEvent), view, 122, 0, 0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit request 122 with result 200 is handled, and then data must carry a params
        // JSON extra that Gson parses as a ReminderDetail.
        if (requestCode == 122 && resultCode == 200) {
            String params = data.getStringExtra("params");
            ReminderDetail detail = (ReminderDetail) GsonHelper.gson.fromJson(params, (Type) ReminderDetail.class);
            ReminderDetailViewModel model = (ReminderDetailViewModel) viewModel;
            model.reminder = detail;
            // After the reminder object is swapped, rebinding and refreshing all rows brings the
            // shown fields in line with the edited copy.
            model.bindReminder();
            model.refreshAllRows();
        }
    }

    public void onClose(View view) {
        PopupWindow popupDialog = optionsPopup;
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ReminderDetailViewModel) viewModel).saveDone.observe(this, new ResultObserver(this, 14));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689484, menu);
        ((ReminderDetailViewModel) viewModel).overdue.observe(this, new ResultObserver(menu, 15));
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2131361872) {
            // Built on the first tap and reused afterwards.
            if (optionsPopup == null) {
                optionsPopup = new ActionPopup(this, 9);
            }
            BasePopup popupDialog = optionsPopup;
            boolean completed = ((ReminderDetailViewModel) viewModel).reminder.isCompleted();
            int completeVisibile;
            // Completed reminders hide the popup's second text; all others show it.
            if (completed) {
                completeVisibile = View.GONE;
            } else {
                completeVisibile = View.VISIBLE;
            }
            ((ThreeTextBinding) popupDialog.binding).secondText.setVisibility(completeVisibile);
            ActionPopup actionPopup = optionsPopup;
            // isOwner must hold a non-null Boolean, since unboxing null throws. When it is false,
            // ownership is recomputed: no pet counts as owner, no current user as not owner,
            // otherwise the user's member id must equal the pet's owner member id.
            boolean ready = (Boolean) ((ReminderDetailViewModel) viewModel).isOwner.getValue();
            if (!ready) {
                ReminderDetailViewModel viewPage = (ReminderDetailViewModel) viewModel;
                boolean ownerState;
                if (viewPage.pet == null) {
                    ownerState = true;
                } else {
                    UserEntity user = SessionManager.getCurrentUser();
                    ownerState = user == null ? false : user.getMemberId().equals(viewPage.pet.getOwnMemberId());
                }
                ready = ownerState;
            }
            boolean ownerVisible = ready == true;
            actionPopup.setIndicatorVisible(ownerVisible);
            optionsPopup.showAtLocation(((BaseInfoBinding) binding).root, 8388659, 0, 0);
            return false;
        }
        onBackPressed();
        return false;
    }
}
