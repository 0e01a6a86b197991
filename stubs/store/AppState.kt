// Stand-in for androidx.datastore.core.State (internal to the served DataStore, so not usable from
// app code): what the in-memory cache of a data store holds. Each state carries the version of the
// data it was read at; the cache keeps the newest.
package store

sealed class AppState(@JvmField val version: Int)

/** Nothing has been read yet. */
object InitialState : AppState(-1)

/** Data read at [version]. */
class LoadedState(@JvmField val value: Any?, @JvmField val hashCode: Int, version: Int) : AppState(version)

/** The last read failed with [error]. */
class ErrorState(@JvmField val error: Throwable, version: Int) : AppState(version)

/** The store has been closed by [error]; no later state replaces this one. */
class FinalState(@JvmField val error: Throwable) : AppState(Int.MAX_VALUE)
