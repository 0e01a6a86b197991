// Stand-in for androidx.fragment.app.FragmentHostCallback under a cleaner name: the real host
// callback and the context it was made with.
package app.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentHostCallback;

public class HostContent {
    public final FragmentHostCallback<?> callback;

    public final Context context;

    public HostContent(FragmentHostCallback<?> callback, Context context) {
        this.callback = callback;
        this.context = context;
    }
}
