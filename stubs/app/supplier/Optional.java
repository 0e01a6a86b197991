// Stand-in for Guava's base Optional (as copied into the app); Present is the held-value form.
package app.supplier;

public abstract class Optional {

    public static Optional of(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return new Present(reference);
    }

    public abstract boolean isPresent();

    public abstract Object get();
}
