package app.executor;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.digest.DigestContainer;
import pooled.ObjectFactory;

/**
 * Makes new items for an object pool; kind picks the item.
 * <p>
 * 4: a SHA-256 digest holder for cache keys.
 */
public final class PoolItemFactory implements ObjectFactory {
    public final int kind;

    public PoolItemFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        try {
            return new DigestContainer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
