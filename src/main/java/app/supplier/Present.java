/*
 * Optional variant holding a value. isPresent always returns true, get returns the value, and
 * equality, hash code and text are all derived from that value.
 */
package app.supplier;

public final class Present extends Optional {

    public final Object value;

    public Present(Object reference) {

        this.value = reference;
    }

    @Override
    public final boolean isPresent() {

        return true;
    }

    @Override
    public final Object get() {

        return this.value;
    }

    @Override
    public final boolean equals(Object object) {

        if (object instanceof Present) {

            Present other = (Present) object;
            return this.value.equals(other.value);
        }

        return false;
    }

    @Override
    public final int hashCode() {

        // A fixed constant is added to the value's hash, so the result differs from the plain
        // value hash.
        return this.value.hashCode() + 0x598df91c;
    }

    @Override
    public final String toString() {

        return "Optional.of(" + this.value + ")";
    }
}
