// Stand-in for Glide's DiskCacheWriteLocker.WriteLock under a cleaner name: the mutex of one cache
// key and the number of threads waiting on or holding it.
package locks;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class KeyedLock {
    public final Lock mutex = new ReentrantLock();
    public int interestedThreads;
}
