/*
 * Bundles several unrelated jobs behind one class whose two fields, source and target, hold
 * whatever the chosen constructor put there: a JSON table read from a raw resource, a user API
 * client, an event-stream call holder, an image view model with its view, or a G3.h_2 built from a
 * context. Each method casts source or target to the type it needs, so a method works only on an
 * instance made by the matching constructor. The shared instance from getInstance is built with
 * kind 0 and so holds the user API, which the online-user, VIP and settings fetches use. Where a
 * cached copy exists in AppCache, those fetches hand it to La.c_2 together with the network
 * source.
 */
package app.pets2

import device.DeviceUtil as DeviceUtils
import com.blankj.utilcode.util.FileUtils
import app.db.query.MixedTaskHolder
import app.dateformat.GsonHelper
import K1.Owner
import K1.Record
import app.pet.ai.AiStyleViewModel
import app.util3.AndroidUtils
import app.glide.ApiClients
import P6.StreamHandler
import Va.w_2
import okhttp3.Call
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.ui3.ActionHandler
import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import com.garlador.client.data.AppCache
import com.garlador.client.db.entity.UserEntity
import app.reminder.MultiCallback
import crashlytics.session.StreamRequest
import app.work.TaskDispatcher
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Random
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import network.UserApi
import app.paging.ui.AppConfig
import app.cmap.DispatchAdapter
import app.util.ResourceHolder
import com.google.android.gms.common.GoogleApiAvailabilityLight

class UserRepository : j3.a_2, La.m_2, Vb.e_2 {
    /**
     * Set by every constructor; its runtime type depends on which constructor ran, and each method
     * casts it to the type it expects.
     */
    @JvmField
    val source: Any?
    @JvmField
    var target: Any? = null

    /**
     * Kind 4 keeps the context itself; any other kind passes the context and the light Google
     * availability instance to G3.h_2, which method b later reads from source.
     */
    constructor(context: Context?, kind: Int) {
        when (kind) {
            4 -> {
                this.source = context
                this.target = null
            }
            else -> {
                val availability = GoogleApiAvailabilityLight.getInstance()
                this.source = G3.h_2(context, availability)
                // Shared instance, created once from the application context
                val shared = synchronized(ResourceHolder::class.java) {
                    if (ResourceHolder.instance == null) {
                        // The context is dereferenced only when the holder does not exist yet, so
                        // a null context fails here on first use and is harmless afterwards.
                        ResourceHolder.instance = ResourceHolder(context!!.applicationContext, 0)
                    }
                    ResourceHolder.instance
                }
                this.target = shared
            }
        }
    }

    constructor(owner: Owner, record: Record) {
        this.source = owner
        this.target = record
    }

    constructor(request: StreamRequest, holder: MixedTaskHolder) {
        // Only the holder is kept; the request argument is not stored.
        this.source = holder
    }

    constructor(kind: Int) {
        when (kind) {
            6 -> {
                // Kind 6 reads the bundled JSON table from a raw resource
                val stream: InputStream = AndroidUtils.resources.openRawResource(2131951617)
                val reader = JsonReader(InputStreamReader(stream, StandardCharsets.UTF_8))
                // The whole table stays in memory; getKeysForPath walks it as group names mapping
                // to objects of month names, each mapping to an array of strings.
                this.source = GsonHelper.gson.fromJson(reader, JsonObject::class.java) as JsonObject
            }
            else -> this.source = ApiClients.api.create(UserApi::class.java) as UserApi
        }
    }

    constructor(viewModel: AiStyleViewModel, view: View) {
        this.target = viewModel
        this.source = view
    }

    /**
     * Works only on an instance from the context constructor, since source must be the G3.h_2; its
     * b() result is chained with c4.i_2.a and a DispatchAdapter of kind 7 that refers back to this
     * repository.
     */
    override fun b(): c4.o_2<*> {
        val c = (source as G3.h_2).b()
        return c.g(
            c4.i_2.a,
            DispatchAdapter(this, 7)
        )
    }

