package com.ibm.commerce.marketing.runtime.util;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one display entry of an e-marketing spot: its type, data, activity and priority, plus
 * optional name-value pairs. It is Sizeable so a cache can account for its footprint.
 */
public class EMarketingSpotDataBean implements Serializable, Sizeable {

    // CLASSNAME
    public final static String CLASSNAME = "com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean";

    // COPYRIGHT
    public final static String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";

    // Identifies which type of display handler is required.
    public final static String DISPLAY_TYPE_MARKETING_CONTENT = "MarketingContent";
    public final static String DISPLAY_TYPE_CATEGORY = "CatalogGroup";
    public final static String DISPLAY_TYPE_CATALOG_ENTRY = "CatalogEntry";
    public final static String DISPLAY_TYPE_MARKETING_CONTENT_ID = "MarketingContentId";
    public final static String DISPLAY_TYPE_CATEGORY_ID = "CatalogGroupId";
    public final static String DISPLAY_TYPE_CATALOG_ENTRY_ID = "CatalogEntryId";
    
    public final static String DISPLAY_RETURN_MARKETING_CONTENT_ID = "DM_ReturnMarketingContentId";
    public final static String DISPLAY_RETURN_CATEGORY_ID = "DM_ReturnCatalogGroupId";
    public final static String DISPLAY_RETURN_CATALOG_ENTRY_ID = "DM_ReturnCatalogEntryId";
    public final static String TRUE = "true";
    // Known name-value pair names
    public final static String NVP_PROMOTION_ID = "promotionId";
    public final static String NVP_ACTION = "action";
    public final static String NVP_PROMOTION_DISPLAY = "promotion-display";



    private String type = null;
    private String data = null;
    private Integer activityId = null;
    private BigInteger priority = null;
    private List experimentTestElements = null;

    // Name value pair container for parameters of the e-marketing spot data.
    private Map nvp = null;

    // Default activity priority value.
    private final static String DEFAULT_PRIORITY = "1";
    
    /**
     * Provides the size of this object for caching.
     */
    public long getObjectSize() {
        // Returns -1 when footprint sizing is disabled. Otherwise the total is the base size, one
        // reference for each of the six object fields, and the size of whatever each field refers
        // to.
        return (FootprintSizeableHelper.isDisabled()) ? -1 : FootprintSizeableHelper.getObjectBaseSize() + 6L * FootprintSizeableHelper.getReferenceSize() +
                                            FootprintSizeableHelper.sizeOf(type) +
                                            FootprintSizeableHelper.sizeOf(data) +
                                            FootprintSizeableHelper.sizeOf(activityId) +
                                            FootprintSizeableHelper.sizeOf(priority) +
                                            FootprintSizeableHelper.sizeOf(experimentTestElements) +
                                            FootprintSizeableHelper.sizeOf(nvp);
    }


    /**
     *  Default Constructor.
     */
    public EMarketingSpotDataBean() {
    }


    public EMarketingSpotDataBean(String newType, String newData, Activity activity, Integer newElementId, List newExperimentTestElements) {
        type = newType;
        data = newData;
        // The activity must not be null. Its ID and priority are copied here rather than the
        // activity being kept.
        activityId = activity.getId();
        // The priority is carried over through its decimal text, so any numeric type can be used.
        // Text that is not an integer, such as "1.5", makes the BigInteger constructor throw
        // NumberFormatException.
        priority = new BigInteger(activity.getPriority().toString());
        experimentTestElements =  newExperimentTestElements;
    }
    
    /**
     * This variant leaves experimentTestElements null.
     */
    public EMarketingSpotDataBean(String newType, String newData, Activity activity, Integer newElementId) {
        type = newType;
        data = newData;
        activityId = activity.getId();
        priority = new BigInteger(activity.getPriority().toString());
    }

    public EMarketingSpotDataBean(String newType, String newData, Integer newActivityId, Integer newElementId) {
        type = newType;
        data = newData;
        activityId = newActivityId;
        // When only an activity ID is given, the priority falls back to the default of 1.
        priority = new BigInteger(DEFAULT_PRIORITY);
    }

    /**
     * Returns the type of the e-marketing spot display.
     * @return the type of the e-marketing spot display.
     */
    public String getType() {
        return type;
    }

    /**
     * Returns the data of the e-marketing spot display.
     * @return the data of the e-marketing spot display.
     */
    public String getData() {
        return data ;
    }

    /**
     * Returns the activity ID of the e-marketing spot display.
     * @return the activity ID of the e-marketing spot display.
     */
    public Integer getActivityId() {
        return activityId ;
    }

    /**
     * Returns the priority of the e-marketing spot display.
     * @return the Priority of the e-marketing spot display.
     */
    public BigInteger getPriority() {
        return priority ;
    }
    
    /**
     * Returns the Experiment Test Elements of the e-marketing spot display.
     * @return the Experiment Test Elements of the e-marketing spot display.
     */
    public List getExperimentTestElements() {
        return experimentTestElements ;
    }
    
    /**
     * Sets the Experiment Test Elements of the e-marketing spot.
     */
    public void setExperimentTestElements(List newExperimentTestElements) {
        experimentTestElements = newExperimentTestElements;
    }
    
    public void setType( String newType ) {
        type = newType;
    }

    public void setData( String newData ) {
        data = newData;
    }

    public void setActivityId( Integer newActivityId ) {
        activityId = newActivityId;
    }

    public void setPriority(BigInteger newPriority) {
        priority = newPriority;
    }


    /**
     * Sets the value mapped by the specified name.  If the specified name has
     * already been mapped, overlay the previous value with the newly specified value.
     * The name-value pair map is created on first use.
     * @param name name to be mapped.
     * @param value value mapped by name.
     */
    public void setNVP(String name, String value) {
        if (nvp == null) {
            // The map is created only on first use, so a bean that never gets a name-value pair
            // keeps nvp null and getNVPs returns null.
            nvp = new HashMap(7);
        }
        nvp.put(name, value);
    }

    /**
     * Returns the value mapped by the specified name.  If no value has been
     * previously mapped to the specified name, return null.  If no name-value
     * pair has been set and the specified name is null, a NullPointerException is thrown.
     * @param name name to be mapped to value.
     * @return the value mapped by name.
     */
    public String getNVP(String name) {
       if (nvp == null) {
           // A null name is rejected only while no map exists. Once the map has been created,
           // HashMap accepts a null key, and the lookup simply returns its mapping or null.
           if (name==null) {
               throw new NullPointerException();
           }
           return null;
       }
       // Values installed through setNVPs are cast to String here, so a non-String value causes a
       // ClassCastException.
       return (String)nvp.get(name);
    }

    /**
     * Returns a name-value pair map attribute.
     * @return name-value pair map attribute.
     */
    public Map getNVPs() {
        return nvp;
    }

    /**
     * Sets the name-value pair map attribute to newNVP.
     * @param newNVP name-value pair map attribute.
     */
    public void setNVPs( Map newNVP ) {
        // The given map replaces any existing one and is stored by reference, not copied.
        nvp = newNVP;
    }

    /**
     * Returns a formatted string representation of the object
     * @return the formatted string
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" [type=").append( type );
        sb.append(" data=").append( data );
        sb.append(" activityId=").append( activityId );
        sb.append(" priority=").append( priority );
        // experimentTestElements is not part of this string, and a null map prints as "nvp=null".
        sb.append(" nvp=").append( nvp );

        sb.append("]");
        return sb.toString();
    }
}
