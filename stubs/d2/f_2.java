// Stand-in for Glide's util Executors under its R8 name: a = the main-thread executor.
package d2;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class f_2 {
    public static final Executor a = Executors.mainThreadExecutor();

    private f_2() {
    }
}
