// Stand-in for the privacy-sandbox TopicsManager implementations (not served) under their R8 name:
// kind 1 (AdServices extension 5 and above) passes the observation flag, kind 0 (extension 4)
// only the SDK name. The platform answers through an OutcomeReceiver.
package L0

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class d_2(private val manager: TopicsManager?, private val kind: Int) : f_2() {

    override suspend fun b(request: a_2): GetTopicsResponse {
        val builder = GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName)
        if (kind == 1) {
            builder.setShouldRecordObservation(request.shouldRecordObservation)
        }
        val platformRequest = builder.build()
        return suspendCancellableCoroutine { cont ->
            manager!!.getTopics(platformRequest, Runnable::run, object : OutcomeReceiver<GetTopicsResponse, Exception> {
                override fun onResult(result: GetTopicsResponse) = cont.resume(result)
                override fun onError(error: Exception) = cont.resumeWithException(error)
            })
        }
    }
}
