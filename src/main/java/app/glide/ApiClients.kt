/*
 * Builds Retrofit instances for the current AppConfig.apiUrl, one per URL in each of two LRU
 * caches, all parsing JSON with Gson and adapting calls through RxCallAdapterFactory. Both getters
 * share one OkHttpClient from createOkHttpClient, which is built once with the timeouts of its
 * first caller. longTimeoutApi derives a copy with its own timeouts, while api uses the shared
 * client unchanged. Cache misses are filled under a lock on the ApiClients class, and the cache is
 * checked again inside the lock, so concurrent callers reuse one instance.
 */
package app.glide

import android.os.Build
import android.util.LruCache
import app.core.PersistentCookieStore
import app.moment.CallbackDispatcher
import app.net.ModalInterceptor
import app.paging.ui.AppConfig
import app.reactive.RxCallAdapterFactory
import com.garlador.client.network.data.ResponseData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 统一的API客户端管理类
 * 用于管理不同模块的API客户端，避免重复创建
 */
object ApiClients {

    /**
     * Keyed by base URL; a ninth distinct URL evicts the least recently used entry.
     */
    val defaultServiceCache = LruCache<String, Retrofit>(8)
    val longTimeoutServiceCache = LruCache<String, Retrofit>(2)

    /**
     * Null until the first createOkHttpClient call, then reused by every later call whatever
     * timeouts it passes.
     */
    var sharedClient: OkHttpClient? = null

    /**
     * 长超时API服务
     * 用于需要长时间处理的请求
     */
    @JvmStatic
    val longTimeoutApi: Retrofit
        get() {
            val baseUrl = AppConfig.apiUrl
            longTimeoutServiceCache[baseUrl]?.let { return it }
            
            synchronized(ApiClients::class.java) {
                longTimeoutServiceCache[baseUrl]?.let { return it }
                
                // ResponseData and its subclasses are read through NullStrippingDeserializer
                // wrapping a plain Gson; other types use Gson's defaults.
                val gson = GsonBuilder().registerTypeHierarchyAdapter(ResponseData::class.java, NullStrippingDeserializer(Gson())).create()
                // The shared client is derived with these timeouts, so they apply even if api ran
                // first.
                val client = createOkHttpClient(120, 300, 360).newBuilder()
                    .connectTimeout(120L, TimeUnit.SECONDS)
                    .readTimeout(300L, TimeUnit.SECONDS)
                    .writeTimeout(360L, TimeUnit.SECONDS)
                    .build()
                return Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxCallAdapterFactory())
                    .build()
                    .also { longTimeoutServiceCache.put(baseUrl, it) }
            }
        }

    /**
     * 创建OkHttpClient
     * 共享客户端只在首次调用时按传入的超时创建
     */
    fun createOkHttpClient(connectTimeout: Int, readTimeout: Int, writeTimeout: Int): OkHttpClient {
        if (sharedClient == null) {
            val cookieStore = PersistentCookieStore()
            val cookieJar = CallbackDispatcher(cookieStore, 11)
            // Interceptors run in the order added, ModalInterceptor(0) before ModalInterceptor(1),
            // and cookies persist through PersistentCookieStore.
            sharedClient = OkHttpClient.Builder()
                .addInterceptor(ModalInterceptor(0))
                .addInterceptor(ModalInterceptor(1))
                .connectTimeout(connectTimeout.toLong(), TimeUnit.SECONDS)
                .readTimeout(readTimeout.toLong(), TimeUnit.SECONDS)
                .writeTimeout(writeTimeout.toLong(), TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .build()
            "samsung".equals(Build.BRAND, ignoreCase = true)
        }
        return sharedClient as OkHttpClient
    }

    /**
     * 通用API服务
     * 用于一般的API请求
     */
    @JvmStatic
    val api: Retrofit
        get() {
            val baseUrl = AppConfig.apiUrl
            defaultServiceCache[baseUrl]?.let { return it }
            
            synchronized(ApiClients::class.java) {
                defaultServiceCache[baseUrl]?.let { return it }
                
                val gson = GsonBuilder().registerTypeHierarchyAdapter(ResponseData::class.java, NullStrippingDeserializer(Gson())).create()
                // No timeouts are set for this getter, so the client keeps whichever timeouts
                // first created it; they are 30 seconds each only if api ran before
                // longTimeoutApi.
                val client = createOkHttpClient(30, 30, 30)
                return Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxCallAdapterFactory())
                    .build()
                    .also { defaultServiceCache.put(baseUrl, it) }
            }
        }
}
