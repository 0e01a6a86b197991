// Stand-in for the Kotlin marker kotlin.jvm.internal.markers.KMutableMap under its R8 name (marker only).
package zb;

import kotlin.jvm.internal.markers.KMutableMap;

public interface a_2 extends KMutableMap {
}
