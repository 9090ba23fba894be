package com.ibm.commerce.component.seo.dataobject;

import java.util.ArrayList;
import java.util.List;

/**
 * The data object that holds an SEO URL keyword.
 */
public class SEOUrlKeyword {
    private static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";

    private static final long serialVersionUID = 1L;

    protected static final long SEO_URL_KEYWORD_ID_EDEFAULT = 0L;

    protected long seoUrlKeywordId = SEO_URL_KEYWORD_ID_EDEFAULT;

    protected static final long SEO_URL_ID_EDEFAULT = 0L;

    /**
     * This numeric SEO URL id is stored apart from the seoUrlForSEOUrlKeyword reference, and
     * setting one never updates the other.
     */
    protected long seoUrlId = SEO_URL_ID_EDEFAULT;

    protected static final int STOREENT_ID_EDEFAULT = 0;

    protected int storeentId = STOREENT_ID_EDEFAULT;

    protected static final int LANGUAGE_ID_EDEFAULT = 0;

    protected int languageId = LANGUAGE_ID_EDEFAULT;

    protected static final String URL_KEYWORD_EDEFAULT = null;

    protected String urlKeyword = URL_KEYWORD_EDEFAULT;

    protected static final String MOBILE_URL_KEYWORD_EDEFAULT = null;

    protected String mobileUrlKeyword = MOBILE_URL_KEYWORD_EDEFAULT;

    /**
     * Status defaults to 0, and the setter stores any int without checking it.
     */
    protected static final int STATUS_EDEFAULT = 0;

    protected int status = STATUS_EDEFAULT;

    protected static final short OPTCOUNTER_EDEFAULT = 0;

    protected short optcounter = OPTCOUNTER_EDEFAULT;

    /**
     * Both redirect lists stay null until their getters first run, so code in this class must use
     * the getters instead of the fields.
     */
    protected List seoRedirectForSEOUrlKeywordAsNew;

    protected List seoRedirectForSEOUrlKeywordAsOriginal;

    /**
     * The reference starts as null, so getSEOUrlForSEOUrlKeyword returns null until a setter has
     * run.
     */
    protected SEOUrl seoUrlForSEOUrlKeyword;

    /**
     * Returns the value of the 'Seo Url Keyword Id' attribute.
     * 
     * @return the value of the 'Seo Url Keyword Id' attribute.
     * @see #setSEOUrlKeywordId
     */
    public long getSEOUrlKeywordId() {
        return seoUrlKeywordId;
    }

    /**
     * @param newSEOUrlKeywordId
     *            the new value of the 'Seo Url Keyword Id' attribute.
     * @see #getSEOUrlKeywordId
     */
    public void setSEOUrlKeywordId(long newSEOUrlKeywordId) {
        seoUrlKeywordId = newSEOUrlKeywordId;
    }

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
     * Returns the value of the 'Storeent Id' attribute.
     * 
     * @return the value of the 'Storeent Id' attribute.
     * @see #setStoreentId
     */
    public int getStoreentId() {
        return storeentId;
    }

    /**
     * @param newStoreentId
     *            the new value of the 'Storeent Id' attribute.
     * @see #getStoreentId
     */
    public void setStoreentId(int newStoreentId) {
        storeentId = newStoreentId;
    }

    /**
     * Returns the value of the 'Language Id' attribute.
     * 
     * @return the value of the 'Language Id' attribute.
     * @see #setLanguageId
     */
    public int getLanguageId() {
        return languageId;
    }

    /**
     * @param newLanguageId
     *            the new value of the 'Language Id' attribute.
     * @see #getLanguageId
     */
    public void setLanguageId(int newLanguageId) {
        languageId = newLanguageId;
    }

    /**
     * Returns the value of the 'Url Keyword' attribute.
     * 
     * @return the value of the 'Url Keyword' attribute.
     * @see #setUrlKeyword
     */
    public String getUrlKeyword() {
        return urlKeyword;
    }

    /**
     * @param newUrlKeyword
     *            the new value of the 'Url Keyword' attribute.
     * @see #getUrlKeyword
     */
    public void setUrlKeyword(String newUrlKeyword) {
        urlKeyword = newUrlKeyword;
    }

