/*
 * Top-level data binding mapper that merges in the app module's generated mapper.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renvelia.collage.DataBinderMapperImpl());
  }
}
