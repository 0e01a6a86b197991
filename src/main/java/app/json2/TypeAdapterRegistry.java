/*
 * Holds encoders in two maps, a fallback for objects that neither map covers, and a serializeNulls
 * flag that starts false. The constructor seeds builtInAdapters with String, Boolean and Date
 * encoders, and b registers a custom encoder. Each put removes the same class from the other map,
 * so a class sits in at most one map and the latest registration wins.
 */
package app.json2;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements p5.a_2 {
    public final FallbackEncoder fallbackAdapter;
    public boolean serializeNulls;

    public static final FallbackEncoder objectAdapter = new FallbackEncoder(0);
    public static final SimpleValueEncoder stringAdapter = new SimpleValueEncoder(0);
    public static final SimpleValueEncoder booleanAdapter = new SimpleValueEncoder(1);
    public static final DateEncoder dateAdapter = new DateEncoder();

    public final HashMap customAdapters = new HashMap();
    public final HashMap builtInAdapters = new HashMap();

    public TypeAdapterRegistry() {
        FallbackEncoder fallback = objectAdapter;
        this.fallbackAdapter = fallback;
        this.serializeNulls = false;
        this.builtInAdapters.put(String.class, stringAdapter);
        this.customAdapters.remove(String.class);
        this.builtInAdapters.put(Boolean.class, booleanAdapter);
        this.customAdapters.remove(Boolean.class);
        this.builtInAdapters.put(Date.class, dateAdapter);
        this.customAdapters.remove(Date.class);
    }

    @Override
    public final p5.a_2 b(Class cls, o5.d_2 encoder) {
        this.customAdapters.put(cls, encoder);
        this.builtInAdapters.remove(cls);
        return this;
    }
}
