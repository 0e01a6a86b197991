// Stand-in for Dagger's DoubleCheck under an R8 name (L3.O): a hands out the wrapped provider's value,
// made once on first use.
package L3;

public final class O implements P_2 {
    private static final Object UNSET = new Object();

    private P_2 source;
    private volatile Object instance = UNSET;

    public O(P_2 source) {
        this.source = source;
    }

    @Override
    public Object a() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = source.a();
                    instance = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
