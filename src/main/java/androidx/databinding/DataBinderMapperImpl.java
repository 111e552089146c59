package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it hands each layout id to the app's
 * com.syrizo.DataBinderMapperImpl, which names the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syrizo.DataBinderMapperImpl());
  }
}
