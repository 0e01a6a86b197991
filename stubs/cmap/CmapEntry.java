// Stand-in for FontBox's CMap under a cleaner name: a character map read by name.
package cmap;

public class CmapEntry {
    public final String name;

    public CmapEntry(String name) {
        this.name = name;
    }
}
