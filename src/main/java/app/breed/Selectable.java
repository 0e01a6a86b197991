/*
 * Marker interface with no members; BreedListViewModel types its adapterRef with it.
 */
package app.breed;

public interface Selectable {
}
