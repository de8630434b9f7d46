package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil asks for every layout: the app's own
 * mapper and, through its dependencies, those of the app's modules and libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalsatec.android.swipe.nurseing.DataBinderMapperImpl());
  }
}
