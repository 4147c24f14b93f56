/*
 * Holds comma-separated keyword lists for each TV brand, all lowercase except Sony's, which also
 * lists BRAVIA in capitals.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.api;

public class NameDevice {
   public static final String TCL = "tcl";
   public static final String SAMSUNG = "samsung,[tv]";
   public static final String SONY = "sony,bravia,BRAVIA";
   public static final String LG = "lg,webos,web os";
   public static final String ROKU = "roku";
   public static final String FIRETV = "firetv,fire tv";
   public static final String CHROMECAST = "chromecast";
}
