/*
 * Holds a HomeViewModel and an index; HomeViewModel creates slots 0 and 1.
 */
package app.ads;

public final class PageSlot {
    public final int index;
    public final HomeViewModel owner;

    public PageSlot(HomeViewModel homeViewModel, int i) {
        this.index = i;
        this.owner = homeViewModel;
    }
}
