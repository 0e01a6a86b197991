/*
 * One dialog click listener where opType decides both what paramObj is and what happens:
 * JavaScript dialog results are confirmed or cancelled, and any other type treats paramObj as a
 * notes activity that offers a photo or a document pick.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.JsResult;

import app.notes.BaseNotesActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final Object paramObj;
    public final int opType;

    public DialogButtonListener(Object obj, int type) {

        this.opType = type;
        this.paramObj = obj;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (opType) {

            // Types 0, 2 and 4 confirm the JsResult, while 1 and 3 cancel it; for these types
            // paramObj must be a JsResult or the cast fails.
            case 0:
                ((JsResult) paramObj).confirm();
                break;

            case 1:
                ((JsResult) paramObj).cancel();
                break;

            case 2:
                ((JsResult) paramObj).confirm();
                break;

            case 3:
                ((JsResult) paramObj).cancel();
                break;

            case 4:
                ((JsResult) paramObj).confirm();
                break;

            default:

                BaseNotesActivity activity = (BaseNotesActivity) paramObj;

                // which is the tapped item's index in a list dialog: index 0 takes a photo, and
                // any other index opens the document picker.
                if (which == 0) {

                    activity.takePhoto();

                } else {

                    Intent intent = new Intent("android.intent.action.GET_CONTENT");

                    intent.setType("*/*");

                    intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/msword", "application/vnd.ms-excel", "text/plain", "application/pdf", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});

                    intent.addCategory("android.intent.category.OPENABLE");

                    try {

                        Intent chooser = Intent.createChooser(intent, "");

                        // The result returns to the activity under request code 10100; if no app
                        // handles the chooser, the exception is swallowed and nothing opens.
                        activity.startActivityForResult(chooser, 10100);

                    } catch (ActivityNotFoundException ignored) {


                    }
                }
                dialog.dismiss();

                break;
        }
    }
}
