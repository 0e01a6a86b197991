package app.core;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiConfigAccess;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

import app.version.DelegateHolder;
import app.view.InitCallback;

/**
 * Runs on the loader's own background executor.
 * <p>
 * 9: loads the emoji metadata through the device's default emoji font provider (the holder's
 * target is the Context). The callback hears the result or the failure, and the executor is shut
 * down after either.
 */
public final class ScrollTask implements Runnable {
    public final DelegateHolder holder;
    public final InitCallback callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public ScrollTask(DelegateHolder holder, InitCallback callback, ThreadPoolExecutor executor, int kind) {
        this.holder = holder;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create((Context) holder.target);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            // The font fetch runs on this same executor instead of a new thread.
            config.setLoadingExecutor(executor);
            EmojiConfigAccess.getMetadataRepoLoader(config).load(new EmojiCompat.MetadataRepoLoaderCallback() {
                @Override
                public void onLoaded(MetadataRepo metadataRepo) {
                    try {
                        callback.onLoaded(metadataRepo);
                    } finally {
                        executor.shutdown();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    try {
                        callback.onFailed(throwable);
                    } finally {
                        executor.shutdown();
                    }
                }
            });
        } catch (Throwable t) {
            callback.onFailed(t);
            executor.shutdown();
        }
    }
}
