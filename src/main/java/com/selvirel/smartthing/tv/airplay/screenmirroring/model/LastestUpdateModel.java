package com.selvirel.smartthing.tv.airplay.screenmirroring.model;

/** Answer of ApiStores.getUpdate; no field of it is read yet. */
public class LastestUpdateModel {
}
