// Stand-in for datatransport's generated InstanceFactory<Context> under a cleaner name: the
// context it was made with.
package appcontext;

import android.content.Context;

public final class ContextHolder {
    public final Object context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
