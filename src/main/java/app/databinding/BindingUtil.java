/*
 * Inflates a layout and turns its root into a data binding through one shared mapper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class BindingUtil {

    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T inflate(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        // Inflated unattached, so the parent only supplies layout params.
        View root = inflater.inflate(layoutId, parent, false);

        return (T) mapper.getDataBinder(null, root, layoutId);
    }
}
