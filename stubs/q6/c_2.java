// Stand-in for an R8-named class built from a context and a kind (q6.c_2), which DispatchHandler
// keeps as the target of its kind 8. Nothing in the tree calls into it, so its library role is not
// known: it keeps the application context and the kind it was made with.
package q6;

import android.content.Context;

public final class c_2 {
    public final Context context;
    public final int kind;

    public c_2(Context context, int kind) {
        this.context = context.getApplicationContext();
        this.kind = kind;
    }
}
