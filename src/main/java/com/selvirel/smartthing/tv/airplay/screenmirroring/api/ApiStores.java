/*
 * Declares two Retrofit GET endpoints, getAdConfig and getLastestUpdate. Each sends the package
 * name as the packageName query parameter and returns an RxJava 1 Observable of the parsed model.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.api;

import com.selvirel.smartthing.tv.airplay.screenmirroring.model.AdsConfigModel;
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.LastestUpdateModel;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiStores {
   @GET("getAdConfig")
   Observable<AdsConfigModel> getAdsConfig(@Query("packageName") String packageName);

   @GET("getLastestUpdate")
   Observable<LastestUpdateModel> getUpdate(@Query("packageName") String packageName);
}
