/*
 * Base class for detectors that share a reference-counted model resource. Construction increments
 * the holder's use count and starts loading the resource on the given executor, with
 * ModelPreloader logging any failure. close runs only once, whether called directly or on the
 * owner's ON_DESTROY; it clears the releaser's listener and queues a ReleaseTask on the holder's
 * task queue.
 */
package vision.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cancellation.CancelToken;

import visionresource.ResourceHolder;

import tasks.CompletionSource;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import runnables.ReleaseTask;

import checks.Preconditions;

import logging.DictRepository;

import app.cmap.DispatchAdapter;

public abstract class MobileVisionBase implements Closeable, LifecycleObserver {
    public static final DictRepository LOG = new DictRepository("MobileVisionBase", "");
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final ResourceHolder resources;
    public final DispatchAdapter releaser;
    public final Executor executor;

    public MobileVisionBase(ResourceHolder keysHolder, Executor executor) {
        this.resources = keysHolder;
        releaser = new DispatchAdapter(14);
        this.executor = executor;
        keysHolder.useCount.incrementAndGet();
        keysHolder.load(executor, NoOpCallable.INSTANCE, (CancelToken) releaser.target).addFailureListener(ModelPreloader.INSTANCE);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        // getAndSet makes repeat calls return at once, so the release is queued only once.
        if (closed.getAndSet(true)) {
            return;
        }
        releaser.clearListener();
        ResourceHolder holder = resources;
        Executor executor2 = executor;
        // The count raised in the constructor must still be positive.
        Preconditions.checkArgument(holder.useCount.get() > 0);
        CompletionSource completionSource = new CompletionSource();
        holder.taskQueue.execute(new ReleaseTask(26, holder, completionSource), executor2);
    }
}
