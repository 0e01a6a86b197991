/*
 * Consumer for note server calls, with behavior chosen by kind. Kind 0 handles a response by
 * setting busy on code 200 or showing the error otherwise. Kind 1 handles a response, posts events
 * for new notes and shows a toast. Kind 2, kind 3 and any higher kind take a Throwable, clear
 * loading and show the error. Setting busy to true is what makes BaseNotesActivity return the note
 * and finish.
 */
package app.notes;

import android.view.View;
import android.widget.Toast;

import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;
import dialogs.ErrorDialogs;
import events.EventBus;
import app.session.SessionManager;

public final class NoteActionConsumer implements Consumer<Object> {

    public final View view;
    public final NoteEditViewModel host;
    public final int kind;

    public NoteActionConsumer(NoteEditViewModel host, View view, int kind) {

        this.kind = kind;
        this.host = host;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {

        NoteEditViewModel model;
        switch (this.kind) {
            // Unlike kind 1, this branch leaves loading unchanged.
            case 0: {
                ResponseData response = (ResponseData) value;
                model = this.host;
                if (response.getCode() == 200) {
                    model.busy.setValue(true);
                } else {
                    ErrorDialogs.showResponseError(response, this.view.getContext(), 0);
                }
                break;
            }
            case 1: {
                ResponseData response = (ResponseData) value;
                model = this.host;
                int code = response.getCode();
                View view = this.view;
                if (code == 200) {
                    // Only new notes post events. Id 11 is posted with the pet id for every type,
                    // plus 12, 13 or 14 for types 1, 2 and 4; other types post only 11. For
                    // example, a new type 2 note posts 11 and then 13.
                    if (model.isNewNote()) {
                        EventBus.getInstance().post(11, model.note.getPetId());
                        if (model.note.getType() == 1) {
                            EventBus.getInstance().post(12, model.note.getPetId());
                        } else if (model.note.getType() == 2) {
                            EventBus.getInstance().post(13, model.note.getPetId());
                        } else if (model.note.getType() == 4) {
                            EventBus.getInstance().post(14, model.note.getPetId());
                        }
                    }

                    model.busy.setValue(true);

                    Toast toast = Toast.makeText(view.getContext(), 2132018299, Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    // The error path passes 1 as the last argument here, whereas kind 0 passes 0.
                    ErrorDialogs.showResponseError(response, view.getContext(), 1);
                }

                // loading is cleared after both success and error responses.
                model.loading.setValue(false);
                break;
            }
            case 2: {
                Throwable error = (Throwable) value;
                model = this.host;
                // Loading is cleared before the error is reported. BaseNotesActivity uses kinds 3
                // and 4 as the error handlers of its two uploads, and kind 4 falls into the
                // default branch.
                model.loading.setValue(false);
                SessionManager.showError(error, this.view.getContext(), 1);
                break;
            }
            case 3: {
                Throwable error = (Throwable) value;
                model = this.host;
                model.loading.setValue(false);
                SessionManager.showError(error, this.view.getContext(), 1);
                break;
            }
            default: {
                Throwable error = (Throwable) value;
                model = this.host;
                model.loading.setValue(false);
                SessionManager.showError(error, this.view.getContext(), 1);
                break;
            }
        }

    }

}
