/*
 * ResourceHolder packs several unrelated behaviours into one class: `kind` selects the behaviour,
 * and the three untyped slots `first`, `second` and `third` hold that kind's state. Each
 * constructor fills the slots for one kind. Each method casts the slots to the types its kind
 * stores, so calling a method on a holder of another kind fails with a ClassCastException. Kind 3
 * drives image header reads and decoding through a rewindable stream. Kind 6 renders offscreen
 * with GPUImage, a context-built holder of any other kind serves app set ID tasks, kind 2
 * assembles Dependencies, and kind 5 supports deep cloning.
 */
package app.util

import app.dispatch.TaskRunnable

import E0.LoadStates
import androidx.paging.LoadType
import E0.PagingState

import Gc.StringConverter

import app.service.Provider as ProviderFactory
import L3.Provider
import app.service.ServiceConfig
import app.service.ServiceDefaults
import L3.ServiceHandle
import app.service.ServiceRegistry
import L3.ServiceSettings

import Lb.FlowUtils
import kotlinx.coroutines.flow.MutableStateFlow

import P3.ImageTypeReader

import Q1.StreamSource

import app.provider.AppDelegate as CheckedChangeCallback

import Vb.ThreadPool

import app.dispatch2.SwitchTask

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import c4.AppSetIdTask
import c4.CompletableTask

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.InputStreamRewinder as h_2

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter as GlRenderer

import hb.GpuImage

import j3.AppSetIdClient

import app.image.Rotation

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool

import Q4.SetIdRunnable

import java.io.InputStream as ByteSource
import com.bumptech.glide.util.Preconditions

import okio.ByteString

import java.io.IOException
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.opengles.GL10

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary

import store.Dependencies

import kotlin.jvm.functions.Function1

import com.google.android.gms.internal.measurement.c_2

