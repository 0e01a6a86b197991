/*
 * Supplier that always returns the value it was built with. Equality and hash code follow that
 * value, and the class is Serializable.
 */
package app.supplier;

import app.util3.EqualityHelper;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements Supplier, Serializable {

    public final Object value;

    public ConstantSupplier(Object value) {

        this.value = value;
    }

    @Override
    public final Object get() {

        return value;
    }

    @Override
    public final boolean equals(Object obj) {

        if (obj instanceof ConstantSupplier) {

            ConstantSupplier other = (ConstantSupplier) obj;
            return EqualityHelper.equal(value, other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {

        // Hashing a one-element array lets a null value hash without error; a null gives 31.
        return Arrays.hashCode(new Object[]{value});
    }

    @Override
    public final String toString() {

        return "Suppliers.ofInstance(" + value + ")";
    }

}
