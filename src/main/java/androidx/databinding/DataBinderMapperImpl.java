package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by this exact name. The app mapper brings in the
 * base-adapters and docformlibrary mappers through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torsarel.r2w.DataBinderMapperImpl());
  }
}
