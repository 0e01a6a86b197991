/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection once and keeps it in
 * addSuppressedMethod, or null when it is absent.
 */
package app.util4

import java.lang.reflect.Method

internal object ThrowableReflect {

    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods
            .find { method -> method.name == "addSuppressed"
                    && method.parameterTypes.singleOrNull() == Throwable::class.java
            }
        methods.find { method -> method.name == "getSuppressed" }
    }
}