    /**
     * Returns the value of the 'Mobile Url Keyword' attribute.
     * 
     * @return the value of the 'Mobile Url Keyword' attribute.
     * @see #setMobileUrlKeyword
     */
    public String getMobileUrlKeyword() {
        return mobileUrlKeyword;
    }

    /**
     * @param newMobileUrlKeyword
     *            the new value of the 'Mobile Url Keyword' attribute.
     * @see #getMobileUrlKeyword
     */
    public void setMobileUrlKeyword(String newMobileUrlKeyword) {
        mobileUrlKeyword = newMobileUrlKeyword;
    }

    /**
     * Returns the value of the 'Status' attribute.
     * 
     * @return the value of the 'Status' attribute.
     * @see #setStatus
     */
    public int getStatus() {
        return status;
    }

    /**
     * @param newStatus
     *            the new value of the 'Status' attribute.
     * @see #getStatus
     */
    public void setStatus(int newStatus) {
        status = newStatus;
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
     * Returns the '<em>SEO Redirect For SEO Url Keyword As New</em>' list, creating an empty one
     * on first access.
     * 
     * @return the '<em>SEO Redirect For SEO Url Keyword As New</em>' list.
     */
    public List getSEORedirectForSEOUrlKeywordAsNew() {
        // The list is created lazily, so callers never get null, and the same live list is
        // returned each time.
        if (seoRedirectForSEOUrlKeywordAsNew == null) {
            seoRedirectForSEOUrlKeywordAsNew = new ArrayList();
        }
        return seoRedirectForSEOUrlKeywordAsNew;
    }

    /**
     * Returns the '<em>SEO Redirect For SEO Url Keyword As Original</em>' list, creating an empty
     * one on first access.
     * 
     * @return the '<em>SEO Redirect For SEO Url Keyword As Original</em>' list.
     */
    public List getSEORedirectForSEOUrlKeywordAsOriginal() {
        // The list is created lazily and separately from the "as new" list, so the two lists never
        // share elements by default.
        if (seoRedirectForSEOUrlKeywordAsOriginal == null) {
            seoRedirectForSEOUrlKeywordAsOriginal = new ArrayList();
        }
        return seoRedirectForSEOUrlKeywordAsOriginal;
    }

    /**
     * Returns the value of the '<em>SEO Url For SEO Url Keyword</em>' reference.
     * 
     * @return the value of the '<em>SEO Url For SEO Url Keyword</em>' reference.
     * @see #setSEOUrlForSEOUrlKeyword
     */
    public SEOUrl getSEOUrlForSEOUrlKeyword() {
        return seoUrlForSEOUrlKeyword;
    }

    /**
     * Sets the value of the '<em>SEO Url For SEO Url Keyword</em>' reference if it differs from
     * the current one.
     * 
     * @param newSEOUrlForSEOUrlKeyword
     *            the new value of the '<em>SEO Url For SEO Url Keyword</em>' reference.
     * @see #getSEOUrlForSEOUrlKeyword()
     */
    public void setSEOUrlForSEOUrlKeyword(SEOUrl newSEOUrlForSEOUrlKeyword) {
        // The check compares references, not equals, so an equal but different SEOUrl object still
        // replaces the current one.
        if (newSEOUrlForSEOUrlKeyword != seoUrlForSEOUrlKeyword) {
            // Setting the same instance again does nothing, and passing null clears a non-null
            // reference.
            basicSetSEOUrlForSEOUrlKeyword(newSEOUrlForSEOUrlKeyword);
        }
    }

    /**
     * Sets the '<em>SEO Url For SEO Url Keyword</em>' reference directly, without any check.
     * 
     * @see #setSEOUrlForSEOUrlKeyword
     */
    public void basicSetSEOUrlForSEOUrlKeyword(SEOUrl newSEOUrlForSEOUrlKeyword) {
        // This stores the reference without any check, and it does not add this keyword to the
        // SEOUrl's keyword list.
        seoUrlForSEOUrlKeyword = newSEOUrlForSEOUrlKeyword;
    }

} // SEOUrlKeyword
