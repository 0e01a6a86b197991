/*
 * Same one-time computation with no locking or volatile field, so two threads reading first at
 * once can both reach the initializer.
 */
package kb

import java.io.Serializable
import kotlin.jvm.functions.Function0

class UnsafeLazyImpl<out T> : Lazy<T>, Serializable {
    /**
     * Starts null and no constructor sets it, so it must be assigned before value is first read.
     */
    @JvmField
    var initializer: Function0<@UnsafeVariance T>? = null
    @JvmField
    var _value: Any? = UNINITIALIZED_VALUE

    override val value: T
        get() {
            if (_value === UNINITIALIZED_VALUE) {
                _value = initializer!!.invoke()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (_value !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
}
