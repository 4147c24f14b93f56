/*
 * Binds the advanced-settings layout to typed view fields. inflate expands
 * R.layout.fragment_settings_advanced and hands its root to bind, which looks up thirty-one child
 * views by id one after another. It builds an instance only if every lookup succeeds. The instance
 * keeps final references to a NestedScrollView root plus five check boxes, six ConstraintLayout
 * rows, six image views, thirteen text views and one plain View, so callers reach widgets through
 * fields instead of repeated findViewById calls. No state is shared between instances, and each
 * bind call walks the tree again; the first id that cannot be found stops construction with a
 * NullPointerException naming that id.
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

/**
 * Final, and built only through the static factories because the constructor is private, so an
 * instance never exists with any of its view fields left null.
 */
public final class FragmentSettingsAdvancedBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. bind casts the given root to NestedScrollView while
     * evaluating the constructor arguments, so binding any other root type fails with
     * ClassCastException before an instance is made.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Five check boxes, one each for the IPv6, localhost, localhost-only, logging and Wi-Fi-only
     * rows; the server-port row has no check box and carries a value text view instead.
     */
    @NonNull
    public final MaterialCheckBox cbFragmentSettingsEnableIpv6;

    @NonNull
    public final MaterialCheckBox cbFragmentSettingsEnableLocalhost;

    @NonNull
    public final MaterialCheckBox cbFragmentSettingsLocalhostOnly;

    @NonNull
    public final MaterialCheckBox cbFragmentSettingsLogging;

    @NonNull
    public final MaterialCheckBox cbFragmentSettingsUseWifiOnly;

    /**
     * Six row containers: the five toggle rows plus the server-port row. bind requires all of
     * them, so dropping one from the layout makes every bind call throw.
     */
    @NonNull
    public final ConstraintLayout clFragmentSettingsEnableIpv6;

    @NonNull
    public final ConstraintLayout clFragmentSettingsEnableLocalhost;

    @NonNull
    public final ConstraintLayout clFragmentSettingsLocalhostOnly;

    @NonNull
    public final ConstraintLayout clFragmentSettingsLogging;

    @NonNull
    public final ConstraintLayout clFragmentSettingsServerPort;

    @NonNull
    public final ConstraintLayout clFragmentSettingsUseWifiOnly;

    /**
     * One image view per row, covering the same six rows as the ConstraintLayout fields and
     * declared in the same order.
     */
    @NonNull
    public final AppCompatImageView ivFragmentSettingsEnableIpv6;

    @NonNull
    public final AppCompatImageView ivFragmentSettingsEnableLocalhost;

    @NonNull
    public final AppCompatImageView ivFragmentSettingsLocalhostOnly;

    @NonNull
    public final AppCompatImageView ivFragmentSettingsLogging;

    @NonNull
    public final AppCompatImageView ivFragmentSettingsServerPort;

    @NonNull
    public final AppCompatImageView ivFragmentSettingsUseWifiOnly;

    /**
     * Text views come in title and summary pairs for all six rows, which gives twelve, and
     * tvFragmentSettingsServerPortValue makes thirteen.
     */
    @NonNull
    public final AppCompatTextView tvFragmentSettingsEnableIpv6;

    @NonNull
    public final AppCompatTextView tvFragmentSettingsEnableIpv6Summary;

    @NonNull
    public final AppCompatTextView tvFragmentSettingsEnableLocalhost;

    @NonNull
    public final AppCompatTextView tvFragmentSettingsEnableLocalhostSummary;

    @NonNull
    public final AppCompatTextView tvFragmentSettingsLocalhostOnly;

    @NonNull
    public final AppCompatTextView tvFragmentSettingsLocalhostOnlySummary;

    @NonNull
    public final AppCompatTextView tvFragmentSettingsLogging;

    @NonNull
    public final AppCompatTextView tvFragmentSettingsLoggingSummary;

    @NonNull
    public final AppCompatTextView tvFragmentSettingsServerPort;

    @NonNull
    public final AppCompatTextView tvFragmentSettingsServerPortSummary;

    /**
     * The only row with a third text view; every other row holds a check box in its place.
     */
    @NonNull
    public final AppCompatTextView tvFragmentSettingsServerPortValue;

    @NonNull
    public final AppCompatTextView tvFragmentSettingsUseWifiOnly;

    @NonNull
    public final AppCompatTextView tvFragmentSettingsUseWifiOnlySummary;

    /**
     * Typed only as View, so callers get no widget-specific methods here. findChildViewById takes
     * its type from this declaration, and a view of any class under that id satisfies it, unlike
     * the typed fields above.
     */
    @NonNull
    public final View vFragmentSettingsLogging;

    private FragmentSettingsAdvancedBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialCheckBox cbFragmentSettingsEnableIpv6,
            @NonNull MaterialCheckBox cbFragmentSettingsEnableLocalhost,
            @NonNull MaterialCheckBox cbFragmentSettingsLocalhostOnly,
            @NonNull MaterialCheckBox cbFragmentSettingsLogging,
            @NonNull MaterialCheckBox cbFragmentSettingsUseWifiOnly,
            @NonNull ConstraintLayout clFragmentSettingsEnableIpv6,
            @NonNull ConstraintLayout clFragmentSettingsEnableLocalhost,
            @NonNull ConstraintLayout clFragmentSettingsLocalhostOnly,
            @NonNull ConstraintLayout clFragmentSettingsLogging,
            @NonNull ConstraintLayout clFragmentSettingsServerPort,
            @NonNull ConstraintLayout clFragmentSettingsUseWifiOnly,
            @NonNull AppCompatImageView ivFragmentSettingsEnableIpv6,
            @NonNull AppCompatImageView ivFragmentSettingsEnableLocalhost,
            @NonNull AppCompatImageView ivFragmentSettingsLocalhostOnly,
            @NonNull AppCompatImageView ivFragmentSettingsLogging,
            @NonNull AppCompatImageView ivFragmentSettingsServerPort,
            @NonNull AppCompatImageView ivFragmentSettingsUseWifiOnly,
            @NonNull AppCompatTextView tvFragmentSettingsEnableIpv6,
            @NonNull AppCompatTextView tvFragmentSettingsEnableIpv6Summary,
            @NonNull AppCompatTextView tvFragmentSettingsEnableLocalhost,
            @NonNull AppCompatTextView tvFragmentSettingsEnableLocalhostSummary,
            @NonNull AppCompatTextView tvFragmentSettingsLocalhostOnly,
            @NonNull AppCompatTextView tvFragmentSettingsLocalhostOnlySummary,
            @NonNull AppCompatTextView tvFragmentSettingsLogging,
            @NonNull AppCompatTextView tvFragmentSettingsLoggingSummary,
            @NonNull AppCompatTextView tvFragmentSettingsServerPort,
            @NonNull AppCompatTextView tvFragmentSettingsServerPortSummary,
            @NonNull AppCompatTextView tvFragmentSettingsServerPortValue,
            @NonNull AppCompatTextView tvFragmentSettingsUseWifiOnly,
            @NonNull AppCompatTextView tvFragmentSettingsUseWifiOnlySummary,
            @NonNull View vFragmentSettingsLogging) {
        // Plain assignments with no checks. The fields refer to the same view objects that live in
        // the tree, so changes made through them show on screen.
        this.rootView = rootView;
        this.cbFragmentSettingsEnableIpv6 = cbFragmentSettingsEnableIpv6;
        this.cbFragmentSettingsEnableLocalhost = cbFragmentSettingsEnableLocalhost;
        this.cbFragmentSettingsLocalhostOnly = cbFragmentSettingsLocalhostOnly;
        this.cbFragmentSettingsLogging = cbFragmentSettingsLogging;
        this.cbFragmentSettingsUseWifiOnly = cbFragmentSettingsUseWifiOnly;
        this.clFragmentSettingsEnableIpv6 = clFragmentSettingsEnableIpv6;
        this.clFragmentSettingsEnableLocalhost = clFragmentSettingsEnableLocalhost;
        this.clFragmentSettingsLocalhostOnly = clFragmentSettingsLocalhostOnly;
        this.clFragmentSettingsLogging = clFragmentSettingsLogging;
        this.clFragmentSettingsServerPort = clFragmentSettingsServerPort;
        this.clFragmentSettingsUseWifiOnly = clFragmentSettingsUseWifiOnly;
        this.ivFragmentSettingsEnableIpv6 = ivFragmentSettingsEnableIpv6;
        this.ivFragmentSettingsEnableLocalhost = ivFragmentSettingsEnableLocalhost;
        this.ivFragmentSettingsLocalhostOnly = ivFragmentSettingsLocalhostOnly;
        this.ivFragmentSettingsLogging = ivFragmentSettingsLogging;
        this.ivFragmentSettingsServerPort = ivFragmentSettingsServerPort;
        this.ivFragmentSettingsUseWifiOnly = ivFragmentSettingsUseWifiOnly;
        this.tvFragmentSettingsEnableIpv6 = tvFragmentSettingsEnableIpv6;
        this.tvFragmentSettingsEnableIpv6Summary = tvFragmentSettingsEnableIpv6Summary;
        this.tvFragmentSettingsEnableLocalhost = tvFragmentSettingsEnableLocalhost;
        this.tvFragmentSettingsEnableLocalhostSummary = tvFragmentSettingsEnableLocalhostSummary;
        this.tvFragmentSettingsLocalhostOnly = tvFragmentSettingsLocalhostOnly;
        this.tvFragmentSettingsLocalhostOnlySummary = tvFragmentSettingsLocalhostOnlySummary;
        this.tvFragmentSettingsLogging = tvFragmentSettingsLogging;
        this.tvFragmentSettingsLoggingSummary = tvFragmentSettingsLoggingSummary;
        this.tvFragmentSettingsServerPort = tvFragmentSettingsServerPort;
        this.tvFragmentSettingsServerPortSummary = tvFragmentSettingsServerPortSummary;
        this.tvFragmentSettingsServerPortValue = tvFragmentSettingsServerPortValue;
        this.tvFragmentSettingsUseWifiOnly = tvFragmentSettingsUseWifiOnly;
        this.tvFragmentSettingsUseWifiOnlySummary = tvFragmentSettingsUseWifiOnlySummary;
        this.vFragmentSettingsLogging = vFragmentSettingsLogging;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers get
     * scroll-view methods without casting.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. LayoutInflater gets a null root, so layout_ attributes on
     * the top element are not turned into LayoutParams, and the view stays detached until someone
     * adds it.
     */
    @NonNull
    public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false is required here: true with a null parent would reach parent.addView and
        // throw NullPointerException.
        return inflate(inflater, null, false);
    }

    /**
     * Expands the layout and binds it in one step. parent may be null only when attachToParent is
     * false; otherwise the addView call below throws.
     */
    @NonNull
    public static FragmentSettingsAdvancedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching, so parent only supplies
        // LayoutParams for the root. Attaching by hand below keeps root as the inflated scroll
        // view; the three-argument inflate with true would return parent instead, and bind would
        // then cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_settings_advanced, parent, false);
        // Example: inflate(inflater, container, true) adds the scroll view as container's last
        // child and still returns a binding whose getRoot is the scroll view, not container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if an id is missing the exception is thrown while the
        // view already sits inside parent.
        return bind(root);
    }

    /**
     * Resolves every required child of rootView by id and fails fast on the first one that is
     * absent. It accepts any view tree that is already inflated, as long as its root is a
     * NestedScrollView holding all thirty-one ids.
     */
    @NonNull
    public static FragmentSettingsAdvancedBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the final throw can read the id of the lookup that
        // failed. Each step writes it just before searching.
        int id;
        // The label only scopes the nested checks; nothing breaks to it. When any lookup returns
        // null, its if body is skipped, control leaves the block and falls through to the throw.
        // On success the method returns from inside the block.
        missingId: {
            // Lookups run in field declaration order: check boxes, row layouts, image views, text
            // views, then the plain View. That order decides which id gets reported when several
            // are missing, because only the first one found absent is named.
            id = R.id.cb_fragment_settings_enable_ipv6;
            // The result takes the type of the variable it is assigned to. If a view exists under
            // this id but is not a MaterialCheckBox, the cast throws ClassCastException instead of
            // the missing-id error.
            MaterialCheckBox cbFragmentSettingsEnableIpv6 = ViewBindings.findChildViewById(rootView, id);
            // Null means the id was not found under rootView. Skipping the whole nested body
            // leaves id holding this value for the message.
            if (cbFragmentSettingsEnableIpv6 != null) {
                id = R.id.cb_fragment_settings_enable_localhost;
                MaterialCheckBox cbFragmentSettingsEnableLocalhost = ViewBindings.findChildViewById(rootView, id);
                if (cbFragmentSettingsEnableLocalhost != null) {
                    id = R.id.cb_fragment_settings_localhost_only;
                    MaterialCheckBox cbFragmentSettingsLocalhostOnly = ViewBindings.findChildViewById(rootView, id);
                    if (cbFragmentSettingsLocalhostOnly != null) {
                        id = R.id.cb_fragment_settings_logging;
                        MaterialCheckBox cbFragmentSettingsLogging = ViewBindings.findChildViewById(rootView, id);
                        if (cbFragmentSettingsLogging != null) {
                            id = R.id.cb_fragment_settings_use_wifi_only;
                            MaterialCheckBox cbFragmentSettingsUseWifiOnly = ViewBindings.findChildViewById(rootView, id);
                            if (cbFragmentSettingsUseWifiOnly != null) {
                                id = R.id.cl_fragment_settings_enable_ipv6;
                                ConstraintLayout clFragmentSettingsEnableIpv6 = ViewBindings.findChildViewById(rootView, id);
                                if (clFragmentSettingsEnableIpv6 != null) {
                                    id = R.id.cl_fragment_settings_enable_localhost;
                                    ConstraintLayout clFragmentSettingsEnableLocalhost = ViewBindings.findChildViewById(rootView, id);
                                    if (clFragmentSettingsEnableLocalhost != null) {
                                        id = R.id.cl_fragment_settings_localhost_only;
                                        ConstraintLayout clFragmentSettingsLocalhostOnly = ViewBindings.findChildViewById(rootView, id);
                                        if (clFragmentSettingsLocalhostOnly != null) {
                                            id = R.id.cl_fragment_settings_logging;
                                            ConstraintLayout clFragmentSettingsLogging = ViewBindings.findChildViewById(rootView, id);
                                            if (clFragmentSettingsLogging != null) {
                                                // Server-port row container. This ConstraintLayout
                                                // lookup is the only one with no matching check box
                                                // lookup before it.
                                                id = R.id.cl_fragment_settings_server_port;
                                                ConstraintLayout clFragmentSettingsServerPort = ViewBindings.findChildViewById(rootView, id);
                                                if (clFragmentSettingsServerPort != null) {
                                                    id = R.id.cl_fragment_settings_use_wifi_only;
                                                    ConstraintLayout clFragmentSettingsUseWifiOnly = ViewBindings.findChildViewById(rootView, id);
                                                    if (clFragmentSettingsUseWifiOnly != null) {
                                                        id = R.id.iv_fragment_settings_enable_ipv6;
                                                        AppCompatImageView ivFragmentSettingsEnableIpv6 = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivFragmentSettingsEnableIpv6 != null) {
                                                            id = R.id.iv_fragment_settings_enable_localhost;
                                                            AppCompatImageView ivFragmentSettingsEnableLocalhost = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivFragmentSettingsEnableLocalhost != null) {
                                                                id = R.id.iv_fragment_settings_localhost_only;
                                                                AppCompatImageView ivFragmentSettingsLocalhostOnly = ViewBindings.findChildViewById(rootView, id);
                                                                if (ivFragmentSettingsLocalhostOnly != null) {
                                                                    id = R.id.iv_fragment_settings_logging;
                                                                    AppCompatImageView ivFragmentSettingsLogging = ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivFragmentSettingsLogging != null) {
                                                                        id = R.id.iv_fragment_settings_server_port;
                                                                        AppCompatImageView ivFragmentSettingsServerPort = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivFragmentSettingsServerPort != null) {
                                                                            id = R.id.iv_fragment_settings_use_wifi_only;
                                                                            AppCompatImageView ivFragmentSettingsUseWifiOnly = ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivFragmentSettingsUseWifiOnly != null) {
                                                                                // Text lookups take two per row, title then summary,
                                                                                // in the same row order used above: IPv6, localhost,
                                                                                // localhost-only, logging, server port, Wi-Fi-only.
                                                                                id = R.id.tv_fragment_settings_enable_ipv6;
                                                                                AppCompatTextView tvFragmentSettingsEnableIpv6 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvFragmentSettingsEnableIpv6 != null) {
                                                                                    id = R.id.tv_fragment_settings_enable_ipv6_summary;
                                                                                    AppCompatTextView tvFragmentSettingsEnableIpv6Summary = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvFragmentSettingsEnableIpv6Summary != null) {
                                                                                        id = R.id.tv_fragment_settings_enable_localhost;
                                                                                        AppCompatTextView tvFragmentSettingsEnableLocalhost = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvFragmentSettingsEnableLocalhost != null) {
                                                                                            id = R.id.tv_fragment_settings_enable_localhost_summary;
                                                                                            AppCompatTextView tvFragmentSettingsEnableLocalhostSummary = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvFragmentSettingsEnableLocalhostSummary != null) {
                                                                                                id = R.id.tv_fragment_settings_localhost_only;
                                                                                                AppCompatTextView tvFragmentSettingsLocalhostOnly = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvFragmentSettingsLocalhostOnly != null) {
                                                                                                    id = R.id.tv_fragment_settings_localhost_only_summary;
                                                                                                    AppCompatTextView tvFragmentSettingsLocalhostOnlySummary = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvFragmentSettingsLocalhostOnlySummary != null) {
                                                                                                        id = R.id.tv_fragment_settings_logging;
                                                                                                        AppCompatTextView tvFragmentSettingsLogging = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvFragmentSettingsLogging != null) {
                                                                                                            id = R.id.tv_fragment_settings_logging_summary;
                                                                                                            AppCompatTextView tvFragmentSettingsLoggingSummary = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvFragmentSettingsLoggingSummary != null) {
                                                                                                                id = R.id.tv_fragment_settings_server_port;
                                                                                                                AppCompatTextView tvFragmentSettingsServerPort = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvFragmentSettingsServerPort != null) {
                                                                                                                    id = R.id.tv_fragment_settings_server_port_summary;
                                                                                                                    AppCompatTextView tvFragmentSettingsServerPortSummary = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvFragmentSettingsServerPortSummary != null) {
                                                                                                                        // The server-port row adds a third text view between
                                                                                                                        // its summary and the Wi-Fi-only title, which brings
                                                                                                                        // the text lookups to thirteen.
                                                                                                                        id = R.id.tv_fragment_settings_server_port_value;
                                                                                                                        AppCompatTextView tvFragmentSettingsServerPortValue = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvFragmentSettingsServerPortValue != null) {
                                                                                                                            id = R.id.tv_fragment_settings_use_wifi_only;
                                                                                                                            AppCompatTextView tvFragmentSettingsUseWifiOnly = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvFragmentSettingsUseWifiOnly != null) {
                                                                                                                                id = R.id.tv_fragment_settings_use_wifi_only_summary;
                                                                                                                                AppCompatTextView tvFragmentSettingsUseWifiOnlySummary = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvFragmentSettingsUseWifiOnlySummary != null) {
                                                                                                                                    // Last of the thirty-one lookups; reaching it means
                                                                                                                                    // every earlier view was found.
                                                                                                                                    id = R.id.v_fragment_settings_logging;
                                                                                                                                    View vFragmentSettingsLogging = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (vFragmentSettingsLogging != null) {
                                                                                                                                        // The only exit that returns a result. Arguments
                                                                                                                                        // must follow the constructor's parameter order
                                                                                                                                        // exactly: many share a type, so a swap would still
                                                                                                                                        // compile but wire the wrong widget to a field.
                                                                                                                                        return new FragmentSettingsAdvancedBinding((NestedScrollView) rootView,
                                                                                                                                               cbFragmentSettingsEnableIpv6, cbFragmentSettingsEnableLocalhost, cbFragmentSettingsLocalhostOnly,
                                                                                                                                               cbFragmentSettingsLogging, cbFragmentSettingsUseWifiOnly, clFragmentSettingsEnableIpv6,
                                                                                                                                               clFragmentSettingsEnableLocalhost, clFragmentSettingsLocalhostOnly, clFragmentSettingsLogging,
                                                                                                                                               clFragmentSettingsServerPort, clFragmentSettingsUseWifiOnly, ivFragmentSettingsEnableIpv6,
                                                                                                                                               ivFragmentSettingsEnableLocalhost, ivFragmentSettingsLocalhostOnly, ivFragmentSettingsLogging,
                                                                                                                                               ivFragmentSettingsServerPort, ivFragmentSettingsUseWifiOnly, tvFragmentSettingsEnableIpv6,
                                                                                                                                               tvFragmentSettingsEnableIpv6Summary, tvFragmentSettingsEnableLocalhost, tvFragmentSettingsEnableLocalhostSummary,
                                                                                                                                               tvFragmentSettingsLocalhostOnly, tvFragmentSettingsLocalhostOnlySummary, tvFragmentSettingsLogging,
                                                                                                                                               tvFragmentSettingsLoggingSummary, tvFragmentSettingsServerPort, tvFragmentSettingsServerPortSummary,
                                                                                                                                               tvFragmentSettingsServerPortValue, tvFragmentSettingsUseWifiOnly, tvFragmentSettingsUseWifiOnlySummary,
                                                                                                                                               vFragmentSettingsLogging);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored int into
        // the package:type/entry form, so a missing logging summary is reported as
        // …:id/tv_fragment_settings_logging_summary instead of a raw number. If the id is unknown
        // to rootView's resources, getResourceName throws Resources.NotFoundException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
