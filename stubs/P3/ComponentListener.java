// Stand-in for the listener type a ComponentHolder keeps under its R8-bucket name; the holder only
// stores it (keyed by ListenerType) and passes the map on in its headers.
package P3;

public interface ComponentListener {
}
