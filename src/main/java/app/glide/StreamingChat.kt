/*
 * Sends a chat request as a JSON POST and reads the reply as a server-sent event stream, relaying
 * answer chunks to a Callback. Callers set the request fields, then call streamChat, which builds
 * the body from payload plus those fields, choosing snake_case or camelCase keys by camelCaseKeys.
 * Each call gets its own StreamListener. activeCall, guarded by the instance's lock, marks the
 * current stream, and only that stream's listener updates the ids and partialAnswer or reaches the
 * callback.
 */
package app.glide

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

class StreamingChat(val url: String, val token: String) {

    @JvmField var query: String? = null
    @JvmField var userId: String? = null
    /**
     * Sent with the next request when set, and overwritten by any conversation id the current
     * stream reports, so a follow-up call continues the same conversation.
     */
    @JvmField var conversationId: String? = null
    @JvmField var inputs: JsonObject? = null

    @JvmField var lastMessageId: String? = null
    /**
     * Concatenation of every answer chunk of the current stream; reset to null when streamChat
     * starts.
     */
    var partialAnswer: String? = null

    @JvmField var payload: JsonObject? = null
    @JvmField var camelCaseKeys: Boolean = false

    var activeCall: EventSource? = null

    fun cancelCall() {
        synchronized(this) {
            activeCall?.let {
                activeCall = null
                it.cancel()
            }
        }
    }

    fun streamChat(callback: Callback) {
        partialAnswer = null
        lastMessageId = null

        // When payload is set, that same object is filled in and sent, so the keys added here stay
        // on it for later calls.
        val obj = payload ?: JsonObject()
        query?.let { obj.addProperty("query", it) }
        val resKey = if (camelCaseKeys) "responseMode" else "response_mode"
        obj.addProperty(resKey, "streaming")
        userId?.let { obj.addProperty("user", it) }
        conversationId?.let {
            val key = if (camelCaseKeys) "conversationId" else "conversation_id"
            obj.addProperty(key, it)
        }
        // Gson stores a null inputs as JSON null, so the key is always sent.
        obj.add("inputs", inputs)

        val body = obj.toString().toRequestBody("application/json".toMediaType())
        var request = Request.Builder().run {
            url(url)
            addHeader("Authorization", "Bearer $token")
            addHeader("token", token)
            addHeader("time", System.currentTimeMillis().toString())
            addHeader("Content-Type", "application/json")
            method("POST", body)
            build()
        }

        // 创建请求处理器并执行请求
        val listener = StreamListener(callback)
        if (request.header("Accept") == null) {
            request = request.newBuilder().header("Accept", "text/event-stream").build()
        }

        // 基于共享客户端复制配置，替换事件监听器
        // Held while connecting, so the listener cannot see an event before the call is stored.
        synchronized(this) {
            activeCall = EventSources.createFactory(streamClient).newEventSource(request, listener)
        }
    }

    /**
     * Hands the stream's events to the callback: each answer chunk goes to onResult, and the
     * first of an error or the end of the stream ends it.
     */
    private inner class StreamListener(val callback: Callback) : EventSourceListener() {
        private var done = false

        override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
            if (!isCurrent(eventSource)) return
            // Data that is not a JSON object is skipped without ending the stream.
            val json = try {
                JsonParser.parseString(data).asJsonObject
            } catch (e: RuntimeException) {
                return
            }
            // An event field inside the data wins over the SSE event type, and unrecognised events
            // are ignored.
            when (json.text("event") ?: type) {
                "message", "agent_message" -> {
                    json.text(if (camelCaseKeys) "messageId" else "message_id")?.let { lastMessageId = it }
                    json.text(if (camelCaseKeys) "conversationId" else "conversation_id")?.let { conversationId = it }
                    val answer = json.text("answer") ?: return
                    // Chunks "Hel" and "lo" leave partialAnswer as "Hello", while onResult gets
                    // each chunk alone.
                    partialAnswer = (partialAnswer ?: "") + answer
                    callback.onResult(answer)
                }
                "message_end" -> {
                    json.text(if (camelCaseKeys) "messageId" else "message_id")?.let { lastMessageId = it }
                    finish(eventSource, null)
                }
                "error" -> finish(eventSource, Throwable(json.text("message") ?: data))
            }
        }

        override fun onClosed(eventSource: EventSource) {
            finish(eventSource, null)
        }

        override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
            // Without a Throwable, the response's status message becomes the error text, which may
            // be null.
            finish(eventSource, t ?: Throwable(response?.message))
        }

        // A stream replaced or cancelled through cancelCall reports nothing.
        private fun finish(eventSource: EventSource, error: Throwable?) {
            // Set before the ownership check, so each listener ends at most once; an onClosed that
            // follows message_end does nothing.
            if (done) return
            done = true
            synchronized(this@StreamingChat) {
                if (activeCall !== eventSource) return
                activeCall = null
            }
            if (error == null) callback.onComplete() else callback.onError(error)
        }

        private fun isCurrent(eventSource: EventSource) =
            synchronized(this@StreamingChat) { activeCall === eventSource }

        private fun JsonObject.text(key: String): String? {
            val value = get(key)
            return if (value == null || value.isJsonNull) null else value.asString
        }
    }

    companion object {
        /**
         * One client with default settings serves every StreamingChat instance.
         */
        @JvmField
        val streamClient: OkHttpClient = OkHttpClient.Builder().build()
    }
}
