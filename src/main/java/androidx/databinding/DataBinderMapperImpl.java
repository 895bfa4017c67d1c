package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads: the app module's own layouts and, through its
 * dependencies, those of the modules it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.welveno.wallpaper.DataBinderMapperImpl());
    }
}
