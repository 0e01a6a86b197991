// Stand-in for PDFBox-Android's WindowsFontDirFinder (fontbox autodetect) under a cleaner name;
// getItems = find, handed on to the real finder. kind is the R8 merge tag.
package app.platform;

import com.tom_roush.fontbox.util.autodetect.WindowsFontDirFinder;

import java.util.ArrayList;

import app.model.ItemSource;

public final class WinItemSource implements ItemSource {
    public final int kind;
    private final WindowsFontDirFinder finder = new WindowsFontDirFinder();

    public WinItemSource(int kind) {
        this.kind = kind;
    }

    @Override
    public ArrayList getItems() {
        return new ArrayList<>(finder.find());
    }
}
