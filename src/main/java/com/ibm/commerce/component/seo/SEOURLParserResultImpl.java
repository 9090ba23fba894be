package com.ibm.commerce.component.seo;

import com.ibm.commerce.component.cache.config.CacheConfigInfo;
import com.ibm.commerce.component.cache.datatype.GenericCacheableProperties;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.component.cache.datatype.Scrubbable;
import com.ibm.commerce.component.cache.register.CachesContainer;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.component.seo.cache.SEOURLCache;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.cache.Sizeable;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class holds the results of an SEO URL parsing.
 */
public class SEOURLParserResultImpl implements SEOURLParserResult, Scrubbable, Serializable, Sizeable {

	   private static final String CLASSNAME = SEOURLParserResultImpl.class.getName();

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASS_NAME = SEOURLParserResultImpl.class.getName();
    private static final int HASHCODE_SEED = CLASS_NAME.hashCode();
    /**
     * Evaluated once when the class loads; the reduce-memory flag is fixed from then on and is
     * applied to every token map stored by the VALID constructor.
     */
    private static final CacheConfigInfo MY_CACHE_INFO = CachesContainer.getCacheInfo(SEOURLCache.class.getName());
    private static final boolean REDUCE_MEMORY_ENABLED = MY_CACHE_INFO.isReduceMemory();
    
