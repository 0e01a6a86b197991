/*
 * Bundles many unrelated callbacks and helpers into one object, where the integer kind picks the
 * role and the target field holds what that role works on: a state flow, a consent map, a flat
 * header list, a content info, a layout manager, a data binding, an activity or a picker config.
 * Constructors set kind and target together, and almost every method casts target to the one type
 * its role expects. A call that does not match how the object was built therefore ends in a
 * ClassCastException. Consent maps round-trip through a compact string that parseConsentString
 * reads and toString writes back.
 */
package app.bridge

import app.ui.binding.AccountFormBinding2
import app.ui.binding.ActivityBindingImpl
import app.ui.binding.FormFieldBinding
import app.ui.binding.NoteEditorBinding
import app.ui.binding.SettingsFormBinding

import errors.IllegalStateFailure

import imaging.UpdateListener


import android.view.ViewGroup.MarginLayoutParams
import recycler.ViewBoundsCallback

import app.util3.HeaderValidator
import app.util3.TextBindingAdapters
import app.dateformat.ConfirmCallback

import consent.ConsentPurpose
import consent.ConsentStatus

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.ContentInfo
import android.view.View
import android.webkit.WebView

import androidx.appcompat.widget.AppCompatEditText

import androidx.activity.result.ActivityResult as ActivityOutcome
import androidx.activity.result.ActivityResultCallback as ResultCallback
import analytics.AnalyticsEventReceiver
import breadcrumbs.BreadcrumbSource
import construction.InstanceFactory
import crashlog.BreadcrumbLogger
import crashlog.BreadcrumbWriteTask
import app.dispatch.ActionPopup as PromptDialog
import font.FontApplier
import okhttp3.Headers as HeaderSet
import androidx.webkit.WebMessageCompat as WebMessageData
import androidx.webkit.WebMessagePortCompat
import androidx.webkit.WebViewFeature
import androidx.webkit.internal.JavaScriptReplyProxyImpl
import androidx.webkit.internal.WebMessagePortImpl
import picker.PickerConfig
import app.ui3.ReportReasonViewModel
import selection.SelectionCallback
import androidx.databinding.InverseBindingListener
import services.SessionService
import store.AppState
import kotlinx.coroutines.flow.MutableStateFlow
import store.ErrorState
import store.FinalState
import store.InitialState
import store.LoadedState
import textlayout.TitleTextHelper
import viewcompat.ContentInfoAccess
import app.account.FormState
import reflect2.ProxyFactory

import com.android.billingclient.api.ProxyBillingActivityV2
import com.donkingliang.imageselector.ClipImageActivity
import com.donkingliang.imageselector.ImageSelectorActivity
import com.google.android.gms.internal.ads.es
import com.google.android.gms.internal.ads.oq
import com.google.android.gms.internal.ads.xB
import com.google.android.gms.internal.play_billing.o_2
import com.google.gson.JsonIOException
import com.garlador.client.ui.camera.ImageUpdateActivity

import fragments.FragmentHost
import fragments.PendingResult

import java.lang.reflect.InvocationHandler
import java.util.ArrayList
import java.util.EnumMap
import java.util.HashMap

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

/**
 * Multi-purpose callback and holder object; [kind] selects the role it plays and what [target] holds.
 */
open class MultiBridge : WebMessageListenerBoundaryInterface, ContentInfoAccess, InstanceFactory, UpdateListener, ViewBoundsCallback, FontApplier, BreadcrumbSource, AnalyticsEventReceiver, InverseBindingListener, ResultCallback<Any?>, SelectionCallback, ConfirmCallback {

    /**
     * Fixed at construction and read by the constructor, onActivityResult, onChange and toString
     * to pick a branch.
     */
    val kind: Int
    /**
     * Exposed as a plain Java field; registerBreadcrumbHandler replaces it after construction.
     */
    @JvmField var target: Any? = null

    /**
     * Sets only kind, so target stays null until something assigns it, as
     * registerBreadcrumbHandler does.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Builds an empty container for the role: kind 12 gets a list of capacity 20 for header
     * name/value pairs, 16 a state flow starting at InitialState, 13 an empty consent map, and any
     * other kind a HashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> ArrayList<Any?>(20)
            16 -> MutableStateFlow<AppState>(InitialState)
            13 -> EnumMap<ConsentPurpose, ConsentStatus>(ConsentPurpose::class.java)
            else -> HashMap<Any?, Any?>().also {
                HashMap<Any?, Any?>()
            }
        }.also {
            target = it
        }
    }

    /**
     * Copies the given map into a fresh EnumMap, so putConsent and setUserConsent never write into
     * the caller's map.
     */
    constructor(map: EnumMap<ConsentPurpose, ConsentStatus>) {
        this.kind = 13
        this.target = EnumMap<ConsentPurpose, ConsentStatus>(ConsentPurpose::class.java).apply {
            putAll(map)
        }
    }

