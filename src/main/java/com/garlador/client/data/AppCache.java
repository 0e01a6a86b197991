/*
 * Key-value cache that stores data in a preferences DataStore named "cache", with the shared
 * CacheStore's ConcurrentHashMap in front of it. Reads look in the map first. On a miss they block
 * on the DataStore's data flow and use PreferenceReader to pull one typed value out of the
 * snapshot. Writes update the DataStore and wait for it with await. A missing or removed string is
 * represented by the sentinel "@null", both in the map and as a read result, and the auth token is
 * also kept separately in CacheStore.value.
 */
package com.garlador.client.data;

import app.util3.ResultMapper;
import app.util3.AndroidUtils;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder;

import com.garlador.client.core.BasicApp;

import app.callback.TaskCallback;

import sheet.SheetAction;

import kotlinx.coroutines.flow.Flow;

import operator.BlockingSingle;

import datastore.RxDataStore;

import app.dateformat.GsonHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

public final class AppCache {
    public static volatile AppCache instance;
    public final RxDataStore dataStore;
    public final CacheStore memory;

    public AppCache(BasicApp application) {
        this.dataStore = new RxPreferenceDataStoreBuilder(application, "cache").build();
        this.memory = CacheStore.getInstance();

        // Preloads the stored token into memory.value. A missing token reads as "@null", so value
        // keeps the "" that CacheStore starts with.
        String token = getString("token");
        if (!token.equalsIgnoreCase("@null")) {
            memory.value = token;
        }
    }


    /**
     * Double-checked locking on a volatile field, so other threads see a fully built instance.
     * Relies on AndroidUtils.app, which BasicApp sets only in the main process.
     */
    public static AppCache getInstance() {
        if (instance == null) {
            synchronized (AppCache.class) {
                if (instance == null) {
                    instance = new AppCache(AndroidUtils.app);
                }
            }
        }
        return instance;
    }

    public int getInt(String key) {
        CacheStore memory = this.memory;
        ConcurrentHashMap map = (ConcurrentHashMap) memory.store;
        // If a value of another type is cached under this key, the result is 0 and the DataStore
        // is not read.
        Object object = map.get(key);
        if (object != null) {
            if (object instanceof Integer) {
                return (Integer) object;
            }
            return 0;
        }

        Preferences.Key<Integer> intKey = PreferencesKeys.intKey(key);
        RxDataStore store = this.dataStore;
        Flow mappedObservable = ResultMapper.mapValues(store.delegate.getData(), store.scope.dispatcher);
        // Blocks the calling thread until the first Preferences snapshot arrives; PreferenceReader
        // type 0 turns a missing key into 0.
        Integer intValue = (Integer) new BlockingSingle(mappedObservable, new PreferenceReader(intKey, 0)).first();

        // The map is filled only if nothing stored this key during the blocking read, so a newer
        // put is not overwritten.
        if (!map.containsKey(key)) {
            memory.putCache((Integer) intValue, key);
        }
        return intValue;
    }

    public String getNullableString(String key) {
        String str = getString(key);

        CacheStore memory = this.memory;
        ConcurrentHashMap map = (ConcurrentHashMap) memory.store;
        // Unlike getString, this caches what it read, including "@null", so later reads of the key
        // skip the DataStore.
        if (!map.containsKey(key)) {
            memory.putCache(str, key);
        }

        if ("@null".equalsIgnoreCase(str)) {
            return null;
        }
        return str;
    }

    public String getString(String key) {
        CacheStore memory = this.memory;
        ConcurrentHashMap map = (ConcurrentHashMap) memory.store;
        Object object = map.get(key);
        // Only String entries are served from memory. If putObject cached an object under this
        // key, this read goes to the DataStore JSON instead.
        if (object instanceof String) {
            return (String) object;
        }

        Preferences.Key<String> stringKey = PreferencesKeys.stringKey(key);
        RxDataStore store = this.dataStore;
        Flow mappedObservable = ResultMapper.mapValues(store.delegate.getData(), store.scope.dispatcher);
        // Type 2 turns a missing key into "@null", so an absent key never comes back as null. The
        // value read here is not put into the map.
        String str = (String) new BlockingSingle(mappedObservable, new PreferenceReader(stringKey, 2)).first();
        return str;
    }

    public String getToken() {
        String str = (String) memory.value;

        // An empty value means "not loaded". For example, the initial "" triggers one DataStore
        // read, after which the token is served from memory. A missing token leaves value empty,
        // so each call reads the DataStore again.
        if (str == null || str.isEmpty()) {
            String str2 = getString("token");
            // A removed token reads as "@null": there is none.
            if ("@null".equals(str2)) {
                return null;
            }
            memory.value = str2;
            return str2;
        }
        return str;
    }

    public Object getObject(String key, Type type) {
        CacheStore memory = this.memory;
        ConcurrentHashMap map = (ConcurrentHashMap) memory.store;
        Object object = map.get(key);

        if (object != null) {
            // A cached "@null" returns null without a read. Any other entry is returned only if
            // its class exactly matches the requested raw type, so a subclass or a leftover String
            // forces a fresh parse.
            if (!(object instanceof String) || !"@null".equals(object)) {
                Type clazz = type;
                if (clazz instanceof ParameterizedType) {
                    clazz = ((ParameterizedType) clazz).getRawType();
                }

                if (object.getClass() == clazz) {
                    return object;
                }
            } else {
                return null;
            }
        }

        String jsonStr = getString(key);
        // What was read is cached only while the entry is still the one read above: a putObject
        // from another thread meanwhile (a walk fix stored by the location thread) must not be
        // hidden by this older read.
        if ("@null".equals(jsonStr)) {
            if (object == null) map.putIfAbsent(key, "@null"); else map.replace(key, object, "@null");
            return null;
        }

        // Gson parses into the full requested type, including generic arguments.
        Object gsonParse = GsonHelper.gson.fromJson(jsonStr, type);

        if (object == null) map.putIfAbsent(key, gsonParse); else map.replace(key, object, gsonParse);
        return gsonParse;
    }

    public void putInt(final int intValue, String key) {
        Preferences.Key<Integer> intKey = PreferencesKeys.intKey(key);

        SheetAction action = new SheetAction(intValue, 3, intKey);
        // await blocks until the DataStore edit has finished, and the memory map is updated only
        // after it returns.
        this.dataStore.update(action).await();

        CacheStore memory = this.memory;
        memory.putCache(intValue, key);
    }

    public void putString(String key, final String value) {
        Preferences.Key<String> stringKey = PreferencesKeys.stringKey(key);

        TaskCallback action = new TaskCallback(28, stringKey, value);
        // Only the DataStore is written here; the in-memory map is not touched.
        this.dataStore.update(action).await();
    }

    public void putObject(Object obj, String key) {
        CacheStore memory = this.memory;
        // The memory entry is set before the JSON is persisted, so readers on other threads see
        // the new object at once.
        memory.putCache(obj, key);

        String json = GsonHelper.gson.toJson(obj);
        putString(key, json);
    }

    public void remove(String key) {
        CacheStore memory = this.memory;
        // Marks the key as removed in memory with the sentinel. PreferenceReader type 3 then
        // deletes it from the DataStore, after which a DataStore read also yields "@null".
        memory.putCache("@null", key);

        Preferences.Key<String> stringKey = PreferencesKeys.stringKey(key);
        this.dataStore.update(new PreferenceReader(stringKey, 3)).await();
    }

}
