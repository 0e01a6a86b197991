// Stand-in for androidx.core.view.ContentInfoCompat.Compat (private in the served core library): the
// view of a content payload that ContentInfoCompat reads through.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {

    /** The platform ContentInfo behind this payload, or null when there is none. */
    ContentInfo getWrapped();

    ClipData getClip();

    int getSource();

    int getFlags();
}
