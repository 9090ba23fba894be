/*
 * Holds the outcome of parsing one SEO URL for a store: the parsed URL, store id, result state,
 * pattern name, token map, keyword ids and, for redirects, the target URL and redirect ids. The
 * constructors chain so that the two-argument one sets the invalid state, the valid-URL one
 * overwrites it with valid, and the redirect one overwrites that with redirected. Instances are
 * built to live in a cache: they report their memory footprint, hand their eight fields out for
 * scrubbing in a fixed order and take them back in that same order, and equals and hashCode
 * compare all eight fields. Token values are kept as GenericCacheableProperties and are turned
 * back into a map on each read.
 */
package com.ibm.commerce.seo.url.parser;

import com.ibm.commerce.component.seo.SEOURLParserResult;
import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.component.cache.datatype.GenericCacheableProperties;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.component.cache.datatype.Scrubbable;
import com.ibm.commerce.foundation.logging.LoggingHelper;
import com.ibm.commerce.seo.url.cache.SEOURLCache;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class SEOURLParserResultImpl 
implements 
SEOURLParserResult,
Scrubbable,
Serializable,
Sizeable {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";
    private static final String CLASS_NAME = SEOURLParserResultImpl.class.getName();
    /**
     * hashCode starts from this value, so a result with every field null still hashes from the
     * class name's string hash rather than from zero.
     */
    private static final int HASHCODE_SEED = CLASS_NAME.hashCode();
	private static final CacheConfigurationInfo MY_CACHE_INFO = CacheConfigurationInfo.getCacheInfo(SEOURLCache.class.getName());
    /**
     * Read once when the class loads and passed to setProperties whenever the valid-URL
     * constructor copies a token map.
     */
    private static final boolean REDUCE_MEMORY_ENABLED = MY_CACHE_INFO.isReduceMemory();
	private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLParserResultImpl.class);
    private String iRedirectURL = null;
    private String iParsedURL = null;
    private Integer iStoreId = null;
    private String iURLPatternName = null;
    /**
     * Defaults to the invalid state, so a result made with the no-argument constructor reports
     * invalid and getResultState has a non-null value to unbox.
     */
    private Integer iParserResult = SEOURLParserResult.RESULT_STATE_INVALID_URL;
    private GenericCacheableProperties iTokenNameTokenValuesProperties = null; 
    private List iURLKeywordIds = null; 
    private List iSEORedirectIds = null; 
    
    
    //for Sizeable

    public long getObjectSize() {
        // Returns -1 when footprint sizing is disabled; otherwise adds the base object size, eight
        // reference slots (one per instance field) and the size of each referenced object.
        return FootprintSizeableHelper.isDisabled() ? -1
                : FootprintSizeableHelper.getObjectBaseSize()
                    + 8
                    * FootprintSizeableHelper.getReferenceSize()
                    + FootprintSizeableHelper.sizeOf(iRedirectURL)
                    + FootprintSizeableHelper.sizeOf(iParsedURL)
                    + FootprintSizeableHelper.sizeOf(iStoreId)
                    + FootprintSizeableHelper.sizeOf(iURLPatternName)
                    + FootprintSizeableHelper.sizeOf(iParserResult)
                    + FootprintSizeableHelper
                        .sizeOf(iTokenNameTokenValuesProperties)
                    + FootprintSizeableHelper.sizeOf(iURLKeywordIds)
                    + FootprintSizeableHelper.sizeOf(iSEORedirectIds);
    }
	
    //for scrubbing
	  private static final int NUM_TO_SCRUB = 8;
    
   /**
    * Eight reference slots times the reference size; with 8-byte references this is 64. The count
    * must match the number of entries getObjectsToScrub adds.
    */
   private final static int FOOTPRINT =
            ((NUM_TO_SCRUB//reference footprints to scrub
            ) * Scrubb.getReferenceSize())
           ; //get the reference size
    private static final int HASH_MULTIPLIER = 31;


   /**
    * Covers only the reference slots, because the objects themselves are returned by
    * getObjectsToScrub for separate handling.
    */
   public int getMemorySizeExcludingObjectsToScrub() {
       return FOOTPRINT;
   }

    /**
     * The order here is the contract with setScrubbedObjects; null fields are still added so every
     * position stays fixed.
     */
    public ArrayList getObjectsToScrub() {
        ArrayList listResult = new ArrayList(NUM_TO_SCRUB);
        listResult.add(iRedirectURL);
        listResult.add(iParsedURL);
        listResult.add(iStoreId);
        listResult.add(iURLPatternName);
        listResult.add(iParserResult);
        listResult.add(iTokenNameTokenValuesProperties);
        listResult.add(iURLKeywordIds);
        listResult.add(iSEORedirectIds);
       return listResult;
    }

    /**
     * Reads entries by position, so the list needs at least eight entries in the order
     * getObjectsToScrub produced; a shorter list throws IndexOutOfBoundsException and a wrong type
     * at a position throws ClassCastException.
     */
    public void setScrubbedObjects(List alistScrubbedObjects) {
       //make sure the order is the same as when adding the objects to the list
       int i = 0;
        iRedirectURL = (String)alistScrubbedObjects.get(i++);
        iParsedURL = (String)alistScrubbedObjects.get(i++);
        iStoreId = (Integer)alistScrubbedObjects.get(i++);
        iURLPatternName = (String)alistScrubbedObjects.get(i++);
        iParserResult = (Integer)alistScrubbedObjects.get(i++);
        iTokenNameTokenValuesProperties  = (GenericCacheableProperties)alistScrubbedObjects.get(i++);
        iURLKeywordIds = (List)alistScrubbedObjects.get(i++);
        iSEORedirectIds = (List)alistScrubbedObjects.get(i++);
    }
    
    /**
     * hashCode is a key indicator with the cache
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Folds each field with the multiplier 31, using 0 for null, over the same fields equals
        // compares so equal results hash alike; with all fields null the result is the seed times
        // 31 to the eighth power, wrapping on int overflow.
        int hashcode = HASHCODE_SEED;
        hashcode = (HASH_MULTIPLIER * hashcode) + (iRedirectURL == null ? 0 : iRedirectURL.hashCode());
        hashcode = (HASH_MULTIPLIER * hashcode) + (iParsedURL == null ? 0 : iParsedURL.hashCode());
        hashcode = (HASH_MULTIPLIER * hashcode) + (iStoreId == null ? 0 : iStoreId.hashCode());
        hashcode = (HASH_MULTIPLIER * hashcode) + (iURLPatternName == null ? 0 : iURLPatternName.hashCode());
        hashcode = (HASH_MULTIPLIER * hashcode) + (iParserResult == null ? 0 : iParserResult.hashCode());
        hashcode = (HASH_MULTIPLIER * hashcode) + (iTokenNameTokenValuesProperties == null ? 0 : iTokenNameTokenValuesProperties.hashCode());
        hashcode = (HASH_MULTIPLIER * hashcode) + (iURLKeywordIds == null ? 0 : iURLKeywordIds.hashCode());
        hashcode = (HASH_MULTIPLIER * hashcode) + (iSEORedirectIds == null ? 0 : iSEORedirectIds.hashCode());
        return hashcode;
    }
    
    /**
     * Gives null for a null argument so equals returns false instead of throwing.
     */
    private static final Class myGetClassOf(Object aObject) {
        return (aObject == null) ? null : aObject.getClass();
    }

    /**
     * True when both are the same reference, including both null; otherwise the first object's
     * equals decides, and a null first with non-null second is false.
     */
    private static final boolean equalObjects(Object aObj1, Object aObj2) {
        return (aObj1 == aObj2) || 
               ((aObj1 != null) && (aObj1.equals(aObj2)));
    }

    
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        // Requires the exact class, so a subclass instance is never equal to an instance of this
        // class.
        if (SEOURLParserResultImpl.class.equals(myGetClassOf(aObject))) {
            SEOURLParserResultImpl that = (SEOURLParserResultImpl) aObject;
            if (equalObjects(this.iRedirectURL, that.iRedirectURL) &&    
                equalObjects(this.iParsedURL, that.iParsedURL) &&
                equalObjects(this.iStoreId, that.iStoreId)
                && equalObjects(this.iURLPatternName, that.iURLPatternName)
                && equalObjects(this.iParserResult, that.iParserResult)
                && equalObjects(this.iTokenNameTokenValuesProperties, that.iTokenNameTokenValuesProperties)
                && equalObjects(this.iURLKeywordIds, that.iURLKeywordIds)
                && equalObjects(this.iSEORedirectIds, that.iSEORedirectIds))
            {                                                           
                return true;                   
            }
            else
                return false;
        }else
            return false;
    }
    

      
    public SEOURLParserResultImpl () {

    }
    
    /**
     * Marks the result invalid; pattern name, token properties, keyword ids and redirect data stay
     * null.
     */
    public SEOURLParserResultImpl (String url, Integer storeId){
        iParsedURL = url;
        iStoreId = storeId;
        iParserResult = SEOURLParserResult.RESULT_STATE_INVALID_URL;
    }
    
    /**
     * Builds the valid-URL result first, so the token map and keyword ids are kept, then replaces
     * the state with redirected and adds the redirect URL and ids.
     */
    public SEOURLParserResultImpl(String url, Integer storeId, String urlPatternName, Map parserResult, String redirectUrl, List urlKeywordIds, List seoRedirectIds){
        this(url, storeId, urlPatternName, parserResult, urlKeywordIds);
        iSEORedirectIds = seoRedirectIds;
        iParserResult = SEOURLParserResult.RESULT_STATE_REDIRECTED_URL;
        iRedirectURL =  redirectUrl;
    }

    /**
     * The two-argument call sets the invalid state, which the next lines replace with valid; a
     * null parserResult leaves the token properties null.
     */
    public SEOURLParserResultImpl (String url, Integer storeId, String urlPatternName, Map parserResult, List urlKeywordIds){
        this (url, storeId);
        iURLPatternName = urlPatternName;
        iParserResult = SEOURLParserResult.RESULT_STATE_VALID_URL;
        if (parserResult != null)
        {        
        	iTokenNameTokenValuesProperties = new GenericCacheableProperties();
            iTokenNameTokenValuesProperties.setProperties(parserResult, REDUCE_MEMORY_ENABLED);
        }
        iURLKeywordIds = urlKeywordIds;
    }
    
    @Override
    public String getRedirectURL() {
        return iRedirectURL;
    }

    @Override
    public int getResultState() {
        // Unboxes the state, which the field initializer and every constructor set to a non-null
        // value.
        return iParserResult.intValue();
    }

    @Override
    public Integer getStoreId() {
        return iStoreId;
    }

    /**
     * Converts the stored properties back to a map on every call, or gives null when no token map
     * was supplied.
     */
    @Override
    public Map<String, List<String>> getTokenNameTokenValuesMap() {
        //Convert back to Map and return
        return (iTokenNameTokenValuesProperties == null) 
                      ? null 
                      : iTokenNameTokenValuesProperties.convertToMap();
    }
    
    @Override
    public String getURL(){
        return iParsedURL;
    }
    
    @Override
    public String getURLPatternName() {
        return iURLPatternName;
    }
    @Override
    public String toString(){
        // Writes URL, store id and state separated by colons, then text for that state with no
        // separator, then the keyword ids.
        StringBuilder builder = new StringBuilder();
        builder.append (iParsedURL);
        builder.append (":");
        builder.append (iStoreId);
        builder.append (":");
        builder.append(iParserResult);
        if (SEOURLParserResult.RESULT_STATE_INVALID_URL.equals(iParserResult))
        {
            builder.append ("invalid");
        }
        else if (SEOURLParserResult.RESULT_STATE_REDIRECTED_URL.equals(iParserResult))
        {
            builder.append ("redirected URL : ");
            builder.append (iRedirectURL);
            builder.append ("redirect Ids : ");
            builder.append(iSEORedirectIds);
        }
        else 
        {
            builder.append ("URL Pattern Name : ");
            builder.append(iURLPatternName);
            builder.append ("Token name value map ");
            builder.append(iTokenNameTokenValuesProperties);

        }
        builder.append(iURLKeywordIds);

        return builder.toString();
    }

	/**
	 * Returns the keyword id list exactly as it was given to the constructor or restored by
	 * scrubbing.
	 */
	@Override
	public List getSEOURLKeywordIds() {
		return iURLKeywordIds;
	}

	/**
	 * Non-null only for results built by the redirect constructor or restored through
	 * setScrubbedObjects.
	 */
	@Override
	public List getSEORedirectIds() {
		return iSEORedirectIds;
	}

    }
