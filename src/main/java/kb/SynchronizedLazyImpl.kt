/*
 * Computes a value once on first read and shares it between threads: a plain read returns a stored
 * value, otherwise the read locks on the instance, checks again, runs the initializer and drops
 * it.
 */
package kb

import java.io.Serializable
import kotlin.jvm.functions.Function0

class SynchronizedLazyImpl<out T>(initializer: Function0<T>?) : Lazy<T>, Serializable {
    @JvmField
    var initializer: Function0<@UnsafeVariance T>? = initializer
    /**
     * Volatile so a value written under the lock is seen on the lock-free path.
     */
    @Volatile
    @JvmField
    var _value: Any? = UNINITIALIZED_VALUE
    @JvmField
    val lock: Any = this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, nothing is stored and the next read tries again.
                    val typedValue = initializer!!.invoke()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (_value !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
}
