/*
 * Immutable serializable two-value holder with value equality; null parts hash as 0 through
 * Kotlin's nullable hashCode.
 */
package kb

import java.io.Serializable

class Pair<out A, out B>(@JvmField val first: A, @JvmField val second: B) : Serializable {
    override fun toString(): String = "($first, $second)"
    override fun equals(other: Any?): Boolean = this === other || (other is Pair<*, *> && first == other.first && second == other.second)
    override fun hashCode(): Int = first.hashCode() * 31 + second.hashCode()
}
