package com.ibm.commerce.component.dataobject;

import java.util.Locale;

public class LanguageData {
	
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /*
     * Private instance variables.
     */
    private String language;
	private String variant;
	private String country;
	private Integer languageId;
	private String encoding;
	private String description;
	
	/**
	 * Cached Locale built by getLocale. The language, country and variant setters clear it so the
	 * next call rebuilds it. languageId and encoding do not affect it.
	 */
	private Locale iLocale = null;
	
	public LanguageData() {
		super();
	}
	
	/**
	 * description is not set here and stays null until setDescription is called.
	 */
	public LanguageData(Integer languageId, String country, String variant, String encoding, String language) {
		this.variant = variant;
		this.country = country;
		this.languageId = languageId;
		this.encoding = encoding;
		this.language = language;
	}

	/**
	 * @return Returns the language.
	 */
	public String getLanguage() {
		return language;
	}
	/**
	 * @param language The language to set.
	 */
	public void setLanguage(String language) {
		this.language = language;
	    iLocale = null;
	}
	/**
	 * @return Returns the country.
	 */
	public String getCountry() {
		return country;
	}
	/**
	 * @param country The country to set.
	 */
	public void setCountry(String country) {
		this.country = country;
	    iLocale = null;
	}
	/**
	 * @return Returns the languageId.
	 */
	public Integer getLanguageId() {
		return languageId;
	}
	/**
	 * @param languageId The languageId to set.
	 */
	public void setLanguageId(Integer languageId) {
		this.languageId = languageId;
	}
	/**
	 * @return Returns the encoding.
	 */
	public String getEncoding() {
		return encoding;
	}
	/**
	 * @param encoding The encoding to set.
	 */
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}
    /**
     * @return Returns the variant.
     */
    public String getVariant() {
        return variant;
    }
    /**
     * @param variant The variant to set.
     */
    public void setVariant(String variant) {
        this.variant = variant;
        iLocale = null;
    }

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
    
    /**
     * Builds the Locale lazily and caches it. For example, language "en", country "US" and variant
     * null give new Locale("en", "US"). A non-null variant is passed as the third argument. If
     * language or country is null, the result is null even when a cached value exists.
     */
    public Locale getLocale()
    {
        String strLanguage = language;
        String strCountry = country;
        Locale result = iLocale;
        if (result == null && strLanguage != null && strCountry != null)
        {
            String strVariant = variant;
            if (strVariant == null)
                result = new Locale(strLanguage, strCountry);
            else
                result = new Locale(strLanguage, strCountry, strVariant);
            iLocale = result;
        }
        else if (strLanguage == null || strCountry == null)
            result = null;
        return result;
    }

}
