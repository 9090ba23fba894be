/*
 * Holds a page-location espot's properties under string keys in the superclass through get and
 * put, and converts them to and from two string forms. buildProperties writes name=value pairs
 * joined by semicolons and URL-encodes only objectId. parse reads that form back and decodes
 * objectId, so an id containing separators survives the round trip. buildESpotName joins
 * pageGroup, objectId and an optional subPageGroup with underscores. compareTo reports two spots
 * as equal exactly when those built names match.
 */
package com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation;

import static com.ibm.commerce.pagelayout.facade.server.helpers.activity.PageLayoutActivityHelperConstants.ESPOT_PROPERTY_SEPARATOR;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.AbstractPageLayoutActivityESpot;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <code>PageLocationActivityESpot</code> is a representation of the espot data for the category specific layout contract.
 */
public class PageLocationActivityESpot extends AbstractPageLayoutActivityESpot implements Comparable<PageLocationActivityESpot> {
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = PageLocationActivityESpot.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(PageLocationActivityESpot.class);
	
	// Name and property keys
	private static final String PROPERTY_PAGE_GROUP = "pageGroup";
	private static final String PROPERTY_OBJECT_ID = "objectId";
	private static final String PROPERTY_SUB_PAGE_GROUP = "subPageGroup";
	private static final String PROPERTY_OBJECT_NAME = "objectName";
	private static final String PROPERTY_STORE_ID = "storeId";
	
	/**
	 * These prefixes are matched with startsWith in parse and written ahead of each value in
	 * buildProperties. pageGroup= never matches a subPageGroup= token, because startsWith compares
	 * from the first character.
	 */
	private static final String PREFIX_PAGE_GROUP = PROPERTY_PAGE_GROUP + "=";
	private static final String PREFIX_OBJECT_ID = PROPERTY_OBJECT_ID + "=";
	private static final String PREFIX_SUB_PAGE_GROUP = PROPERTY_SUB_PAGE_GROUP + "=";
	private static final String PREFIX_OBJECT_NAME = PROPERTY_OBJECT_NAME + "=";
	private static final String PREFIX_STORE_ID = PROPERTY_STORE_ID + "=";
	
	/**
	 * Joins the parts of the espot name; it is separate from the semicolon that separates stored
	 * properties.
	 */
	private static final String ESPOT_NAME_PROPERTY_SEPARATOR = "_";

	/**
	 * Get the pageGroup.
	 */
    public final String getPageGroup() {
        // Each accessor pair shares one property key with parse and buildProperties, so changing a
        // key changes the stored string format.
        return get(PROPERTY_PAGE_GROUP);
    }
    
    /**
     * Set the pageGroup.
     */
    public final void setPageGroup(String pageGroup) {
        put(PROPERTY_PAGE_GROUP, pageGroup);
    }
    
	/**
	 * Get the objectId.
	 */
    public final String getObjectId() {
        return get(PROPERTY_OBJECT_ID);
    }
    
    /**
     * Set the objectId.
     */
    public final void setObjectId(String objectId) {
        put(PROPERTY_OBJECT_ID, objectId);
    }
    
	/**
	 * Get the subPageGroup.
	 */
    public final String getSubPageGroup() {
        return get(PROPERTY_SUB_PAGE_GROUP);
    }
    
    /**
     * Set the subPageGroup.
     */
    public final void setSubPageGroup(String subPageGroup) {
        put(PROPERTY_SUB_PAGE_GROUP, subPageGroup);
    }
    
	/**
	 * Get the objectName.
	 */
    public final String getObjectName() {
        return get(PROPERTY_OBJECT_NAME);
    }
    
    /**
     * Set the objectName.
     */
    public final void setObjectName(String objectName) {
        put(PROPERTY_OBJECT_NAME, objectName);
    }
    
	/**
	 * Get the storeId.
	 */
    public final String getStoreId() {
        return get(PROPERTY_STORE_ID);
    }
    
    /**
     * Set the storeId.
     */
    public final void setStoreId(String storeId) {
        put(PROPERTY_STORE_ID, storeId);
    }
    
    @Override
    public String buildESpotName() {
    	final String METHODNAME = "buildESpotName()";
    	LOGGER.entering(CLASSNAME, METHODNAME);
    	
        StringBuffer buffer = new StringBuffer();
        // Uses the raw, unencoded objectId, and StringBuffer appends a null pageGroup or objectId
        // as the text null. Example: pageGroup Category, objectId 10001 and subPageGroup Top give
        // Category_10001_Top, or Category_10001 when subPageGroup is null.
        buffer.append(getPageGroup()).append(ESPOT_NAME_PROPERTY_SEPARATOR).append(getObjectId());
        String subPageGroup = getSubPageGroup();
        if (subPageGroup != null) {
        	buffer.append(ESPOT_NAME_PROPERTY_SEPARATOR).append(subPageGroup);
        }

        String espotName = buffer.toString();
        
        LOGGER.exiting(CLASSNAME, METHODNAME, espotName);
        return espotName;
    }
    
