/*
 * Holds one TV manufacturer's display name. SelectTVActivity fills a list of these, and TvAdapter
 * shows each name as a row.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.model;

public class TvManufacturer {
    private String tvManufacturerName;

    public TvManufacturer(String tvManufacturerName) {
        this.tvManufacturerName = tvManufacturerName;
    }

    public String getTvManufacturerName() {
        return tvManufacturerName;
    }

    public void setTvManufacturerName(String tvManufacturerName) {
        this.tvManufacturerName = tvManufacturerName;
    }
}
