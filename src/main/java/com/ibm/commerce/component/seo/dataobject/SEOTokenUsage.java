package com.ibm.commerce.component.seo.dataobject;

/**
 * The data object that holds an SEO token usage.
 */
public class SEOTokenUsage {
    private static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";
    private static final long serialVersionUID = 1L;
    protected static final long SEO_TOKEN_USAGE_TYPE_ID_EDEFAULT = 0L;
    /**
     * The type id starts at 0 until a setter runs, so 0 cannot be told apart from an id that was
     * never set.
     */
    protected long seoTokenUsageTypeId = SEO_TOKEN_USAGE_TYPE_ID_EDEFAULT;

    /**
     * Both string attributes start as null rather than empty, so readers must handle null before
     * calling string methods on them.
     */
    protected static final String TOKEN_USAGE_TYPE_EDEFAULT = null;

    protected String tokenUsageType = TOKEN_USAGE_TYPE_EDEFAULT;

    protected static final String PRIMARY_TOKEN_EDEFAULT = null;

    protected String primaryToken = PRIMARY_TOKEN_EDEFAULT;

    protected static final int STOREENT_ID_EDEFAULT = 0;

    protected int storeentId = STOREENT_ID_EDEFAULT;

    /**
     * The static flag is a short that starts at 0, and the setter accepts any short value without
     * checking its range.
     */
    protected static final short IS_STATIC_EDEFAULT = 0;

    protected short isStatic = IS_STATIC_EDEFAULT;

    /**
     * The optcounter starts at 0 and is changed only through its setter, and nothing in this class
     * increments it.
     */
    protected static final short OPTCOUNTER_EDEFAULT = 0;

    protected short optcounter = OPTCOUNTER_EDEFAULT;

    /**
     * Returns the value of the 'Seo Token Usage Type Id' attribute.
     * 
     * @return the value of the 'Seo Token Usage Type Id' attribute.
     * @see #setSEOTokenUsageTypeId
     */
    public long getSEOTokenUsageTypeId() {
        return seoTokenUsageTypeId;
    }

    /**
     * @param newSEOTokenUsageTypeId
     *            the new value of the 'Seo Token Usage Type Id' attribute.
     * @see #getSEOTokenUsageTypeId
     */
    public void setSEOTokenUsageTypeId(long newSEOTokenUsageTypeId) {
        seoTokenUsageTypeId = newSEOTokenUsageTypeId;
    }

    /**
     * Returns the value of the 'Token Usage Type' attribute.
     * 
     * @return the value of the 'Token Usage Type' attribute.
     * @see #setTokenUsageType
     */
    public String getTokenUsageType() {
        return tokenUsageType;
    }

    /**
     * @param newTokenUsageType
     *            the new value of the 'Token Usage Type' attribute.
     * @see #getTokenUsageType
     */
    public void setTokenUsageType(String newTokenUsageType) {
        // The previous value is read before the overwrite, but it is never used after the
        // assignment.
        String oldTokenUsageType = tokenUsageType;
        tokenUsageType = newTokenUsageType;
    }

    /**
     * Returns the value of the 'Primary Token' attribute.
     * 
     * @return the value of the 'Primary Token' attribute.
     * @see #setPrimaryToken
     */
    public String getPrimaryToken() {
        return primaryToken;
    }

    /**
     * @param newPrimaryToken
     *            the new value of the 'Primary Token' attribute.
     * @see #getPrimaryToken
     */
    public void setPrimaryToken(String newPrimaryToken) {
        primaryToken = newPrimaryToken;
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
     * Returns the value of the 'Is Static' attribute.
     * 
     * @return the value of the 'Is Static' attribute.
     * @see #setIsStatic
     */
    public short getIsStatic() {
        return isStatic;
    }

    /**
     * @param newIsStatic
     *            the new value of the 'Is Static' attribute.
     * @see #getIsStatic
     */
    public void setIsStatic(short newIsStatic) {
        isStatic = newIsStatic;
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

} // SEOTokenUsage
