package com.galnolix.utils;

import android.view.View;

public class Effect {
    /** Fades the view out over ms, then hides it (GONE) and restores its alpha. */
    public static void disappear(View view, int ms) {
        view.animate().alpha(0f).setDuration(ms).withEndAction(() -> {
            view.setVisibility(View.GONE);
            // Restored so the view shows again once it is made VISIBLE.
            view.setAlpha(1f);
        });
    }
}
