/*
 * Combines several unrelated roles in one class that has three untyped slots, first, second and
 * third. The constructor that ran fixes what the slots hold and records it in variant. Most
 * methods cast the slots directly, so they only work on a holder built by the matching
 * constructor. The paging methods read first, second and third as refresh, prepend and append. The
 * work-request builder keeps an id, a WorkSpec and a tag set, and renews the id and spec after
 * each build. The scheduler methods swap tasks into a shared disposable slot.
 */
package app.db.query

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.hardware.Camera
import android.net.Uri
import android.view.WindowManager
import androidx.paging.LoadState
import androidx.paging.LoadState.NotLoading as Idle
import androidx.paging.LoadStates
import androidx.paging.LoadType
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import app.databinding.BindingUtil2
import app.factory.ViewModelFactory
import app.json2.TypeAdapterRegistry
import com.garlador.client.db.AppDatabase_Impl
import errors.IllegalStateFailure
import io.reactivex.Scheduler.Worker as TaskWorker
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper as DisposableSlots
import io.reactivex.internal.disposables.SequentialDisposable as DisposableSlot
import o5.d_2 as Extras
import providers.Provider
import providers.ProviderFactory
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Holder of three untyped slots whose meaning depends on [variant], the
 * constructor that created it. Variant 6 is a binding's included-layout table, so the class is one.
 */
class StateHolder : BindingUtil2.IncludedLayouts, Provider, ViewModelFactory, ErrorSink {

    /**
     * Set once by each constructor. Of the methods, only toString reads it; the others rely on the
     * caller having used the matching constructor.
     */
    @JvmField
    val variant: Int

    /**
     * Holds the Context for the camera variant, the UUID for work requests, refresh state for
     * paging and the disposable slot for the scheduler variant.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds prepend state for paging, the WorkSpec for work requests and the error sink for the
     * scheduler variant.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds append state for paging, the tag set for work requests and the scheduler source for
     * the scheduler variant.
     */
    @JvmField
    var third: Any? = null

    constructor(context: Context) : super(0) {
        this.variant = 8
        // configurePreview later casts this back to reach the window manager.
        this.first = context
    }

    constructor(
        startDestinationRouteProvider: ProviderFactory,
        startDestinationArgsProvider: FamilyMemberBindingBase,
        graphNavigatorProvider: ProviderFactory
    ) : super(0) {
        // get() resolves these three providers in this slot order.
        this.variant = 3
        this.first = startDestinationRouteProvider
        this.second = startDestinationArgsProvider
        this.third = graphNavigatorProvider
    }

    constructor(database: AppDatabase_Impl) : super(0) {
        this.variant = 0
        this.first = database
        // Both insert adapters are kept beside the database and differ only in the number passed
        // to them.
        this.second = TableInsertAdapter(0)
        this.third = TableInsertAdapter(1)
    }

    constructor(scheduler: SchedulerSource, disposables: DisposableSlot, subscriber: ErrorSink) : super(0) {
        this.variant = 5
        // The slot order differs from the parameter order: disposables go to first and the
        // scheduler to third, which matches the casts in onError, scheduleTimeout and dispose.
        this.third = scheduler
        this.first = disposables
        this.second = subscriber
    }

    /**
     * Resolves all three providers on every call, so each call wraps their current values in a new
     * SessionPermissionContext.
     */
    override fun get(): Any {
        val primary = (this.first as ProviderFactory).get() as SessionUserInfoProvider
        val secondary = (this.second as FamilyMemberBindingBase).get()
        val tertiary = (this.third as ProviderFactory).get() as ClientActionFlowProvider
        return SessionPermissionContext(primary, secondary, tertiary)
    }

    constructor(intent: Intent) : super(0) {
        this.variant = 1
        // The data URI, action and MIME type may each be null; toString prints only the ones
        // present.
        val data = intent.data
        val action = intent.action
        val type = intent.type
        this.first = data
        this.second = action
        this.third = type
    }

