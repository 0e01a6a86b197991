// Stand-in for the key class under which a ComponentHolder stores its one ComponentListener.
package P3;

public final class ListenerType {

    private ListenerType() {
    }
}
