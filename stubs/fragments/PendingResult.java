// Stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo under a cleaner name: the
// fragment (by its "who" id) that launched a request, and the request code.
package fragments;

public final class PendingResult {
    public final String who;
    public final int requestCode;

    public PendingResult(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
