package androidx.databinding;

/**
 * DataBindingUtil does {@code new androidx.databinding.DataBinderMapperImpl()}; AGP normally
 * generates this class. Hand-written: merges the app's mapper (which declares the
 * databinding-adapters mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * DataBindingUtil shares this package, so a package-private constructor is enough for it to
     * call.
     */
    DataBinderMapperImpl() {
        addMapper(new com.tools.box.DataBinderMapperImpl());
    }
}
