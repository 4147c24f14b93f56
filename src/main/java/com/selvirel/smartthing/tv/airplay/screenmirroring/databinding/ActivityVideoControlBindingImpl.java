/*
 * Concrete binding for activity_video_control. The sViewsWithIds table gives each view id a slot,
 * and mapBindings walks the inflated tree into a 22-element array with the root in slot 0. The
 * private constructor casts each slot to the type its superclass field expects. There are no
 * variables or observed fields, so the dirty flags only record whether the initial pass has run,
 * and executeBindings sets no view properties.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public class ActivityVideoControlBindingImpl extends ActivityVideoControlBinding {

  /**
   * No included layouts are mapped, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must agree with the casts in the private constructor: cast_icon goes to slot 6,
    // and bindings[6] is cast to ImageView and passed as castIcon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.movie_header, 1);
    sViewsWithIds.put(R.id.movie_picture, 2);
    sViewsWithIds.put(R.id.fadeBar, 3);
    sViewsWithIds.put(R.id.masterTitleBar, 4);
    sViewsWithIds.put(R.id.layoutTitle, 5);
    sViewsWithIds.put(R.id.cast_icon, 6);
    sViewsWithIds.put(R.id.movie_title, 7);
    sViewsWithIds.put(R.id.movie_subtitle, 8);
    sViewsWithIds.put(R.id.stream_seek_bar, 9);
    sViewsWithIds.put(R.id.positionLayer, 10);
    sViewsWithIds.put(R.id.stream_position, 11);
    sViewsWithIds.put(R.id.stream_duration, 12);
    sViewsWithIds.put(R.id.controls_layer, 13);
    sViewsWithIds.put(R.id.play_layer, 14);
    sViewsWithIds.put(R.id.stop, 15);
    sViewsWithIds.put(R.id.play, 16);
    sViewsWithIds.put(R.id.volume, 17);
    sViewsWithIds.put(R.id.volumeLayer, 18);
    sViewsWithIds.put(R.id.volumeTitle, 19);
    sViewsWithIds.put(R.id.volumeControl, 20);
    sViewsWithIds.put(R.id.loader, 21);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityVideoControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is one root slot plus the 21 id slots numbered 1 to 21 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityVideoControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, since no observable fields are watched. The casts follow the
    // superclass parameter order, not slot order, so the second argument, controlsLayer, reads
    // slot 13.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[13]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[21]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (ImageView) bindings[16]
        , (RelativeLayout) bindings[14]
        , (LinearLayout) bindings[10]
        , (ImageView) bindings[15]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (AppCompatSeekBar) bindings[9]
        , (ImageView) bindings[17]
        , (AppCompatSeekBar) bindings[20]
        , (RelativeLayout) bindings[18]
        , (TextView) bindings[19]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag because there are no variables to track separately; it replaces
        // the all-ones initial value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so both arguments are ignored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flags; there are no expressions whose results would be written to views.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
