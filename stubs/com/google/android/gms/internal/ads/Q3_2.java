// Stand-in for the ads SDK's bundled mp4parser IsoFile (R8 name Q3_2): parses all top-level boxes
// of a source at once.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class Q3_2 {
    /** Source of boxes not parsed yet; null once all are in x. */
    public ee c;
    public Object p = lD.y;
    public final ArrayList x = new ArrayList();

    public Q3_2(ee source, fe parser) throws IOException {
        parser.parse(source.map(0, source.size()).order(ByteOrder.BIG_ENDIAN), x);
        this.c = null;
    }
}
