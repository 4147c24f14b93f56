package com.selvirel.smartthing.tv.airplay.screenmirroring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its binding class. A layout's root carries the tag
 * "layout/NAME_0", which is checked before the binding is made. The binding classes are found by
 * name, so a layout whose screen is not built yet fails only when it is inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * LAYOUTS and NAMES are parallel: index i is the same layout in both. Keep their order and
   * length equal.
   */
  private static final int[] LAYOUTS = {
      R.layout.activity_how_to_use, R.layout.activity_image_control,
      R.layout.activity_samsung_image_control, R.layout.activity_video_control,
      R.layout.activity_web_view, R.layout.fragment_image,
      R.layout.fragment_video_link_list_dialog_list_dialog};

  private static final String[] NAMES = {
      "activity_how_to_use", "activity_image_control", "activity_samsung_image_control",
      "activity_video_control", "activity_web_view", "fragment_image",
      "fragment_video_link_list_dialog_list_dialog"};

  private static final String BINDINGS =
      "com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.";

  /**
   * Stores index plus one, so the array's default of 0 means "not one of these layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUTS.length);

  static {
    for (int i = 0; i < LAYOUTS.length; i++) {
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i + 1);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId == 0) {
      // Null lets the merged mapper try its other mappers.
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    String name = NAMES[localizedLayoutId - 1];
    // Example: fragment_image expects the tag "layout/fragment_image_0".
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // The binding class is named after the layout: activity_web_view -> ActivityWebViewBindingImpl.
    StringBuilder impl = new StringBuilder(BINDINGS);
    // Every part must be non-empty; a double or trailing underscore would throw in charAt.
    for (String part : name.split("_")) {
      impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    try {
      // Needs a public constructor taking (DataBindingComponent, View).
      return (ViewDataBinding) Class.forName(impl.append("BindingImpl").toString())
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (InvocationTargetException e) {
      // A view of the wrong class in the layout fails inside the binding's constructor.
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
          : new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException e) {
      // A missing class or constructor is reported under the layout's name.
      throw new IllegalStateException("No binding for " + name, e);
    }
  }

  /**
   * None of the layouts is a merge layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning null makes inflating any of these as a merge layout find no binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    for (int i = 0; i < NAMES.length; i++) {
      if (tag.equals("layout/" + NAMES[i] + "_0")) {
        // Returns the real layout id, not the index-plus-one used above.
        return LAYOUTS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The app pulls in no other modules' mappers.
    return new ArrayList<DataBinderMapper>(0);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.queryString, "queryString");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }
}
