// Stand-in for an R8-merged completion listener under its R8 name (kind picks it). Kind 26 ends Play
// In-App Review's launchReviewFlow: the flow gives no result on whether a review was left, so the end
// of the flow is only logged.
package A7;

import android.util.Log;

public class e_2 implements c4.c_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void g(c4.o_2 task) {
        Log.d("PlayCore", "In-app review flow finished (kind " + kind + "), successful: " + task.k());
    }
}
