package com.ibm.commerce.component.seo.dataobject;

import java.util.ArrayList;
import java.util.List;

/**
 * The data object that holds an SEO URL token.
 */
public class SEOUrl {
    private static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";

    private static final long serialVersionUID = 1L;

    protected static final long SEO_URL_ID_EDEFAULT = 0L;

    protected long seoUrlId = SEO_URL_ID_EDEFAULT;

    protected static final String TOKEN_NAME_EDEFAULT = null;

    protected String tokenName = TOKEN_NAME_EDEFAULT;

    protected static final String TOKEN_VALUE_EDEFAULT = null;

    protected String tokenValue = TOKEN_VALUE_EDEFAULT;

    /**
     * Priority is a boxed Double that defaults to null, so a missing priority differs from 0.0 and
     * unboxing an unset value throws NullPointerException.
     */
    protected static final Double PRIORITY_EDEFAULT = null;

    protected Double priority = PRIORITY_EDEFAULT;

    protected static final String CHANGE_FREQUENCY_EDEFAULT = null;

    protected String changeFrequency = CHANGE_FREQUENCY_EDEFAULT;

    /**
     * The mobile priority is also a nullable Double, and it is held separately from the main
     * priority with no link between the two.
     */
    protected static final Double MOBILE_PRIORITY_EDEFAULT = null;

    protected Double mobilePriority = MOBILE_PRIORITY_EDEFAULT;

    protected static final String MOBILE_CHANGE_FREQUENCY_EDEFAULT = null;

    protected String mobileChangeFrequency = MOBILE_CHANGE_FREQUENCY_EDEFAULT;

    protected static final short OPTCOUNTER_EDEFAULT = 0;

    protected short optcounter = OPTCOUNTER_EDEFAULT;

    /**
     * This list stays null until its getter first runs, so code inside the class must call the
     * getter instead of reading the field.
     */
    protected List seoUrlKeywordForSEOUrl;

    /**
     * Returns the value of the 'Seo Url Id' attribute.
     * 
     * @return the value of the 'Seo Url Id' attribute.
     * @see #setSEOUrlId
     */
    public long getSEOUrlId() {
        return seoUrlId;
    }

    /**
     * @param newSEOUrlId
     *            the new value of the 'Seo Url Id' attribute.
     * @see #getSEOUrlId
     */
    public void setSEOUrlId(long newSEOUrlId) {
        seoUrlId = newSEOUrlId;
    }

    /**
     * Returns the value of the 'Token Name' attribute.
     * 
     * @return the value of the 'Token Name' attribute.
     * @see #setTokenName
     */
    public String getTokenName() {
        return tokenName;
    }

    /**
     * @param newTokenName
     *            the new value of the 'Token Name' attribute.
     * @see #getTokenName
     */
    public void setTokenName(String newTokenName) {
        tokenName = newTokenName;
    }

    /**
     * Returns the value of the 'Token Value' attribute.
     * 
     * @return the value of the 'Token Value' attribute.
     * @see #setTokenValue
     */
    public String getTokenValue() {
        return tokenValue;
    }

    /**
     * @param newTokenValue
     *            the new value of the 'Token Value' attribute.
     * @see #getTokenValue
     */
    public void setTokenValue(String newTokenValue) {
        tokenValue = newTokenValue;
    }

    /**
     * Returns the value of the 'Priority' attribute.
     * 
     * @return the value of the 'Priority' attribute.
     * @see #setPriority
     */
    public Double getPriority() {
        return priority;
    }

    /**
     * @param newPriority
     *            the new value of the 'Priority' attribute.
     * @see #getPriority
     */
    public void setPriority(Double newPriority) {
        priority = newPriority;
    }

    /**
     * Returns the value of the 'Change Frequency' attribute.
     * 
     * @return the value of the 'Change Frequency' attribute.
     * @see #setChangeFrequency
     */
    public String getChangeFrequency() {
        return changeFrequency;
    }

    /**
     * @param newChangeFrequency
     *            the new value of the 'Change Frequency' attribute.
     * @see #getChangeFrequency
     */
    public void setChangeFrequency(String newChangeFrequency) {
        changeFrequency = newChangeFrequency;
    }

    /**
     * Returns the value of the 'Mobile Priority' attribute.
     * 
     * @return the value of the 'Mobile Priority' attribute.
     * @see #setMobilePriority
     */
    public Double getMobilePriority() {
        return mobilePriority;
    }

    /**
     * @param newMobilePriority
     *            the new value of the 'Mobile Priority' attribute.
     * @see #getMobilePriority
     */
    public void setMobilePriority(Double newMobilePriority) {
        mobilePriority = newMobilePriority;
    }

    /**
     * Returns the value of the 'Mobile Change Frequency' attribute.
     * 
     * @return the value of the 'Mobile Change Frequency' attribute.
     * @see #setMobileChangeFrequency
     */
    public String getMobileChangeFrequency() {
        return mobileChangeFrequency;
    }

    /**
     * @param newMobileChangeFrequency
     *            the new value of the 'Mobile Change Frequency' attribute.
     * @see #getMobileChangeFrequency
     */
    public void setMobileChangeFrequency(String newMobileChangeFrequency) {
        mobileChangeFrequency = newMobileChangeFrequency;
    }

    /**
     * Returns the value of the 'Optcounter' attribute.
     * 
     * @return the value of the 'Optcounter' attribute.
     * @see #setOptcounter
     */
    public short getOptcounter() {
        return optcounter;
    }

    /**
     * @param newOptcounter
     *            the new value of the 'Optcounter' attribute.
     * @see #getOptcounter
     */
    public void setOptcounter(short newOptcounter) {
        optcounter = newOptcounter;
    }

    /**
     * Returns the '<em>Seo Url Keyword For SEO Url</em>' list, creating an empty one on first
     * access.
     * 
     * @return the '<em>Seo Url Keyword For SEO Url</em>' list.
     */
    public List getSEOUrlKeywordForSEOUrl() {
        // The list is created lazily, so callers never receive null, and two calls return the same
        // list object.
        if (seoUrlKeywordForSEOUrl == null) {
            // The list is a raw ArrayList with no element type, so any object can be added and
            // callers must cast what they read back.
            seoUrlKeywordForSEOUrl = new ArrayList();
        }
        // The live list is returned, not a copy, so adding or removing elements through the caller
        // changes this object's state.
        return seoUrlKeywordForSEOUrl;
    }

} // SEOUrl
