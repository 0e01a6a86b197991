/*
 * Writes objects as JSON through android.util.JsonWriter. writeValue picks the encoding from the
 * runtime type: null, numbers, Base64 for byte arrays, other arrays and collections as JSON arrays
 * and string-keyed maps as objects. After those come an exact-class object adapter, an exact-class
 * value adapter, the fallback for non-enums and finally enums. Object adapters write members back
 * through a, d, e, f and g, which emit a name and then a value; value adapters use b and c.
 * ignoreNulls decides whether a null member is dropped or written as null.
 */
package app.json2;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import o5.g_2;

public final class JsonValueWriter implements o5.e_2, g_2 {
    public final JsonWriter writer;
    /**
     * Keyed by exact runtime class; these adapters write members, and writeValue wraps them in
     * braces.
     */
    public final HashMap typeAdapters;
    /**
     * Also looked up by exact runtime class, so a subclass does not match its parent's entry;
     * these adapters write a bare value.
     */
    public final HashMap hierarchyAdapters;
    public final FallbackEncoder fallbackSerializer;
    // when set, fields with a null value are left out entirely
    public final boolean ignoreNulls;
    public final boolean open;

    /**
     * Keeps the two maps by reference, so entries added to them later are seen by this writer.
     */
    public JsonValueWriter(Writer writer, HashMap map, HashMap map2, FallbackEncoder fallback, boolean ignoreNulls) {
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.typeAdapters = map;
        this.hierarchyAdapters = map2;
        this.fallbackSerializer = fallback;
        this.ignoreNulls = ignoreNulls;
    }

    @Override
    public final o5.e_2 a(o5.c_2 field, Object obj) throws IOException {
        writeField(obj, field.a);
        return this;
    }

    public final void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * With ignoreNulls, a null writes nothing at all, not even the name; without it, a null
     * becomes "key": null. A non-null value goes through writeValue either way.
     */
    public final JsonValueWriter writeField(Object obj, String key) throws IOException {
        if (this.ignoreNulls) {
            if (obj == null) {
                return this;
            }
            checkOpen();
            this.writer.name(key);
            writeValue(obj);
            return this;
        }
        checkOpen();
        this.writer.name(key);
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        writeValue(obj);
        return this;
    }

    /**
     * Checks run in a fixed order, and adapters are consulted only after the built-in kinds, so an
     * adapter registered for a Number, array, Collection or Map class is never used. Checked
     * exceptions escape unwrapped through sneakyThrow.
     */
    public final JsonValueWriter writeValue(Object value) {
        try {
            if (value == null) {
                this.writer.nullValue();
                return this;
            }
            if (value instanceof Number) {
                this.writer.value((Number) value);
                return this;
            }

            if (value.getClass().isArray()) {
                if (value instanceof byte[]) {
                    byte[] bytes = (byte[]) value;
                    checkOpen();
                    // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; an empty array
                    // gives an empty string.
                    this.writer.value(Base64.encodeToString(bytes, 2));
                    return this;
                }
                this.writer.beginArray();
                if (value instanceof int[]) {
                    for (int item : (int[]) value) {
                        this.writer.value(item);
                    }
                } else if (value instanceof long[]) {
                    for (long item : (long[]) value) {
                        checkOpen();
                        this.writer.value(item);
                    }
                } else if (value instanceof double[]) {
                    for (double item : (double[]) value) {
                        this.writer.value(item);
                    }
                } else if (value instanceof boolean[]) {
                    for (boolean item : (boolean[]) value) {
                        this.writer.value(item);
                    }
                } else if (value instanceof Number[]) {
                    // Boxed elements go back through writeValue, so a null element becomes JSON
                    // null.
                    for (Number item : (Number[]) value) {
                        writeValue(item);
                    }
                } else {
                    for (Object item : (Object[]) value) {
                        writeValue(item);
                    }
                }
                this.writer.endArray();
                return this;
            }

            if (value instanceof Collection) {
                Collection<?> col = (Collection<?>) value;
                this.writer.beginArray();
                for (Object item : col) {
                    writeValue(item);
                }
                this.writer.endArray();
                return this;
            }

            if (value instanceof Map) {
                Map<?, ?> map = (Map<?, ?>) value;
                this.writer.beginObject();
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        // A non-String key makes the cast fail, which is reported as o5.b_2 with
                        // the key and its class; null values follow the ignoreNulls rule as fields
                        // do.
                        writeField(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new o5.b_2(
                            String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()),
                            e
                        );
                    }
                }
                this.writer.endObject();
                return this;
            }

            o5.a_2 mapObject = (o5.d_2) this.typeAdapters.get(value.getClass());
            if (mapObject != null) {
                // The adapter writes members between this beginObject and endObject, so it must
                // not open or close the object itself.
                this.writer.beginObject();
                mapObject.a(value, this);
                this.writer.endObject();
                return this;
            }

            o5.a_2 mapValue = (o5.f_2) this.hierarchyAdapters.get(value.getClass());
            if (mapValue != null) {
                mapValue.a(value, this);
                return this;
            }

            if (!(value instanceof Enum)) {
                this.writer.beginObject();
                this.fallbackSerializer.a(value, this);
                // the fallback encoder is not expected to return here
                throw null;
            }

            // A NumberedEnum writes getNumber() and other enums write their name(); an enum with
            // no adapter never reaches the fallback.
            if (value instanceof NumberedEnum) {
                int ord = ((NumberedEnum) value).getNumber();
                checkOpen();
                this.writer.value(ord);
            } else {
                String name = ((Enum<?>) value).name();
                checkOpen();
                this.writer.value(name);
            }
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final o5.e_2 e(o5.c_2 field, long value) throws IOException {
        String key = field.a;
        checkOpen();
        JsonWriter w = this.writer;
        w.name(key);
        checkOpen();
        w.value(value);
        return this;
    }

    @Override
    public final o5.e_2 f(o5.c_2 field, int value) throws IOException {
        String key = field.a;
        checkOpen();
        JsonWriter w = this.writer;
        w.name(key);
        checkOpen();
        w.value(value);
        return this;
    }

    @Override
    public final o5.e_2 g(o5.c_2 field, double value) throws IOException {
        String key = field.a;
        checkOpen();
        JsonWriter w = this.writer;
        w.name(key);
        checkOpen();
        w.value(value);
        return this;
    }

    @Override
    public final g_2 b(String value) throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final g_2 c(boolean value) throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final o5.e_2 d(o5.c_2 field, boolean value) throws IOException {
        String key = field.a;
        checkOpen();
        JsonWriter w = this.writer;
        w.name(key);
        checkOpen();
        w.value(value);
        return this;
    }

    // rethrows checked exceptions from the JsonWriter without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original Throwable is rethrown as is
        // and callers see IOException without a throws clause.
        throw (T) thrown;
    }
}
