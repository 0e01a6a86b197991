// Stand-in for androidx.recyclerview.widget.AsyncListDiffer under its R8 name: the state the app's
// submitList reads and writes (a = update callback, b = config, e = list, f = read-only list,
// g = max scheduled generation); diffs are computed by the real DiffUtil in O0.e_2.
package O0;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class f_2 {

    /** AsyncDifferConfig: a = background executor, c = item callback, d = main-thread executor. */
    public static final class Config {
        private static ExecutorService diffExecutor;

        public final Object a;
        public final c_2 c;
        public final Executor d;

        public Config(c_2 itemCallback) {
            synchronized (Config.class) {
                if (diffExecutor == null) {
                    diffExecutor = Executors.newFixedThreadPool(2);
                }
            }
            this.a = diffExecutor;
            this.c = itemCallback;
            Handler main = new Handler(Looper.getMainLooper());
            this.d = main::post;
        }
    }

    /** mUpdateCallback */
    public final P7.g_2 a;

    /** mConfig */
    public final Config b;

    /** mList: the last list submitted, null before the first. */
    public List e;

    /** mReadOnlyList */
    public List f = Collections.emptyList();

    /** mMaxScheduledGeneration */
    public int g;

    /** Listeners told after every change of the current list. */
    public final java.util.List<Runnable> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public f_2(a0_2 adapter, c_2 itemCallback) {
        this.a = new AdapterCallback(adapter);
        this.b = new Config(itemCallback);
    }

    /** onCurrentListChanged: tells the listeners the current list changed. */
    public final void a() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /** AdapterListUpdateCallback: hands list updates to the adapter's notify calls. */
    static final class AdapterCallback implements P7.g_2 {
        private final a0_2 adapter;

        AdapterCallback(a0_2 adapter) {
            this.adapter = adapter;
        }

        @Override
        public void c(int fromPosition, int toPosition) {
            adapter.h(fromPosition, toPosition);
        }

        @Override
        public void e(int position, int count) {
            adapter.j(position, count);
        }

        @Override
        public void j(int position, int count) {
            adapter.k(position, count);
        }

        @Override
        public void p(int position, int count, Object payload) {
            adapter.i(position, count, payload);
        }
    }
}
