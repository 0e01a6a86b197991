package app.moments.internal;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import app.pets2.PetRepository;

import java.lang.reflect.Method;

/**
 * 按 kind 延迟提供对象：仓库数据、SQLite 会话相关的反射方法，
 * 以及 Room 失效跟踪器提供的若干对象。
 */
public final class SqliteReflectionProvider implements yb.a_2 {
    /**
     * Kind 0 and any kind above 7 both return repository data.
     */
    public final int kind;

    public SqliteReflectionProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return getLatestDataByReflection();
            case 1:
                // threadSessionMethod: SQLiteDatabase.getThreadSession()，失败时返回 null
                try {
                    java.lang.reflect.Method method = SQLiteDatabase.class
                            .getDeclaredMethod("getThreadSession");
                    method.setAccessible(true);
                    return method;
                } catch (Throwable ignored) {
                    return null;
                }
            case 2:
                // beginTransactionMethod: SQLiteSession.beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal)
                try {
                    // The session class is taken from the return type of the getThreadSession
                    // Method (kind 1). If that Method is null or any lookup throws, null is returned.
                    Method threadSessionMethod = (Method) new SqliteReflectionProvider(1).invoke();
                    if (threadSessionMethod != null) {
                        Class<?> sessionClass = threadSessionMethod.getReturnType();
                        if (sessionClass != null) {
                            return sessionClass.getDeclaredMethod("beginTransaction",
                                    int.class, SQLiteTransactionListener.class,
                                    int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return null;
            // Kinds 3 to 7 are the default callbacks of Room's TriggerBasedInvalidationTracker, in
            // the order the tracker declares them: onAllowRefresh always allows, and the
            // scheduled/completed hooks of refreshInvalidation and refreshInvalidationAsync do
            // nothing.
            case 3:
                return Boolean.TRUE;
            case 4:
            case 5:
            case 6:
            case 7:
                return kotlin.Unit.INSTANCE;
            default:
                return getLatestDataByReflection();
        }
    }

    /**
     * 从仓库获取数据。
     */
    private static Object getLatestDataByReflection() {
        // getClass() throws NullPointerException if getInstance() returns null, before the query
        // runs.
        PetRepository.getInstance().getClass();
        return PetRepository.queryPetDetails();
    }
}
