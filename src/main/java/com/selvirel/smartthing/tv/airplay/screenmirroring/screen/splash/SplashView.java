/*
 * The splash screen's view implements this contract. The overloaded onSuccess takes either the ad
 * config or the update info, and the argument's static type picks which one runs.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.screen.splash;

import com.selvirel.smartthing.tv.airplay.screenmirroring.model.AdsConfigModel;
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.LastestUpdateModel;

/** The splash screen's answers from the app server (api.ApiStores). */
public interface SplashView {
    interface View {
        void onSuccess(AdsConfigModel adsConfigModel);

        void onSuccess(LastestUpdateModel lastestUpdateModel);

        void onError(String message);

        void displayAds();
    }
}
