/*
 * Shared compile-time values: a debug switch and two base URLs, each ending in a slash.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.common;

public interface Constants {
    boolean DEBUG_MODE = true;
    String API_ENDPOINT = "https://backend.example/";
    String BaseUrlImage = "https://media.example/public/sl-prod-od-0/images/retail-products/";
}
