/*
 * Looks up the image view and three text views of the activity_screen layout and keeps them, with
 * the ConstraintLayout root, in final fields. Both inflate overloads end in bind. bind checks each
 * required id in turn and throws with the resource name of the first one it cannot find, so a
 * finished binding never holds a null view.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ActivityScreenBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvStart;

    private ActivityScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
                                  @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.textView3 = textView3;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout parameters. The view is
        // added below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in a fixed order, so when several are absent the error names the first of
     * imageView2, textView, textView3 and tv_start. rootView must be a ConstraintLayout, or the
     * final cast fails.
     */
    @NonNull
    public static ActivityScreenBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            return new ActivityScreenBinding((ConstraintLayout) rootView, imageView2, textView,
                    textView3, tvStart);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
