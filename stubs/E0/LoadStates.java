// Stand-in for androidx.paging.LoadStates under the name its callers use; it wraps the real
// LoadStates. INITIAL = refresh, prepend and append all not loading (incomplete), the library's idle
// states.
package E0;

import androidx.paging.LoadState;

public final class LoadStates {
    public static final LoadStates INITIAL = new LoadStates(new LoadState.NotLoading(false),
            new LoadState.NotLoading(false), new LoadState.NotLoading(false));

    public final androidx.paging.LoadStates states;

    public LoadStates(LoadState refresh, LoadState prepend, LoadState append) {
        this.states = new androidx.paging.LoadStates(refresh, prepend, append);
    }
}
