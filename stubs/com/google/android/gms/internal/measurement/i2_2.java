// Stand-in for Gservices' provider reader under an R8 name: b loads every key under the prefixes in
// one query of the prefix URI.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;

import java.util.HashMap;

public class i2_2 {
    public final int kind;

    public i2_2(int kind) {
        this.kind = kind;
    }

    public static HashMap b(ContentResolver resolver, String[] prefixes, i2_2 loader) throws C1_2 {
        HashMap<String, String> values = new HashMap<>();
        Cursor cursor = resolver.query(A1_2.b, null, null, prefixes, null);
        if (cursor == null) {
            throw new C1_2("Failed to connect to GservicesProvider");
        }
        try {
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return values;
    }
}
