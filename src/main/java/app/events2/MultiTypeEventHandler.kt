/*
 * A single class implements many callback interfaces: Retrofit callback, permission, confirm,
 * refresh, result, and an RxJava function. Each method chooses its behaviour from the integer type
 * fixed at construction. It then casts target to the object it acts on. The Retrofit callbacks
 * resume a suspended coroutine held in target. refresh copies edited text from a data binding into
 * its view model. The permission and confirm callbacks drive activities, and apply writes the
 * result of a paged refresh. A lazily created shared instance holds a SignTaskApi service as its
 * target.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package app.events2

import app.util3.TextBindings
import app.ui.binding.EditFormBinding2
import app.ui.binding.PetSettingsBinding
import ads.AdsConfig
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import api.SignTaskApi
import app.databinding.Refreshable
import app.dateformat.ConfirmCallback
import app.dateformat.LocationHelper
import cn.bingoogolapple.qrcode.zxing.ZXingView2
import com.google.android.gms.internal.ads.A7_2
import com.google.android.gms.internal.ads.E7_2
import com.google.android.gms.internal.ads.Et
import com.google.android.gms.internal.ads.Li
import com.google.android.gms.internal.ads.nw
import com.google.android.gms.internal.ads.pC
import com.google.android.gms.internal.ads.qx
import com.google.android.gms.internal.ads.vt
import com.garlador.client.db.entity.RalbeViaEntity
import com.garlador.client.ui.businessCard.BusinessCardMainActivity
import com.garlador.client.ui.device.ScanActivity
import com.garlador.client.ui.device.tag.IDTagBindActivity
import com.garlador.client.ui.meitu.AIPhotoShareActivity
import com.garlador.client.ui.pet.AddPetActivity
import app.ui.binding.AddressFormBinding
import app.address.RegionViewModel
import app.ui.binding.RalbeViaFormBinding
import factory.InstanceFactory
import java.util.ArrayDeque
import kotlinx.coroutines.CancellableContinuation
import app.cmap.PermissionCallback
import loader.LoadResult
import app.glide.ApiClients
import androidx.paging.RemoteMediator
import androidx.room.util.performBlocking
import app.db.query.DbQueryTask2
import app.db.query.MultiEntityInsertAdapter2
import com.garlador.client.db.AppDatabase
import overlay.OverlayManager
import result.ResultCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

/**
 * Every method assumes target has the class that matches type; a mismatch fails with
 * ClassCastException at the cast.
 */
