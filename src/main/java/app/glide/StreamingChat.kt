package app.glide

import P3.t6_2
import S7.a_2
import U2.n_2
import Vb.p_2
import Vb.v_2
import Vb.w_2
import Vb.z_2
import Zb.h_2
import app.db.query.MixedTaskHolder
import com.google.gson.JsonObject
import crashlytics.session.b_2
import app.work.c_2
import app.bridge.j_2
import app.pets2.d_2
import app.util.collections.o_2

/**
 * Each streamChat call sends one streaming POST built from the fields set before the call.
 */
class StreamingChat(val url: String, val token: String) {

    @JvmField var query: String? = null
    @JvmField var userId: String? = null
    @JvmField var conversationId: String? = null
    @JvmField var inputs: JsonObject? = null

    @JvmField var lastMessageId: String? = null
    var partialAnswer: String? = null

    @JvmField var payload: JsonObject? = null
    @JvmField var camelCaseKeys: Boolean = false

    var activeCall: d_2? = null

    /**
     * Does nothing when no call is stored; otherwise cancels it and clears the reference.
     */
    fun cancelCall() {
        activeCall?.let {
            (it.c as h_2).cancel()
            activeCall = null
        }
    }

    fun streamChat(callback: Callback) {
        // Cleared so partial text from a previous stream doesn't leak into this one.
        partialAnswer = null
        lastMessageId = null

        // A set payload is changed in place, so repeated calls overwrite the same keys in it.
        val obj = payload ?: JsonObject()
        query?.let { obj.addProperty("query", it) }
        // camelCaseKeys changes only the response mode and conversation id keys; query, user and
        // inputs keep one spelling.
        val resKey = if (camelCaseKeys) "responseMode" else "response_mode"
        obj.addProperty(resKey, "streaming")
        userId?.let { obj.addProperty("user", it) }
        conversationId?.let {
            val key = if (camelCaseKeys) "conversationId" else "conversation_id"
            obj.addProperty(key, it)
        }
        // A null inputs is stored as JSON null, so the key is always sent.
        obj.add("inputs", inputs)

        var request: b_2 = n_2().run {
            j(url)
            // The token goes out twice: as a bearer credential and as a raw "token" header.
            e("Authorization", "Bearer $token")
            e("token", token)
            e("time", System.currentTimeMillis().toString())
            e("Content-Type", "application/json")
            val body = z_2.c(obj.toString(), t6_2.b("application/json"))
            f("POST", body)
            a()
        }

        // 创建请求处理器并执行请求
        val listener = MixedTaskHolder(3, this, callback, false)
        val client = streamClient
        // A caller's Accept header is kept; text/event-stream is added only when none is present.
        if ((request.q as p_2).h("Accept") == null) {
            val requestBuilder = request.z()
            (requestBuilder.q as j_2).t("Accept", "text/event-stream")
            request = requestBuilder.a()
        }
        val requestHandler = d_2(request, listener)

        // 基于共享客户端复制配置，替换事件监听器
        val builder = v_2()
        builder.a = client.a
        builder.b = client.c
        o_2.j(client.p as Iterable<*>, builder.c)
        o_2.j(client.q as Iterable<*>, builder.d)
        builder.f = client.x
        builder.g = client.y
        builder.h = client.z
        builder.i = client.E
        builder.j = client.F
        builder.k = client.G
        builder.l_2 = client.H
        builder.m = client.I
        builder.n = client.J
        builder.o = client.K
        builder.p = client.L
        builder.q = client.M
        builder.r = client.N
        builder.s = client.O
        builder.t = client.P
        builder.u = client.Q
        builder.v = client.R
        builder.w = client.S
        builder.x = client.T
        builder.y = client.U
        builder.z = client.V
        builder.e = a_2(27)
        val callClient = w_2(builder)
        val newCall = h_2(callClient, request)
        requestHandler.c = newCall
        
        // 执行调用
        newCall.g(requestHandler)
    }

    companion object {
        @JvmField
        val streamClient: w_2 = v_2().let {
            it.b = c_2(1L)
            w_2(it)
        }
    }
}
