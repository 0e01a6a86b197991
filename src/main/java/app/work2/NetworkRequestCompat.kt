/*
 * Holds an optional NetworkRequest, with a WorkManager log tag prefixed for this class.
 */
package app.work2

import android.net.NetworkRequest
import androidx.work.Logger

data class NetworkRequestCompat(
    @JvmField val wrapped: NetworkRequest?,
) {
    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("NetworkRequestCompat")
    }
}
