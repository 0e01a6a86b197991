// Stand-in for androidx.databinding.DataBindingUtil under its R8 name (a = inflate, not attached).
package e0;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class e_2 {

    private e_2() {
    }

    public static <T extends ViewDataBinding> T a(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
