// Stand-in for androidx.privacysandbox.ads.adservices.topics.TopicsManager (not served) under its R8
// name: b fetches the topics for a request.
package L0

import android.adservices.topics.GetTopicsResponse

abstract class f_2 {
    abstract suspend fun b(request: a_2): GetTopicsResponse
}
