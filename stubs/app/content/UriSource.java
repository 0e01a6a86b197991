// Stand-in for androidx InputContentInfoCompat's InputContentInfoCompatImpl (private in the
// library) under a cleaner name: getUri = getContentUri, getFallbackUri = getLinkUri,
// getPlaceholder = getInputContentInfo, clear = releasePermission.
package app.content;

import android.content.ClipDescription;
import android.net.Uri;

public interface UriSource {

    Uri getUri();

    void clear();

    Uri getFallbackUri();

    Object getPlaceholder();

    ClipDescription getDescription();
}
