// Stand-in for the measurement SDK's Privacy Sandbox eligibility check under a cleaner name:
// checkEligibility gives 1 when the platform's attribution API (android.adservices MeasurementManager,
// API 33+) is present, else 0.
package app.measurement;

import android.content.Context;
import android.os.Build;

public class EligibilityChecker {
    public final Context context;
    public final WorkerScheduler worker;

    public EligibilityChecker(Context context, WorkerScheduler worker) {
        this.context = context;
        this.worker = worker;
    }

    public void checkOnWorkerThread() {
        worker.checkOnWorkerThread();
    }

    public long checkEligibility() {
        if (Build.VERSION.SDK_INT < 33) {
            return 0L;
        }
        return context.getSystemService(android.adservices.measurement.MeasurementManager.class) != null ? 1L : 0L;
    }
}
