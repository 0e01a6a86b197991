/*
 * Gives map entries Map.Entry equality, hashing and text from getKey and getValue. equals uses
 * Objects.equals, so a null key or value matches only null. kind is stored but takes no part in
 * equality, hashing or text.
 */
package app.util3;

import java.util.Map;
import java.util.Objects;

/**
 * Equality, hash and "key=value" text of a map entry, for subclasses that give key and value.
 */
public abstract class AbstractEntry implements Map.Entry {
    public final int kind;

    public AbstractEntry(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // A null key or value counts as 0, and the two hashes are XORed. For example, an entry
        // whose key equals its value hashes to 0.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
