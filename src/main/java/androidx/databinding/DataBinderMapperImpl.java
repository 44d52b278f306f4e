package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads, as the data-binding compiler writes it: the app module's mapper,
 * which collects the mappers of every other module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zensavan.claro.pay.DataBinderMapperImpl());
  }
}
