// Stand-in for a Play services component binding (a Dagger-style provider) under a cleaner name:
// resolve gives the bound instance.
package service;

public interface Binding {
    Object resolve();
}
