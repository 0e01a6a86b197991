/*
 * Wraps one NoteDetail as a list row. The constructor resolves the icon, background and label
 * resources and the date text once, and a click opens the page for the note's type in view mode.
 */
package app.notes;

import app.paging.ui.ObservableViewModel;

import app.util3.WebNavigator;

import app.pet.CareTypeInfo;
import app.pet.NoteUpdate;

import app.dateformat.DateFormats;
import app.dateformat.GsonHelper;

import app.paging.ui.AppConfig;

import android.view.View;

import com.garlador.client.db.entity.NoteDetail;

public final class NoteItemViewModel extends ObservableViewModel {
    public final NoteDetail note;
    public final int iconRes;
    public final int backgroundRes;
    public final int labelRes;
    public final String dateText;

    public NoteItemViewModel(NoteDetail note) {
        this.note = note;
        // Types below 10 index the CareTypeInfo tables; all higher types use fixed resources.
        iconRes = note.getType() < 10 ? CareTypeInfo.iconResIds[note.getType()] : 2131231658;
        backgroundRes = note.getType() < 10 ? CareTypeInfo.extraIconResIds[note.getType()] : 2131231561;
        labelRes = note.getType() < 10 ? CareTypeInfo.extraLabelResIds[note.getType()] : 2132017903;

        dateText = DateFormats.formatMonthDay(note.getDate());
    }

    /**
     * Null when there is no profile path; otherwise the path plus "_150x150".
     */
    public final String getProfileThumbnailUrl() {
        return note.profileUrl == null? null : (
                AppConfig.baseUrl + note.profileUrl + "_150x150"
        );
    }

    /**
     * Sends action "look" with editable true, which NoteEditViewModel treats as view mode.
     */
    public final void onItemClick(View view) {
        NoteUpdate params = new NoteUpdate();
        params.action = "look";
        params.note = note;
        params.editable = true;
        WebNavigator.open(CareTypeInfo.listUrl(note.getType()), "params", GsonHelper.gson.toJson(params), view);
    }

}