    @Override
    protected void parse(String properties) {
    	final String METHODNAME = "parse(String properties)";
    	LOGGER.entering(CLASSNAME, METHODNAME, properties);
    	
        // A null string sets nothing, and only the trace below runs.
        if (properties != null)
        {
            // split takes a regular expression, but a semicolon has no special meaning in one.
            // Trailing empty tokens are dropped, tokens matching no prefix are ignored, and a
            // repeated key leaves its last value.
            String[] propertyArray = properties.split(ESPOT_PROPERTY_SEPARATOR);
            for (int i = 0; i < propertyArray.length; i++)
            {
                String property = propertyArray[i];
                if (property.startsWith(PREFIX_PAGE_GROUP))
                {
                    setPageGroup(property.substring(PREFIX_PAGE_GROUP.length()));
                }
                else if (property.startsWith(PREFIX_OBJECT_ID))
                {
                    String objectValue = property.substring(PREFIX_OBJECT_ID.length());
                    // Blank ids are stored as they are, without decoding.
                    if (objectValue != null && !"".equals(objectValue.trim())) {
                        try
                        {
                            // Reverses the encoding done in buildProperties; example: a%3Bb
                            // becomes a;b, and plus signs become spaces.
                            objectValue = URLDecoder.decode(objectValue, "UTF-8");                          
                        }
                        catch(UnsupportedEncodingException e)
                        {
                            // UTF-8 is a charset every Java platform must support, so this branch
                            // only logs.
                            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
                        } catch (IllegalArgumentException e){
                        	LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
                        }
                    }
                    setObjectId(objectValue);
                }
                else if (property.startsWith(PREFIX_SUB_PAGE_GROUP))
                {
                    setSubPageGroup(property.substring(PREFIX_SUB_PAGE_GROUP.length()));
                }
                else if (property.startsWith(PREFIX_OBJECT_NAME))
                {
                    setObjectName(property.substring(PREFIX_OBJECT_NAME.length()));
                }
                else if (property.startsWith(PREFIX_STORE_ID))
                {
                    setStoreId(property.substring(PREFIX_STORE_ID.length()));
                }
            }
        }
        
        // The summary string is built only when entry and exit tracing is enabled, so the
        // concatenation is skipped otherwise.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("ObjectId=").append(getObjectId()).append(", subPageGroup=").append(getSubPageGroup()).append(", objectName=").append(getObjectName()).append(", storeId=").append(getStoreId()).append(", pageGroup=").append(getPageGroup()).toString());
        }
        
    	LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    @Override
    protected String buildProperties() {
    	final String METHODNAME = "buildProperties()";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new StringBuilder().append("ObjectId=").append(getObjectId()).append(", subPageGroup=").append(getSubPageGroup()).append(", objectName=").append(getObjectName()).append(", storeId=").append(getStoreId()).append(", pageGroup=").append(getPageGroup()).toString());
    	}
    	
        // Encoding only objectId stops its semicolons and equals signs from being read as
        // separators by parse. Blank ids are written unencoded.
        String objectId = getObjectId();
        
        if (objectId != null && !"".equals(objectId.trim())) {
            try
            {
                objectId = URLEncoder.encode(objectId, "UTF-8");
            }
            catch(UnsupportedEncodingException e)
            {
            	LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);
            }
        }

        StringBuffer buffer = new StringBuffer();
        // pageGroup and objectId are always written, as the text null when unset, while
        // subPageGroup, objectName and storeId appear only when non-null. Example: pageGroup
        // Category, objectId a;b and storeId 10101 give
        // pageGroup=Category;objectId=a%3Bb;storeId=10101.
        buffer.append(PREFIX_PAGE_GROUP).append(getPageGroup());
        buffer.append(ESPOT_PROPERTY_SEPARATOR).append(PREFIX_OBJECT_ID).append(objectId);
        String subPageGroup = getSubPageGroup();
        if (subPageGroup != null) {
        	buffer.append(ESPOT_PROPERTY_SEPARATOR).append(PREFIX_SUB_PAGE_GROUP).append(subPageGroup);
        }
        String objectName = getObjectName();
        if (objectName !=null) {
        	buffer.append(ESPOT_PROPERTY_SEPARATOR).append(PREFIX_OBJECT_NAME).append(objectName);
        }
        String storeId = getStoreId();
        if (storeId != null) {
        	buffer.append(ESPOT_PROPERTY_SEPARATOR).append(PREFIX_STORE_ID).append(storeId);
        }
        
        final String properties = buffer.toString();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, properties);
        }
        return properties;
    }
    
    /**
     * Default constructor
     */
    public PageLocationActivityESpot() {
    }
    
    /**
     * Constructor that takes the name value pairs in a string.
     */
    protected PageLocationActivityESpot(String properties) {
    	// Passes the packed name/value string unchanged to the superclass constructor.
    	super(properties);
    }
    
    /**
     * Used by PageLocationActivity.getESpot to view a stored abstract spot as a page-location
     * spot.
     */
    protected PageLocationActivityESpot(AbstractPageLayoutActivityESpot spot) {
    	super(spot);
    }
    
	@Override
	public int compareTo(PageLocationActivityESpot o) {
		// Spots are compared by their built espot names; any difference yields -1.
		String thisSpotName = buildESpotName();
		// o must be non-null. Its name is built the same way, so objectName and storeId never
		// affect the result.
		String compareSpotName = o.buildESpotName();
		
		if (thisSpotName == null && compareSpotName == null) {
			return 0;
		}
		
		// Example: Category_10001 against Category_10001 gives 0 even when the store ids differ,
		// while Category_10001 against Category_10002 gives -1.
		if (thisSpotName != null && thisSpotName.equals(compareSpotName))
		{
			return 0;
		}
		
		return -1;
	}
}
