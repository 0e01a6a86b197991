/*
 * Wraps a Throwable as a serializable value; two Failures are equal when their exceptions are
 * equal.
 */
package kb

import java.io.Serializable

class Failure(@JvmField val exception: Throwable) : Serializable {
    override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
    override fun hashCode(): Int = exception.hashCode()
    override fun toString(): String = "Failure($exception)"
}
