// Stand-in for Crashlytics' unsent-reports job under its R8 name (R8-merged callable; Crashlytics is not
// served). Kind 6 runs once the app has said whether cached reports may be sent: with send the open
// sessions are closed and the reports handed to the report sender (which keeps them on the device),
// without it the cached reports are deleted. Either way the controller's reportsHandled completes.
package T2;

import java.io.File;
import java.util.concurrent.Callable;

import crashreport.CrashController;

public final class e_2 implements Callable {
    public final int kind;
    public final Object owner;
    public final Boolean send;

    public e_2(int kind, Object owner, Boolean send, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.send = send;
    }

    @Override
    public Object call() {
        CrashController controller = (CrashController) ((app.db.query.TaskDispatcher) owner).target;
        if (Boolean.TRUE.equals(send)) {
            CrashController.prepareReports(controller);
            controller.reportSender.sendReports(null, Runnable::run);
        } else {
            File[] reports = ((File) controller.files.reportsDir).listFiles();
            if (reports != null) {
                for (File report : reports) {
                    report.delete();
                }
            }
        }
        controller.reportsHandled.trySetResult(null);
        return null;
    }
}
