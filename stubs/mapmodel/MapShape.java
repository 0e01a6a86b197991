// Stand-in for a Google Maps shape handle (ground overlay and the like): holds the shape's delegate.
package mapmodel;

public class MapShape {
    /** Shape delegate. */
    public final Object delegate;

    public MapShape(Object delegate) {
        this.delegate = delegate;
    }
}
