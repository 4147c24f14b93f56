package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by this name: it hands every data-binding layout to the
 * app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, and created by name; the app's mapper does the actual work.
   */
  DataBinderMapperImpl() {
    // Every layout lookup is passed on to the app's mapper added here.
    addMapper(new com.selvirel.smartthing.tv.airplay.screenmirroring.DataBinderMapperImpl());
  }
}
