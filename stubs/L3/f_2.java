// Stand-in for a component type under an R8 name (L3.f_2): the thread-management piece a provider
// (db.query.ResourceHolder) hands on; it is only passed along.
package L3;

public interface f_2 {
}
