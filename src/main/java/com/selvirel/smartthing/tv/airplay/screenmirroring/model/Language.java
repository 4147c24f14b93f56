package com.selvirel.smartthing.tv.airplay.screenmirroring.model;

/** One row of the language list: locale code, its own name, and its flag drawable. */
public class Language {
    /**
     * The locale code, for example "en".
     */
    private final String languageCode;
    private final String languageName;
    /**
     * A drawable resource ID.
     */
    private final int flag;

    public Language(String languageCode, String languageName, int flag) {
        this.languageCode = languageCode;
        this.languageName = languageName;
        this.flag = flag;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }

    public int getFlag() {
        return flag;
    }
}
