package app.glide

import Fc.U_2
import Fc.k
import Hc.a_2
import Vb.v_2
import Vb.w_2
import Wb.b_2
import android.os.Build
import android.util.LruCache
import app.core.PersistentCookieStore
import app.json.GsonTypeAdapterFactory
import app.moment.CallbackDispatcher
import app.net.ModalInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Objects
import store.i_2

/**
 * 统一的API客户端管理类
 * 用于管理不同模块的API客户端，避免重复创建
 */
object ApiClients {

    /**
     * Holds up to 8 built services keyed by base URL; the least recently used entry is evicted
     * first.
     */
    val defaultServiceCache = LruCache<String, U_2>(8)
    val longTimeoutServiceCache = LruCache<String, U_2>(2)

    /**
     * Null until the first createOkHttpClient call, then reused by both api and longTimeoutApi.
     */
    var sharedClient: w_2? = null

    /**
     * 长超时API服务
     * 用于需要长时间处理的请求
     */
    val longTimeoutApi: U_2
        get() {
            val baseUrl = "https://api.service.example/api/"
            // Unlocked fast path; the lock is taken only on a cache miss.
            longTimeoutServiceCache[baseUrl]?.let { return it }
            
            synchronized(ApiClients::class.java) {
                // Checked again under the lock so two threads that miss together build only one
                // service.
                longTimeoutServiceCache[baseUrl]?.let { return it }
                
                val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory(Gson())).create()
                // These timeouts apply only if no shared client exists yet; if api ran first, its
                // 30-second client is reused here.
                val client = createOkHttpClient(120, 300, 360)
                val builder = i_2(1)
                builder.b()
                Objects.requireNonNull(client, "client == null")
                builder.a = client
                if (gson == null) {
                    throw NullPointerException("gson == null")
                }
                (builder.p as ArrayList<Any?>).add(a_2(gson))
                (builder.q as ArrayList<Any?>).add(k(1))
                return builder.c()
                    .also { longTimeoutServiceCache.put(baseUrl, it) }
            }
        }

    /**
     * 创建OkHttpClient
     * 共享客户端只在首次调用时按传入的超时创建
     */
    fun createOkHttpClient(connectTimeout: Int, readTimeout: Int, writeTimeout: Int): w_2 {
        // Not locked itself; both getters in this file call it from inside their synchronized
        // block.
        if (sharedClient == null) {
            val builder = v_2()
            val interceptors = builder.c
            interceptors.add(ModalInterceptor(0))
            interceptors.add(ModalInterceptor(1))
            builder.v = b_2.b(connectTimeout)
            builder.x = b_2.b(readTimeout)
            builder.w = b_2.b(writeTimeout)
            val cookieStore = PersistentCookieStore()
            val cookieJar = CallbackDispatcher(11)
            cookieJar.cookieStore = cookieStore
            builder.j = cookieJar
            sharedClient = w_2(builder)
            "samsung".equals(Build.BRAND, ignoreCase = true)
        }
        // Always the client built by the first call, whatever timeouts are passed now.
        return sharedClient as w_2
    }

    /**
     * 通用API服务
     * 用于一般的API请求
     */
    val api: U_2
        get() {
            val baseUrl = "https://api.service.example/api/"
            defaultServiceCache[baseUrl]?.let { return it }
            
            synchronized(ApiClients::class.java) {
                defaultServiceCache[baseUrl]?.let { return it }
                
                val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory(Gson())).create()
                val client = createOkHttpClient(30, 30, 30)
                val builder = i_2(1)
                builder.b()
                Objects.requireNonNull(client, "client == null")
                builder.a = client
                if (gson == null) {
                    throw NullPointerException("gson == null")
                }
                (builder.p as ArrayList<Any?>).add(a_2(gson))
                (builder.q as ArrayList<Any?>).add(k(1))
                return builder.c()
                    .also { defaultServiceCache.put(baseUrl, it) }
            }
        }
}
