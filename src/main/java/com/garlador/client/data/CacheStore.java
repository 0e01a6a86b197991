/*
 * Holder whose role depends on which constructor built it. The no-arg form is the process-wide
 * cache: store is a ConcurrentHashMap that AppCache and CacheConsumer fill through putCache, and
 * value holds the auth token. The one-arg form wraps another object in store and computes value
 * lazily from it. getDiskCache does this from a DispatchHandler, and get does it from a Provider.
 * Each lazy path checks the volatile value, then locks this instance so the value is computed only
 * once. A method must match what store holds, or its cast fails.
 */
package com.garlador.client.data;

import app.db.query.TaskHandler;
import app.db.query.ResourceHolder2;

import gift.TaskDispatcher;

import app.dispatch4.DispatchHandler;

import cache.DiskCache;
import cache.DiskCacheBuilder;

import policy.ErrorPolicy;

import android.content.Context;

import common.Provider;
import checks.Preconditions;
import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheStore implements Provider {
    public static CacheStore instance;

    public final Object store;
    public volatile Object value;

    public CacheStore(Object store) {
        this.store = store;
    }

    public CacheStore() {
        this.store = new ConcurrentHashMap();
        // On the shared instance, value starts as "", which AppCache reads as "token not loaded".
        this.value = "";
    }

    public static CacheStore getInstance() {
        if (instance == null) {
            synchronized (CacheStore.class) {
                if (instance == null) {
                    instance = new CacheStore();
                }
            }
        }
        return instance;
    }

    public DiskCache getDiskCache() {
        DiskCache diskcache = (DiskCache) this.value;
        if (diskcache == null) {
            synchronized (this) {
                diskcache = (DiskCache) this.value;
                if (diskcache == null) {
                    // The context is reached through two target fields, and only its cache
                    // directory is used.
                    Context context = (Context) ((TaskDispatcher)((DispatchHandler)this.store).target).target;

                    File file = null;
                    File diskCacheDirectory = context.getCacheDir();
                    if (diskCacheDirectory != null) {
                        file = new File(diskCacheDirectory, "image_manager_disk_cache");
                    }

                    DiskCacheBuilder diskCacheBuilder = null;
                    // An existing directory is reused, and a missing one is created. If there is
                    // no cache directory or mkdirs fails, no builder is made.
                    if (file != null && (file.isDirectory() || file.mkdirs())) {
                        diskCacheBuilder = new DiskCacheBuilder();
                        diskCacheBuilder.evictor = new TaskHandler();
                        diskCacheBuilder.directory = file;
                        // 262144000 bytes is 250 MiB (250 × 1024 × 1024).
                        diskCacheBuilder.diskCacheSize = 262144000L;
                        diskCacheBuilder.cacheKeyFactory = new ResourceHolder2();
                    }

                    diskcache = (DiskCache) diskCacheBuilder;
                    this.value = diskcache;
                }

                // Falls back to a stored placeholder cache when no cache directory is usable.
                if (diskcache == null) {
                    diskcache = (DiskCache) new ErrorPolicy(4);
                    this.value = diskcache;
                }
            }
        }

        return diskcache;
    }


    public void putCache(Object obj, String key) {
        ((ConcurrentHashMap) this.store).put(key, obj);
    }

    @Override
    public Object get() {
        Object obj = this.value;
        if (obj == null) {
            synchronized (this) {
                // The value is checked again under the lock, so concurrent callers compute it
                // once. A null from the provider fails Preconditions and leaves value null, so a
                // later call tries again.
                if (this.value == null) {
                    Object object = ((Provider) this.store).get();
                    Preconditions.checkNotNull(object, "Argument must not be null");
                    this.value = object;
                }
            }
        }
        return this.value;
    }
}
