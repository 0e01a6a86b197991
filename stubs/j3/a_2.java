// Stand-in for play-services-appset's AppSetIdClient (not served; see j3.AppSetIdClient) under its
// R8 name: b = getAppSetIdInfo, the task of the app set ID.
package j3;

public interface a_2 {

    c4.o_2 b();
}
