package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by name, as the data-binding compiler generates it:
 * it merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Adds the app's generated mapper, through which DataBindingUtil resolves the bindings of
        // the app's layouts.
        addMapper(new com.gardator.anguera2103.DataBinderMapperImpl());
    }
}
