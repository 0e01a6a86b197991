// Stand-in for PDFBox-Android's native font-directory finders (fontbox autodetect) under a
// cleaner, R8-merged name: kind 0 Android, 1 Mac, 2 OS/400, 3 Unix; getItems = find, handed on to
// the real finder.
package app.model;

import com.tom_roush.fontbox.util.autodetect.AndroidFontDirFinder;
import com.tom_roush.fontbox.util.autodetect.FontDirFinder;
import com.tom_roush.fontbox.util.autodetect.MacFontDirFinder;
import com.tom_roush.fontbox.util.autodetect.OS400FontDirFinder;
import com.tom_roush.fontbox.util.autodetect.UnixFontDirFinder;

import java.util.ArrayList;

public final class ItemSourceImpl implements ItemSource {
    public final int kind;
    private final FontDirFinder finder;

    public ItemSourceImpl(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                finder = new AndroidFontDirFinder();
                break;
            case 1:
                finder = new MacFontDirFinder();
                break;
            case 2:
                finder = new OS400FontDirFinder();
                break;
            default:
                finder = new UnixFontDirFinder();
                break;
        }
    }

    @Override
    public ArrayList getItems() {
        return new ArrayList<>(finder.find());
    }
}
