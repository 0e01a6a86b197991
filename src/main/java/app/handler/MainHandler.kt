/*
 * Builds a Handler on a given looper whose messages are asynchronous where the platform allows.
 * Once, at object initialization, it also makes a coroutine dispatcher on the main looper from
 * such a handler.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null
    /**
     * Any failure during creation leaves this null instead of throwing.
     */
    private val mainDispatcher: HandlerDispatcher? =
        runCatching { createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

    // Uses Handler.createAsync on API 28+, otherwise the hidden async constructor when it exists.
    @JvmStatic
    fun createAsyncHandler(mainLooper: Looper): Handler {
        var constructor: Constructor<Handler>

        if (Build.VERSION.SDK_INT >= 28) {
            val method: Method = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            return method.invoke(null, mainLooper) as Handler
        }
        try {
            constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
        } catch (e: NoSuchMethodException) {
            // Without the hidden constructor, the result is an ordinary, synchronous handler.
            return Handler(mainLooper)
        }
        // The final true asks for asynchronous messages.
        return constructor.newInstance(mainLooper, null, true) as Handler
    }
}
