package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by this name: the app's mapper and, through it, the mappers
 * of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new com.garlador.client.DataBinderMapperImpl());
    }
}
