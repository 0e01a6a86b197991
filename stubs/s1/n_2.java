// Stand-in for a component type under an R8 name (s1.n_2): the dependencies piece a provider
// (db.query.ResourceHolder) hands on; it is only passed along.
package s1;

public interface n_2 {
}