    private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLParserResultImpl.class);
    
    /**
     * The redirection URL that this request maps to.
     * The value of this property is only set if the URL maps to a redirection rule.
     */
    private String iRedirectURL = null;
    /**
     * The parsed URL for this request.
     */
    private String iParsedURL = null;
    /**
     * The store ID for this request.
     */
    private Integer iStoreId = null;
    /**
     * The SEO URL pattern name that the parsed URL maps to.
     */
    private String iURLPatternName = null;
    /**
     * The result status of the SEO URL parsing operation.
     */
    private Integer iParserResult = SEOURLParserResult.RESULT_STATE_INVALID_URL;
    /**
     * The cause of the invalid parse result .
     */
    private String iParserResultInvalidCause = null;
    /**
     * The token name and token values that are found from this request.
     * This value is only set if the result is VALID and is mapped to an SEO URL pattern.
     */
    private GenericCacheableProperties iTokenNameTokenValuesProperties = null;
    /**
     * The ID of the SEO URL keywords found from this request.
     * This value is only set if the result is VALID and is mapped to an SEO URL pattern.
     */
    private List iURLKeywordIds = null;
    /**
     * The ID of the SEO URL redirects found from this request.
     * This value is only set if the result is REDIRECTED and is mapped to an SEO URL redirect rule.
     */
    private List iSEORedirectIds = null;
    
	/**
     * @see com.ibm.websphere.cache.Sizeable#getObjectSize()
     */
    @Override
    public long getObjectSize() {
        // Returns -1 when footprint sizing is disabled. Eight references are counted, but the
        // string in iParserResultInvalidCause is neither counted nor scrubbed, so a long stack
        // trace is not reflected in the size.
        long result;
        result = (FootprintSizeableHelper.isDisabled() ? -1L : 
            (FootprintSizeableHelper.getObjectBaseSize() + 8L * FootprintSizeableHelper.getReferenceSize() 
                +
                FootprintSizeableHelper.sizeOf(iRedirectURL) + 
                FootprintSizeableHelper.sizeOf(iParsedURL) +
                FootprintSizeableHelper.sizeOf(iStoreId) +
                FootprintSizeableHelper.sizeOf(iURLPatternName) + 
                FootprintSizeableHelper.sizeOf(iParserResult) + 
                FootprintSizeableHelper.sizeOf(iTokenNameTokenValuesProperties) + 
                FootprintSizeableHelper.sizeOf(iURLKeywordIds) + 
                FootprintSizeableHelper.sizeOf(iSEORedirectIds)
                ));
        return result;
    }
    
    /**
     * Must equal the number of fields passed through getObjectsToScrub and setScrubbedObjects;
     * FOOTPRINT and the initial list capacity depend on it.
     */
    private static final int NUM_TO_SCRUB = 8;
    private static final int FOOTPRINT = NUM_TO_SCRUB * Scrubb.getReferenceSize();
    private static final int N31 = 31;
 
    @SuppressWarnings("rawtypes")
    @Override
    public int getMemorySizeExcludingObjectsToScrub() {
        return FOOTPRINT;
    }

    /**
     * The order of this list is a contract with setScrubbedObjects, which assigns by position.
     * iParserResultInvalidCause is not included, so scrubbing leaves it as it is.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
	@Override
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
     * Reads back the eight values in exactly the order getObjectsToScrub adds them, so both
     * methods must change together; a list shorter than eight throws IndexOutOfBoundsException,
     * and a value of the wrong type throws ClassCastException.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
	@Override
    public void setScrubbedObjects(List alistScrubbedObjects) {
        int i = 0;
        iRedirectURL = (String) alistScrubbedObjects.get(i++);
        iParsedURL = (String) alistScrubbedObjects.get(i++);
        iStoreId = (Integer) alistScrubbedObjects.get(i++);
        iURLPatternName = (String) alistScrubbedObjects.get(i++);
        iParserResult = (Integer) alistScrubbedObjects.get(i++);
        iTokenNameTokenValuesProperties = (GenericCacheableProperties) alistScrubbedObjects.get(i++);
        iURLKeywordIds = (List) alistScrubbedObjects.get(i++);
        iSEORedirectIds = (List) alistScrubbedObjects.get(i++);
    }

    /**
     * Covers the same eight fields as equals, so equal results hash equally. The seed is the class
     * name's hash, so a result with every field null still hashes to a value unique to this class.
     */
    @Override
    public int hashCode() {
        int hashcode = HASHCODE_SEED;
        hashcode = hashcode * N31 + (iRedirectURL == null ? 0 : iRedirectURL.hashCode());
        hashcode = hashcode * N31 + (iParsedURL == null ? 0 : iParsedURL.hashCode());
        hashcode = hashcode * N31 + (iStoreId == null ? 0 : iStoreId.hashCode());
        hashcode = hashcode * N31 + (iURLPatternName == null ? 0 : iURLPatternName.hashCode());
        hashcode = hashcode * N31 + (iParserResult == null ? 0 : iParserResult.hashCode());
        hashcode = hashcode * N31 + (iTokenNameTokenValuesProperties == null ? 0 : iTokenNameTokenValuesProperties.hashCode());
        hashcode = hashcode * N31 + (iURLKeywordIds == null ? 0 : iURLKeywordIds.hashCode());
        hashcode = hashcode * N31 + (iSEORedirectIds == null ? 0 : iSEORedirectIds.hashCode());
        return hashcode;
    }
    
    private static final Class myGetClassOf(Object aObject) {
        return (aObject == null ? null : aObject.getClass());
    }

    private static final boolean equalObjects(Object aObj1, Object aObj2) {
        return (aObj1 == aObj2) || (aObj1 != null && ( aObj1.equals(aObj2)));
    }
    
 
    /**
     * Exact class match, not instanceof: a subclass instance never equals this class, which keeps
     * the relation symmetric. iParserResultInvalidCause is left out, so two invalid results for
     * the same URL and store are equal even when their causes differ.
     */
    @Override
    public boolean equals(Object aObject) {
        if ( this == aObject ) return true;
        if (SEOURLParserResultImpl.class.equals(myGetClassOf(aObject))) { 
                SEOURLParserResultImpl that = (SEOURLParserResultImpl) aObject;
            return 
            equalObjects(iRedirectURL, that.iRedirectURL) &&
            equalObjects(iParsedURL, that.iParsedURL) &&
            equalObjects(iStoreId, that.iStoreId) &&
            equalObjects(iURLPatternName, that.iURLPatternName) &&
            equalObjects(iParserResult, that.iParserResult) &&
            equalObjects(iTokenNameTokenValuesProperties, that.iTokenNameTokenValuesProperties) &&
            equalObjects(iURLKeywordIds, that.iURLKeywordIds) &&
            equalObjects(iSEORedirectIds, that.iSEORedirectIds);
        }
        return false;
    }

     
    
	/**
	 * A constructor
	 */
	public SEOURLParserResultImpl() {
	}
    
	public SEOURLParserResultImpl(String url, Integer storeId) {
		this.iParsedURL = url;
		this.iStoreId = storeId;
		this.iParserResult = SEOURLParserResult.RESULT_STATE_INVALID_URL;
	}
	
	/**
	 * Builds the VALID result first, then overwrites the state with REDIRECTED, so the redirect
	 * state is the one that stays.
	 */
	public SEOURLParserResultImpl(String url, Integer storeId, String urlPatternName, Map parserResult, String redirectUrl, List urlKeywordIds,
			List seoRedirectIds) {
		this(url, storeId, urlPatternName, parserResult, urlKeywordIds);
		this.iSEORedirectIds = seoRedirectIds;
		this.iParserResult = SEOURLParserResult.RESULT_STATE_REDIRECTED_URL;
		this.iRedirectURL = redirectUrl;
	}

	/**
	 * Sets VALID after the delegated constructor has set INVALID. A null token map leaves the
	 * token properties null, and getTokenNameTokenValuesMap then returns null.
	 */
	public SEOURLParserResultImpl(String url, Integer storeId, String urlPatternName, Map parserResult, List urlKeywordIds) {
		this(url, storeId);
		this.iURLPatternName = urlPatternName;
		this.iParserResult = SEOURLParserResult.RESULT_STATE_VALID_URL;
		if (parserResult != null){
			this.iTokenNameTokenValuesProperties = new GenericCacheableProperties();
			this.iTokenNameTokenValuesProperties.setProperties(parserResult, REDUCE_MEMORY_ENABLED);
		}
		this.iURLKeywordIds = urlKeywordIds;
	}

    /**
     * A null exception yields an empty cause string rather than null. A non-null one is printed to
     * standard error and its full stack trace is also kept as the cause.
     */
    public SEOURLParserResultImpl(String urlToParse, Integer storeId, Exception e) {
        this(urlToParse, storeId);
        final String METHODNAME = "SEOURLParserResultImpl(String urlToParse, Integer storeId, Exception e)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "SEOURLParserResultImpl(String urlToParse, Integer storeId, Exception e)", new Object[] {urlToParse, storeId,
                    e });
        }
        StringWriter bf = new StringWriter();
        if (e != null) {
            // print the stack trace to standard error
            e.printStackTrace();
            // print the stack trace into the string buffer
            PrintWriter printWriter = new PrintWriter(bf);
            e.printStackTrace(printWriter);
        }
        this.iParserResultInvalidCause = bf.toString();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "SEOURLParserResultImpl(String urlToParse, Integer storeId, Exception e)", bf.toString());
        }
    }
    
	/**
	 * Retrieve the redirection URL.
	 * The value of this property is only set if the URL matches a redirection rule.
	 * @return The redirection URL for this request.
	 */
	public String getRedirectURL() {
		return iRedirectURL;
	}

	/**
	 * Retrieve this SEO URL parser result.
	 * @return The result state
	 */
	public int getResultState() {
		// Auto-unboxing: throws NullPointerException if iParserResult is null, which can happen
		// after setScrubbedObjects.
		return iParserResult;
	}

	/**
	 * Retrieve the store ID.
	 * @return The store ID
	 */
	public Integer getStoreId() {
		return iStoreId;
	}

	/**
	 * Retrieve a HashMap of token names/token values.
	 * @return The map that contains the token names/values, or null if none were set.
	 */
	public Map <String, List<String>> getTokenNameTokenValuesMap() {
	    // Converts on every call, so callers get a map built from the stored properties rather
	    // than a field that is held directly.
	    return (iTokenNameTokenValuesProperties == null  ? null : iTokenNameTokenValuesProperties.convertToMap());
	}

	/**
	 * Retrieve the SEO URL.
	 * @return The SEO URL
	 */
	public String getURL() {
		return iParsedURL;
	}

	/**
	 * Retrieve the name of the SEO URL pattern associated with this request.
	 * @return The name of the SEO URL pattern associated with this request.
	 */
	public String getURLPatternName() {
		return iURLPatternName;
	}

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        //{URL}:{Store ID}:{Parser Result Status}{redirect URL OR pattern name & token-name/token-values OR invalid cause}{keyword IDs}
        builder.append(iParsedURL);
        builder.append(":");
        builder.append(iStoreId);
        builder.append(":");
        builder.append(iParserResult);
        // iParserResult may be null after setScrubbedObjects, so the constant is the receiver of
        // equals; a null status falls to the last branch and prints the pattern name and tokens.
        if (SEOURLParserResult.RESULT_STATE_INVALID_URL.equals(iParserResult)) {
            builder.append("invalid").append(iParserResultInvalidCause);
        }
        else if (SEOURLParserResult.RESULT_STATE_REDIRECTED_URL.equals(iParserResult)) {
            builder.append("redirected URL : ");
            builder.append(iRedirectURL);
            builder.append("redirect Ids : ");
            builder.append(iSEORedirectIds);
        }
        else {
            builder.append("URL Pattern Name : ");
            builder.append(iURLPatternName);
            builder.append("Token name value map ");
            builder.append(iTokenNameTokenValuesProperties);
        }
        builder.append(iURLKeywordIds);
        return builder.toString();
    }

    @Override
    public List getSEOURLKeywordIds() {
        return iURLKeywordIds;
    }

    @Override
    public List getSEORedirectIds() {
        return iSEORedirectIds;
    }

}
