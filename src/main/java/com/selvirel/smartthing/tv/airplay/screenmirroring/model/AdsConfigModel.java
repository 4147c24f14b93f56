package com.selvirel.smartthing.tv.airplay.screenmirroring.model;

/** Answer of ApiStores.getAdsConfig; no field of it is read yet. */
public class AdsConfigModel {
}
