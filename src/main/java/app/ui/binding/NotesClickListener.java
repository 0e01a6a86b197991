/*
 * Opens NotesListActivity from the clicked view. The value.getClass() call only dereferences the
 * bound CardViewModel, so a null value throws before anything opens.
 */
package app.ui.binding;

import android.view.View;

import app.layout.CardViewModel;

import com.garlador.client.ui.notes.NotesListActivity;

public final class NotesClickListener implements android.view.View.OnClickListener{
    public CardViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
        value.getClass();
        NotesListActivity.open(arg0);
    }
}
