package app.core

import D6.M0_2
import androidx.paging.CombinedLoadStates as E_2
import androidx.paging.LoadState.Error as g0_2
import androidx.paging.LoadState.Loading as h0_2
import androidx.paging.LoadState.NotLoading as i0_2
import androidx.paging.LoadState as j0_2
import androidx.paging.LoadStates as k0_2
import H1.e_2
import androidx.lifecycle.viewmodel.CreationExtras as w_2
import K1.f_2
import kotlinx.coroutines.flow.MutableStateFlow as a0_2
import Q1.x_2
import Q1.y_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel as Z_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore as d0_2
import androidx.lifecycle.b0_2
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.h_2
import com.rd.PageIndicatorView
import java.io.FileInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass

/**
 * Holds three loosely typed references that are used, depending on the caller, as a view-model
 * store, factory and creation extras, as image header parsers, array pool and file rewinder, as
 * load state listeners and state flow, or as an indicator manager and its view.
 */
@Suppress("UNCHECKED_CAST")
class ImageSourceReader : x_2 {
    /**
     * The three fields change meaning with the caller; each method casts them to the role it
     * expects, so using an instance in the wrong role throws ClassCastException.
     */
    @JvmField
    var store: Any? = null

    @JvmField
    var factory: Any? = null

    @JvmField
    var extras: Any? = null

    constructor(store: d0_2, factory: b0_2, extras: w_2) {
        this.store = store
        this.factory = factory
        this.extras = extras
    }

    constructor()

    /**
     * Returns the view model stored under [key] if it is an instance of [modelClass]; otherwise
     * creates one with the factory, stores it and clears the one it replaced.
     */
    fun getViewModel(modelClass: KClass<*>, key: String): Z_2 =
        ViewModelProvider(store as d0_2, factory as b0_2, extras as w_2).get(key, modelClass.java as Class<Z_2>)

    override fun f() {

    }

    companion object {
        @JvmStatic
        fun mergeCreationResult(
            reader: ImageSourceReader,
            e: E_2?,
            k0: k0_2,
            k1: k0_2?
        ): E_2 {
            // With no previous state, each slot starts from an incomplete NotLoading. All three
            // slots pass k0.refresh as the refresh state.
            val j0State = e?.refresh ?: i0_2(false)
            val j0 = chooseResult(j0State, k0.refresh, k0.refresh, k1?.refresh)
            val j1State = e?.prepend ?: i0_2(false)
            val j1 = chooseResult(j1State, k0.refresh, k0.prepend, k1?.prepend)
            val j3State = e?.append ?: i0_2(false)
            val j3 = chooseResult(j3State, k0.refresh, k0.append, k1?.append)
            return E_2(j0, j1, j3, k0, k1)
        }

        /**
         * Chooses a load state from the previous state, the source refresh state, the source
         * state and the remote state. Without a remote state the source state is used. While the
         * previous state is loading it is kept, unless both the source refresh state and the
         * remote state are not loading or the remote state is an error.
         */
        @JvmStatic
        fun chooseResult(
            j0: j0_2,
            j1: j0_2,
            j3: j0_2,
            j4: j0_2?
        ): j0_2 {
            if (j4 == null) {
                return j3
            }

            return when {

                j0 is h0_2 -> {
                    if (j1 is i0_2 && j4 is i0_2) {
                        j4
                    } else if (j4 is g0_2) {
                        j4
                    } else {
                        j0
                    }
                }
                else -> j4
            }
        }

        var instance: ImageSourceReader? = null
    }

    /**
     * Gets the image orientation from the image header. If no parser can obtain it, -1 is
     * returned.
     */
    @Throws(IOException::class)
    override fun c(): Int {
        // Parsers are tried in list order, and the first that does not return -1 wins.
        val rewinder = extras as h_2
        val arrayPool = store as f_2
        val parsers = factory as ArrayList<*>
        val size = parsers.size
        for (i in 0 until size) {
            val imageHeaderParser = parsers[i] as e_2
            var stream: y_2? = null
            val orientation = try {
                // Each parser gets a new stream over e()'s descriptor. The finally block closes it
                // and calls e() again even if the parser throws, so the next attempt starts the
                // same way.
                stream = y_2(FileInputStream(rewinder.e().fileDescriptor), arrayPool)
                imageHeaderParser.d(stream, arrayPool)
            } finally {
                stream?.b()
                rewinder.e()
            }
            if (orientation != -1) {
                return orientation
            }
        }
        return -1
    }

    /**
     * Decodes a bitmap from the file descriptor with the given options.
     */
    override fun d(options: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFileDescriptor((extras as h_2).e().fileDescriptor, null, options)
    }

    /**
     * Returns the type of the image data.
     */
    @Throws(IOException::class)
    override fun h(): ImageType {
        val rewinder = extras as h_2
        val arrayPool = store as f_2
        val parsers = factory as ArrayList<*>
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i] as e_2
            var stream: y_2? = null
            val result = try {
                stream = y_2(FileInputStream(rewinder.e().fileDescriptor), arrayPool)
                parser.b(stream)
            } finally {
                stream?.b()
                rewinder.e()
            }
            if (result != ImageType.UNKNOWN) {
                return result
            }
        }
        return ImageType.UNKNOWN
    }

    /**
     * Replaces the current state with the result of [transform] and notifies the listeners
     * of a changed, non-null state.
     */
    fun updateState(transform: (E_2?) -> E_2?) {
        // This is a compare-and-set loop. When f fails because another writer changed the state
        // after g, transform runs again, so it may be called several times for one update.
        var newState: E_2?
        do {
            val stateFlow = factory as a0_2<Any?>
            val prevState = stateFlow.value as E_2?
            newState = transform(prevState)
            // An unchanged state returns early, without storing it or notifying anyone.
            if (prevState == newState) {
                return
            }
        } while (!stateFlow.compareAndSet(prevState, newState))
        // Listeners run only after a successful set and only for a non-null state.
        if (newState != null) {
            for (callback in store as CopyOnWriteArrayList<(E_2) -> Unit>) {
                callback(newState)
            }
        }
    }

    fun setPageData(value: Z8.a_2) {
        ((store as M0_2).c as ImageSourceReader).store = value
        (extras as PageIndicatorView).invalidate()
    }
}
