/*
 * Holds a language display name and an int countryFlag together. Both are set in the constructor
 * and can be replaced through their setters.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.screen;

public class LanguageObject {

    private String languageName;

    private  int countryFlag;

    public LanguageObject(String languageName, int countryFlag) {
        this.languageName = languageName;
        this.countryFlag = countryFlag;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public int getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(int countryFlag) {
        this.countryFlag = countryFlag;
    }
}