    /**
     * Only variant 1 has custom text; an intent with just an action prints as NavDeepLinkRequest{
     * action=X }.
     */
    override fun toString(): String = when (variant) {
        1 -> {
            val builder = StringBuilder("NavDeepLinkRequest{")
            val uri = this.first as Uri?
            if (uri != null) {
                builder.append(" uri=")
                builder.append(uri.toString())
            }
            val action = this.second as String?
            if (action != null) {
                builder.append(" action=")
                builder.append(action)
            }
            val mimeType = this.third as String?
            if (mimeType != null) {
                builder.append(" mimetype=")
                builder.append(mimeType)
            }
            builder.append(" }").toString()
        }
        else -> super.toString()
    }

    /**
     * Puts the extras in the first map under the class key, drops any entry for that key from the
     * second map, and returns this holder.
     */
    override fun create(type: Class<*>, extras: Extras): ViewModelFactory = apply {
        (this.first as HashMap<Any?, Any?>)[type] = extras
        (this.second as HashMap<Any?, Any?>).remove(type)
    }

    /**
     * Ordinals 0, 1 and 2 are refresh, prepend and append in LoadType's declaration order, which
     * matches the slot layout; any other ordinal throws.
     */
    fun getLoadState(loadType: LoadType): LoadState = when (loadType.ordinal) {
        0 -> this.first as LoadState
        1 -> this.second as LoadState
        2 -> this.third as LoadState
        else -> throw IllegalStateFailure(null, 15)
    }

    fun getStates(): LoadStates {
        // The LoadStates constructor takes refresh, prepend and append in that order, the same
        // order as the slots.
        return LoadStates(
            this.first as LoadState,
            this.second as LoadState,
            this.third as LoadState
        )
    }

    fun setStates(states: LoadStates) {
        this.first = states.refresh
        this.third = states.append
        this.second = states.prepend
    }

    fun setLoadState(loadType: LoadType, loadState: LoadState) {
        when (loadType.ordinal) {
            0 -> this.first = loadState
            1 -> this.second = loadState
            2 -> this.third = loadState
            else -> throw IllegalStateFailure(null, 15)
        }
    }

    override fun onError(obj: Throwable) {
        // Schedules error delivery on the worker with zero delay, passing this holder and the
        // error to the task.
        val task = ((this.third as SchedulerSource).scheduler as TaskWorker)
            .schedule(
                SerializedTask(4, this, obj),
                0L,
                TimeUnit.MILLISECONDS
            )
        // replace stores the new task without disposing the one it displaces.
        DisposableSlots.replace(this.first as DisposableSlot, task)
    }

    override fun scheduleTimeout(obj: Any?) {
        // Follows the same path as onError, but the task runs after 1000 ms and is built with kind
        // 5 instead of 4.
        val task = ((this.third as SchedulerSource).scheduler as TaskWorker).schedule(
            SerializedTask(5, this, obj),
            1000L,
            TimeUnit.MILLISECONDS
        )
        DisposableSlots.replace(this.first as DisposableSlot, task)
    }

    override fun dispose(timeoutTask: Disposable) {
        // Lets the caller put its own timeout task into the shared slot, displacing the scheduled
        // one.
        DisposableSlots.replace(this.first as DisposableSlot, timeoutTask)
    }

    constructor(serializer: Class<*>) : super(0) {
        this.variant = 7
        // The random id also becomes the WorkSpec id, as a string, and the tag set starts with the
        // worker's class name.
        val uuid = UUID.randomUUID()
        this.first = uuid
        val str = (this.first as UUID).toString()
        val serializerName = serializer.name
        this.second = WorkSpec(str, workerClassName = serializerName)
        this.third = mutableSetOf(serializer.name)
    }

