/*
 * Retrofit interface for HTTP calls that send key presses, request media playback and look up
 * purchase info. Each method returns an unexecuted Call, which the caller must execute or enqueue.
 * The host comes from the Retrofit instance's base URL.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.roku;

import com.selvirel.smartthing.tv.airplay.screenmirroring.event.SaleEvent;

import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Api {
    @POST("keypress/{key}")
    @NotNull
    Call<ResponseBody> sendKey(@Path("key") @NotNull String key);

    @POST("input/15985?t=a&h=a&k=a")
    @NotNull
    Call<ResponseBody> sendAudio(@Query("u") @NotNull String url, @Query("songName") @NotNull String songName, @Query("songFormat") @NotNull String songFormat);

    @POST("input/15985?t=v&h=a&k=a")
    @NotNull
    Call<ResponseBody> sendVideo(@Query("u") @NotNull String url, @Query("videoName") @NotNull String videoName, @Query("videoFormat") @NotNull String videoFormat);

    @POST("input/15985?t=p&h=a")
    @NotNull
    Call<ResponseBody> sendImage(@Query("u") @NotNull String url);

    @GET("api/getPurchaseInfo/com.selvirel.smartthing.tv.airplay.screenmirroring?sign=YOUR_SIGN_KEY")
    @NotNull
    Call<List<SaleEvent>> getEvent();
}
