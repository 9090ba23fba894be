package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.component.cache.datatype.GenericCacheableProperties;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.component.cache.datatype.Scrubbable;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.response.FacetField;

/**
 * This class contains information about a single search attribute, which in turn corresponds to a SOLR facet field.
 */
public class SolrSearchAttributeConfig implements Serializable, Sizeable, Cloneable, Scrubbable {

    /**
	 * Copyright declarator.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
    /**
     * The index type
     */
    private String istrIndexType = null;

    /**
     * The index scope
     */
    private String istrIndexScope = null;

    /**
     * The identifier
     */
    private String istrIdentifier = null;

    /**
     * Map from property name to solr index name
     */
    private Map<String, String> propertyToIndexNameMap = null;

    /**
     * Map from property name to solr index name
     */
    private GenericCacheableProperties propertyToIndexNameProperties = null;

    /**
     * The srchattr_id
     */
    private Long srchattrId = null;

    /**
     * The selection
     */
    private Integer selection = null;

    /**
     * The maximum display
     */
    private Integer maxDisplay = null;

    /**
     * The group id
     */
    private Long groupId = null;

    /**
     * The original facet field
     */
    private FacetField facetField = null;

    /**
     * name of property optionally found in map property
     *
     * @see SolrSearchAttributeConfig#setIndexNameForProperty(String, String)
     * @see SolrSearchAttributeConfig#getIndexNameForProperty(String)
     */
    public static final String PROPERTY_NAME_SORT = "sort";

    /**
     * name of property optionally found in map property
     *
     * @see SolrSearchAttributeConfig#setIndexNameForProperty(String, String)
     * @see SolrSearchAttributeConfig#getIndexNameForProperty(String)
     */
    public static final String PROPERTY_NAME_FACET = "facet";

    /**
     * name of property optionally found in map property
     *
     * @see SolrSearchAttributeConfig#setIndexNameForProperty(String, String)
     * @see SolrSearchAttributeConfig#getIndexNameForProperty(String)
     */
    public static final String PROPERTY_NAME_RANK = "rank";

    /**
     * name of property optionally found in map property
     *
     * @see SolrSearchAttributeConfig#setIndexNameForProperty(String, String)
     * @see SolrSearchAttributeConfig#getIndexNameForProperty(String)
     */
    public static final String PROPERTY_NAME_SEARCH = "search";

    /**
     * name of property optionally found in map property
     *
     * @see SolrSearchAttributeConfig#setIndexNameForProperty(String, String)
     * @see SolrSearchAttributeConfig#getIndexNameForProperty(String)
     */
    public static final String PROPERTY_NAME_DISPLAY = "display";

    /**
     * name of property optionally found in map property
     *
     * @see SolrSearchAttributeConfig#setIndexNameForProperty(String, String)
     * @see SolrSearchAttributeConfig#getIndexNameForProperty(String)
     */
    public static final String PROPERTY_NAME_FILTER = "filter";

    /**
     * name of property optionally found in map property
     *
     * @see SolrSearchAttributeConfig#setIndexNameForProperty(String, String)
     * @see SolrSearchAttributeConfig#getIndexNameForProperty(String)
     */
    public static final String PROPERTY_NAME_COMPARE = "compare";

    /**
     * This method is responsible for returning the object's total size in Bytes.
     *
     * @return object's total size
     *
     * @see Sizeable#getObjectSize()
     */
    public long getObjectSize() {
        // Returns -1 when footprint sizing is disabled; otherwise the base object size plus nine
        // reference slots plus the deep size of each referenced field.
        long result;
        // The groupId field is counted among the nine references, but its Long value is not added
        // to the total.
        if (FootprintSizeableHelper.isDisabled())
            result = -1l;
        else
            result =
                FootprintSizeableHelper.getObjectBaseSize()
                    + (9 * FootprintSizeableHelper.getReferenceSize())
                    + FootprintSizeableHelper.sizeOf(istrIndexType)
                    + FootprintSizeableHelper.sizeOf(istrIndexScope)
                    + FootprintSizeableHelper.sizeOf(istrIdentifier)
                    + FootprintSizeableHelper.sizeOf(propertyToIndexNameMap)
                    + FootprintSizeableHelper.sizeOf(propertyToIndexNameProperties)
                    + FootprintSizeableHelper.sizeOf(srchattrId) + FootprintSizeableHelper.sizeOf(selection)
                    + FootprintSizeableHelper.sizeOf(maxDisplay)
                    + FootprintSizeableHelper.sizeOf(facetField);

        return result;

    } //getObjectSize

    /*
     * Scrubbable methods
     */
    private static final int FOOTPRINT = 9 * Scrubb.getReferenceSize();

