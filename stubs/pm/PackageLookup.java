// Stand-in for Google Play services' PackageManagerWrapper under a cleaner name: getInfo = the
// package info of a package, flags first.
package pm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

public class PackageLookup extends PackageManagerWrapper {
    public PackageLookup(Context context) {
        super(context);
    }

    public PackageInfo getInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return getPackageInfo(packageName, flags);
    }
}
