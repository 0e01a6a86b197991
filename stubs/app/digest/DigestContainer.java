// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer under a cleaner name (package-private
// in Glide): a pooled MessageDigest for hashing cache keys.
package app.digest;

import java.security.MessageDigest;

import pooled.Poolable;

public final class DigestContainer implements Poolable {
    public final MessageDigest messageDigest;
    private final State state = new State();

    public DigestContainer(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public State getRecycleState() {
        return state;
    }
}
