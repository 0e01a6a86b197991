/*
 * Key whose equality rests on its int value alone, with a hash built from that value plus fixed
 * constants, so equal keys hash alike.
 */
package app.lifecycle;

import java.util.Arrays;

import checks.Preconditions;

public final class IntKey {
    public final int value;

    public IntKey(int i) {
        this.value = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof IntKey) && this.value == ((IntKey) obj).value && Preconditions.equal(null, null) && Preconditions.equal(null, null);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value), Boolean.FALSE, null, null});
    }
}
