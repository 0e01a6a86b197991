// Stand-in for Firebase Crashlytics' BreadcrumbSource (Crashlytics is not served): a source of
// breadcrumbs hands them to the logger registered here.
package breadcrumbs;

import crashlog.BreadcrumbLogger;

public interface BreadcrumbSource {

    void registerBreadcrumbHandler(BreadcrumbLogger logger);
}
