/*
 * Marks the job being built by the given JobInfo builder as expedited.
 */
package bottomsheet;

import android.app.job.JobInfo;

public abstract class JobInfoHelper {
    public static void makeExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
