// Stand-in for FontBox's CFF FDSelect under a cleaner name: the font dict index of a glyph.
package app.cmap;

public abstract class FdSelect {

    public abstract int getFdForGlyph(int gid);
}
