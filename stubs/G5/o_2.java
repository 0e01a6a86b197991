// Stand-in for an R8-merged class of the served libraries under its R8 name; a is the kind. Kinds 26-28
// and up are firebase-common's version extractors (their bodies run in the caller on a); kind 9 is
// datatransport's SQLiteEventStore.loadActiveContexts step: the distinct transport contexts that have
// stored events.
package G5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;

public final class o_2 implements I2.f_2 {
    public final int a;

    public o_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (a) {
            case 9: {
                SQLiteDatabase db = (SQLiteDatabase) value;
                Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[]{});
                try {
                    List<B2.i_2> contexts = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        String extras = cursor.getString(3);
                        contexts.add(new B2.i_2(cursor.getString(1),
                                extras == null ? null : Base64.decode(extras, Base64.DEFAULT),
                                y2.d_2.valueOf(PriorityMapping.valueOf(cursor.getInt(2)).name())));
                    }
                    return contexts;
                } finally {
                    cursor.close();
                }
            }
            default:
                throw new IllegalStateException("o_2 kind " + a + " has no function");
        }
    }
}
