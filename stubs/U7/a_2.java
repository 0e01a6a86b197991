// Stand-in for an R8-merged class under its R8 name. Kinds:
// 0 = datatransport's SchemaManager provider (target = the Context): get opens the event store
//     database helper (the library's database name, schema version 7);
// 9 = the consent info retry's success listener (target = L3.U_2): the retry is over.
package U7;

import android.content.Context;

import ads.ConsentInfoListener;

public final class a_2 implements javax.inject.Provider<Object>, ConsentInfoListener {
    public static final String DB_NAME = "com.google.android.datatransport.events";
    public static final int SCHEMA_VERSION = 7;

    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new I2.SchemaManager((Context) target, DB_NAME, SCHEMA_VERSION);
    }

    @Override
    public void onConsentInfoUpdated() {
        ((L3.U_2) target).retryFinished();
    }
}
