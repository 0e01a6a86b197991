package kb

/**
 * Marks a lazy value that has not been computed yet; a real value is never this object.
 */
object UNINITIALIZED_VALUE
