// Stand-in for androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest (not served) under its
// R8 name: which SDK asks for topics, and whether the call counts as an observation.
package L0

class a_2(
    @JvmField val adsSdkName: String = "",
    @JvmField val shouldRecordObservation: Boolean = false,
)
