package androidx.databinding;

/** The app's mapper as DataBindingUtil finds it: the app's generated layouts and their dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telvomex.etuner.android.DataBinderMapperImpl());
    }
}