    /*
     * Returns an estimate of the size, in bytes of the objects instance
     * variables.
     * One estimate for each object you have marked to be scrubbed by
     * getObjectsToScrub(). Do not include the objects themselves.
     */
    public int getMemorySizeExcludingObjectsToScrub() 
    {
        // This is a constant count of nine reference slots and does not vary with field contents.
        return FOOTPRINT;
    } //getMemorySizeExcludingObjectsToScrub

    /**
     * This number needs to be adjusted if the fields that are converted to GenericCacheableProperties or 
     * removed from the list of Scrubbables (the ArrayList below).
     */
    private static final int NUM_TO_SCRUB = 7;

    /*
     * Returns the list of things on this object to be scrubbed in the order that
     * they will be passed to setScrubbedObjects().
     *
     * See Scrubbable.getObjectsToScrub().
     */
    public ArrayList getObjectsToScrub() 
    {
        // convert map to GenericCacheableProperties
        if (propertyToIndexNameMap != null) {
        	// The map is replaced by a GenericCacheableProperties before scrubbing, and the map
        	// field is then nulled. After this the getters and setters go through the properties
        	// branch instead of the map.
        	propertyToIndexNameProperties = new GenericCacheableProperties();
        	propertyToIndexNameProperties.setProperties(propertyToIndexNameMap, true);
        	propertyToIndexNameMap = null;
        }
        
        // our initial guess at the size. If we need to add more items increase the size
        // to avoid reallocing the array.
        ArrayList listResult = new ArrayList(NUM_TO_SCRUB);

        // The order of these seven entries is a contract with setScrubbedObjects, which reads them
        // back by index 0 to 6. Adding, removing or reordering an entry here requires the same
        // change there and in NUM_TO_SCRUB.
        listResult.add(istrIndexType);
        listResult.add(istrIndexScope);
        listResult.add(istrIdentifier);
        listResult.add(propertyToIndexNameProperties);
        listResult.add(srchattrId);
        listResult.add(selection);
        listResult.add(maxDisplay);
        return listResult;

    } //getObjectsToScrub

    /*
     * Sets the scrubbed objects into this objects instance variables.
     *
     * See Scrubbable.setScrubbedObjects().
     *
     * @param alistScrubbedObjects
     */
    public void setScrubbedObjects(List alistScrubbedObjects) 
    {
        // retrieve the scrubbed objects in the same order that they were placed in the array
        // as described in getObjectsToScrub()
        istrIndexType = (String) (alistScrubbedObjects.get(0));
        // Each index must match the position used in getObjectsToScrub. A shorter list throws
        // IndexOutOfBoundsException, and a mismatched type throws ClassCastException.
        istrIndexScope = (String) (alistScrubbedObjects.get(1));
        istrIdentifier = (String) (alistScrubbedObjects.get(2));
        propertyToIndexNameProperties = (GenericCacheableProperties) (alistScrubbedObjects.get(3));
        srchattrId = (Long) (alistScrubbedObjects.get(4));
        selection = (Integer) (alistScrubbedObjects.get(5));
        maxDisplay = (Integer) (alistScrubbedObjects.get(6));

    } //setScrubbedObjects

    /**
     * Creates a new instance of <code>SolrSearchAttributeConfig</code> representing the specified index type, scope and identifier
     *
     * @param indexType
     *            The index Type (ex: transaction)
     * @param indexScope
     *            The index Scope (ex: order)
     * @param identifier
     *            The attribute identifier
     */
    public SolrSearchAttributeConfig(final String indexType, final String indexScope, final String identifier) {
        istrIndexType = indexType;
        istrIndexScope = indexScope;
        istrIdentifier = identifier;

        // Each instance starts in map mode with an initial capacity of 1. Only getObjectsToScrub
        // switches it to properties mode.
        propertyToIndexNameMap = new HashMap<String, String>(1);

    }

    /**
     * Creates a new instance of <code>SolrSearchAttributeConfig</code> representing the specified index type, scope and identifier
     *
     * @param indexType
     *            The index Type (ex: transaction)
     * @param indexScope
     *            The index Scope (ex: order)
     * @param identifier
     *            The attribute identifier
     * @param srchattrID
     *            The srchattr_id (pk)
     * @param facetSelection
     *            The selection attribute.
     * @param facetMaxDisplay
     *            The maxDisplay attribute.
     * @param facetGroupId
     *            The facetGroupId attribute.
     */
    public SolrSearchAttributeConfig(final String indexType, final String indexScope, final String identifier,
            final Long srchattrID, final Integer facetSelection, final Integer facetMaxDisplay,
            final Long facetGroupId) {
        istrIndexType = indexType;
        istrIndexScope = indexScope;
        istrIdentifier = identifier;
        this.srchattrId = srchattrID;
        this.selection = facetSelection;
        this.maxDisplay = facetMaxDisplay;
        this.groupId = facetGroupId;
        // Unlike the three-argument constructor, this one also sets the numeric facet attributes.
        // Both constructors start in map mode.
        propertyToIndexNameMap = new HashMap<String, String>(1);
    }

