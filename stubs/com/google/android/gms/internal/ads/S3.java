// Stand-in for the ads SDK's bundled mp4parser MovieBox ("moov", R8 name S3): a container box.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class S3 extends R3_2 {
    /** Source of boxes not parsed yet; null once all are in x. */
    public ee c;
    public Object p = lD.y;
    public final ArrayList x = new ArrayList();

    public S3() {
        super("moov");
    }
}
