/*
 * Success handler for a note image upload. On response code 200 it reads the url string from the
 * JSON data and adds it to the NoteEditViewModel together with the local file name; otherwise it
 * shows the response error. Both kinds run the same steps, and each ends by setting loading to
 * false, undoing the flag set in BaseNotesActivity.
 */
package app.notes;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;
import dialogs.ErrorDialogs;

public final class FileDownloadConsumer implements Consumer<ResponseData> {

    public final String fileUrl;
    public final NoteEditViewModel host;
    public final View view;
    public final int kind;

    public FileDownloadConsumer(NoteEditViewModel host, String fileUrl, View view, int kind) {

        this.kind = kind;
        this.host = host;
        this.fileUrl = fileUrl;
        this.view = view;
    }

    @Override
    public final void accept(ResponseData response) {

        NoteEditViewModel model;
        String fileName;
        switch (this.kind) {
            case 0:
                model = this.host;
                if (response.getCode() == 200) {
                    // The file name is the part after the last slash, so "/sdcard/DCIM/a.jpg"
                    // gives "a.jpg". A path with no slash stays whole, because lastIndexOf returns
                    // -1 and the substring starts at 0.
                    fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
                    model.addImage(((JsonObject) response.getData())
                            .get("url").getAsString(), fileName);
                } else {
                    ErrorDialogs.showResponseError(response, this.view.getContext(), 0);
                }
                model.loading.setValue(false);
                break;

            default:
                model = this.host;
                if (response.getCode() == 200) {
                    fileName = this.fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
                    model.addImage(((JsonObject) response.getData())
                            .get("url").getAsString(), fileName);
                } else {
                    ErrorDialogs.showResponseError(response, this.view.getContext(), 0);
                }
                model.loading.setValue(false);
        }
    }

}
