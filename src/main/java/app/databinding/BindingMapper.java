package app.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class BindingMapper {

    public abstract BindingUtil2 getDataBinder(View view, int layoutId);

    public abstract BindingUtil2 getDataBinderForViews(View[] views, int layoutId);

    /**
     * Defaults to an immutable empty list; override to supply further mappers.
     */
    public List getDataBinderMappers() {
        return Collections.EMPTY_LIST;
    }
}