    /**
     * Kind 11 lets the ContentInfoAccess getters and toString read the platform ContentInfo.
     */
    constructor(info: ContentInfo) {
        this.kind = 11
        this.target = info
    }

    companion object {
        @JvmStatic
        fun parseConsentString(s: String): MultiBridge {
            val result = EnumMap<ConsentPurpose, ConsentStatus>(ConsentPurpose::class.java)
            val values = ConsentPurpose.values()
            var pos = 0
            // The pos++ runs only when the length check passes, so the loop starts reading at
            // index 1.
            if (s.length < values.size + 1 || s[pos++] != '1') {
                return MultiBridge(13) // Return empty object
            }
            for (purpose in values) {
                val char = s[pos++]
                // An unrecognised code becomes UNSET instead of failing the whole parse.
                val status = ConsentStatus.values().find { it.code == char } ?: ConsentStatus.UNSET
                result[purpose] = status
            }
            return MultiBridge(result)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(eventName: String, eventParams: Bundle): String {
            val rootJson = JSONObject()
            val paramsJson = JSONObject()
            for (key in eventParams.keySet()) {
                paramsJson.put(key, eventParams[key])
            }
            rootJson.put("name", eventName)
            rootJson.put("parameters", paramsJson)
            return rootJson.toString()
        }
    }

    /**
     * Merges a new state atomically. Error and initial states are always replaced, a loaded state
     * only by a strictly higher version, and a final state never. For example, loaded version 3
     * against new version 3 keeps the old value, and that compare-and-set succeeds and returns.
     * Any other state type throws.
     */
    fun setState(newValue: AppState) {
        val m = target as MutableStateFlow<AppState>
        while (true) {
            val old = m.value
            val state = when (old) {
                is ErrorState, InitialState -> newValue
                is LoadedState -> if (newValue.version > old.version) newValue else old
                is FinalState -> old
                else -> throw IllegalStateFailure(null, 15)
            }
            // Fails when another thread changed the value after it was read, so the loop reads
            // again and reapplies the rules.
            if (m.compareAndSet(old, state)) return
        }
    }

    /**
     * Maps decision codes to statuses. Any code not listed, such as 10, stores UNSET, and the
     * target must be the kind-13 map.
     */
    fun setUserConsent(purpose: ConsentPurpose, decision: Int) {
        val status = when (decision) {
            -30 -> ConsentStatus.TCF
            -20 -> ConsentStatus.API
            -10 -> ConsentStatus.MANIFEST
            0 -> ConsentStatus.API
            30 -> ConsentStatus.INITIALIZATION
            else -> ConsentStatus.UNSET
        }
        (target as EnumMap<ConsentPurpose, ConsentStatus>)[purpose] = status
    }

    /**
     * Tells the WebView side which boundary features this listener handles, including the typed
     * payloads onPostMessage reads.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Converts a raw boundary message into a WebMessageCompat. It acts only on string messages
     * whose JSON asks to start or finish a session through the SessionService held in the target's
     * c field.
     */
    override fun onPostMessage(view: WebView, message: InvocationHandler, sourceOrigin: Uri, isMainFrame: Boolean, reply: InvocationHandler) {
        val boundaryInterface = ProxyFactory.newProxy(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val ports = boundaryInterface.ports ?: emptyArray()
        val portsWrapper = arrayOfNulls<WebMessagePortCompat>(ports.size)
        for (i in ports.indices) {
            portsWrapper[i] = WebMessagePortImpl(ports[i])
        }

        // When array buffers are supported, the message is read through the typed payload
        // interface. An unknown payload type gives null, and the message is dropped.
        val newMessage = if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_ARRAY_BUFFER)) {
            val payload = ProxyFactory.newProxy(WebMessagePayloadBoundaryInterface::class.java, boundaryInterface.messagePayload) as WebMessagePayloadBoundaryInterface
            // 0: string payload, 1: array buffer payload
            when (payload.type) {
                0 -> WebMessageData(payload.asString)
                1 -> WebMessageData(payload.asArrayBuffer)
                else -> null
            }
        } else {
            WebMessageData(boundaryInterface.data)
        }

        // When no message was built, the call returns without doing anything.
        if (newMessage != null) {
            val replyProxy: IsomorphicObjectBoundaryInterface = ProxyFactory.newProxy(JsReplyProxyBoundaryInterface::class.java, reply) as JsReplyProxyBoundaryInterface
            val replyJsProxy = JavaScriptReplyProxyImpl.forInvocationHandler(reply)
            val server = target as oq

            try {
                // An array-buffer message throws IllegalStateException here, which the
                // JSONException handler below does not catch, so it leaves onPostMessage.
                if (newMessage.type != 0) {
                    throw IllegalStateException("Wrong data accessor type detected. ${if (newMessage.type == 0) "String" else if (newMessage.type == 1) "ArrayBuffer" else "Unknown"} expected, but got String")
                }
                // Expects {"method": ..., "data": {"adSessionId": ...}}. A missing key or
                // malformed text throws JSONException, which is handled below, so
                // {"method":"startSession","data":{"adSessionId":"s1"}} starts session s1. Any
                // other method name is ignored.
                val json = JSONObject(newMessage.data)
                val method = json.getString("method")
                val data = json.getJSONObject("data")
                val adSessionId = data.getString("adSessionId")
                val location = server.c as SessionService

                when (method) {
                    "startSession" -> SessionService.startSession(location, adSessionId)
                    "finishSession" -> {
                        // An unknown session id is a no-op. A known one has a() called on it and
                        // is then removed, so a second finishSession for the same id does nothing.
                        val sessions = location.sessions as HashMap<Any?, Any?>
                        val adSession = sessions[adSessionId] as es?
                        if (adSession != null) {
                            adSession.a()
                            sessions.remove(adSessionId)
                        }
                    }
                }
            } catch (e: JSONException) {
                // Only JSON errors end here and are passed to xB.l. Other exceptions still
                // propagate.
                xB.l("Error parsing JS message in JavaScriptSessionService.", e)
            }
        }
    }

