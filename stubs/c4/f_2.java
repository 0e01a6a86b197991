// Stand-in for the play-services-tasks RuntimeExecutionException under its R8 name.
package c4;

import com.google.android.gms.tasks.RuntimeExecutionException;

public class f_2 extends RuntimeExecutionException {
    public f_2(Throwable cause) {
        super(cause);
    }
}
