// Stand-in for Guava's base Supplier (as copied into the app): get gives the value.
package app.supplier;

public interface Supplier {
    Object get();
}
