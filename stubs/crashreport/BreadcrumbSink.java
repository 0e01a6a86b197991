// Stand-in for Crashlytics' analytics event receiver under a cleaner name: gets the app-exception event
// bundles to forward to analytics.
package crashreport;

import android.os.Bundle;

public interface BreadcrumbSink {
    void onEvent(Bundle params);
}
