// Stand-in for Crashlytics' CommonUtils.getResourcesIdentifier under a cleaner name: the id of a
// named resource in the app's package (0 when absent).
package resources;

import android.content.Context;

public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static int getResourceId(Context context, String name, String type) {
        android.content.res.Resources resources = context.getResources();
        int icon = context.getApplicationContext().getApplicationInfo().icon;
        String packageName = icon > 0 ? resources.getResourcePackageName(icon) : context.getPackageName();
        return resources.getIdentifier(name, type, packageName);
    }
}
