package androidx.databinding;

/**
 * The app-side mapper that the data binding runtime loads by name (DataBindingUtil), in the shape
 * the compiler generates: it merges the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.base.LayoutBinderMapper());
    }
}
