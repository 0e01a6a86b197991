// Stand-in for Google Maps' SnapshotReadyCallback: receives the map snapshot (null when there is none).
package maps;

import android.graphics.Bitmap;

public interface MapCallback {
    void onSnapshotReady(Bitmap bitmap);
}
