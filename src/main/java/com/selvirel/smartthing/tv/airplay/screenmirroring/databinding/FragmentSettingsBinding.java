/*
 * Binds the settings screen layout, a LinearLayout root holding a TabLayout and a ViewPager2, to
 * typed fields. inflate expands R.layout.fragment_settings and passes the result to bind. bind
 * looks up the tab strip, then the pager, and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tlFragmentSettings;

    @NonNull
    public final ViewPager2 vpFragmentSettings;

    private FragmentSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tlFragmentSettings, @NonNull ViewPager2 vpFragmentSettings) {
        this.rootView = rootView;
        this.tlFragmentSettings = tlFragmentSettings;
        this.vpFragmentSettings = vpFragmentSettings;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, with parent used only for LayoutParams, then adds the view by hand so
        // that root is the layout itself and not parent. A null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tl_fragment_settings;
            TabLayout tlFragmentSettings = ViewBindings.findChildViewById(rootView, id);
            if (tlFragmentSettings != null) {
                id = R.id.vp_fragment_settings;
                ViewPager2 vpFragmentSettings = ViewBindings.findChildViewById(rootView, id);
                if (vpFragmentSettings != null) {
                    // The cast requires a LinearLayout root; any other root type throws
                    // ClassCastException.
                    return new FragmentSettingsBinding((LinearLayout) rootView, tlFragmentSettings,
                            vpFragmentSettings);
                }
            }
        }
        // id still holds the id whose lookup failed; for example, it holds vp_fragment_settings
        // when the tabs exist but the pager does not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
