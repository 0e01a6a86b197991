/*
 * A single function over a Preferences snapshot, with the behaviour chosen by type. AppCache uses
 * it in two ways: as the value extractor in its blocking reads, and with type 3 as the update that
 * deletes a key. The type must match the key's value type; for example, an int key read with type
 * 1 or 2 fails the String cast.
 */
package com.garlador.client.data;

import reactive.ValueSource;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import function.Consumer2;

public final class PreferenceReader implements Consumer2 {
    public final int type;
    public final Preferences.Key key;

    public PreferenceReader(Preferences.Key key, int type) {
        this.type = type;
        this.key = key;
    }

    // 0 reads an int (default 0), 1 reads a string, 2 reads a string or "@null", anything else removes the key.
    @Override
    public final Object apply(Object obj) {
        Preferences preferences = (Preferences) obj;
        switch (this.type) {
            case 0:
                Integer i = (Integer) preferences.get(this.key);
                return i == null ? 0 : i;
            case 1:
                return (String) preferences.get(this.key);
            case 2:
                String s = (String) preferences.get(this.key);
                return s == null ? "@null" : s;
            default:
                // The snapshot cannot be edited, so a mutable copy is changed and returned wrapped
                // by ValueSource.of for the DataStore update to persist.
                MutablePreferences mutablePreferences = preferences.toMutablePreferences();
                mutablePreferences.remove(this.key);
                return ValueSource.of(mutablePreferences);
        }
    }
}
