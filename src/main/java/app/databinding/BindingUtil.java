package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

public abstract class BindingUtil {

    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static BindingUtil2 inflate(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false: parent only supplies layout params, and the caller
        // adds the root itself.
        View root = inflater.inflate(layoutId, parent, false);

        return mapper.getDataBinder(root, layoutId);
    }
}