    /**
     * Stores the logger so onEvent can forward events. The debug line appears only when that log
     * tag is loggable at DEBUG.
     */
    override fun registerBreadcrumbHandler(analytics: BreadcrumbLogger) {
        this.target = analytics
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Does nothing until registerBreadcrumbHandler has set a logger. Each event becomes a
     * "$A$:"-prefixed JSON breadcrumb stamped with time since core start: an event at 5000 ms with
     * a start time of 2000 ms is stamped 3000. The write is queued on the controller's worker, not
     * done inline.
     */
    override fun onEvent(eventName: String, eventParams: Bundle) {
        val analytics = target as BreadcrumbLogger?
        if (analytics != null) {
            try {
                val payload = "\$A\$:" + bundleToJson(eventName, eventParams)
                val context = analytics.core
                val now = System.currentTimeMillis()
                val elapsed = now - context.startTime
                val controller = context.controller
                val breadcrumb = BreadcrumbWriteTask(controller, elapsed, payload)
                controller.worker.submit(breadcrumb)
            } catch (e: JSONException) {
                // A bundle that cannot be serialised is only logged, and that event's breadcrumb
                // is lost.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        if (kind == 19) {
            val outcome = result as ActivityOutcome
            val fm = target as FragmentHost
            // Takes the most recently launched request, so results are matched last-in, first-out.
            // An empty queue only logs a warning.
            val host = fm.launchedFragments.pollLast() as PendingResult?
            if (host == null) {
                Log.w("FragmentManager", "No Activities were started for result for $this")
            } else {
                val who = host.who
                val frag = fm.fragmentStore.d(who)
                // When no fragment comes back for the saved who value, the result is logged and
                // dropped.
                if (frag == null) {
                    Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
                } else {
                    frag.deliverResult(host.requestCode, outcome.resultCode, outcome.data)
                }
            }
        } else {
            // Any kind other than 19 is treated as the billing proxy activity. The intent's extras
            // are passed on, or null when there is no intent.
            val outcome = result as ActivityOutcome
            val target = target as ProxyBillingActivityV2
            val intent = outcome.data
            val responseCode = o_2.b(intent, "ProxyBillingActivityV2").c
            target.T?.send(responseCode, if (intent == null) null else intent.extras)
            val resultCodeFromProxy = outcome.resultCode
            // Logs unless the result code is -1 (Activity.RESULT_OK) and the response code is 0.
            if (resultCodeFromProxy != -1 || responseCode != 0) {
                o_2.e("ProxyBillingActivityV2", "External offer dialog finished with resultCode: $resultCodeFromProxy and billing's responseCode: $responseCode")
            }
            // Runs on every path, so the proxy activity closes whatever the outcome.
            target.finish()
        }
    }

    /**
     * Pushes a view's current value back into its view model, with kind choosing the binding type.
     * The text and checkbox branches write and notify only when the value differs, so an unchanged
     * value causes no property notification.
     */
    override fun onChange() {
        when (kind) {
            1 -> {
                val dialog = target as ActivityBindingImpl
                val text = TextBindingAdapters.textOf(dialog.inputField)
                val registerViewModel = dialog.homeViewModel
                if (registerViewModel != null && !registerViewModel.email.equals(text)) {
                    registerViewModel.email = text
                    val valid = if (text != null && !text.trim { it <= ' ' }.isEmpty()) {
                        Patterns.EMAIL_ADDRESS.matcher(text).matches()
                    } else {
                        false
                    }
                    val emailState = registerViewModel.result
                    // Invalid input posts an error FormState, and valid input posts
                    // FormState(true), both to the same observable result.
                    if (!valid) {
                        emailState.setValue(FormState(2132017713, null, null))
                    } else {
                        emailState.setValue(FormState(true))
                    }
                    registerViewModel.notifyPropertyChanged(352)
                }
            }
            2 -> {
                val dialog = target as SettingsFormBinding
                val newValue = dialog.checkBox.isChecked
                val viewModel = dialog.mViewModel
                // A null view model or an unchanged checkbox skips both validate and notify.
                if (viewModel != null && viewModel.strictPassword != newValue) {
                    viewModel.strictPassword = newValue
                    viewModel.validate()
                    viewModel.notifyPropertyChanged(14)
                }
            }
            3 -> {
                val dialog = target as FormFieldBinding
                val text = TextBindingAdapters.textOf(dialog.valueView as AppCompatEditText)
                // Without a bound view model the edit is not stored anywhere.
                val accountViewModel = dialog.mData as ReportReasonViewModel?
                if (accountViewModel != null) {
                    val oldText = accountViewModel.reasonDetail
                    if (!text.equals(oldText)) {
                        accountViewModel.reasonDetail = text
                        accountViewModel.notifyPropertyChanged(213)
                    }
                }
            }
            4 -> {
                val dialog = target as AccountFormBinding2
                val isChecked = dialog.agreeCheckBox.isChecked
                // Unlike the other branches, this passes the checked state on every change and
                // leaves any equality check to setSubscription.
                dialog.mViewModel?.setSubscription(isChecked)
            }
            else -> {
                // Every kind not matched above is taken as a NoteEditorBinding.
                val dialog = target as NoteEditorBinding
                val body = TextBindingAdapters.textOf(dialog.petsContainer)
                dialog.viewModel?.setNoteTitle(body)
            }
        }
    }

    override fun onUpdate() {
        ImageUpdateActivity.performSuperBackPressed(target as ImageUpdateActivity)
    }

    /** The upload screen's leave-anyway confirmation: confirming leaves as onUpdate does. */
    override fun onPositive() = onUpdate()

    // Cancelling only closes the dialog; the upload screen stays.
    override fun onNegative() {
    }

    override fun getWrapped() = target as android.view.ContentInfo

    /**
     * A null child from the layout manager makes the !! throw NullPointerException.
     */
    override fun getChildAt(i: Int) = (target as androidx.recyclerview.widget.RecyclerView.LayoutManager).getChildAt(i)!!

    override fun getClip() = (target as android.view.ContentInfo).clip

    override fun getSource() = (target as android.view.ContentInfo).source

    override fun getFlags() = (target as android.view.ContentInfo).flags

    override fun toString(): String {
        return when (kind) {
            // Kind 11 wraps the platform object's own string form.
            11 -> "ContentInfoCompat{" + (target as android.view.ContentInfo) + "}"
            13 -> {
                // Writes the format parseConsentString reads: '1' and then one code per purpose in
                // declaration order. Purposes missing from the map are written as UNSET, so an
                // empty map with three purposes gives '1' plus three UNSET codes.
                val status = StringBuilder("1")
                for (purpose in ConsentPurpose.values()) {
                    val userConsent = (target as EnumMap<ConsentPurpose, ConsentStatus>)[purpose] ?: ConsentStatus.UNSET
                    status.append(userConsent.code)
                }
                status.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Keeps headers as a flat list alternating name and value, trimming the value.
     * addHeader("Accept", " json ") appends "Accept" and "json" without checking either.
     */
    fun addHeader(name: String, value: String) {
        (target as ArrayList<String>).add(name)
        (target as ArrayList<String>).add(value.trim())
    }

    fun putHeader(name: String, value: String) {
        // The checks run before anything is appended, so a header that makes them throw is never
        // stored.
        HeaderValidator.checkName(name)
        HeaderValidator.checkValue(value, name)
        addHeader(name, value)
    }

    /**
     * Passes the flat list as OkHttp's alternating names-and-values varargs. The list length stays
     * even because names and values are only ever added and removed in pairs.
     */
    fun buildHeaders(): HeaderSet {
        val arr = target as ArrayList<String>
        return HeaderSet.headersOf(*arr.toTypedArray())
    }

    fun putConsent(purpose: ConsentPurpose, status: ConsentStatus) {
        (target as EnumMap<ConsentPurpose, ConsentStatus>)[purpose] = status
    }

    /**
     * Removes every pair whose name matches, ignoring case, and compares only even indices, which
     * hold names.
     */
    fun removeHeader(s: String) {
        var i = 0
        while (i < (target as ArrayList<String>).size) {
            if (s.equals((target as ArrayList<String>)[i], ignoreCase = true)) {
                (target as ArrayList<String>).removeAt(i)
                (target as ArrayList<String>).removeAt(i)
                // Cancels the step below so the same index is checked again after the pair shifts
                // down. For example, [A,1,b,2,a,3] with "a" first becomes [b,2,a,3] and then
                // [b,2].
                i -= 2
            }
            i += 2
        }
    }

    fun addValidatedHeader(name: String, value: String) {
        // Rejects an empty name and any character outside printable ASCII '!'..'~', so spaces and
        // non-ASCII letters fail. The value is only trimmed.
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for ((index, c) in name.withIndex()) {
            if (c in '!'..'~') continue
            // For "X Id" the message reports 0x20 at index 1.
            throw IllegalArgumentException(String.format(java.util.Locale.US, "Unexpected char %#04x at %d in header name: %s", c.code, index, name))
        }
        addHeader(name, value)
    }

    override fun create(): Any {
        // Always throws, using target as the message, so target must be a String.
        throw com.google.gson.JsonIOException(target as String)
    }

    /**
     * Measures along the vertical axis, giving the child's outer top including its margin. A
     * decorated top of 100 with an 8 px top margin gives 92.
     */
    override fun getChildStart(view: View) = (target as androidx.recyclerview.widget.RecyclerView.LayoutManager).run {
        getDecoratedTop(view) - (view.layoutParams as MarginLayoutParams).topMargin
    }

    /**
     * Measures the outer bottom: the decorated bottom plus the bottom margin.
     */
    override fun getChildEnd(view: View) = (target as androidx.recyclerview.widget.RecyclerView.LayoutManager).run {
        getDecoratedBottom(view) + (view.layoutParams as MarginLayoutParams).bottomMargin
    }

    /**
     * The usable span runs from the top padding to the height minus the bottom padding. A height
     * of 800 with 16 px bottom padding ends at 784.
     */
    override fun getParentStart() = (target as androidx.recyclerview.widget.RecyclerView.LayoutManager).paddingTop
    override fun getParentEnd() = (target as androidx.recyclerview.widget.RecyclerView.LayoutManager).height - (target as androidx.recyclerview.widget.RecyclerView.LayoutManager).paddingBottom

    override fun applyFont(typeface: Typeface) {
        val adapter = target as TitleTextHelper
        // Recalculates only when updateTypeface returns true.
        if (adapter.updateTypeface(typeface)) adapter.recalculate(false)
    }

    /**
     * Reads the current state of the kind-16 flow, which is InitialState until setState replaces
     * it.
     */
    fun buildInitialState() = (target as MutableStateFlow<AppState>).value

    /**
     * Both pick callbacks ignore the lists they receive and only dismiss the dialog, while
     * onCancel leaves it open.
     */
    override fun onPicked(list: ArrayList<*>) {
        (target as PromptDialog).dismiss()
    }

    override fun onPickedWithExtras(list: ArrayList<*>, extras: ArrayList<*>) {
        (target as PromptDialog).dismiss()
    }

    override fun onCancel() {
    }

    /**
     * Writes the request code into the shared config, so the change stays for later launches. A
     * camera-only config is forced to show the camera. A crop config opens the clip screen, and
     * any other config opens the selector. The result comes back to the activity under request
     * code i.
     */
    fun launchImageSelector(activity: Activity, i: Int) {
        val config = target as PickerConfig
        config.requestCode = i
        if (config.cameraOnly) {
            config.showCamera = true
        }
        if (config.isCrop) {
            val intent = Intent(activity, ClipImageActivity::class.java)
            config.writeTo(intent)
            activity.startActivityForResult(intent, i)
        } else {
            val intent = Intent(activity, ImageSelectorActivity::class.java)
            config.writeTo(intent)
            activity.startActivityForResult(intent, i)
        }
    }
}
