/*
 * Gson deserializer that first deletes every JSON null found inside objects and arrays, at any
 * depth, by mutating the given tree, then lets the stored Gson bind the cleaned tree to the
 * requested type.
 */
package app.glide;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;

// Strip null values

final public class NullStrippingDeserializer implements JsonDeserializer {
    /**
     * If this Gson has this deserializer registered for the same type, fromJson would call
     * deserialize again without end.
     */
    public final Gson gson;

    public NullStrippingDeserializer(Gson gson) { this.gson = gson; }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type,
                              JsonDeserializationContext jsonDeserializationContext) {
        // Handle objects
        if (jsonElement.isJsonObject()) {
            stripNullsInObject(jsonElement.getAsJsonObject());
        }
        // Handle arrays
        else if (jsonElement.isJsonArray()) {
            stripNullsInArray(jsonElement.getAsJsonArray());
        }
        // A bare null deserializes to null
        else if (jsonElement.isJsonNull()) {
            // A bare null returns null without touching gson; primitives reach fromJson unchanged.
            return null;
        }
        return gson.fromJson(jsonElement, type);
    }

    public static void stripNullsInArray(JsonArray jsonArray) {
        // Walking from the last index down means a removal never shifts an element still to be
        // visited: [1, null, null] loses index 2, then 1, and ends as [1].
        for (int i = jsonArray.size() - 1; i >= 0; i--) {
            JsonElement item = jsonArray.get(i);
            if (item.isJsonNull()) {
                jsonArray.remove(i);
                continue;
            }
            if (item.isJsonObject()) {
                stripNullsInObject(item.getAsJsonObject());
            } else if (item.isJsonArray()) {
                stripNullsInArray(item.getAsJsonArray());
            }
        }
    }

    public static void stripNullsInObject(JsonObject jsonObject) {
        // Keys are collected and removed after the loop, since removing from the object while
        // iterating its keySet would break the iteration.
        ArrayList<String> keysToRemove = new ArrayList<>();
        for (String key : jsonObject.keySet()) {
            JsonElement item = jsonObject.get(key);
            if (item.isJsonNull()) {
                keysToRemove.add(key);
            } else if (item.isJsonObject()) {
                stripNullsInObject(item.getAsJsonObject());
            } else if (item.isJsonArray()) {
                stripNullsInArray(item.getAsJsonArray());
            }
        }
        for (String key : keysToRemove) {
            jsonObject.remove(key);
        }
    }
}
