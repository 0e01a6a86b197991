// Stand-in for play-services-appset's AppSetIdClient (not served) under the name the code uses:
// the client that hands out the app set ID as a task.
package j3;

public interface AppSetIdClient {
    c4.AppSetIdTask getAppSetIdTask();
}
