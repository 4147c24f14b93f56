/*
 * Holds one error message; Gson maps it from the JSON key "ErrorMessage", and getError and
 * setError read and write it.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorModel {

    @SerializedName("ErrorMessage")
    @Expose
    private String ErrorMessage;

    public String getError() {
        return ErrorMessage;
    }

    public void setError(String error) {
        this.ErrorMessage = error;
    }
}
