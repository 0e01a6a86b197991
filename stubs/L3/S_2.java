// Stand-in for a component type under an R8 name (L3.S_2): the top-level piece a provider
// (db.query.ResourceHolder) hands on; it is only passed along.
package L3;

public interface S_2 {
}
