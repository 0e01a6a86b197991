/*
 * Base screen for one note, whose viewModel must be a NoteEditViewModel because every method casts
 * it. The options menu opens an ActionPopup whose indicator depends on ownership. Editing wraps
 * the note as JSON, opens a web page with request code 322, and onActivityResult reads the edited
 * note back into the view model before reloading it. Deleting asks for confirmation and hands the
 * action to a TaskDispatcher bound to this activity and the view.
 */
package app.notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import com.garlador.client.R;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.UserEntity;

import java.lang.reflect.Type;

import app.dispatch.ActionPopup;
import app.dispatch.ValueObserver;
import app.db.query.TaskDispatcher;
import app.util3.DialogBuilder;
import app.util3.WebNavigator;
import app.pet.NoteUpdate;
import app.pet.CareTypeInfo;
import app.dateformat.GsonHelper;
import app.paging.ui.BaseActivity;
import app.session.SessionManager;

/**
 * Note Detail Activity.
 */
public abstract class NoteDetailActivity extends BaseActivity {

    public static final int NO_RESULT = 0;

    public ActionPopup popupWindow;

    public void menuOnDelete(View view) {
        // getButton(-1) is the dialog's positive button, recolored after the dialog is shown.
        DialogBuilder.show(this, "", getResources().getString(2132018207)
           , new TaskDispatcher(  3,  this, view))
                .getButton(-1).setTextColor(getResources().getColor(2131099706));
    }

    public void menuOnEdit(View view) {
        // The popup is dismissed first so it does not stay over the screen opened next.
        onClose(view);

        NoteDetail note = (NoteDetail) ((NoteEditViewModel) viewModel).note;

        NoteUpdate noteUpdate = new NoteUpdate();
        noteUpdate.action = "edit";
        noteUpdate.note = note;

        // The edit page is chosen by the note's type, and the note travels as JSON under the
        // "params" extra with action "edit".
        String url = CareTypeInfo.editUrl(note.getType());

        // Request code 322 ties this launch to the check in onActivityResult.
        WebNavigator.open(url, "params", GsonHelper.gson.toJson(noteUpdate), view, 322, 0, 0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit flow's result with code 200 is handled; any other request or result code
        // leaves the note as it was.
        if (requestCode == 322 && resultCode == 200) {
            String params = data.getStringExtra("params");

            NoteDetail note = (NoteDetail) GsonHelper.gson.fromJson(params, (Type) NoteDetail.class);

            NoteEditViewModel model = (NoteEditViewModel) viewModel;
            // The note is replaced before loadNote and refreshAll run, so both see the edited
            // values.
            model.note = note;
            model.loadNote();
            model.refreshAll();
        }
    }

    public void onClose(View view) {
        PopupWindow window = this.popupWindow;
        // popupWindow stays null until the action menu item is first chosen.
        if (window != null) {window.dismiss();}
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        F().o(false);

        NoteEditViewModel model = (NoteEditViewModel) viewModel;
        // The busy flag is observed for this activity's lifecycle.
        model.busy.observe(this, new ValueObserver(this,  2));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.note_details_actions, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_memo_action) {
            if (this.popupWindow == null) {
                // The popup is created on the first selection and reused afterwards.
                this.popupWindow = (new ActionPopup(this,  9));
            }

            ActionPopup popup = this.popupWindow;
            Boolean flag = (Boolean)((NoteEditViewModel)this.viewModel).isOwner.getValue();
            // the indicator shows for owners, or when no pet is set
            boolean visible = true;
            // When isOwner is false, visibility falls back to comparing the logged-in member id
            // with the picker's owner id.
            if (!flag.booleanValue()) {
                NoteEditViewModel model = (NoteEditViewModel) this.viewModel;

                boolean owner;
                UserEntity user;
                if(model.petPicker==null){
                    owner = true;
                }else{
                    // With no current user the indicator is hidden; for example, isOwner false, a
                    // picker owned by "A" and a user "B" also hides it.
                    user = SessionManager.getCurrentUser();
                    owner = user==null? false :user.getMemberId().equals(model.petPicker.getOwnerId());
                }
                if(!owner){
                    visible=false;
                }
            }

            popup.setIndicatorVisible(visible);
            // The popup is anchored at the top-start of binding.s with no offset.
            popupWindow.showAtLocation(binding.s, Gravity.TOP|Gravity.START,0,0);
        } else {
            // Any other item, such as navigation up, goes back; both branches return false.
            onBackPressed();
        }

        return false;
    }

}
