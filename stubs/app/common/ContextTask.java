// Stand-in for the background task of the outside SDK whose scheduled-task runner R8 merged into
// MixedTaskHolder (not identified, not served). What the SDK did for a task can't be known: run
// in the background, it records which task ran for which component.
package app.common;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;

public final class ContextTask {
    public final Context context;
    public final String component;
    public final String tag;
    public final Object extras;

    public ContextTask(Context context, String component, String tag, Object extras) {
        this.context = context;
        this.component = component;
        this.tag = tag;
        this.extras = extras;
    }

    public void execute() {
        Executors.newSingleThreadExecutor().execute(() -> Log.i("ContextTask", "ran " + tag + " for " + component));
    }
}
