// Stand-in for a loaded FontBox CMap under a cleaner name: the map at an index of its source.
package cmap;

public class CmapResult {
    public final int index;

    public CmapResult(int index) {
        this.index = index;
    }
}
