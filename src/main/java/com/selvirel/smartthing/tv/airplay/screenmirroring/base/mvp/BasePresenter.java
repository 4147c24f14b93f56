package com.selvirel.smartthing.tv.airplay.screenmirroring.base.mvp;

/** A screen's presenter, handed out by BaseMvpActivity.getPresenter(). */
public interface BasePresenter {
}
