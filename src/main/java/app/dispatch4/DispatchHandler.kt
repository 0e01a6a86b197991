/*
 * DispatchHandler is one callback object whose behaviour is chosen by the integer kind fixed in
 * its constructor and the target object that each method casts to the type it needs. Because every
 * method casts target, a handler must only get the calls that match how it was built. The main
 * paths are these: confirm and permission callbacks route to f, j and q; l copies edited view
 * values into bound view models; o, h, n and i read from a ByteBuffer; m and d resume a coroutine
 * from Retrofit callbacks; setSelectedDate syncs the calendar screen. The companion holds a lazily
 * built shared instance and a consent-update routine.
 */
package app.dispatch4

import D1.j_2
import retrofit2.Response as S_2
import retrofit2.Call as e_2
import Fc.h_2
import L3.A_2
import L3.B_2
import L3.O
import L3.U_2
import L3.X_2
import P3.O7_2
import app.util3.Analytics
import app.gate.BooleanGate
import com.google.android.ump.UserMessagingPlatform
import app.cmap.PermissionCallback
import app.dateformat.ConfirmCallback
import P3.x0_2
import Q1.l
import Q3.F_2
import Y3.l1_2
import Y3.q0_2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import app.ui.binding.CalendarBinding
import app.ui.binding.AddressFormBinding as ContactEditBindingImpl
import app.ui.binding.EventDetailBinding
import app.ui.binding.PetSettingsBinding
import app.ui.binding.EditFormBinding2
import app.ui.binding.ChoosePetBinding2
import app.calendar.CalendarAdapter
import app.calendar.CalendarViewModel
import com.garlador.client.ui.calendar.CalendarFragment
import com.garlador.client.ui.device.tag.TagMainActivity
import com.garlador.client.ui.reminders.ReminderDetailActivity
import com.garlador.client.ui.setting.MeasurementUnitsActivity
import app.dispatch.TaskRunnable
import app.databinding.f_2
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import p.X0_2
import r3.k
import app.reminder.ReminderDetailViewModel
import app.settings.MeasurementUnitsViewModel
import app.dateformat.LocationHelper
import app.calendar2.CalendarDay
import app.reactive.zip.ZipObservable
import kotlinx.coroutines.CancellableContinuation

