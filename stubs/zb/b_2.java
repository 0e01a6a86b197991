// Stand-in for the Kotlin marker kotlin.jvm.internal.markers.KMutableCollection under its R8 name (marker only).
package zb;

import kotlin.jvm.internal.markers.KMutableCollection;

public interface b_2 extends KMutableCollection {
}
