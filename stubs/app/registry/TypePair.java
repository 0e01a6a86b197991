// Stand-in for Glide's registry entry (a resource class and the class it converts to) under a
// cleaner name.
package app.registry;

public final class TypePair {
    public final Class fromClass;
    public final Class toClass;

    public TypePair(Class fromClass, Class toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