    /** [marker] only tells this constructor apart from the one taking a size. */
    constructor(variant: Int, marker: Byte) : super(0) {
        this.variant = variant
        when (variant) {
            4 -> {
                // create() writes to these two maps; third starts with the registry's object
                // adapter.
                this.first = HashMap<Any?, Any?>()
                this.second = HashMap<Any?, Any?>()
                this.third = TypeAdapterRegistry.objectAdapter
            }
            else -> {
                // Every variant other than 4 starts with all three slots sharing one incomplete
                // NotLoading.
                val idle = Idle(false)
                this.first = idle
                this.second = idle
                this.third = idle
            }
        }
    }

    /**
     * Writes entry i of the three parallel arrays together; i outside an array's bounds throws.
     */
    override fun setArrays(i: Int, strArr: Array<String>?, iArr: IntArray?, iArr2: IntArray?) {
        (this.first as Array<Array<String>?>)[i] = strArr
        (this.second as Array<IntArray?>)[i] = iArr
        (this.third as Array<IntArray?>)[i] = iArr2
    }

    fun buildRequest(): WorkRequest {
        // The request is built from the current objects before any checks, so the returned request
        // holds this id, spec and tag set.
        val uuid = this.first as UUID
        val workSpec = this.second as WorkSpec
        val set = this.third as LinkedHashSet<String>
        val workRequest = WorkRequest(uuid, workSpec, set)
        val constraints = (this.second as WorkSpec).constraints
        // Network and storage are not checked, so only content-URI triggers, charging, idle and
        // battery-not-low count against expedited work.
        val hasConstraint = constraints.contentUriTriggers.isEmpty().not()
            || constraints.requiresCharging()
            || constraints.requiresDeviceIdle()
            || constraints.requiresBatteryNotLow()
        val workSpec2 = this.second as WorkSpec
        // Expedited work must have none of the constraints above and no initial delay; either one
        // throws IllegalArgumentException.
        if (workSpec2.expedited) {
            if (hasConstraint) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (workSpec2.initialDelay > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        val workSpec3 = this.second as WorkSpec
        if (workSpec3.traceTag == null) {
            // The tag is the last dot-separated part of the worker class name, cut to 127
            // characters: a.b.SyncWorker gives SyncWorker.
            val split = workSpec3.workerClassName.split(".")
            val res = if (split.size == 1) split[0] else split[split.size - 1]
            workSpec3.traceTag = if (res.length > 127) res.take(127) else res
        }
        // A fresh id and a copied spec prepare the holder for its next build. The returned request
        // keeps the earlier spec, while the tag set is still shared.
        val uuid2 = UUID.randomUUID()
        this.first = uuid2
        val str = uuid2.toString()
        val workSpec4 = this.second as WorkSpec
        // nextScheduleTimeOverride is left at its default value
        this.second = WorkSpec(
            str,
            workSpec4.state,
            workSpec4.workerClassName,
            workSpec4.inputMergerClassName,
            Data(workSpec4.input),
            Data(workSpec4.output),
            workSpec4.initialDelay,
            workSpec4.intervalDuration,
            workSpec4.flexDuration,
            Constraints(workSpec4.constraints),
            workSpec4.runAttemptCount,
            workSpec4.backoffPolicy,
            workSpec4.backoffDelayDuration,
            workSpec4.lastEnqueueTime,
            periodCount = workSpec4.periodCount,
            generation = workSpec4.generation,
            expedited = workSpec4.expedited,
            outOfQuotaPolicy = workSpec4.outOfQuotaPolicy,
            stopReason = workSpec4.stopReason,
            minimumRetentionDuration = workSpec4.minimumRetentionDuration,
            scheduleRequestedAt = workSpec4.scheduleRequestedAt,
            traceTag = workSpec4.traceTag
        )
        return workRequest
    }

    constructor(size: Int) : super(size) {
        // The base table is constructed with the size before the slots are pointed at its arrays.
        this.variant = 6
        // The slots are the table's own arrays, so what setArrays writes is what mapBindings reads.
        this.first = layouts
        this.second = indexes
        this.third = layoutIds
    }

    companion object {
        @JvmStatic
        fun applyFlashMode(torchOn: Boolean, camera: Camera) {
            val parameters: Camera.Parameters = camera.getParameters()
            var selectedMode: String? = null
            // With the torch on, "torch" is tried before "on"; with it off, only "off" is tried.
            if (torchOn) {
                val supportedModes = parameters.supportedFlashModes
                val preferredModes = arrayOf<String?>("torch", "on")
                if (supportedModes != null) {
                    var i = 0
                    while (true) {
                        // preferredModes has two entries, so the loop ends after checking both.
                        if (i >= 2) {
                            break
                        }
                        val mode = preferredModes[i]
                        if (supportedModes.contains(mode)) {
                            selectedMode = mode
                            break
                        }
                        i++
                    }
                }
            } else {
                val supportedModes2 = parameters.supportedFlashModes
                val preferredModes2 = arrayOf<String>("off")
                if (supportedModes2 != null) {
                    val mode2 = preferredModes2[0]
                    if (supportedModes2.contains(mode2)) {
                        selectedMode = mode2
                    }
                }
            }
            // If the device lists no flash modes or none match, the flash mode stays as it was,
            // but the parameters are still written back.
            if (selectedMode != null) {
                parameters.flashMode = selectedMode
            }
            camera.setParameters(parameters)
        }
    }

    fun configurePreview(camera: Camera) {
        val parameters: Camera.Parameters = camera.getParameters()
        // The preview size is read from third as a Point.
        val previewSize = this.third as Point
        parameters.setPreviewSize(previewSize.x, previewSize.y)
        // Camera fps ranges are in thousandths of a frame per second, so 60000 means 60 fps.
        val preferredFps = 60000
        // This second parameter object is read only for the supported ranges; changes go to the
        // first object.
        val parameters2: Camera.Parameters = camera.getParameters()
        val supportedPreviewFpsRange = parameters2.getSupportedPreviewFpsRange()
        var selectedFpsRange: IntArray? = null
        var bestFpsDiff = Int.MAX_VALUE
        for (range in supportedPreviewFpsRange) {
            // Each range is scored by the distance of both ends from 60000. [15000,30000] scores
            // 75000 and [30000,60000] scores 30000, so the latter wins. Because the comparison is
            // strict, ties keep the earlier range.
            val diff = abs(preferredFps - range[0]) + abs(preferredFps - range[1])
            if (diff < bestFpsDiff) {
                selectedFpsRange = range
                bestFpsDiff = diff
            }
        }
        if (selectedFpsRange != null) {
            parameters.setPreviewFpsRange(selectedFpsRange[0], selectedFpsRange[1])
        }
        val cameraInfo = Camera.CameraInfo()
        // The facing and mounting angle come from camera 0.
        Camera.getCameraInfo(0, cameraInfo)
        val windowManager = (this.first as Context).getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        var degrees = 0
        // Without a window manager, degrees stays 0.
        if (windowManager != null) {
            val rotation = windowManager.defaultDisplay.rotation
            when (rotation) {
                android.view.Surface.ROTATION_0 -> degrees = 0
                android.view.Surface.ROTATION_90 -> degrees = 90
                android.view.Surface.ROTATION_180 -> degrees = 180
                android.view.Surface.ROTATION_270 -> degrees = 270
            }
            // The front camera is mirrored: orientation 270 with the display at 0 gives (360 -
            // 270) % 360 = 90. A back camera with orientation 90 and the display at 0 also gives
            // 90.
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                degrees = (360 - (cameraInfo.orientation + degrees) % 360) % 360
            } else {
                degrees = (cameraInfo.orientation - degrees + 360) % 360
            }
        }
        // The display orientation is set, and then the preview size and fps range are written
        // back.
        camera.setDisplayOrientation(degrees)
        camera.setParameters(parameters)
    }
}