class DispatchHandler : f_2, h_2, l, Pa.c_2, l1_2, F8.c_2,
    j_2, k, ConfirmCallback, PermissionCallback {
    /**
     * Picks the branch in f and l; it never changes after construction.
     */
    @JvmField
    val kind: Int

    /**
     * Each method casts this to its own expected type, so a handler built with another target
     * throws ClassCastException there.
     */
    @JvmField
    var target: Any? = null

    /**
     * The stored target ends up as msgObj; the target given to the delegated constructor is
     * replaced right after.
     */
    constructor(type: Int, target: Any?, msgObj: Any?) : this(type, target) {
        this.target = msgObj
    }

    /**
     * Kind 8 stores q6.c_2(context, 7). Every other kind stores a gate over the consent
     * information.
     */
    constructor(context: Context, i: Int) {
        this.kind = i
        target = when (i) {
            8 -> q6.c_2(context, 7)
            else -> BooleanGate(UserMessagingPlatform.getConsentInformation(context))
        }
    }

    constructor(i: Int) {
        this.kind = i
        // Kind 9 leaves target null; any other kind gets an empty HashMap that register fills.
        target = when (i) {
            9 -> null
            else -> HashMap<Any?, Any?>()
        }
    }

    constructor(type: Int, target: Any?) {
        kind = type
        this.target = target
    }

    // Java callers hand the target first.
    constructor(target: Any?, type: Int) : this(type, target)

    // Multi-byte values are read in big-endian order.
    constructor(buffer: ByteBuffer) {
        kind = 10
        target = buffer
        // order changes the buffer object itself, so other holders of the same buffer also read
        // big-endian from then on.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    override fun f() {
        // Kind 15 finishes the reminder screen; every other kind passes a TagMainActivity target
        // to x0_2.c.
        when (kind) {
            15 -> {
                val reminderDetailActivity = target as ReminderDetailActivity
                // A null remind id marks a reminder not yet saved, so the add event is logged only
                // for new reminders, before the result code 201 is set and the screen closes.
                if ((reminderDetailActivity.viewModel as ReminderDetailViewModel).reminder.getRemindId() == null) {
                    val bundle = Bundle()
                    bundle.putInt(
                        "result",
                        0
                    )
                    Analytics.logEvent(
                        "event_reminder_add",
                        bundle
                    )
                }
                reminderDetailActivity.setResult(201)
                reminderDetailActivity.finish()
            }
            else -> x0_2.c(target as TagMainActivity)
        }
    }

    // Confirm dialogs (kinds 15 and 19): the positive button runs f, and cancelling does nothing.
    override fun onPositive() = f()

    override fun onNegative() {}

    // Permission results (kind 16): granted goes to j, denied to q.
    override fun onGranted(granted: ArrayList<Any?>?) = j(granted)

    override fun onDenied(deniedForever: ArrayList<Any?>?, denied: ArrayList<Any?>?) = q(deniedForever, denied)

    /**
     * The list argument is ignored; X0_2.b is asked about each location permission name instead.
     */
    override fun j(list: ArrayList<*>?) {
        if (X0_2.b("android.permission.ACCESS_FINE_LOCATION") || X0_2.b("android.permission.ACCESS_COARSE_LOCATION")) {
            val measurementUnitsActivity = target as MeasurementUnitsActivity
            // The locator is created and the listener attached only once, so repeated grants do
            // not register duplicate listeners.
            if (measurementUnitsActivity.locationUpdates == null) {
                val locator = LocationHelper.create()
                measurementUnitsActivity.locationUpdates = locator
                locator.addListener(
                    measurementUnitsActivity.updateListener
                )
            }
        }
    }

    /**
     * The parcel fields are written in a fixed order (interface token, callback, request, then a
     * null binder), and the receiving side reads them in that same order before service.X sends it
     * with code 2.
     */
    override fun p(o: Any?, o1: Any?) {
        val client: s3.e_2 = o as x3.h_2
        val source = o1 as c4.h_2<*>
        val callback = x3.f_2(source, 1)
        val service: H3.a_2 = client.t() as x3.e_2
        val request = target as x3.a_2
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.p)
        I3.a_2.d(parcel, callback)
        I3.a_2.c(parcel, request)
        parcel.writeStrongBinder(null)
        service.X(parcel, 2)
    }

    override fun l() {
        // Each branch reads a view value and pushes it into the bound view model; kinds 1, 4 and
        // the default compare first and call notifyChange with a field id only on a real change.
        // Kinds 2 and 3 call the setter unconditionally.
        when (kind) {
            1 -> {
                val insuranceAndDoctorEditFragment = target as ContactEditBindingImpl
                val v =
                    O7_2.a(insuranceAndDoctorEditFragment.lastNameInput)
                insuranceAndDoctorEditFragment.viewModel?.let {
                    val person = it.address
                    if (v != person.lastName) {
                        person.lastName = v
                        it.notifyChange(176)
                    }
                }
                Unit
            }
            2 -> {
                val vVar = target as ChoosePetBinding2
                val v = O7_2.a(
                    vVar.inputText
                )
                vVar.viewModel?.setCustomTypeName(v)
            }
            3 -> {
                val insuranceEditFragment = target as EditFormBinding2
                val v =
                    O7_2.a(insuranceEditFragment.mInputText)
                insuranceEditFragment.mViewModel?.setPassword(v)
            }
            4 -> {
                val switchBinding = target as PetSettingsBinding
                val v = switchBinding.reminderSwitch.isChecked
                val h0Var = switchBinding.viewModel
                h0Var?.let {
                    if (it.hasCalendarEvent != v) {
                        it.hasCalendarEvent = v
                        it.notifyChange(4)
                    }
                }
            }
            else -> {
                val editBinding = target as EventDetailBinding
                val v = O7_2.a(
                    editBinding.descriptionInput
                )
                editBinding.viewModel?.let {
                    if (v != it.notes) {
                        it.notes = v
                        it.notifyChange(214)
                    }
                }
            }
        }
    }

    override fun o(i: Int, bArr: ByteArray): Int {
        // Copies up to i bytes into the start of bArr. With 3 bytes remaining and i = 10 it copies
        // 3 and returns 3; with nothing remaining, or i = 0, it returns -1 and copies nothing.
        val byteBuffer = target as ByteBuffer
        val min = Math.min(i, byteBuffer.remaining())
        return if (min == 0) -1 else {
            byteBuffer[bArr, 0, min]
            min
        }
    }

    override fun h(j: Long): Long {
        val byteBuffer = target as ByteBuffer
        // Skips at most the remaining bytes: with 5 remaining and j = 8 the position moves by 5
        // and 5 is returned.
        val min = Math.min(byteBuffer.remaining().toLong(), j).toInt()
        byteBuffer.position(byteBuffer.position() + min)
        return min.toLong()
    }

    override fun q(list: ArrayList<*>?, list2: ArrayList<*>?) {
        // On a denial, location-based units are switched off, with notifyChange(27) only when they
        // were on; both lists are ignored.
        val g2 = (target as MeasurementUnitsActivity).viewModel as MeasurementUnitsViewModel
        val gVar = g2.unitSettings
        if (gVar.baseOnLocation) {
            gVar.baseOnLocation = false
            g2.notifyChange(27)
        }
    }

    override fun m(
        call: e_2<*>, th: Throwable
    ) {
        (target as CancellableContinuation<Any?>).resumeWith(
            Result.failure(th)
        )
    }

    fun setSelectedDate(day: CalendarDay) {
        val calendarFragment = target as CalendarFragment
        val viewModel = calendarFragment.viewModel as CalendarViewModel
        val calendarAdapter = viewModel.getAdapter() as CalendarAdapter
        // The header is expanded only when data is not loading and the chosen day is the pending
        // nextSelectedDate.
        val highlighted = !viewModel.loading && Objects.equals(
            day,
            viewModel.nextSelectedDate
        )
        calendarAdapter.expandAll = highlighted
        calendarAdapter.currentHeader?.let {
            if (it.expanded != highlighted) {
                it.expanded = highlighted
                it.notifyChange(0x6d)
            }
        }
        var z = false
        // dateChanged records whether the selection really moved; the filter is reapplied only in
        // that case.
        if (day != viewModel.selectedDate) {
            viewModel.selectedDate = day
            viewModel.notifyChange(0x5b)
            viewModel.applyFilter()
            z = true
        }
        calendarFragment.dateChanged = z
        if (
            day == (calendarFragment.binding as CalendarBinding).calendarView.mDelegate.currentDate
        ) {
            (calendarFragment.binding as CalendarBinding).todayButton.visibility = View.GONE
        } else {
            (calendarFragment.binding as CalendarBinding).todayButton.visibility = View.VISIBLE
        }
        val currentDay = (calendarFragment.binding as CalendarBinding).calendarView.mDelegate.currentDate
        // Days are ordered by comparing their string forms. A null current date counts as future;
        // a day equal to the current date gives 0, so it shows pastView.
        val order = if (currentDay != null) day.toString().compareTo(currentDay.toString()) else 1
        if (order > 0) {
            (calendarFragment.binding as CalendarBinding).futureView.visibility =
                View.VISIBLE
            (calendarFragment.binding as CalendarBinding).pastView.visibility =
                View.GONE
            return
        }
        (calendarFragment.binding as CalendarBinding).pastView.visibility =
            View.VISIBLE
        (calendarFragment.binding as CalendarBinding).futureView.visibility =
            View.GONE
    }

    override fun apply(o1: Any): Any? {
        // The single value is wrapped in a one-element array, because the zipper takes an array of
        // values.
        val apply: Any? = (target as ZipObservable<*>).zipper.apply(
            arrayOf(
                o1
            )
        )
        Ra.a_2.a(apply, "The zipper returned a null value")
        return apply
    }

    override fun r() {
        val i = kind
    }

    @Throws(Q1.k::class)
    override fun i(): Int {
        // Builds an unsigned 16-bit value from two bytes, high byte first: bytes 0x12 and 0x34
        // give 0x1234 (4660). If only one byte remains, it is consumed before the second read
        // throws Q1.k.
        return n().toInt() shl 8 or n().toInt()
    }

    /**
     * Needs the HashMap target from the Int constructor; with kind 9 the target is null and this
     * cast fails. A repeated class replaces its earlier entry.
     */
    fun register(cls: Class<*>?, ba: Ba.c_2?) {
        (target as HashMap<Class<*>?, Ba.c_2?>)[cls] = ba
    }

    override fun B(
        s: String?,
        s2: String?,
        bundle: Bundle?
    ) {
        val measurement = target as q0_2
        // TextUtils.isEmpty is true for null as well as "", so both log an "_err" event with
        // origin "auto" and the current time; any non-empty s throws instead.
        if (TextUtils.isEmpty(s)) {
            measurement.J(
                "auto",
                "_err",
                bundle,
                true,
                true,
                System.currentTimeMillis()
            )
        } else {
            throw IllegalStateException("Unexpected call on client side")
        }
    }

    override fun d(
        call: e_2<*>, s: S_2<*>
    ) {
        (target as CancellableContinuation<Any?>).resumeWith(Result.success(s))
    }

    @Throws(Q1.k::class)
    override fun n(): Short {
        val byteBuffer = target as ByteBuffer
        // Masking with 0xff keeps the byte unsigned: 0xFF is returned as 255, not -1. An empty
        // buffer throws Q1.k.
        return if (byteBuffer.remaining() < 1) {
            throw Q1.k()
        } else (byteBuffer.get()
            .toInt() and 0xff).toShort()
    }

    companion object {
        /**
         * Volatile, so a thread that sees the instance in the unlocked first check also sees it
         * fully built.
         */
        @JvmField
        @Volatile
        var instance: DispatchHandler? = null

        @JvmStatic
        fun getInstance(context: Context): DispatchHandler {
            if (instance == null) {
                synchronized(DispatchHandler::class.java) {
                    if (instance == null) {
                        instance = DispatchHandler(
                            context,
                            0
                        )
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun ofCollectionInfo(i: Int, i2: Int, i3: Int): DispatchHandler {
            return DispatchHandler(
                AccessibilityNodeInfo.CollectionInfo.obtain(
                    i,
                    i2,
                    false,
                    i3
                ), 11
            )
        }

        @JvmStatic
        fun requestConsentUpdate(activity: Activity, b: M4.b_2) {
            val consentManager = (L3.c_2.e(activity).s as O).a() as L3.l
            B_2.a()
            val consentInformation = (L3.c_2.e(activity).y as O).a() as U_2?
            if (consentInformation == null) {
                B_2.a.post(L3.k(b, 0))
                return
            }
            // Status 2 is checked first, so it wins even when c.c holds a value.
            if (consentInformation.c.c.get() != null || consentInformation.b() == 2) {
                if (consentInformation.b() == 2) {
                    B_2.a.post(L3.k(b, 2))
                    return
                }
                val consentForm = consentManager.d.get() as L3.j_2?
                if (consentForm == null) {
                    B_2.a.post(L3.k(b, 3))
                    return
                }
                consentForm.a(activity, b)
                consentManager.b.execute(TaskRunnable(consentManager, 9))
                return
            }
            // Code 1 is posted before the retry decision, so it is sent whether or not a retry
            // starts.
            B_2.a.post(L3.k(b, 1))
            if (consentInformation.c()) {
                val inProgress = synchronized(consentInformation.e) {
                    consentInformation.g
                }
                if (!inProgress) {
                    synchronized(consentInformation.e) {
                        // The in-progress flag is set under lock e before the retry is queued, so
                        // a second call while it runs reaches the warning instead.
                        consentInformation.g = true
                    }
                    // Retry the consent info update on the loader's executor.
                    val h1 = consentInformation.h
                    val onSuccess = U7.a_2(consentInformation, 9)
                    val onFailure = V6.b_2(consentInformation, 9)
                    val loader = consentInformation.b
                    val retry = X_2(loader, activity, h1, onSuccess, onFailure, 0)
                    (loader.p as A_2).execute(retry)
                    return
                }
            }
            // Reached when the update was never called or a retry is already running; both flags
            // are logged to show which.
            val updateCalled = consentInformation.c()
            val inProgress = synchronized(consentInformation.e) {
                consentInformation.g
            }
            Log.w(
                "UserMessagingPlatform",
                "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled + ", retryRequestIsInProgress=" + inProgress
            )
        }
    }
}
