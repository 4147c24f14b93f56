/*
 * Adapts an RxJava 1 Subscriber to three callbacks for API calls. onNext forwards each item to
 * onSuccess, onCompleted calls onFinish, and onError turns the throwable into one or more
 * onFailure messages. onFinish runs once whichever way the stream ends, after any failure reports.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.ErrorModel;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class ApiCallback<Model> extends Subscriber<Model> {
   public abstract void onFinish();

   public abstract void onFailure(String message);

   public abstract void onSuccess(Model model);

   @Override
   public void onCompleted() {
      this.onFinish();
   }

   @Override
   public void onError(Throwable e) {
      try {
         e.printStackTrace();
         if(e instanceof HttpException) {
            int code = ((HttpException)e).code();
            String message = ((HttpException)e).getMessage();
            Log.d("code=", String.valueOf(code));
            if(code == 504) {
               message = "504";
            }

            // A 404 with a JSON error body yields two failures: first the body's error text, then
            // "502，404".
            if(code == 502 || code == 404) {
               message = "502，404";
            }

            ResponseBody body = ((HttpException)e).response().errorBody();
            TypeAdapter<ErrorModel> adapter = (new Gson()).getAdapter(ErrorModel.class);

            try {
               ErrorModel errorModel = adapter.fromJson(body.string());
               this.onFailure(errorModel.getError());
               // A status message containing "400" is not reported a second time after the body's
               // error.
               if(!message.contains("400")) {
                  this.onFailure(message);
               }
            } catch (IOException ioException) {
               // An unreadable body (not JSON, such as an HTML error page) reports the status
               // message alone.
               ioException.printStackTrace();
               this.onFailure(message);
            }
         } else {
            this.onFailure(e.getMessage());
         }
      } catch (Exception exception) {
         // Any other exception raised here, such as from a null error body, reports that
         // exception's message instead.
         this.onFailure(exception.getMessage());
      } finally {
         this.onFinish();
      }

   }

   @Override
   public void onNext(Model model) {
      this.onSuccess(model);
   }
}