    // Collects the distinct keys under the given group and month, or under all of them when omitted
    fun getKeysForPath(root: String?, month: String?): Array<String> {
        // Used as a set: the Boolean values are ignored, so a string that repeats across months
        // appears once.
        val out = HashMap<String, Boolean>()
        val j = (source as JsonObject)
        if (!root.isNullOrEmpty()) {
            val groupElem = j[root]
            val group = groupElem?.asJsonObject
                ?: return out.keys.toTypedArray()
            if (!month.isNullOrEmpty()) {
                val monthElem = group[month]
                // A missing month yields a null array, which collectKeys skips, so the result is
                // empty.
                collectKeys(monthElem?.asJsonArray, out)
            } else {
                // Example: group "a" with months m1 ["x","y"] and m2 ["y"] and no month given
                // returns x and y once each.
                for (mKey in group.keySet()) {
                    val monthElem = group[mKey]
                    collectKeys(monthElem?.asJsonArray, out)
                }
            }
        } else {
            for (gKey in j.keySet()) {
                val groupElem = j[gKey]
                val group = groupElem?.asJsonObject ?: continue
                for (mKey in group.keySet()) {
                    val monthElem = group[mKey]
                    collectKeys(monthElem?.asJsonArray, out)
                }
            }
        }
        // Order follows the HashMap, not the table.
        return out.keys.toTypedArray()
    }

    fun observeOnlineUser(): La.c_2<*> {
        // Built before the cache read, so the snapshot the network filter compares against is
        // taken first.
        val source = createOnlineUserObservable()
        val user = getOnlineUser()
        return if (user != null) {
            La.c_2.a(
                La.c_2.g(
                    user
                ),
                source
            )
        } else {
            source
        }
    }

    // Reads server-sent events while the response is an event stream
    override fun g(call: Call, response: Response) {
        // use closes the response on every return path, the error paths included.
        response.use {
            val successful = response.isSuccessful
            val holder = source as MixedTaskHolder
            val handler = holder.secondary as StreamHandler?
            if (!successful) {
                // Any status outside 200 to 299 is reported with no exception, and the body is not
                // read.
                holder.reportError(null, response)
                return
            }
            val body = response.body!!
            val contentType = body.contentType()
            // Only text/event-stream is accepted; for example application/json falls through to
            // the content-type error below.
            if (contentType != null && contentType.type == "text" && contentType.subtype == "event-stream") {
                val realCall = target as RealCall
                // timeoutEarlyExit throws if it already ran, so the call is taken over at most once.
                realCall.timeoutEarlyExit()
                val builder = response.newBuilder()
                // The response handed to fail on a read error carries EMPTY_RESPONSE as its body,
                // because the real body is being read by reader.
                builder.body(okhttp3.internal.EMPTY_RESPONSE)
                val strippedResponse = builder.build()
                val reader = hc.a_2(body.source(), this)
                try {
                    // The handler points at this repository only while the stream is read, and it
                    // must be non-null on this branch.
                    handler!!.eventSource = this
                    // The loop has no body; it repeats reader.a() until that returns false.
                    while (reader.a()) {
                    }
                } catch (e: Exception) {
                    holder.reportError(e, strippedResponse)
                    return
                }
                // Reached only when the loop ends without throwing.
                handler!!.eventSource = null
                return
            }
            holder.reportError(IllegalStateException("Invalid content-type: " + body.contentType()), response)
        }
    }

    /**
     * Makes sure the view model's image is on disk, copies it to a new jpg in the photo directory,
     * points the model at the copy, asks the media scanner to index it, and hands the file to the
     * subscriber. Glide's blocking get waits up to five minutes and throws TimeoutException past
     * that.
     */
    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    override fun h(subscriber: Wa.a_2<Any?>) {
        val viewModel = target as AiStyleViewModel
        val file = viewModel.cacheFile
        val view = source as View

        if (file == null || !file.exists()) {
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so no target size is imposed on the
            // download.
            viewModel.cacheFile = Glide.with(view)
                .asFile()
                .load(viewModel.fullUrl)
                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get(5L, TimeUnit.MINUTES) as File?
        }

        val timestamp = System.currentTimeMillis()
        val random = Random().nextInt(1000)
        // Example: time 1000 and draw 42 give 1000_42.jpg; two saves collide only within one
        // millisecond and with the same draw below 1000.
        val fileName = "${timestamp}_${random}.jpg"
        val destFile = File(AppConfig.photoDirectory, fileName)

        FileUtils.copy(viewModel.cacheFile, destFile)

        // Later saves copy from this file, which exists, so they skip the download.
        viewModel.cacheFile = destFile

        view.context.sendBroadcast(
            Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(destFile))
        )