class ResourceHolder :

    AppSetIdClient,

    Provider,

    StreamSource,

    Cloneable {

    companion object {
        var instance: ResourceHolder? = null

        @JvmStatic
        fun getAppSetPrefs(context: Context): SharedPreferences {
            // Each call asks the context again for the same private-mode file, so every app set ID
            // read and write shares one preference store.
            return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
        }

        @JvmStatic
        @Throws(DeviceWriteTask::class)
        fun saveLastUsedTime(context: Context) {
            // commit() writes synchronously and returns whether the value was persisted. On false,
            // the failure is logged with the package name and DeviceWriteTask is thrown, so
            // callers learn that the wall-clock timestamp was not stored.
            val appSetPrefs = getAppSetPrefs(context)
            val success = appSetPrefs.edit()
                .putLong("app_set_id_last_used_time", System.currentTimeMillis())
                .commit()
            if (!success) {
                val pkg = context.packageName
                Log.e(
                    "AppSet",
                    "Failed to store app set ID last used time for App " + pkg
                )
                throw DeviceWriteTask("Failed to store the app set ID last used time.")
            }
        }


    }

    // Selects which of the merged behaviours this instance carries.
    val kind: Int

    /**
     * Holds the context, lock, stream rewinder, GpuImage, converted UUID, host callback or a c_2,
     * depending on kind.
     */
    @JvmField var first: Any? = null

    @JvmField var second: Any? = null

    @JvmField var third: Any? = null

    /**
     * Leaves every slot null and ignores flag. clone() uses this constructor for kind 5 and
     * assigns the slots itself afterwards.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.third = null
        this.second = null
        this.first = null
    }

    constructor(
        hostActivity: CheckedChangeCallback,
        serviceConfig: ProviderFactory,
        defaultConfig: ProviderFactory
    ) {
        // The factories are only stored here. createDependencies calls provide() on them each time
        // it runs.
        this.kind = 2
        this.first = hostActivity
        this.second = serviceConfig
        this.third = defaultConfig
    }

    constructor(
        context: Context,
        kind: Int
    ) {
        this.kind = kind
        when (kind) {
            6 -> {
                val activityManager = context.getSystemService("activity") as ActivityManager
                val deviceConfigurationInfo = activityManager.deviceConfigurationInfo
                // reqGlEsVersion keeps the major version in the high 16 bits, so 131072 (0x20000)
                // means ES 2.0. A device reporting 0x30000 passes, and 0x10001 throws.
                if (deviceConfigurationInfo.reqGlEsVersion >= 131072) {
                    val glRenderer =

                        GlRenderer()
                    this.second = glRenderer
                    // The GpuImage wraps the same filter instance kept in second, so renderBitmap
                    // and the restore step at its end share one filter.
                    this.first = GpuImage(glRenderer)
                } else {
                    throw IllegalStateException("OpenGL ES 2.0 is not supported on this phone.")
                }
            }

            else -> {
                // Covers every kind except 6. The single-thread executor in third runs
                // getAppSetIdTask work one task at a time, in submission order.
                val newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor()
                this.second = newSingleThreadScheduledExecutor
                this.third = Executors.newSingleThreadExecutor()
                // All slots are assigned before scheduling, because the first run starts with zero
                // delay (86400 seconds is 24 hours) and receives this holder.
                this.first = context
                // Runs once right away, then once a day.
                newSingleThreadScheduledExecutor.scheduleAtFixedRate(
                    TaskRunnable(
                        this,
                        2
                    ), 0L, 86400L, TimeUnit.SECONDS
                )
            }
        }

    }

    constructor(
        kind: Int
    ) {
        this.kind = kind
        when (kind) {
            4 -> {
                val uuid = UUID.randomUUID().toString()
                val uuidGenerator = ByteString.Companion

                // Kind 4 keeps the converted random UUID, the default pool and an empty list.
                this.first = StringConverter.convert(uuid)
                this.second = ThreadPool.DEFAULT
                this.third = ArrayList<Any?>()
            }

            else -> {
                // Any kind except 4 comes here. The lock guards the PagingState in third, and the
                // flow in second starts at INITIAL until runWithLock publishes new states.
                this.first = ReentrantLock()
                this.second = FlowUtils.createState(LoadStates.INITIAL)
                this.third = PagingState()
            }
        }
    }

    constructor(
        streamHolder: ByteSource,
        list: ArrayList<*>,
        arrayPool: ArrayPool
    ) {
        this.kind = 3
        // The pool and list are checked before being stored; the stream is not checked. The
        // rewinder in first wraps the stream with the same pool.
        Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        this.second = arrayPool
        Preconditions.checkNotNull(list, "Argument must not be null")
        this.third = list
        this.first = h_2(streamHolder, arrayPool)
    }

    override fun getAppSetIdTask(): AppSetIdTask {
        val completion = CompletableTask()
        // Needs the ExecutorService placed in third by the context constructor. The completion
        // source goes to the runnable, and its task is returned immediately, before the work runs.
        val runnable = SetIdRunnable(4, this, completion)
        (third as ExecutorService).execute(runnable)
        return completion.task
    }

    @Throws(IOException::class)
    override fun readImageType(): Int {
        // Rewinding first means a read after getImageType or decodeStreamBitmap sees the header
        // from the start again. The result is the value readOrientation returns, using the parsers
        // in third and the pool in second.
        val wrapper = (this.first as h_2).rewindAndGet()
        return ImageTypeReader.readOrientation(
            third as ArrayList<ImageHeaderParser>,
            wrapper,
            second as ArrayPool
        )
    }

    @Throws(CloneNotSupportedException::class)
    override public fun clone(): Any {
        if (this.kind != 5) {
            // Only kind 5 supports copying.
            throw CloneNotSupportedException()
        }
        // Every c_2 is cloned, including each list element, so the copy shares no c_2 instance
        // with this holder.
        val copy: c_2 = (this.first as c_2).clone() as c_2
        val info = ResourceHolder(5, false)
        info.first = copy
        info.second = (this.second as c_2).clone() as c_2
        val list = ArrayList<c_2>()

        for (task in third as ArrayList<c_2>) {
            list.add((task.clone() as c_2))
        }

        info.third = list
        return info
    }

    override fun decodeStreamBitmap(options: BitmapFactory.Options?): Bitmap? {
        // Rewound like the header reads, so decoding starts at byte zero. There is no padding
        // rect, and options may be null.
        val wrappedStream = (this.first as h_2).rewindAndGet()
        return BitmapFactory.decodeStream(wrappedStream, null, options)

    }

    // Renders the held bitmap offscreen through a pbuffer surface and returns the result.
    fun renderBitmap(): Bitmap? {

        // EGL_WIDTH, width, EGL_HEIGHT, height, EGL_NONE
        val num = intArrayOf(
            12375, 0,
            12374, 0,
            12344
        )

        // A fresh GpuImage with the shared filter does the offscreen pass. img, from first, is
        // kept so the filter and bitmap can be restored on it at the end.
        val renderer = second as GlRenderer?
        val item = third as Bitmap

        val gpu = GpuImage(renderer)
        val img = first as GpuImage

        gpu.rotation = Rotation.NORMAL
        gpu.applyRotation()

        val width = item.width
        val height = item.height

        // Fills the pbuffer size from the bitmap: a 640x480 bitmap gives 12375, 640, 12374, 480,
        // 12344.
        num[1] = width
        num[3] = height

        val egl = EGLContext.getEGL() as EGL10

        // EGL_CONTEXT_CLIENT_VERSION
        val contextClientVersion = 12440

        val dpy = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
        val vers = IntArray(2)
        egl.eglInitialize(dpy, vers)
        val configSpec = intArrayOf(
            EGL10.EGL_DEPTH_SIZE, 0,
            EGL10.EGL_STENCIL_SIZE, 0,
            EGL10.EGL_RED_SIZE, 8,
            EGL10.EGL_GREEN_SIZE, 8,
            EGL10.EGL_BLUE_SIZE, 8,
            EGL10.EGL_ALPHA_SIZE, 8,
            EGL10.EGL_RENDERABLE_TYPE, 0x0004,  /* EGL_OPENGL_ES2_BIT */
            EGL10.EGL_NONE
        )

        // The first call passes a null array only to count matching configs, and the second fills
        // an array of that size. If none match, count is 0 and configs[0] throws
        // ArrayIndexOutOfBoundsException.
        val configsPointer = IntArray(1)
        egl.eglChooseConfig(dpy, configSpec, null, 0, configsPointer)

        val count = configsPointer[0]
        val configs = arrayOfNulls<EGLConfig>(count)
        egl.eglChooseConfig(dpy, configSpec, configs, count, configsPointer)
        val config = configs[0]
        val contextAttrs = intArrayOf(
            contextClientVersion, 2,
            EGL10.EGL_NONE
        )

        // The context asks for client version 2 to match the ES2 config. It is made current on the
        // pbuffer, as both draw and read surface, before gl is taken from it.
        val context = egl.eglCreateContext(dpy, config, EGL10.EGL_NO_CONTEXT, contextAttrs)
        val surface = egl.eglCreatePbufferSurface(dpy, config, num)
        egl.eglMakeCurrent(dpy, surface, surface, context)
        val gl = context.gl as GL10
        // Both checks below compare against this name, captured on the same thread, so drawing
        // runs only while the current thread's name still equals it.
        val nameCheck = Thread.currentThread().name

        if (Thread.currentThread().name != nameCheck) {
            Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.")
        } else {

            gpu.onSurfaceCreated(gl, config)
            gpu.onSurfaceChanged(gl, width, height)
        }

        var resultBitmap: Bitmap? = null

        gpu.setImageBitmap(item, false)

        if (Thread.currentThread().name != nameCheck) {
            Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.")
        } else {
            // Two frames are drawn before reading back. adjustBitmap then fills the ARGB_8888
            // bitmap from the current GL surface. If the check fails, the method returns null.
            gpu.onDrawFrame(gl)
            gpu.onDrawFrame(gl)
            resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            GPUImageNativeLibrary.adjustBitmap(resultBitmap)
        }
        (second as GlRenderer).destroy()
        gpu.runOnDraw(SwitchTask(gpu, 17))

        gpu.onDrawFrame(gl)
        gpu.onDrawFrame(gl)
        // Unbinding comes before destroying the surface and context, and the display is terminated
        // last.
        egl.eglMakeCurrent(
            dpy,
            EGL10.EGL_NO_SURFACE,
            EGL10.EGL_NO_SURFACE,
            EGL10.EGL_NO_CONTEXT
        )
        egl.eglDestroySurface(dpy, surface)
        egl.eglDestroyContext(dpy, context)
        egl.eglTerminate(dpy)

        // Restores the filter on the kept GpuImage, and sets the bitmap on it only when third is
        // non-null.
        img.setFilter(second as GlRenderer?)
        val current = third as Bitmap?
        if (current != null) {
            img.setImageBitmap(current, false)
        }
        return resultBitmap
    }

    override fun resetStream() {

        // Sets the mark limit to the full buffer size while holding the stream's monitor.
        (this.first as h_2).fixMarkLimits()
    }

    /**
     * The lock is held while block runs and while the flow is updated, so collectors see
     * LoadStates that match the state block left. Note that the constructor takes refresh,
     * prepend, append in that order. If block throws, the flow keeps its old value, and finally
     * still releases the lock.
     */
    public fun runWithLock(block: Function1<PagingState, Any?>): Any? {
        val state = third as PagingState
        val lock = first as ReentrantLock
        try {
            lock.lock()
            val action = block.invoke(state)
            val holder = second as MutableStateFlow<LoadStates>
            val refresh = state.stateFor(LoadType.REFRESH)
            val append = state.stateFor(LoadType.APPEND)
            val prepend = state.stateFor(LoadType.PREPEND)
            holder.value = LoadStates(
                refresh, prepend, append
            )

            return action
        } finally {
            lock.unlock()
        }
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        // Rewinds like readImageType, then returns the header type that readType resolves with the
        // same parsers and pool.
        val wrapper = (this.first as h_2).rewindAndGet()
        return ImageTypeReader.readType(
            third as ArrayList<ImageHeaderParser>,
            wrapper,
            second as ArrayPool
        )
    }

    override fun createDependencies(): Dependencies {
        // Requires kind 2. The host's application is cast to Application, and both factories are
        // asked anew on every call. The config is always ServiceDefaults.DEFAULT, checked non-null
        // before use, and 2 is passed through as given.
        val application = (this.first as CheckedChangeCallback).application as Application
        val settings = (second as ProviderFactory).provide() as ServiceSettings
        val handle = (third as ProviderFactory).provide() as ServiceHandle
        val config: ServiceConfig = ServiceDefaults.DEFAULT
        ServiceRegistry.checkNotNull(config)
        return Dependencies(
            application,
            settings,
            handle,
            config, 2
        )
    }
}