class MultiTypeEventHandler : Refreshable, Callback<Any?>, PermissionCallback, nw, ConfirmCallback, ResultCallback,
    io.reactivex.functions.Function<Any, Any?> {
    /**
     * Selects the branch in every when below and never changes after construction.
     */
    @JvmField
    val type: Int

    // 目标回调对象
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null; getInstance uses this form and assigns target afterwards.
     */
    constructor(type: Int, withoutTarget: Boolean) {
        this.type = type
    }

    /**
     * Binds the handler to the object its callbacks act on, such as an activity for the permission
     * callbacks or a binding for refresh.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    // Type 8 keeps a queue, every other type a small map.
    constructor(type: Int) {
        this.type = type
        target = when (type) {
            8 -> ArrayDeque<Any>()
            else -> HashMap<Any, Any>(3)
        }
    }

    private fun handleLists(items: ArrayList<*>, others: ArrayList<*>) {}

    private fun reset() {}

    private fun cleanup() {}

    /**
     * The cast to List<Nothing> checks only that result is a List; element types are erased and
     * not checked.
     */
    override fun onResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = result as List<Nothing>
        (target as ZXingView2).M = list
        ZXingView2.N.release()
    }

    /**
     * Resolves the suspended call held in target. A 2xx response with a body resumes with the
     * body. A 2xx response with a null body resumes with KotlinNullPointerException naming the
     * service and method. Any other status resumes with HttpException.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val successful = response.isSuccessful
        @Suppress("UNCHECKED_CAST")
        val continuation = target as CancellableContinuation<Any?>
        if (successful) {
            val body = response.body()
            if (body == null) {
                // Retrofit tags each request built from a service interface with its Invocation;
                // the !! relies on that tag being present.
                val invocation = call.request().tag(Invocation::class.java)!!
                continuation.resumeWith(
                    Result.failure(
                        KotlinNullPointerException(
                            "Response from " + invocation.service().name + "." + invocation.method().name +
                                " was null but response body type was declared as non-null"
                        )
                    )
                )
                // The early returns keep resumeWith to one call per response; resuming a
                // CancellableContinuation twice throws IllegalStateException.
                return
            }
            continuation.resumeWith(Result.success(body))
            return
        }
        continuation.resumeWith(Result.failure(HttpException(response)))
    }

    /**
     * Type 15 expects a View target and opens the add-pet screen; every other type expects an
     * IDTagBindActivity and calls its superBackPressed.
     */
    override fun onPositive() {
        when (type) {
            15 -> AddPetActivity.open(target as View)
            else -> IDTagBindActivity.superBackPressed(target as IDTagBindActivity)
        }
    }

    // Declining the confirm dialog leaves the screen as it is.
    override fun onNegative() {}

    /**
     * Only works on handlers built with the single-argument constructor and a type other than 8,
     * since only that path puts a HashMap in target. Registering the same class again replaces the
     * earlier factory.
     */
    fun register(clazz: Class<*>, factory: InstanceFactory) {
        @Suppress("UNCHECKED_CAST")
        (target as HashMap<Class<*>, InstanceFactory>).put(clazz, factory)
    }

    /**
     * Updates the overlay manager held in target from an event: first the stored token, then a
     * manager event chosen by the event code.
     */
    fun handleOverlayEvent(event: Et) {
        val manager = target as OverlayManager
        val token = event.b
        // TextUtils.isEmpty treats null as empty, so a missing token leaves the stored token
        // untouched.
        if (!TextUtils.isEmpty(token)) {
            val flag: A7_2 = E7_2.nb
            // The token is stored only while the flag reads false; the flag must hold a Boolean
            // for the cast to succeed.
            if (!(AdsConfig.instance.flags.get(flag) as Boolean)) {
                manager.token = token
            }
        }
        val code = event.a
        // Codes 8152, 8153 and 8155 send the open, click and close events with an empty payload.
        // 8157 clears token, pending request and open state without sending anything. 8160 to 8162
        // send a failure event whose error entry is the code as text, e.g. "8161". Other codes are
        // ignored.
        when (code) {
            8152 -> manager.sendEvent("onLMDOverlayOpened", HashMap<String, Any>())
            8153 -> manager.sendEvent("onLMDOverlayClicked", HashMap<String, Any>())
            8155 -> manager.sendEvent("onLMDOverlayClose", HashMap<String, Any>())
            8157 -> {
                manager.token = null
                manager.pendingRequest = null
                manager.isOpen = false
            }
            8160, 8161, 8162 -> {
                val map = HashMap<String, Any>()
                map["error"] = code.toString()
                manager.sendEvent("onLMDOverlayFailedToOpen", map)
            }
            else -> {}
        }
    }

    /**
     * Type 9 shows loading on the photo share screen and starts location updates. Type 14 exports
     * the business card image and shows a short toast. Any other type starts scanning.
     */
    override fun onGranted(items: ArrayList<Any?>?) {
        when (type) {
            9 -> {
                val activity = target as AIPhotoShareActivity
                (activity.viewModel as app.sydavan.AiPhotoShareViewModel).setLoading(true)
                // The helper is created on first grant only; later grants reuse it and just call
                // start again.
                if (activity.locationHelper == null) {
                    activity.locationHelper = LocationHelper.getInstance()
                }
                activity.locationHelper.start(activity.locationListener)
            }
            14 -> {
                val activity = target as BusinessCardMainActivity
                activity.exportCardImage()
                Toast.makeText(activity, 2132018299, Toast.LENGTH_SHORT).show()
            }
            else -> (target as ScanActivity).startScanning()
        }
    }

    /**
     * Reads the current text of one input from the binding in target and writes it to the
     * binding's view model. Each branch does nothing while the binding has no view model.
     */
    override fun refresh() {
        when (type) {
            1 -> {
                val binding = target as AddressFormBinding
                val text = TextBindings.getText(binding.countryInput)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val info = viewModel.address
                    // Comparing first means an unchanged country neither replaces countryVm nor
                    // re-notifies; each different text builds a new RegionViewModel.
                    if (!text.equals(info.country)) {
                        viewModel.countryVm = RegionViewModel(text)
                        info.country = text
                        viewModel.notifyChange(86)
                    }
                }
            }
            2 -> {
                val binding = target as RalbeViaFormBinding
                val text = TextBindings.getText(binding.sexText)
                val viewModel = binding.liveModel
                // Only the comparison trims characters up to ' '. setLostLocation receives the
                // text as entered.
                if (viewModel != null && viewModel.item != null &&
                    !text.trim { it <= ' ' }.equals((viewModel.item as RalbeViaEntity).getLostLocation())
                ) {
                    (viewModel.item as RalbeViaEntity).setLostLocation(text)
                    viewModel.notifyChange(244)
                }
            }
            3 -> {
                val binding = target as EditFormBinding2
                val text = TextBindings.getText(binding.emailInput)
                val viewModel = binding.mViewModel
                // The email is passed on every refresh; setEmail ignores an unchanged value.
                if (viewModel != null) {
                    viewModel.setEmail(text)
                }
            }
            4 -> {
                val binding = target as PetSettingsBinding
                var text: String? = TextBindings.getText(binding.nameInput)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    // A null input is stored as an empty string, so the title is never set to null.
                    if (text == null) {
                        text = ""
                    }
                    // Types 9 and 0 keep their text as content (bindReminder folds a title into it).
                    if (viewModel.isNoneType()) {
                        viewModel.reminder.setContent(text)
                        viewModel.notifyChange(81)
                    } else if (!text.equals(viewModel.reminder.getTitle())) {
                        viewModel.reminder.setTitle(text)
                        viewModel.notifyChange(79)
                    }
                }
            }
            else -> {
                // Any type not listed above expects a TextInputBinding whose layout is an
                // AppCompatEditText; the family name is only written and notified when it differs.
                val binding = target as app.ui.binding.TextInputBinding
                val text = TextBindings.getText(binding.layout as AppCompatEditText)
                val viewModel = binding.viewModel as app.family.FamilyShareEditViewModel?
                if (viewModel != null && !text.equals(viewModel.familyName)) {
                    viewModel.familyName = text
                    viewModel.notifyPropertyChanged(170)
                }
            }
        }
    }

    /**
     * Network or conversion failures resume the same continuation with the thrown error, so the
     * suspended caller receives it as an exception.
     */
    override fun onFailure(call: Call<Any?>, error: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (target as CancellableContinuation<Any?>).resumeWith(Result.failure(error))
    }

    override fun p(o: Any?) {
        val client: pC = target as Li
        val result = o as LoadResult
        // p and u both lock the target's monitor around o1, so calls from different threads on one
        // target run one at a time.
        synchronized(client) {
            client.o1(vt(result, 14))
        }
    }

    /**
     * Steps of the paged refreshes (InventoryLoader): type 28 stores the fetched task list as the
     * whole Tasks table and ends the refresh; type 26 turns a failed refresh into an error result.
     */
    override fun apply(value: Any): Any? {
        if (type == 28) {
            val tasks = value as List<*>
            // With the read-only flag false and the transaction flag true, the query and the
            // insert run on one connection and commit together before Success is returned.
            performBlocking(AppDatabase.getInstance(), false, true) { connection ->
                DbQueryTask2(27).invoke(connection)
                MultiEntityInsertAdapter2(29).insert(connection, tasks)
            }
            // The true argument marks the end of pagination, so no further pages are requested
            // after this refresh.
            return RemoteMediator.MediatorResult.Success(true)
        }
        // Any type other than 28 casts value to Throwable, so such handlers must only be given
        // errors.
        return RemoteMediator.MediatorResult.Error(value as Throwable)
    }

    /**
     * Type 9 only clears clickPending on the photo share screen, type 14 does nothing, and any
     * other type leaves the scan screen through its back action.
     */
    override fun onDenied(items: ArrayList<Any?>?, others: ArrayList<Any?>?) {
        when (type) {
            9 -> (target as AIPhotoShareActivity).clickPending = false
            14 -> {}
            else -> (target as ScanActivity).onBackPressed()
        }
    }

    override fun onFinished() {}

    /**
     * Errors go to the same target as p, under the same lock; only the message is kept, and a null
     * message is passed on as null.
     */
    override fun u(error: Throwable) {
        val client: pC = target as Li
        val message = error.message
        synchronized(client) {
            client.o1(qx(message, 5))
        }
    }

    companion object {
        @JvmField
        var instance: MultiTypeEventHandler? = null

        /**
         * Creates the shared handler on first call, with type 0 and a SignTaskApi service as
         * target. The check is repeated inside the class lock, so two threads that both pass the
         * first check still create only one instance.
         */
        @JvmStatic
        fun getInstance(): MultiTypeEventHandler {
            if (instance == null) {
                synchronized(MultiTypeEventHandler::class.java) {
                    if (instance == null) {
                        val handler = MultiTypeEventHandler(0, false)
                        handler.target = ApiClients.api.create(SignTaskApi::class.java)
                        instance = handler
                    }
                }
            }
            return instance!!
        }
    }
}
