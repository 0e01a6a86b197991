// Stand-in for datatransport's SynchronizationGuard.CriticalSection under its R8 name; execute is
// the real method.
package J2;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface b_2<T> extends SynchronizationGuard.CriticalSection<T> {
}
