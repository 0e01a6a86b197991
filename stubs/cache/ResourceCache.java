// Stand-in for PDFBox-Android's ResourceCache under a cleaner name: map = resources already built,
// by indirect key (soft references).
package cache;

import java.util.HashMap;

public class ResourceCache {
    public final HashMap map = new HashMap();
}
