/*
 * Handles the two buttons of the pet flyer screen, picked by kind: 0 sends the flyer view to the
 * system print service, and any other value saves the flyer to a file. Both paths log an analytics
 * event after acting. The save path shows a toast on success, or a message through
 * ArrayIterators.show when an exception is thrown.
 */
package app.ralbevia;

import android.os.Build;
import android.print.PrintManager;
import android.view.View;
import android.widget.Toast;

import app.callback.PrintDocumentCallback;
import app.db.query.TaskDispatcher;
import app.ui.binding.BaseCheckInBinding;
import app.util3.Analytics;
import util.ArrayIterators;

import com.garlador.client.ui.lose.PetFlyerActivity;

import p.X0_2;

public final class FlyerButtonListener implements View.OnClickListener {
    public final PetFlyerActivity activity;
    public final int kind;

    public FlyerButtonListener(PetFlyerActivity petFlyerActivity, int i) {
        this.kind = i;
        this.activity = petFlyerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PetFlyerActivity petFlyerActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = PetFlyerActivity.DEFAULT_STATE;
                // getSystemService can return null; printing is then skipped, but the print event
                // is still logged.
                PrintManager printManager = (PrintManager) petFlyerActivity.getSystemService("print");
                StringBuilder sb = new StringBuilder();
                sb.append(petFlyerActivity.getString(2132017234));
                sb.append(" lost pet Flyer");
                // The print callback renders the flyer view taken from the activity's binding,
                // which must already be set when the button is clicked.
                PrintDocumentCallback printDocumentCallback = new PrintDocumentCallback(petFlyerActivity, ((BaseCheckInBinding) petFlyerActivity.binding).mFlyerView);
                if (printManager != null) {
                    printManager.print(sb.toString(), printDocumentCallback, null);
                }
                Analytics.logEvent("event_lost_flyer_print");
                return;
            default:
                int i2 = PetFlyerActivity.DEFAULT_STATE;
                try {
                    // Below API 29, writing to shared storage needs WRITE_EXTERNAL_STORAGE. From
                    // 29 on, the save runs without asking for it.
                    if (Build.VERSION.SDK_INT < 29) {
                        if (X0_2.b("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            petFlyerActivity.saveFlyerToFile();
                        } else {
                            X0_2 request = X0_2.d("android.permission.WRITE_EXTERNAL_STORAGE");
                            // When the permission is missing, a TaskDispatcher with tag 2 is set
                            // as the request's callback, holding the activity and the clicked
                            // view, and the save is not called here.
                            request.b = new TaskDispatcher(2, petFlyerActivity, view);
                            request.e();
                        }
                    } else {
                        petFlyerActivity.saveFlyerToFile();
                    }
                    Toast.makeText(view.getContext(), 2132018299, 0).show();
                } catch (Exception unused) {
                    ArrayIterators.show(view, 2132018193, 0);
                }
                Analytics.logEvent("event_lost_flyer_save");
                return;
        }
    }
}
