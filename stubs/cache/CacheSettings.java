// Stand-in for the post source a cached detail falls back to under a cleaner name: fetchPost loads
// the post at a time from the server.
package cache;

public interface CacheSettings {

    Object fetchPost(long timeMs);
}
