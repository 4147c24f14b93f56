/*
 * Holds typed references to the views of the fragment_settings_about layout, whose root must be a
 * NestedScrollView. The entry points are the two inflate overloads and bind. Inflation always ends
 * in bind, which resolves thirteen child views by id and passes them to the private constructor.
 * If any view is absent, bind stops at the first gap and throws with that view's resource name
 * instead of building an instance. Field names are the camel-case form of the layout ids, so
 * btn_about3 becomes btnAbout3.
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

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class FragmentSettingsAboutBinding implements ViewBinding {
    /**
     * Kept private and returned only by getRoot; it is the object bind was given, after a cast to
     * NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Like every public field here, this is filled by bind from the id with the same stem. The
     * numbered fields (btnAbout3, ivFragmentSettingsNightMode2 and so on) are separate views that
     * bind looks up one by one, each with its own null check.
     */
    @NonNull
    public final ConstraintLayout btnAbout;

    @NonNull
    public final ConstraintLayout btnAbout3;

    @NonNull
    public final ConstraintLayout btnAbout4;

    @NonNull
    public final ConstraintLayout clFragmentSettingsNightMode;

    @NonNull
    public final AppCompatImageView ivFragmentSettingsNightMode;

    @NonNull
    public final AppCompatImageView ivFragmentSettingsNightMode2;

    @NonNull
    public final AppCompatImageView ivFragmentSettingsNightMode3;

    @NonNull
    public final AppCompatImageView ivFragmentSettingsNightMode4;

    @NonNull
    public final AppCompatTextView tvFragmentSettingsNightMode;

    @NonNull
    public final AppCompatTextView tvFragmentSettingsNightMode2;

    @NonNull
    public final AppCompatTextView tvFragmentSettingsNightMode3;

    @NonNull
    public final AppCompatTextView tvFragmentSettingsNightMode4;

    /**
     * The only field without a numbered sibling; it is looked up last, so a layout missing it
     * still passes the other twelve checks before bind fails.
     */
    @NonNull
    public final AppCompatTextView tvFragmentSettingsNightModeSummary;

    /**
     * Private, reached only from bind after all thirteen views were found, so none of these
     * parameters can be null here.
     */
    private FragmentSettingsAboutBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout btnAbout,
            @NonNull ConstraintLayout btnAbout3, @NonNull ConstraintLayout btnAbout4,
            @NonNull ConstraintLayout clFragmentSettingsNightMode,
            @NonNull AppCompatImageView ivFragmentSettingsNightMode,
            @NonNull AppCompatImageView ivFragmentSettingsNightMode2,
            @NonNull AppCompatImageView ivFragmentSettingsNightMode3,
            @NonNull AppCompatImageView ivFragmentSettingsNightMode4,
            @NonNull AppCompatTextView tvFragmentSettingsNightMode,
            @NonNull AppCompatTextView tvFragmentSettingsNightMode2,
            @NonNull AppCompatTextView tvFragmentSettingsNightMode3,
            @NonNull AppCompatTextView tvFragmentSettingsNightMode4,
            @NonNull AppCompatTextView tvFragmentSettingsNightModeSummary) {
        this.rootView = rootView;
        this.btnAbout = btnAbout;
        this.btnAbout3 = btnAbout3;
        this.btnAbout4 = btnAbout4;
        this.clFragmentSettingsNightMode = clFragmentSettingsNightMode;
        this.ivFragmentSettingsNightMode = ivFragmentSettingsNightMode;
        this.ivFragmentSettingsNightMode2 = ivFragmentSettingsNightMode2;
        this.ivFragmentSettingsNightMode3 = ivFragmentSettingsNightMode3;
        this.ivFragmentSettingsNightMode4 = ivFragmentSettingsNightMode4;
        this.tvFragmentSettingsNightMode = tvFragmentSettingsNightMode;
        this.tvFragmentSettingsNightMode2 = tvFragmentSettingsNightMode2;
        this.tvFragmentSettingsNightMode3 = tvFragmentSettingsNightMode3;
        this.tvFragmentSettingsNightMode4 = tvFragmentSettingsNightMode4;
        this.tvFragmentSettingsNightModeSummary = tvFragmentSettingsNightModeSummary;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root is created with no container
     * layout params.
     */
    @NonNull
    public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate is called with attach set to false even when attachToParent is true, so the inflater
     * returns the layout root itself rather than the parent. The code then adds that root with
     * addView, which requires a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static FragmentSettingsAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsAboutBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it still holds the id that failed and the
        // message after the block can name it.
        int id;
        // A break from this labelled block skips the return and falls through to the exception;
        // normal completion never reaches the code after it.
        missingId: {
            id = R.id.btn_about;
            // findChildViewById yields null when no view beneath rootView carries the id, and a
            // null here aborts the remaining twelve lookups.
            ConstraintLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
            if (btnAbout == null) {
                break missingId;
            }

            id = R.id.btn_about3;
            ConstraintLayout btnAbout3 = ViewBindings.findChildViewById(rootView, id);
            if (btnAbout3 == null) {
                break missingId;
            }

            id = R.id.btn_about4;
            ConstraintLayout btnAbout4 = ViewBindings.findChildViewById(rootView, id);
            if (btnAbout4 == null) {
                break missingId;
            }

            id = R.id.cl_fragment_settings_night_mode;
            ConstraintLayout clFragmentSettingsNightMode = ViewBindings.findChildViewById(rootView, id);
            if (clFragmentSettingsNightMode == null) {
                break missingId;
            }

            id = R.id.iv_fragment_settings_night_mode;
            AppCompatImageView ivFragmentSettingsNightMode = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentSettingsNightMode == null) {
                break missingId;
            }

            id = R.id.iv_fragment_settings_night_mode2;
            AppCompatImageView ivFragmentSettingsNightMode2 = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentSettingsNightMode2 == null) {
                break missingId;
            }

            id = R.id.iv_fragment_settings_night_mode3;
            AppCompatImageView ivFragmentSettingsNightMode3 = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentSettingsNightMode3 == null) {
                break missingId;
            }

            id = R.id.iv_fragment_settings_night_mode4;
            AppCompatImageView ivFragmentSettingsNightMode4 = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentSettingsNightMode4 == null) {
                break missingId;
            }

            id = R.id.tv_fragment_settings_night_mode;
            AppCompatTextView tvFragmentSettingsNightMode = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentSettingsNightMode == null) {
                break missingId;
            }

            id = R.id.tv_fragment_settings_night_mode2;
            AppCompatTextView tvFragmentSettingsNightMode2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentSettingsNightMode2 == null) {
                break missingId;
            }

            id = R.id.tv_fragment_settings_night_mode3;
            AppCompatTextView tvFragmentSettingsNightMode3 = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentSettingsNightMode3 == null) {
                break missingId;
            }

            id = R.id.tv_fragment_settings_night_mode4;
            AppCompatTextView tvFragmentSettingsNightMode4 = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentSettingsNightMode4 == null) {
                break missingId;
            }

            id = R.id.tv_fragment_settings_night_mode_summary;
            AppCompatTextView tvFragmentSettingsNightModeSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentSettingsNightModeSummary == null) {
                break missingId;
            }

            // Runs only when every check above passed; the cast throws ClassCastException if bind
            // was handed a view that is not a NestedScrollView.
            return new FragmentSettingsAboutBinding((NestedScrollView) rootView, btnAbout, btnAbout3, btnAbout4,
                    clFragmentSettingsNightMode, ivFragmentSettingsNightMode, ivFragmentSettingsNightMode2,
                    ivFragmentSettingsNightMode3, ivFragmentSettingsNightMode4, tvFragmentSettingsNightMode,
                    tvFragmentSettingsNightMode2, tvFragmentSettingsNightMode3, tvFragmentSettingsNightMode4,
                    tvFragmentSettingsNightModeSummary);
        }
        // Turns the numeric id into its full resource name, for example the package, the id type
        // and tv_fragment_settings_night_mode_summary, so the failure is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so bind and both inflate overloads either return a
        // complete binding or fail at once.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
