package app.emoji;

import java.util.concurrent.ThreadFactory;

/**
 * Makes background threads named after their task (e.g. "EmojiCompatInitializer"), each with
 * low priority.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Thread.MIN_PRIORITY + 1);
        return thread;
    }
}
