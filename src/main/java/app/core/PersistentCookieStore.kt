/*
 * Keeps OkHttp cookies per host in memory and mirrors them into the "habit_cookie"
 * SharedPreferences file. That file holds two kinds of entries: each host key maps to a
 * comma-joined list of cookie keys, and each "cookie_<key>" entry holds the hex text of the
 * serialized object built from that cookie. The no-argument constructor rebuilds the
 * host-to-cookie map from that file, and add, get and removeCookie keep the map and the file in
 * step. The class also implements ConfirmCallback, using the same two fields for other objects.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.gson.JsonObject
import com.garlador.client.db.AppDatabase_Impl
import com.garlador.client.network.data.ResponseData
import com.garlador.client.ui.reminders.ReminderReadOnlyActivity
import app.dateformat.ConfirmCallback
import app.util3.AndroidUtils
import app.db.query.MultiEntityInsertAdapter
import app.device.tag.ViewActionConsumer
import app.reminder.ReminderDetailViewModel
import app.reminder.ReminderSaveConsumer
import app.reminder2.ReminderRepository
import app.reminder2.ReminderSyncHandler
import okhttp3.Cookie
import okhttp3.HttpUrl
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

@Suppress("UNCHECKED_CAST")
class PersistentCookieStore : ConfirmCallback {
    /**
     * What these two fields hold depends on the constructor. The no-argument one stores
     * SharedPreferences and the cookie map, the database one stores an insert adapter and the
     * database, and the two-argument one stores the caller's objects. Methods cast them, so each
     * method only works on an instance built by the matching constructor.
     */
    @JvmField val preferences: Any?
    @JvmField val cookieMap: Any?

    constructor(preferences: Any?, cookieMap: Any?) {
        this.preferences = preferences
        this.cookieMap = cookieMap
    }

    override fun onNegative() {

    }

    /**
     * Needs an instance whose preferences is a ReminderReadOnlyActivity and whose cookieMap is a
     * View, as passed to the two-argument constructor.
     */
    override fun onPositive() {
        val viewModel = (preferences as ReminderReadOnlyActivity).viewModel as ReminderDetailViewModel
        // Nothing is sent when the reminder holds no remind id.
        val remindId = viewModel.reminder.remindId ?: return
        val repository = ReminderRepository.getInstance()
        // The request body is a JSON object with a single remindId property taken from the view
        // model's reminder.
        val body = JsonObject()
        body.addProperty("remindId", remindId)
        val request: La.c_2<ResponseData<JsonObject>> = repository.api.deleteReminder(body)
        val scheduler = eb.f_2.b
        val observable = request.k(scheduler).h(scheduler)
        val sideEffect = ReminderSyncHandler(repository, remindId, 3)
        val emptyAction = Ra.a_2.c
        val mainObservable = Va.j_2(observable, sideEffect, emptyAction).h(Ma.b_2.a())
        val view = cookieMap as View
        val onNext = ReminderSaveConsumer(viewModel, view, 1)
        val onError = ViewActionConsumer(view, 15)
        val observer = Ta.d_2(onNext, onError, emptyAction)
        mainObservable.i(observer)
        // The observer is handed to the view model's disposables along with the subscription.
        viewModel.disposables.b(observer)
    }

    constructor(database: AppDatabase_Impl) {
        cookieMap = database
        preferences = MultiEntityInsertAdapter(5)
    }

    /**
     * Loading happens once, here. Any preference entry whose key does not start with "cookie_" is
     * read as a host whose String value lists cookie keys.
     */
    constructor()  {
        val prefs = AndroidUtils.app.getSharedPreferences("habit_cookie", Context.MODE_PRIVATE)
        preferences = prefs
        val map = HashMap<String, ConcurrentHashMap<String, Cookie>>()
        cookieMap = map

        val entries = prefs.all
        for (entry in entries.entries) {
            val value = entry.value
            val key = entry.key
            //取value数据
            if (value != null && !key.startsWith("cookie_")) {
                // Each token is a "name@domain" key written by add, and it is looked up again as
                // "cookie_<token>".
                val tokens: Array<String> = cookieNameList(value as String)
                for (name in tokens) {
                    var cookie: Cookie? = null
                    val encodedCookie =
                        prefs.getString("cookie_$name", null)
                    if (encodedCookie != null) {
                        // An empty encoded value leaves cookie null, so that key is skipped.
                        if (encodedCookie.isNotEmpty()) {
                            val len = encodedCookie.length

                            // Each pair of hex digits becomes one byte. For example "0A" gives (0
                            // shl 4) + 10 = 10, and "FF" gives 240 + 15 = 255, which becomes -1 as
                            // a byte.
                            val bytes = ByteArray(len / 2)
                            for (i in 0 until len step 2) {
                                bytes[i / 2] =
                                    ((Character.digit(
                                        encodedCookie[i],
                                        16
                                    ) shl 4) + Character.digit(
                                        encodedCookie[i + 1],
                                        16
                                    )).toByte()
                            }

                            val `is` = ByteArrayInputStream(bytes)
                            try {
                                val ois = ObjectInputStream(`is`)
                                cookie = (ois.readObject() as R6.a_2).a
                            } catch (e: IOException) {
                                Log.d(
                                    "PersistentCookieStore",
                                    "IOException in decodeCookie",
                                    e
                                )
                                cookie = null
                            } catch (e: ClassNotFoundException) {
                                Log.d(
                                    "PersistentCookieStore",
                                    "ClassNotFoundException in decodeCookie",
                                    e
                                )
                                cookie = null
                            }
                        }
                        // Cookies that fail to decode are logged and dropped, and the rest of the
                        // host's cookies are still loaded.
                        if (cookie != null) {
                            if (!map.containsKey(key)) {
                                map[key] = ConcurrentHashMap()
                            }
                            map[key]!![name] = cookie
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理缓存过期
     */
    fun get(url: HttpUrl): ArrayList<Cookie> {
        val map = cookieMap as HashMap<String, ConcurrentHashMap<String, Cookie>>
        val ret = ArrayList<Cookie>()
        if (map.containsKey(url.host)) {
            val cookieConcurrentHashMap =
                map[url.host]!!
            for (entry in cookieConcurrentHashMap.entries) {
                val cookie = entry.value
                // The comparison is strict, so a cookie whose expiresAt equals the current time is
                // still returned.
                if (cookie.expiresAt  < System.currentTimeMillis()) {

                    // Removing while iterating is allowed because the inner map is a
                    // ConcurrentHashMap. This also deletes the cookie's stored entry and rewrites
                    // the host list.
                    removeCookie(url, cookie)
                } else {
                    ret.add(cookie)
                }
            }
        }
        return ret
    }

    /**
     * 删除缓存
     */
    fun removeCookie(url: HttpUrl, cookie: Cookie) {
        val map = cookieMap as HashMap<String, ConcurrentHashMap<String, Cookie>>
        // Must match the key used in add. For example, a cookie with name sid and domain d gives
        // the key "sid@d".
        val key = cookie.name+"@"+cookie.domain
        if (map.containsKey(url.host) && map[url.host]!!.containsKey(
                key
            )
        ) {
            map[url.host]!!.remove(key)
            //编辑保存cookie
            val prefs = preferences as SharedPreferences
            val sharedPreferencesEditor = prefs.edit()
            val cookieName = "cookie_$key"
            if (prefs.contains(cookieName)) {
                sharedPreferencesEditor.remove(cookieName)
            }
            // The host entry is rewritten with the keys that remain, so the next load skips the
            // removed cookie.
            sharedPreferencesEditor.putString(
                url.host,
                TextUtils.join(
                    ",",
                    map[url.host]!!.keys
                )
            )
            sharedPreferencesEditor.apply()
        }
    }

    /**
     * 添加域名，缓存cookie
     */
    fun add(url: HttpUrl, cookies: List<Cookie>) {
        val map = cookieMap as HashMap<String, ConcurrentHashMap<String, Cookie>>
        //判断cookieMap是否存在
        if (!map.containsKey(url.host)) {
            // The host gets an empty inner map even when every cookie in the list turns out to be
            // expired.
            map[url.host] = ConcurrentHashMap()
        }
        for (cookie in cookies) {
            //判断cookie有效超时
            if (cookie.expiresAt < System.currentTimeMillis()) {
                Log.d("PersistentCookieStore", "移除cookie")

                // An expired incoming cookie only replaces nothing. It removes a stored cookie
                // with the same name and domain under this host, if one exists.
                removeCookie(url, cookie)
            } else {
                Log.d("PersistentCookieStore", "保存cookie")
                val key = cookie.name+"@"+cookie.domain
                map[url.host]!![key] = cookie

                //编辑保存cookie
                val sharedPreferencesEditor = (preferences as SharedPreferences).edit()
                sharedPreferencesEditor.putString(
                    url.host,
                    TextUtils.join(
                        ",",
                        map[url.host]!!.keys
                    )
                )
                // If encoding fails this passes null, which SharedPreferences treats as removing
                // the key, so the next load finds no value for it.
                sharedPreferencesEditor.putString(
                    "cookie_$key",
                    encodeCookie(R6.a_2(cookie))
                )
                sharedPreferencesEditor.apply()
            }
        }
    }

    /**
     * A null list yields no names. TextUtils.split keeps every piece between commas.
     */
    private fun cookieNameList(cookieNames:String?):Array<String> {
        if (cookieNames==null){
            return arrayOf<String>()
        }
        return TextUtils.split(cookieNames, ",")
    }


    /**
     * Returns null only when ObjectOutputStream throws an IOException.
     */
    private fun encodeCookie(cookie: R6.a_2):String? {
        val os = ByteArrayOutputStream()
        try {
            val outputStream = ObjectOutputStream(os)
            outputStream.writeObject(cookie)
        } catch (e: IOException) {
            Log.d(
                "PersistentCookieStore",
                "IOException in encodeCookie",
                e
            )
            return null
        }
        return byteArrayToHexString(os.toByteArray())
    }


    private fun byteArrayToHexString(b: ByteArray): String {
        val sb = StringBuilder(b.size * 2)
        for (element in b) {
            // Masking with 255 makes bytes non-negative, so -1 becomes 255, which is written as
            // "ff" and upper-cased to "FF". A value below 16 such as 10 gets a leading "0", giving
            // "0A", so every byte is exactly two digits for the decoder.
            val v = element.toInt() and 255
            if (v < 16) {
                sb.append('0')
            }
            sb.append(Integer.toHexString(v))
        }
        return sb.toString().uppercase(Locale.US)
    }


}
