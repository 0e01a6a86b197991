package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class BindingMapper extends DataBinderMapper {

    public abstract BindingUtil2 getDataBinder(View view, int layoutId);

    public abstract BindingUtil2 getDataBinderForViews(View[] views, int layoutId);

    /**
     * Defaults to an immutable empty list; override to supply further mappers.
     */
    public List<DataBinderMapper> getDataBinderMappers() {
        return Collections.EMPTY_LIST;
    }

    // The runtime's names, handed to the ones above. The bindings take no component of their own.

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return getDataBinder(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinderForViews(views, layoutId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return getDataBinderMappers();
    }

    /**
     * Layouts are looked up by id only; a tag name is not known here.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * No names of variable ids are kept.
     */
    @Override
    public String convertBrIdToString(int brId) {
        return null;
    }
}