        subscriber.c(destFile)
    }

    /**
     * A failure before any response is reported with no response object.
     */
    override fun i(call: Call, e: IOException) {
        (source as MixedTaskHolder).reportError(e, null)
    }

    fun createOnlineUserObservable(): w_2<Any?> {
        val uuid = JsonObject()
        // The stored member record as it was when asked. An answer that comes back after the record
        // changed (a profile edit saved meanwhile) is older than it and is not stored.
        val asked = GsonHelper.gson.toJson(getOnlineUser())

        val c_2 = (source as UserApi).getUserInfo(uuid)
            .subscribeOn(eb.f_2.b)
            .observeOn(eb.f_2.b)
            .filter { GsonHelper.gson.toJson(getOnlineUser()) == asked }
            .toObservable()

        // Kind 1 maps the answer to the stored user (kind 0 would take it for the next source).
        return w_2<Any?>(
            c_2,
            TaskDispatcher(12),
            1
        )
    }

    /**
     * Sends this device's uuid to getVipInfo; the answer goes to MultiCallback kind 11 together
     * with this repository and userId.
     */
    fun fetchUserInfo(userId: Long?): Wa.c_2<Any?> {
        val uuid = JsonObject().apply { addProperty("uuid", DeviceUtils.getUuid()) }

        return Wa.c_2<Any?>(
            (source as UserApi).getVipInfo(uuid)
                .g(eb.f_2.b)
                .c(eb.f_2.b),
            MultiCallback(11, this, userId),
            0
        )
    }

    /**
     * The cache key joins prefix and id: id 42 reads user_vip_info42, a null id reads
     * user_vip_infonull. The fetch is built before the cache read either way.
     */
    fun getUserVipInfo(userId: Long?): La.c_2<*> {
        val fetch = fetchUserInfo(userId)
        val vipInfo = AppCache.getInstance().getObject("user_vip_info${userId}", VipInfo::class.java) as VipInfo?
        return if (vipInfo != null) {
            La.c_2.a(
                La.c_2.g(vipInfo),
                fetch.h()
            )
        } else {
            fetch.h()
        }
    }

    /**
     * Same shape as fetchUserInfo, with ActionHandler kind 14 receiving the settings answer; no
     * cached copy is offered here.
     */
    fun fetchSettings(): Wa.c_2<Any?> {
        val uid = JsonObject().apply { addProperty("uuid", DeviceUtils.getUuid()) }
        return Wa.c_2<Any?>(
            (source as UserApi).getSettings(uid)
                .g(eb.f_2.b)
                .c(eb.f_2.b),
            ActionHandler(this, 14),
            0
        )
    }

    companion object {
        @JvmField
        var instance: UserRepository? = null

        /**
         * Read from AppCache on each call; a missing entry passes through as null.
         */
        @JvmStatic
        fun getOnlineUser(): UserEntity? =
            AppCache.getInstance().getObject("onlineuser", UserEntity::class.java) as UserEntity?

        @JvmStatic
        fun getInstance(): UserRepository {
            if (instance == null) {
                synchronized(UserRepository::class.java) {
                    // Checked again inside the lock so two threads that both passed the first
                    // check create only one instance.
                    if (instance == null)
                        instance =
                            UserRepository(0)
                }
            }
            return instance!!
        }

        @JvmStatic
        fun collectKeys(arr: JsonArray?, out: HashMap<String, Boolean>) {
            if (arr != null) for (i in 0 until arr.size()) {
                // asString throws on objects or arrays, so each element must be a JSON primitive.
                val k = arr[i].asString
                out[k] = false
            }
        }
    }
}
