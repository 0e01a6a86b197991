/*
 * A map entry whose key and value are fixed at construction. Because setValue always throws
 * UnsupportedOperationException, the pair cannot be changed through the entry interface.
 */
package app.util3;

import java.io.Serializable;

public final class PetTagConverter extends AbstractEntry implements Serializable {

    public final Object key;
    public final Object value;

    public PetTagConverter(Object key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }
}
