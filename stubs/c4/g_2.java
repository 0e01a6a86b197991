// Stand-in for the play-services-tasks SuccessContinuation under its R8 name (g = then).
package c4;

public interface g_2<T, R> {
    com.google.android.gms.tasks.Task<R> g(T result) throws Exception;
}
