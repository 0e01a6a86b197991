// Stand-in for androidx.fragment's FragmentManager result bookkeeping under a cleaner name:
// launchedFragments = the requests launched for a result, newest last (activity results take the
// newest, intent-sender results the oldest; pendingLaunches is the same deque); fragmentStore = the
// active fragments by "who" id.
package fragments;

import com.google.android.gms.internal.ads.cd;

import java.util.ArrayDeque;

public final class FragmentHost {
    public final ArrayDeque<PendingResult> launchedFragments = new ArrayDeque<>();
    public final ArrayDeque<PendingResult> pendingLaunches = launchedFragments;
    public final cd fragmentStore = new cd();
}
