// Stand-in for Google Play services' Wrappers under a cleaner name: one package lookup over the
// application context, made on first use.
package app.platform;

import android.content.Context;

import pm.PackageLookup;

public final class PackageLookups {
    private static PackageLookup lookup;

    private PackageLookups() {
    }

    public static synchronized PackageLookup of(Context context) {
        if (lookup == null) {
            Context appContext = context.getApplicationContext();
            lookup = new PackageLookup(appContext != null ? appContext : context);
        }
        return lookup;
    }
}
