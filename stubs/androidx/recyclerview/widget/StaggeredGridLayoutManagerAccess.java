// Door to RecyclerView's StaggeredGridLayoutManager, whose gap check (R8 name R0) is package-private
// in the served AAR: re-lays out the grid when spans were left with gaps.
package androidx.recyclerview.widget;

public final class StaggeredGridLayoutManagerAccess {
    private StaggeredGridLayoutManagerAccess() {
    }

    public static boolean checkForGaps(StaggeredGridLayoutManager layoutManager) {
        return layoutManager.checkForGaps();
    }
}
