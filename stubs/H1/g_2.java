// Stand-in for Glide's Option.CacheKeyUpdater under its R8 name: b = update(keyBytes, value,
// digest).
package H1;

import com.bumptech.glide.load.Option;

import java.security.MessageDigest;

public interface g_2 extends Option.CacheKeyUpdater<Object> {

    void b(byte[] keyBytes, Object value, MessageDigest messageDigest);

    @Override
    default void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        b(keyBytes, value, messageDigest);
    }
}
