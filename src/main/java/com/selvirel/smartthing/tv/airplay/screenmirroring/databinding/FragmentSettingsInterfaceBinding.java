/*
 * Holds typed references to the views of the fragment_settings_interface layout, so a screen can
 * reach each settings row without doing its own lookups. Callers either inflate the layout through
 * inflate, which then calls bind, or pass an already inflated root straight to bind. bind finds
 * all 36 required children by id under the root and only then builds the object through the
 * private constructor, so an instance always has every field set. If any id is absent, bind throws
 * a NullPointerException naming the first missing one, and the root itself must be a
 * NestedScrollView.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.selvirel.smartthing.tv.airplay.screenmirroring.streampc.ColorCircleView;

/**
 * Seven settings rows share one pattern: a ConstraintLayout container, an icon, and two text
 * views. Five rows add a MaterialCheckBox, the back color row adds a ColorCircleView, and the
 * notification row adds a plain View. The auto start stop row has both a checkbox and a plain
 * View. Instances cannot change once built, and bind is the only way to get one.
 */
public final class FragmentSettingsInterfaceBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the inflated root to NestedScrollView before storing it
   * here, and getRoot returns this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Checkboxes exist for five rows only; the back color and notification rows have none.
   */
  @NonNull
  public final MaterialCheckBox cbFragmentSettingsAutoStartStop;

  @NonNull
  public final MaterialCheckBox cbFragmentSettingsHtmlButtons;

  @NonNull
  public final MaterialCheckBox cbFragmentSettingsNotifySlowConnections;

  @NonNull
  public final MaterialCheckBox cbFragmentSettingsStartOnBoot;

  @NonNull
  public final MaterialCheckBox cbFragmentSettingsStopOnSleep;

  /**
   * One container per settings row. These are separate lookups from the row's children, so a row's
   * icon and texts are found by searching from the root, not from inside this container.
   */
  @NonNull
  public final ConstraintLayout clFragmentSettingsAutoStartStop;

  @NonNull
  public final ConstraintLayout clFragmentSettingsHtmlBackColor;

  @NonNull
  public final ConstraintLayout clFragmentSettingsHtmlButtons;

  @NonNull
  public final ConstraintLayout clFragmentSettingsNotification;

  @NonNull
  public final ConstraintLayout clFragmentSettingsNotifySlowConnections;

  @NonNull
  public final ConstraintLayout clFragmentSettingsStartOnBoot;

  @NonNull
  public final ConstraintLayout clFragmentSettingsStopOnSleep;

  /**
   * Row icons, one per settings row, covering the same seven rows as the containers above.
   */
  @NonNull
  public final AppCompatImageView ivFragmentSettingsAutoStartStop;

  @NonNull
  public final AppCompatImageView ivFragmentSettingsHtmlBackColor;

  @NonNull
  public final AppCompatImageView ivFragmentSettingsHtmlButtons;

  @NonNull
  public final AppCompatImageView ivFragmentSettingsNotification;

  @NonNull
  public final AppCompatImageView ivFragmentSettingsNotifySlowConnections;

  @NonNull
  public final AppCompatImageView ivFragmentSettingsStartOnBoot;

  @NonNull
  public final AppCompatImageView ivFragmentSettingsStopOnSleep;

  /**
   * Two text views per row, fourteen in all; each field whose name ends in Summary pairs with the
   * field just before it.
   */
  @NonNull
  public final AppCompatTextView tvFragmentSettingsAutoStartStop;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsAutoStartStopSummary;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsHtmlBackColor;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsHtmlBackColorSummary;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsHtmlButtons;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsHtmlButtonsSummary;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsNotification;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsNotificationSummary;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsNotifySlowConnections;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsNotifySlowConnectionsSummary;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsStartOnBoot;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsStartOnBootSummary;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsStopOnSleep;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsStopOnSleepSummary;

  /**
   * Typed only as View, so callers get no widget-specific methods on it, and any view class placed
   * under this id passes the lookup.
   */
  @NonNull
  public final View vFragmentSettingsAutoStartStop;

  /**
   * bind casts the found view to ColorCircleView, so a different class under this id fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final ColorCircleView vFragmentSettingsHtmlBackColor;

  /**
   * Also a plain View, and the last one looked up in bind; if it alone is absent, the error names
   * v_fragment_settings_notification.
   */
  @NonNull
  public final View vFragmentSettingsNotification;

  /**
   * Private so that only bind can build an instance, and only after every lookup has succeeded. It
   * stores the arguments as given and checks nothing itself.
   */
  private FragmentSettingsInterfaceBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCheckBox cbFragmentSettingsAutoStartStop,
      @NonNull MaterialCheckBox cbFragmentSettingsHtmlButtons,
      @NonNull MaterialCheckBox cbFragmentSettingsNotifySlowConnections,
      @NonNull MaterialCheckBox cbFragmentSettingsStartOnBoot,
      @NonNull MaterialCheckBox cbFragmentSettingsStopOnSleep,
      @NonNull ConstraintLayout clFragmentSettingsAutoStartStop,
      @NonNull ConstraintLayout clFragmentSettingsHtmlBackColor,
      @NonNull ConstraintLayout clFragmentSettingsHtmlButtons,
      @NonNull ConstraintLayout clFragmentSettingsNotification,
      @NonNull ConstraintLayout clFragmentSettingsNotifySlowConnections,
      @NonNull ConstraintLayout clFragmentSettingsStartOnBoot,
      @NonNull ConstraintLayout clFragmentSettingsStopOnSleep,
      @NonNull AppCompatImageView ivFragmentSettingsAutoStartStop,
      @NonNull AppCompatImageView ivFragmentSettingsHtmlBackColor,
      @NonNull AppCompatImageView ivFragmentSettingsHtmlButtons,
      @NonNull AppCompatImageView ivFragmentSettingsNotification,
      @NonNull AppCompatImageView ivFragmentSettingsNotifySlowConnections,
      @NonNull AppCompatImageView ivFragmentSettingsStartOnBoot,
      @NonNull AppCompatImageView ivFragmentSettingsStopOnSleep,
      @NonNull AppCompatTextView tvFragmentSettingsAutoStartStop,
      @NonNull AppCompatTextView tvFragmentSettingsAutoStartStopSummary,
      @NonNull AppCompatTextView tvFragmentSettingsHtmlBackColor,
      @NonNull AppCompatTextView tvFragmentSettingsHtmlBackColorSummary,
      @NonNull AppCompatTextView tvFragmentSettingsHtmlButtons,
      @NonNull AppCompatTextView tvFragmentSettingsHtmlButtonsSummary,
      @NonNull AppCompatTextView tvFragmentSettingsNotification,
      @NonNull AppCompatTextView tvFragmentSettingsNotificationSummary,
      @NonNull AppCompatTextView tvFragmentSettingsNotifySlowConnections,
      @NonNull AppCompatTextView tvFragmentSettingsNotifySlowConnectionsSummary,
      @NonNull AppCompatTextView tvFragmentSettingsStartOnBoot,
      @NonNull AppCompatTextView tvFragmentSettingsStartOnBootSummary,
      @NonNull AppCompatTextView tvFragmentSettingsStopOnSleep,
      @NonNull AppCompatTextView tvFragmentSettingsStopOnSleepSummary,
      @NonNull View vFragmentSettingsAutoStartStop, @NonNull ColorCircleView vFragmentSettingsHtmlBackColor,
      @NonNull View vFragmentSettingsNotification) {
    // Many parameters share a type, so the argument order in bind's final call must match this
    // parameter order one for one; a swap would still compile but would bind the wrong view to a
    // field.
    this.rootView = rootView;
    this.cbFragmentSettingsAutoStartStop = cbFragmentSettingsAutoStartStop;
    this.cbFragmentSettingsHtmlButtons = cbFragmentSettingsHtmlButtons;
    this.cbFragmentSettingsNotifySlowConnections = cbFragmentSettingsNotifySlowConnections;
    this.cbFragmentSettingsStartOnBoot = cbFragmentSettingsStartOnBoot;
    this.cbFragmentSettingsStopOnSleep = cbFragmentSettingsStopOnSleep;
    this.clFragmentSettingsAutoStartStop = clFragmentSettingsAutoStartStop;
    this.clFragmentSettingsHtmlBackColor = clFragmentSettingsHtmlBackColor;
    this.clFragmentSettingsHtmlButtons = clFragmentSettingsHtmlButtons;
    this.clFragmentSettingsNotification = clFragmentSettingsNotification;
    this.clFragmentSettingsNotifySlowConnections = clFragmentSettingsNotifySlowConnections;
    this.clFragmentSettingsStartOnBoot = clFragmentSettingsStartOnBoot;
    this.clFragmentSettingsStopOnSleep = clFragmentSettingsStopOnSleep;
    this.ivFragmentSettingsAutoStartStop = ivFragmentSettingsAutoStartStop;
    this.ivFragmentSettingsHtmlBackColor = ivFragmentSettingsHtmlBackColor;
    this.ivFragmentSettingsHtmlButtons = ivFragmentSettingsHtmlButtons;
    this.ivFragmentSettingsNotification = ivFragmentSettingsNotification;
    this.ivFragmentSettingsNotifySlowConnections = ivFragmentSettingsNotifySlowConnections;
    this.ivFragmentSettingsStartOnBoot = ivFragmentSettingsStartOnBoot;
    this.ivFragmentSettingsStopOnSleep = ivFragmentSettingsStopOnSleep;
    this.tvFragmentSettingsAutoStartStop = tvFragmentSettingsAutoStartStop;
    this.tvFragmentSettingsAutoStartStopSummary = tvFragmentSettingsAutoStartStopSummary;
    this.tvFragmentSettingsHtmlBackColor = tvFragmentSettingsHtmlBackColor;
    this.tvFragmentSettingsHtmlBackColorSummary = tvFragmentSettingsHtmlBackColorSummary;
    this.tvFragmentSettingsHtmlButtons = tvFragmentSettingsHtmlButtons;
    this.tvFragmentSettingsHtmlButtonsSummary = tvFragmentSettingsHtmlButtonsSummary;
    this.tvFragmentSettingsNotification = tvFragmentSettingsNotification;
    this.tvFragmentSettingsNotificationSummary = tvFragmentSettingsNotificationSummary;
    this.tvFragmentSettingsNotifySlowConnections = tvFragmentSettingsNotifySlowConnections;
    this.tvFragmentSettingsNotifySlowConnectionsSummary = tvFragmentSettingsNotifySlowConnectionsSummary;
    this.tvFragmentSettingsStartOnBoot = tvFragmentSettingsStartOnBoot;
    this.tvFragmentSettingsStartOnBootSummary = tvFragmentSettingsStartOnBootSummary;
    this.tvFragmentSettingsStopOnSleep = tvFragmentSettingsStopOnSleep;
    this.tvFragmentSettingsStopOnSleepSummary = tvFragmentSettingsStopOnSleepSummary;
    this.vFragmentSettingsAutoStartStop = vFragmentSettingsAutoStartStop;
    this.vFragmentSettingsHtmlBackColor = vFragmentSettingsHtmlBackColor;
    this.vFragmentSettingsNotification = vFragmentSettingsNotification;
  }

  /**
   * Meets the ViewBinding contract with the narrower NestedScrollView return type, so callers need
   * no cast. It returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingsInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the root is added to it with addView.
   */
  @NonNull
  public static FragmentSettingsInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true the inflater returns the parent
    // rather than the layout's own root, and bind would then search and cast the wrong view.
    // Passing the parent still lets it supply layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_settings_interface, parent, false);
    if (attachToParent) {
      // The root is added by hand after inflation, so the value returned from inflate stays the
      // NestedScrollView while the view still ends up under parent.
      parent.addView(root);
    }
    // A missing child still throws from bind here, and by then the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. rootView must be a NestedScrollView, but that cast
   * happens only after all 36 lookups pass.
   */
  @NonNull
  public static FragmentSettingsInterfaceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the resource
    // id of the lookup that failed, which the code after the block turns into the message. The
    // lookup order decides which id is reported. For example, if both
    // cb_fragment_settings_auto_start_stop and v_fragment_settings_notification are missing, the
    // error names the checkbox, because it is checked first.
    missingId: {
      id = R.id.cb_fragment_settings_auto_start_stop;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the id. Its generic result is cast to MaterialCheckBox on assignment, so a view
      // of another class under this id throws ClassCastException instead of breaking out of the
      // block.
      MaterialCheckBox cbFragmentSettingsAutoStartStop = ViewBindings.findChildViewById(rootView, id);
      if (cbFragmentSettingsAutoStartStop == null) {
        break missingId;
      }

      id = R.id.cb_fragment_settings_html_buttons;
      MaterialCheckBox cbFragmentSettingsHtmlButtons = ViewBindings.findChildViewById(rootView, id);
      if (cbFragmentSettingsHtmlButtons == null) {
        break missingId;
      }

      id = R.id.cb_fragment_settings_notify_slow_connections;
      MaterialCheckBox cbFragmentSettingsNotifySlowConnections = ViewBindings.findChildViewById(rootView, id);
      if (cbFragmentSettingsNotifySlowConnections == null) {
        break missingId;
      }

      id = R.id.cb_fragment_settings_start_on_boot;
      MaterialCheckBox cbFragmentSettingsStartOnBoot = ViewBindings.findChildViewById(rootView, id);
      if (cbFragmentSettingsStartOnBoot == null) {
        break missingId;
      }

      id = R.id.cb_fragment_settings_stop_on_sleep;
      MaterialCheckBox cbFragmentSettingsStopOnSleep = ViewBindings.findChildViewById(rootView, id);
      if (cbFragmentSettingsStopOnSleep == null) {
        break missingId;
      }

      // The row containers are checked from here on. Each lookup searches the whole tree from
      // rootView, not from inside a view found earlier.
      id = R.id.cl_fragment_settings_auto_start_stop;
      ConstraintLayout clFragmentSettingsAutoStartStop = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsAutoStartStop == null) {
        break missingId;
      }

      id = R.id.cl_fragment_settings_html_back_color;
      ConstraintLayout clFragmentSettingsHtmlBackColor = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsHtmlBackColor == null) {
        break missingId;
      }

      id = R.id.cl_fragment_settings_html_buttons;
      ConstraintLayout clFragmentSettingsHtmlButtons = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsHtmlButtons == null) {
        break missingId;
      }

      id = R.id.cl_fragment_settings_notification;
      ConstraintLayout clFragmentSettingsNotification = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsNotification == null) {
        break missingId;
      }

      id = R.id.cl_fragment_settings_notify_slow_connections;
      ConstraintLayout clFragmentSettingsNotifySlowConnections = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsNotifySlowConnections == null) {
        break missingId;
      }

      id = R.id.cl_fragment_settings_start_on_boot;
      ConstraintLayout clFragmentSettingsStartOnBoot = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsStartOnBoot == null) {
        break missingId;
      }

      id = R.id.cl_fragment_settings_stop_on_sleep;
      ConstraintLayout clFragmentSettingsStopOnSleep = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsStopOnSleep == null) {
        break missingId;
      }

      // The icons are checked next. A layout missing only an icon still fails the whole bind,
      // because every view here is required.
      id = R.id.iv_fragment_settings_auto_start_stop;
      AppCompatImageView ivFragmentSettingsAutoStartStop = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsAutoStartStop == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_html_back_color;
      AppCompatImageView ivFragmentSettingsHtmlBackColor = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsHtmlBackColor == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_html_buttons;
      AppCompatImageView ivFragmentSettingsHtmlButtons = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsHtmlButtons == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_notification;
      AppCompatImageView ivFragmentSettingsNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsNotification == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_notify_slow_connections;
      AppCompatImageView ivFragmentSettingsNotifySlowConnections = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsNotifySlowConnections == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_start_on_boot;
      AppCompatImageView ivFragmentSettingsStartOnBoot = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsStartOnBoot == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_stop_on_sleep;
      AppCompatImageView ivFragmentSettingsStopOnSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsStopOnSleep == null) {
        break missingId;
      }

      // The text views come next, title then summary for each row. A missing summary reports its
      // own id, for example tv_fragment_settings_auto_start_stop_summary, even when the title was
      // found.
      id = R.id.tv_fragment_settings_auto_start_stop;
      AppCompatTextView tvFragmentSettingsAutoStartStop = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsAutoStartStop == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_auto_start_stop_summary;
      AppCompatTextView tvFragmentSettingsAutoStartStopSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsAutoStartStopSummary == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_html_back_color;
      AppCompatTextView tvFragmentSettingsHtmlBackColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsHtmlBackColor == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_html_back_color_summary;
      AppCompatTextView tvFragmentSettingsHtmlBackColorSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsHtmlBackColorSummary == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_html_buttons;
      AppCompatTextView tvFragmentSettingsHtmlButtons = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsHtmlButtons == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_html_buttons_summary;
      AppCompatTextView tvFragmentSettingsHtmlButtonsSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsHtmlButtonsSummary == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_notification;
      AppCompatTextView tvFragmentSettingsNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsNotification == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_notification_summary;
      AppCompatTextView tvFragmentSettingsNotificationSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsNotificationSummary == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_notify_slow_connections;
      AppCompatTextView tvFragmentSettingsNotifySlowConnections = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsNotifySlowConnections == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_notify_slow_connections_summary;
      AppCompatTextView tvFragmentSettingsNotifySlowConnectionsSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsNotifySlowConnectionsSummary == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_start_on_boot;
      AppCompatTextView tvFragmentSettingsStartOnBoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsStartOnBoot == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_start_on_boot_summary;
      AppCompatTextView tvFragmentSettingsStartOnBootSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsStartOnBootSummary == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_stop_on_sleep;
      AppCompatTextView tvFragmentSettingsStopOnSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsStopOnSleep == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_stop_on_sleep_summary;
      AppCompatTextView tvFragmentSettingsStopOnSleepSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsStopOnSleepSummary == null) {
        break missingId;
      }

      // Assigned to a plain View, so any view class with this id is accepted.
      id = R.id.v_fragment_settings_auto_start_stop;
      View vFragmentSettingsAutoStartStop = ViewBindings.findChildViewById(rootView, id);
      if (vFragmentSettingsAutoStartStop == null) {
        break missingId;
      }

      // This is the only lookup cast to a class from the app's own streampc package rather than a
      // library widget.
      id = R.id.v_fragment_settings_html_back_color;
      ColorCircleView vFragmentSettingsHtmlBackColor = ViewBindings.findChildViewById(rootView, id);
      if (vFragmentSettingsHtmlBackColor == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 36 ids resolved.
      id = R.id.v_fragment_settings_notification;
      View vFragmentSettingsNotification = ViewBindings.findChildViewById(rootView, id);
      if (vFragmentSettingsNotification == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only here, so a root of another class passes every
      // lookup above and then throws ClassCastException. The arguments must keep the constructor's
      // parameter order.
      return new FragmentSettingsInterfaceBinding((NestedScrollView) rootView,
          cbFragmentSettingsAutoStartStop, cbFragmentSettingsHtmlButtons,
          cbFragmentSettingsNotifySlowConnections, cbFragmentSettingsStartOnBoot,
          cbFragmentSettingsStopOnSleep, clFragmentSettingsAutoStartStop,
          clFragmentSettingsHtmlBackColor, clFragmentSettingsHtmlButtons,
          clFragmentSettingsNotification, clFragmentSettingsNotifySlowConnections,
          clFragmentSettingsStartOnBoot, clFragmentSettingsStopOnSleep,
          ivFragmentSettingsAutoStartStop, ivFragmentSettingsHtmlBackColor,
          ivFragmentSettingsHtmlButtons, ivFragmentSettingsNotification,
          ivFragmentSettingsNotifySlowConnections, ivFragmentSettingsStartOnBoot,
          ivFragmentSettingsStopOnSleep, tvFragmentSettingsAutoStartStop,
          tvFragmentSettingsAutoStartStopSummary, tvFragmentSettingsHtmlBackColor,
          tvFragmentSettingsHtmlBackColorSummary, tvFragmentSettingsHtmlButtons,
          tvFragmentSettingsHtmlButtonsSummary, tvFragmentSettingsNotification,
          tvFragmentSettingsNotificationSummary, tvFragmentSettingsNotifySlowConnections,
          tvFragmentSettingsNotifySlowConnectionsSummary, tvFragmentSettingsStartOnBoot,
          tvFragmentSettingsStartOnBootSummary, tvFragmentSettingsStopOnSleep,
          tvFragmentSettingsStopOnSleepSummary, vFragmentSettingsAutoStartStop,
          vFragmentSettingsHtmlBackColor, vFragmentSettingsNotification);
    }
    // Reached only through a break. getResourceName turns the stored id into package:type/entry
    // form, for example <package>:id/cb_fragment_settings_start_on_boot when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers of inflate or bind get a failure at setup
    // rather than a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
