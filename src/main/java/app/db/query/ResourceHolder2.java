/*
 * Another kind-tagged holder whose primary and secondary slots are mutable and read by casting, so
 * each method needs the constructor that stored the matching types. The no-argument form pairs a
 * bounded cache with an object pool for computeDigestKey, which memoises hex-encoded message
 * digests of cache keys. The database form holds the database that RawQueryPagingSource reads
 * through. The kind-6 form drives a tag's device-info request from dialog callbacks, and the
 * decode hooks react to a stream's recorded exception or mark limit.
 */
package app.db.query;

import android.graphics.Bitmap;
import android.view.View;

import app.bitmap.BitmapStore;
import app.cache.CacheKey;
import app.common.BoundedCache;
import app.dateformat.ConfirmCallback;
import app.device.tag.TagDetailViewModel2;
import app.device.tag.ViewActionConsumer;
import app.devices.DeviceRepository;
import app.digest.DigestContainer;
import app.executor.PoolItemFactory;
import app.imagedecode.DecodeListener;
import app.imagedecode.RewindableStream;
import app.observer.ConsumerObserver;
import app.policy.ErrorPolicies;
import app.pool.PoolFactory;
import app.reminder.MultiCallback;
import app.scheduler.MainScheduler;
import app.util.CatchingInputStream;
import app.util.HexUtil;

import com.google.android.gms.internal.ads.cd;
import com.garlador.client.db.AppDatabase_Impl;

import java.io.IOException;

public final class ResourceHolder2 implements DecodeListener, com.google.android.gms.internal.measurement.B_2, ConfirmCallback {
    public final int kind;
    public Object primary;
    /**
     * Not final, and the kind-only constructor leaves both null, so they must be assigned before
     * any method reads them.
     */
    public Object secondary;

    public ResourceHolder2(final int kind) {
        this.kind = kind;
    }

    public ResourceHolder2(final AppDatabase_Impl primary) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = new MultiEntityInsertAdapter(3);
    }

    public ResourceHolder2(final int kind, final Object primary, final Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ResourceHolder2(final TagDetailViewModel2 secondary, final View primary) {
        this.kind = 6;
        this.secondary = secondary;
        this.primary = primary;
    }

    public ResourceHolder2() {
        this.kind = 2;
        this.primary = new BoundedCache(3, 1000L);
        this.secondary = PoolFactory.create(10, new PoolItemFactory(4));
    }

    @Override
    public final cd a(final com.google.android.gms.internal.measurement.n_2 value) {
        final String s = (String) this.secondary;
        final cd target = (cd) this.primary;
        target.w(s, value);
        return target;
    }

    /**
     * Checks the cache first. On a miss it borrows a digest holder from the pool, feeds the key
     * into its MessageDigest and hex-encodes the bytes, and the finally block returns the holder
     * even if hashing throws. Every call, hit or miss, ends by storing the result back in the
     * cache.
     */
    public final String computeDigestKey(final CacheKey key) {
        String s;
        synchronized ((BoundedCache) this.primary) {
            s = (String) ((BoundedCache) this.primary).get(key);
        }
        if (s == null) {
            final DigestContainer container = (DigestContainer) ((FactoryHelper) this.secondary).acquire();
            try {
                key.updateDigest(container.messageDigest);
                final byte[] digest = container.messageDigest.digest();
                final char[] chars = HexUtil.DIGEST_CHARS;
                // The hex buffer is shared, so it is filled and copied under its lock
                synchronized (chars) {
                    for (int i = 0; i < digest.length; ++i) {
                        // Masking turns a signed byte into 0..255: byte -89 becomes 167, whose
                        // high nibble 10 and low nibble 7 index the two characters written at
                        // positions 2i and 2i+1.
                        final int value = digest[i] & 0xFF;
                        final char[] hexChars = HexUtil.HEX_CHARS;
                        chars[i * 2] = hexChars[value >>> 4];
                        chars[i * 2 + 1] = hexChars[value & 0xF];
                    }
                    // The whole shared array becomes the string, so its length fixes the key
                    // length, and the copy must happen before the lock is released.
                    s = new String(chars);
                }
            }
            finally {
                ((FactoryHelper) this.secondary).release(container);
            }
        }
        synchronized ((BoundedCache) this.primary) {
            ((BoundedCache) this.primary).put(key, s);
            return s;
        }
    }

    @Override
    public final void onDecoded(final BitmapStore store, final Bitmap bitmap) throws IOException {
        // Does nothing unless the wrapped stream recorded an IOException; in that case the decoded
        // bitmap, if any, goes back to the store before that exception is rethrown.
        final IOException exception = ((CatchingInputStream) this.secondary).exception;
        if (exception == null) {
            return;
        }
        if (bitmap != null) {
            store.put(bitmap);
        }
        throw exception;
    }

    @Override
    public final void onBoundsMeasured() {
        final RewindableStream stream = (RewindableStream) this.primary;
        // Raises the mark limit to the full buffer length while holding the stream's lock.
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    @Override
    public final void onNegative() {
        ((View) this.primary).setEnabled(true);
    }

    @Override
    public final void onPositive() {
        final DeviceRepository repository = DeviceRepository.getInstance();
        final TagDetailViewModel2 viewModel = (TagDetailViewModel2) this.secondary;
        final io.reactivex.Observable result = repository.requestDeviceInfo(viewModel.tag).observeOn(MainScheduler.get());
        final View view = (View) this.primary;
        final ConsumerObserver observer = new ConsumerObserver(new MultiCallback(26, this, view), new ViewActionConsumer(view, 1), ErrorPolicies.EMPTY);
        result.subscribe(observer);
        viewModel.disposables.add(observer);
    }

    @Override
    public final String toString() {
        // Only kind 1 has a custom form, printing primary as the script tag, e.g.
        // ScriptRecord[scriptTag=main].
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 1:
                return "ScriptRecord[scriptTag=" + (String) this.primary + "]";
        }
    }
}
