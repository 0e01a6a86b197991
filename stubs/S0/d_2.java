// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase companion under its R8 name: q = the lazily looked-up
// hidden SQLiteDatabase.getThreadSession() method (null when the platform does not have it).
package S0;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class d_2 {
    public static final Lazy<Method> q = LazyKt.lazy(d_2::threadSessionMethod);

    private d_2() {
    }

    private static Method threadSessionMethod() {
        try {
            Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            method.setAccessible(true);
            return method;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
