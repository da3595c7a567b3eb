// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler
// generates for an app (the runtime is served by no registry here): the merged mapper that
// DataBindingUtil uses. It adds the app's mapper, com.calrizo.common.DataBinderMapperImpl, by
// name, so this runtime builds whether or not that class is in the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.calrizo.common");
    }
}
