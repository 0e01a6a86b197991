/*
 * Holds shared Gson instances; both helper methods use a lazily built one that reads and writes
 * only fields marked @Expose.
 */
package app.dateformat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public abstract class GsonHelper {

    public static final Gson gson = new Gson();
    public static Gson exposeGson;

    public static Object fromJson(String json, Type type) {
        // Built on first use, by whichever helper runs first.
        if (exposeGson == null)
            exposeGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return exposeGson.fromJson(json, type);
    }

    public static String toJson(Object obj) {
        if (exposeGson == null)
            exposeGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return exposeGson.toJson(obj);
    }

}
