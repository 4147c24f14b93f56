package com.selvirel.smartthing.tv.airplay.screenmirroring.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity;

/**
 * A screen built in four steps: its layout, then findViewByIds, initComponents and setEvents.
 */
public abstract class BaseMvpActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first or findViewByIds finds nothing. Subclasses can rely on
        // views being found before initComponents, and on setEvents coming last.
        setContentView(getLayoutMain());
        findViewByIds();
        initComponents();
        setEvents();
    }

    /**
     * A layout resource id, passed to setContentView.
     */
    public abstract int getLayoutMain();

    public abstract void findViewByIds();

    public abstract void initComponents();

    public abstract void setEvents();

    /** May be null for a screen without a presenter. */
    public abstract BasePresenter getPresenter();
}
