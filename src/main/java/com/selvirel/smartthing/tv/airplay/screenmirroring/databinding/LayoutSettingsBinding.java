/*
 * Binds the layout_settings view tree to typed fields. Both inflate methods build the tree from
 * R.layout.layout_settings and pass its root to bind. bind resolves each required child by id and
 * hands the views to the private constructor in a fixed positional order. The root must be a
 * LinearLayout and every field is final, so once a binding exists all its references are non-null
 * and point into that one tree. Callers read or change the widgets directly through the public
 * fields; the class itself copies no values out of them and attaches no listeners.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

/**
 * Holds typed references to all twenty-nine children of layout_settings; bind fails if any single one
 * is absent.
 */
public final class LayoutSettingsBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; it is the same object bind received,
   * narrowed to LinearLayout by the cast at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button among the fields. Its lookup is the first in bind, so a layout missing it
   * reports this id even when other views are also absent.
   */
  @NonNull
  public final Button btnClearStandbyTVs;

  /**
   * Fourteen TextView fields follow in alphabetical order, the same order in which bind searches
   * for them and the constructor receives them.
   */
  @NonNull
  public final TextView lblAudioSettings;

  @NonNull
  public final TextView lblBackgroundMusic;

  @NonNull
  public final TextView lblEndTime;

  @NonNull
  public final TextView lblEndTimeUnit;

  @NonNull
  public final TextView lblGeneralSettings;

  @NonNull
  public final TextView lblImg1;

  @NonNull
  public final TextView lblImg2;

  @NonNull
  public final TextView lblImg3;

  @NonNull
  public final TextView lblOnDisconnect;

  @NonNull
  public final TextView lblShowStandbyDevices;

  @NonNull
  public final TextView lblSlideshowSettings;

  @NonNull
  public final TextView lblSlideshowSpeed;

  @NonNull
  public final TextView lblSlideshowSpeedUnit;

  @NonNull
  public final TextView lblWatermark;

  /**
   * Four RelativeLayout containers. bind finds them with findChildViewById, which searches below
   * the root, so each may sit at any depth inside the LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlvAudioSettings;

  @NonNull
  public final RelativeLayout rlvBgImagesList;

  @NonNull
  public final RelativeLayout rlvClearStandbyTVs;

  @NonNull
  public final RelativeLayout rlvGeneralSettings;

  /**
   * Three ToggleButton fields. The binding stores only the widget references, so a toggle's
   * checked state is always read from these objects.
   */
  @NonNull
  public final ToggleButton tglOnDisconnect;

  @NonNull
  public final ToggleButton tglShowStandbyDevices;

  @NonNull
  public final ToggleButton tglShowStandbyScreen;

  /**
   * Seven EditText fields. Any text typed into them lives only in the widgets, which this class
   * neither reads nor checks.
   */
  @NonNull
  public final EditText txtBackgroundMusic;

  @NonNull
  public final EditText txtEndTime;

  @NonNull
  public final EditText txtImgUrl1;

  @NonNull
  public final EditText txtImgUrl2;

  @NonNull
  public final EditText txtImgUrl3;

  @NonNull
  public final EditText txtSlideshowSpeed;

  @NonNull
  public final EditText txtWatermarkUrl;

  /**
   * The parameters are positional and many share a type. Swapping two TextView or EditText
   * arguments here, or at the call in bind, still compiles but wires a field to the wrong widget,
   * so keep the order identical to the field list.
   */
  private LayoutSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnClearStandbyTVs,
      @NonNull TextView lblAudioSettings, @NonNull TextView lblBackgroundMusic,
      @NonNull TextView lblEndTime, @NonNull TextView lblEndTimeUnit,
      @NonNull TextView lblGeneralSettings, @NonNull TextView lblImg1, @NonNull TextView lblImg2,
      @NonNull TextView lblImg3, @NonNull TextView lblOnDisconnect,
      @NonNull TextView lblShowStandbyDevices, @NonNull TextView lblSlideshowSettings,
      @NonNull TextView lblSlideshowSpeed, @NonNull TextView lblSlideshowSpeedUnit,
      @NonNull TextView lblWatermark, @NonNull RelativeLayout rlvAudioSettings,
      @NonNull RelativeLayout rlvBgImagesList, @NonNull RelativeLayout rlvClearStandbyTVs,
      @NonNull RelativeLayout rlvGeneralSettings, @NonNull ToggleButton tglOnDisconnect,
      @NonNull ToggleButton tglShowStandbyDevices, @NonNull ToggleButton tglShowStandbyScreen,
      @NonNull EditText txtBackgroundMusic, @NonNull EditText txtEndTime,
      @NonNull EditText txtImgUrl1, @NonNull EditText txtImgUrl2, @NonNull EditText txtImgUrl3,
      @NonNull EditText txtSlideshowSpeed, @NonNull EditText txtWatermarkUrl) {
    this.rootView = rootView;
    this.btnClearStandbyTVs = btnClearStandbyTVs;
    this.lblAudioSettings = lblAudioSettings;
    this.lblBackgroundMusic = lblBackgroundMusic;
    this.lblEndTime = lblEndTime;
    this.lblEndTimeUnit = lblEndTimeUnit;
    this.lblGeneralSettings = lblGeneralSettings;
    this.lblImg1 = lblImg1;
    this.lblImg2 = lblImg2;
    this.lblImg3 = lblImg3;
    this.lblOnDisconnect = lblOnDisconnect;
    this.lblShowStandbyDevices = lblShowStandbyDevices;
    this.lblSlideshowSettings = lblSlideshowSettings;
    this.lblSlideshowSpeed = lblSlideshowSpeed;
    this.lblSlideshowSpeedUnit = lblSlideshowSpeedUnit;
    this.lblWatermark = lblWatermark;
    this.rlvAudioSettings = rlvAudioSettings;
    this.rlvBgImagesList = rlvBgImagesList;
    this.rlvClearStandbyTVs = rlvClearStandbyTVs;
    this.rlvGeneralSettings = rlvGeneralSettings;
    this.tglOnDisconnect = tglOnDisconnect;
    this.tglShowStandbyDevices = tglShowStandbyDevices;
    this.tglShowStandbyScreen = tglShowStandbyScreen;
    this.txtBackgroundMusic = txtBackgroundMusic;
    this.txtEndTime = txtEndTime;
    this.txtImgUrl1 = txtImgUrl1;
    this.txtImgUrl2 = txtImgUrl2;
    this.txtImgUrl3 = txtImgUrl3;
    this.txtSlideshowSpeed = txtSlideshowSpeed;
    this.txtWatermarkUrl = txtWatermarkUrl;
  }

  /**
   * The return type is narrowed from View to LinearLayout to match the cast made in bind, so
   * callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no layout params for the root, so its layout_
    // attributes are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root itself; otherwise
    // bind would receive parent. Attaching is done afterward with addView, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the twenty-nine ids one after another; the first one absent ends the search and names
   * itself in the error, so later absences go unreported until it is restored.
   */
  @NonNull
  public static LayoutSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it holds exactly the id whose
      // view was not found.
      id = R.id.btnClearStandbyTVs;
      Button btnClearStandbyTVs = ViewBindings.findChildViewById(rootView, id);
      if (btnClearStandbyTVs == null) {
        break missingId;
      }

      // The label lookups run next. Any absent label stops the search before the containers,
      // toggles or text fields are examined.
      id = R.id.lblAudioSettings;
      TextView lblAudioSettings = ViewBindings.findChildViewById(rootView, id);
      if (lblAudioSettings == null) {
        break missingId;
      }

      id = R.id.lblBackgroundMusic;
      TextView lblBackgroundMusic = ViewBindings.findChildViewById(rootView, id);
      if (lblBackgroundMusic == null) {
        break missingId;
      }

      id = R.id.lblEndTime;
      TextView lblEndTime = ViewBindings.findChildViewById(rootView, id);
      if (lblEndTime == null) {
        break missingId;
      }

      id = R.id.lblEndTimeUnit;
      TextView lblEndTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (lblEndTimeUnit == null) {
        break missingId;
      }

      id = R.id.lblGeneralSettings;
      TextView lblGeneralSettings = ViewBindings.findChildViewById(rootView, id);
      if (lblGeneralSettings == null) {
        break missingId;
      }

      id = R.id.lblImg1;
      TextView lblImg1 = ViewBindings.findChildViewById(rootView, id);
      if (lblImg1 == null) {
        break missingId;
      }

      id = R.id.lblImg2;
      TextView lblImg2 = ViewBindings.findChildViewById(rootView, id);
      if (lblImg2 == null) {
        break missingId;
      }

      id = R.id.lblImg3;
      TextView lblImg3 = ViewBindings.findChildViewById(rootView, id);
      if (lblImg3 == null) {
        break missingId;
      }

      id = R.id.lblOnDisconnect;
      TextView lblOnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (lblOnDisconnect == null) {
        break missingId;
      }

      id = R.id.lblShowStandbyDevices;
      TextView lblShowStandbyDevices = ViewBindings.findChildViewById(rootView, id);
      if (lblShowStandbyDevices == null) {
        break missingId;
      }

      id = R.id.lblSlideshowSettings;
      TextView lblSlideshowSettings = ViewBindings.findChildViewById(rootView, id);
      if (lblSlideshowSettings == null) {
        break missingId;
      }

      id = R.id.lblSlideshowSpeed;
      TextView lblSlideshowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lblSlideshowSpeed == null) {
        break missingId;
      }

      id = R.id.lblSlideshowSpeedUnit;
      TextView lblSlideshowSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (lblSlideshowSpeedUnit == null) {
        break missingId;
      }

      id = R.id.lblWatermark;
      TextView lblWatermark = ViewBindings.findChildViewById(rootView, id);
      if (lblWatermark == null) {
        break missingId;
      }

      // Container lookups; reaching this point means all fifteen earlier views were found.
      id = R.id.rlvAudioSettings;
      RelativeLayout rlvAudioSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlvAudioSettings == null) {
        break missingId;
      }

      id = R.id.rlvBgImagesList;
      RelativeLayout rlvBgImagesList = ViewBindings.findChildViewById(rootView, id);
      if (rlvBgImagesList == null) {
        break missingId;
      }

      id = R.id.rlvClearStandbyTVs;
      RelativeLayout rlvClearStandbyTVs = ViewBindings.findChildViewById(rootView, id);
      if (rlvClearStandbyTVs == null) {
        break missingId;
      }

      id = R.id.rlvGeneralSettings;
      RelativeLayout rlvGeneralSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlvGeneralSettings == null) {
        break missingId;
      }

      // Toggle lookups. A view found under this id whose class is not ToggleButton fails with
      // ClassCastException at the assignment instead of taking the missing-id path.
      id = R.id.tglOnDisconnect;
      ToggleButton tglOnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tglOnDisconnect == null) {
        break missingId;
      }

      id = R.id.tglShowStandbyDevices;
      ToggleButton tglShowStandbyDevices = ViewBindings.findChildViewById(rootView, id);
      if (tglShowStandbyDevices == null) {
        break missingId;
      }

      id = R.id.tglShowStandbyScreen;
      ToggleButton tglShowStandbyScreen = ViewBindings.findChildViewById(rootView, id);
      if (tglShowStandbyScreen == null) {
        break missingId;
      }

      // The text-field lookups come last, so a missing EditText is reported only when all
      // twenty-two views before it exist.
      id = R.id.txtBackgroundMusic;
      EditText txtBackgroundMusic = ViewBindings.findChildViewById(rootView, id);
      if (txtBackgroundMusic == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      EditText txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtImgUrl1;
      EditText txtImgUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (txtImgUrl1 == null) {
        break missingId;
      }

      id = R.id.txtImgUrl2;
      EditText txtImgUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (txtImgUrl2 == null) {
        break missingId;
      }

      id = R.id.txtImgUrl3;
      EditText txtImgUrl3 = ViewBindings.findChildViewById(rootView, id);
      if (txtImgUrl3 == null) {
        break missingId;
      }

      id = R.id.txtSlideshowSpeed;
      EditText txtSlideshowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSlideshowSpeed == null) {
        break missingId;
      }

      // This is the last of the twenty-nine checks; passing it guarantees every constructor
      // argument is non-null.
      id = R.id.txtWatermarkUrl;
      EditText txtWatermarkUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtWatermarkUrl == null) {
        break missingId;
      }

      // The LinearLayout cast runs only now, after every lookup succeeded; a root of any other
      // type throws ClassCastException rather than the missing-view error.
      return new LayoutSettingsBinding((LinearLayout) rootView, btnClearStandbyTVs,
          lblAudioSettings, lblBackgroundMusic, lblEndTime, lblEndTimeUnit, lblGeneralSettings,
          lblImg1, lblImg2, lblImg3, lblOnDisconnect, lblShowStandbyDevices, lblSlideshowSettings,
          lblSlideshowSpeed, lblSlideshowSpeedUnit, lblWatermark, rlvAudioSettings, rlvBgImagesList,
          rlvClearStandbyTVs, rlvGeneralSettings, tglOnDisconnect, tglShowStandbyDevices,
          tglShowStandbyScreen, txtBackgroundMusic, txtEndTime, txtImgUrl1, txtImgUrl2, txtImgUrl3,
          txtSlideshowSpeed, txtWatermarkUrl);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message ends in
    // id/ plus the entry name, e.g. id/txtEndTime if that view was the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