    public String getIdentifier() {
        return istrIdentifier;
    }

    /**
     * returns name of the solr index mapped to propertyName or null
     * if property name is not mapped to a index
     *
     * @param propertyName name of property
     * @return name of index or null
     */
    public String getIndexNameForProperty(String propertyName) {
        // Exactly one of the map and the properties object is expected to be non-null. If both are
        // null, the else branch throws NullPointerException.
        if (propertyToIndexNameMap != null) {
            return propertyToIndexNameMap.get(propertyName);
        }
        else {
            return (String) propertyToIndexNameProperties.getProperty(propertyName);
        }
    }

    /**
     * maps property to index
     *
     * @param propertyName name of property
     * @param indexName name of index to map to property
     */
    public void setIndexNameForProperty(String propertyName, String indexName) {
        if (propertyToIndexNameMap != null) {
            propertyToIndexNameMap.put(propertyName, indexName);
        }
        else {
            // In properties mode each update rebuilds the whole properties object from a converted
            // map. A single put therefore costs a full copy of the existing mappings.
            Map mapTemp = propertyToIndexNameProperties.convertToMap();

            mapTemp.put(propertyName, indexName);
            propertyToIndexNameProperties = new GenericCacheableProperties();
            propertyToIndexNameProperties.setProperties(mapTemp, true);
        }
    }

    /**
     * Getter for the field "srchattrId"
     *
     * @return The Long holding the srchattrId.
     */
    public Long getSrchattrId() {
        return srchattrId;
    }

    /**
     * Sets the value on the srchattrId
     *
     * @param srchattrID
     *            The srchattrId to set
     */
    public void setSrchattrId(final Long srchattrID) {
        this.srchattrId = srchattrID;
    }

    /**
     * Getter for the selection
     *
     * @return The Integer holding the selection value.
     */
    public Integer getSelection() {
        return selection;
    }

    /**
     * Sets the value on the selection
     *
     * @param facetSelection
     *            The selection to set
     */
    public void setSelection(final Integer facetSelection) {
        this.selection = facetSelection;
    }

    /**
     * Getter for the field "maxDisplay"
     *
     * @return The Integer holding the maxDisplay.
     */
    public Integer getMaxDisplay() {
        return maxDisplay;
    }

    /**
     * Sets the value on the maxDisplay
     *
     * @param facetMaxDisplay
     *            The maxDisplay to set
     */
    public void setMaxDisplay(final Integer facetMaxDisplay) {
        this.maxDisplay = facetMaxDisplay;
    }

    /**
     * Getter for the original facetField
     *
     * @return The FacetField holding the original facet field.
     */
    public FacetField getFacetField() {
        return facetField;
    }

    /**
     * Sets the facetField on this search config that contains the original values returned by Solr
     *
     * @param facetFieldObj
     *            The facetField to set
     */
    public void setFacetField(final FacetField facetFieldObj) {
        this.facetField = facetFieldObj;
    }

    /**
     * Getter for the associated group id.
     *
     * @return The Long holding the groupId.
     */
    public Long getGroupId() {
        return groupId;
    }

    /**
     * Sets the value on the facetGroupId
     *
     * @param facetGroupId
     *            The groupId to set
     */
    public void setGroupId(final Long facetGroupId) {
        this.groupId = facetGroupId;
    }

    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy. The clone shares the same map, properties object and FacetField
        // with the original.
        return super.clone();
    }

    /**
     * String representation of the <code>SolrSearchAttributeConfig</code> object
     *
     * @return This object string representation
     */
    public String toString() {
        final StringBuffer buffer = new StringBuffer();

        buffer.append("[Index Scope: " + istrIndexScope);
        buffer.append(", Index Type: " + istrIndexType);
        buffer.append(", Identifier: " + istrIdentifier);
        buffer.append(", Srchattr Id: " + srchattrId);
        buffer.append(", Facet Selection: " + selection);
        buffer.append(", Facet Max Display: " + maxDisplay);
        buffer.append(", Group identifier:" + groupId);
        // The output shows whichever of the two property stores is currently active.
        if (propertyToIndexNameMap != null) {
            buffer.append(", propertyToIndexNameMap: " + propertyToIndexNameMap + "]");
        }
        else {
            buffer.append(", propertyToIndexNameProperties: " + propertyToIndexNameProperties + "]");
        }
        return buffer.toString();
    }

}
