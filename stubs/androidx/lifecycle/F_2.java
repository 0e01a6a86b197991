// Stand-in for androidx.lifecycle.MutableLiveData under its R8 name: the served MutableLiveData itself.
package androidx.lifecycle;

public class F_2<T> extends MutableLiveData<T> {

    public F_2() {
        super();
    }

    public F_2(T value) {
        super(value);
    }
}
