// Stand-in for datatransport's dagger InstanceFactory under an R8 name: c = the instance get()
// supplies.
package N7;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class c_2 implements Factory {
    public final Object c;

    public c_2(Object instance) {
        this.c = instance;
    }

    @Override
    public Object get() {
        return c;
    }
}
