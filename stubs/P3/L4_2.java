// Stand-in for PDFBox-Android's PDFBoxResourceLoader under its R8 name: a = the AssetManager the
// font and resource loading reads from, set once from the application context.
package P3;

import android.content.res.AssetManager;

public final class L4_2 {

    public static AssetManager a;

    private L4_2() {
    }
}
