/*
 * A comparable version value whose number is fixed in init, so every instance, CURRENT included,
 * equals every other one.
 */
package kb

class KotlinVersion : Comparable<KotlinVersion>
{
    @JvmField
    val version: Int

    init
    {
        this.version = 131348
    }

    override fun compareTo(other: KotlinVersion): Int
    {
        // Subtraction gives the sign of the order; since both numbers are the same constant, the
        // result is always zero.
        return this.version - other.version
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }
        val that: KotlinVersion? = other as? KotlinVersion
        return that != null && this.version == that.version
    }

    override fun hashCode(): Int
    {
        return this.version
    }

    override fun toString(): String
    {
        return "2.1.20"
    }

    companion object
    {
        @JvmField
        val CURRENT: KotlinVersion = KotlinVersion()
    }
}
