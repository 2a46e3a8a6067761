package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pl.lordator.android.lib.gallery.DataBinderMapperImpl());
  }
}
