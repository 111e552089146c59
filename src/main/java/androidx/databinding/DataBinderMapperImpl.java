package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it hands layouts and variable ids on to the app's own
 * com.syrizo.DataBinderMapperImpl, as the data-binding compiler writes it for an app module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.syrizo.DataBinderMapperImpl());
    }
}
