// Stand-in for Glide's Key under a cleaner name: updateDigest adds the key's bytes to a digest.
package app.cache;

import java.security.MessageDigest;

public interface CacheKey {

    void updateDigest(MessageDigest messageDigest);
}
