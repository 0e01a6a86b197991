/*
 * Handles the outcome of the check that runs before adding a note. The three-argument constructor
 * makes a mode-0 handler that reads an Integer result and either shows a limit dialog or opens the
 * note-add screen. The two-argument constructor makes a mode-1 handler that receives an error and
 * opens the note-add screen anyway.
 */
package app.notes;

import app.action.ActionListener;
import app.reactive.functions.ItemConsumer;
import app.util3.DialogBuilder;

import android.view.View;

import com.garlador.client.R;

public final class AddNoteResultHandler implements ItemConsumer {
    public final int mode;

    public final View view;

    public final int petId;

    public AddNoteResultHandler(NotesViewModel viewModel, View view, int petId)  {
        this.mode = 0;
        this.view = view;
        this.petId = petId;
    }

    @Override
    public final void accept(Object apiResult) {
        switch (this.mode) {
            case 0: {
                int canAdd = (Integer)apiResult;
                View view = this.view;
                // A result of 0 shows the maximum-memos message instead of opening the add screen;
                // any other value continues to it.
                if (canAdd == 0) {
                    DialogBuilder.show(view.getContext(), "", view.getContext().getString(R.string.message_for_max_pet_care_memos_number_reached), new ActionListener(view, 10));
                } else {
                    BaseNotesActivity.startNoteAdd(this.petId, view, null, null);
                }
            }
            break;
            default:{
                // In mode 1 the value is cast to Throwable and not inspected, so a failed check
                // still leads to the add screen.
                Throwable throwable = (Throwable)apiResult;
                BaseNotesActivity.startNoteAdd(this.petId, this.view, null, null);
            }
        }
    }

    public AddNoteResultHandler(View view, int petId) {
        this.mode = 1;
        this.petId = petId;
        this.view = view;
    }
}
