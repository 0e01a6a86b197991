// Stand-in for the ads SDK's bundled Volley Response.Listener: receives a response (null on error).
package X2;

public interface ResultCallback {
    void onResult(Object response);
}
