package app.topics

import L0.a_2
import L0.d_2
import L0.f_2
import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

/**
 * A wrapper for the Privacy Sandbox-based [TopicsManager] API, which delegates to the correct
 * behavior based on API availability.
 *
 * Note: Ensure call to [create] returns a nonnull result before using any other methods on this
 * class.
 */
class TopicsProvider(private val delegate: f_2) {
  companion object {
    /**
     * Retrieves an instance of [TopicsProvider], or returns null if Topics API is not available on
     * this device. To determine if that is the case, check if the retrieved value is null.
     */
    @JvmStatic
    fun create(context: Context): TopicsProvider? {
      // The extension version is read only on API 30 and above; older devices count as 0, so
      // neither branch matches and create returns null.
      val topicsProvider =
        when {
          (if (Build.VERSION.SDK_INT >= 30) G0.b_2.a.a() else 0) >= 5 -> {
            // Versions 5 and above build the delegate with 1 and version 4 with 0; any other
            // version returns null.
            val manager = context.getSystemService(TopicsManager::class.java)
            d_2(manager, 1)
          }
          (if (Build.VERSION.SDK_INT >= 30) G0.b_2.a.a() else 0) == 4 -> {
            val manager = context.getSystemService(TopicsManager::class.java)
            d_2(manager, 0)
          }
          else -> null
        }
      return topicsProvider?.let { TopicsProvider(it) }
    }
  }

  /**
   * Each call starts a new scope on the Main dispatcher that is not tied to any lifecycle, and
   * returns the result as a ListenableFuture.
   */
  fun fetchTopics(request: a_2) =
    CoroutineScope(Dispatchers.Main).async { delegate.b(request) }.asListenableFuture()
}
