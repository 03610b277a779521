package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name. It adds the app's mapper, and
 * MergedDataBinderMapper then pulls in the mappers that mapper lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenvidor.matchat.DataBinderMapperImpl());
  }
}
