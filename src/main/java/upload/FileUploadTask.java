package upload;

import android.view.View;

import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.concurrent.Callable;

import app.dispatch3.Dispatcher;
import app.notes.NoteEditViewModel;

/**
 * Uploads a picture picked for a note (form type "3") and answers the server's reply. It blocks,
 * so it runs on the IO scheduler; the note screen reads the file's "url" from the reply.
 */
public final class FileUploadTask implements Callable<ResponseData<JsonObject>> {
    /** The "type" part of the form for a note's attachment. */
    public static final String TYPE = "3";

    public final NoteEditViewModel viewModel;
    public final View view;
    public final String path;

    public FileUploadTask(NoteEditViewModel viewModel, View view, String path) {
        this.viewModel = viewModel;
        this.view = view;
        this.path = path;
    }

    @Override
    public ResponseData<JsonObject> call() {
        return (ResponseData<JsonObject>) Dispatcher.getInstance().buildFileUpload(new File(path), TYPE).blockingGet();
    }
}
