package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.component.cache.datatype.GenericCacheableProperties;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.component.cache.datatype.Scrubbable;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.solr.client.solrj.response.FacetField;

/**
 * This class holds configuration data for search attributes.  The data stored 
 * in this configuration object can be modified by access methods but 
 * such changes will not be persisted to disk.
 * 
 */
public class SolrSearchAttributeConfig implements Serializable, Sizeable,
		Cloneable, Scrubbable {
		

	//The following constant defines the file's copyright:
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Variable that holds the Solr "index type".  
	 */
	private String istrIndexType = null;
	/**
	 * Variable that holds the Solr "index scope".
	 */
	private String istrIndexScope = null;
	/**
	 * Variable that holds the Solr attribute identifier.
	 */
	private String istrIdentifier = null;
	/**
	 * Map holding associations of attributes to index names.
	 */
	private Map<String, String> propertyToIndexNameMap = null;
	
	/**
	 * Generic cacheable properties holding associations of attributes to index names.
	 */
	private GenericCacheableProperties propertyToIndexNameProperties = null;
	
	/**
	 * Variable to hold the id of the srchattr.
	 */
	private Long srchattrId = null;
	/**
	 * Variable to store the selection flag of the srchattr.
	 */
	private Integer selection = null;
	/**
	 * Variable to store the maximum display property associated with the srchattr.
	 */
	private Integer maxDisplay = null;

	/**
	 * Variable to store the group identifier of this facet if any.
	 */
	private Long groupId = null;

	/**
	 * Holds the Solr FacetField instance that represents this
	 * specific facet field.  This instance is rebuilt for each query
	 * response.
	 */
	private FacetField facetField = null;
	
	/**
	 * TreeMap that holds the FacetFieldValue instances associated with this facet field.
	 */
	private SortedMap<Double, FacetFieldValue> iFacetFieldValues = new TreeMap<Double, FacetFieldValue>();
	
	/**
	 * String constant for the "sort" property name.
	 */
	public static final String PROPERTY_NAME_SORT = "sort"; //$NON-NLS-1$

	/**
	 * String constant for the "facet" property name.
	 */	
	public static final String PROPERTY_NAME_FACET = "facet"; //$NON-NLS-1$

	/**
	 * String constant for the "rank" property name.
	 */
	public static final String PROPERTY_NAME_RANK = "rank"; //$NON-NLS-1$

	/**
	 * String constant for the "search" property name.
	 */
	public static final String PROPERTY_NAME_SEARCH = "search"; //$NON-NLS-1$
	/**
	 * String constant for the "display" property name.
	 */
	public static final String PROPERTY_NAME_DISPLAY = "display"; //$NON-NLS-1$
	
	/**
	 * String constant for the "filter" property name.
	 */
	public static final String PROPERTY_NAME_FILTER = "filter"; //$NON-NLS-1$
	/**
	 * String constant for the "compare" property name.
	 */

	public static final String PROPERTY_NAME_COMPARE = "compare"; //$NON-NLS-1$	

/**
 * Returns useful information of how much memory is allocated by this class.
 * @return an object size in bytes.  -1 is returned if Footprint Sizing is disabled.
 */
public long getObjectSize() {
	// The result is -1 when footprint sizing is disabled.
	long result = -1;
	if (FootprintSizeableHelper.isDisabled() == false) {
		// Nine references are counted for the nine fields summed below; groupId and
		// iFacetFieldValues are not included in the size.
		result = FootprintSizeableHelper.getObjectBaseSize() + (9 * FootprintSizeableHelper.getReferenceSize()) +
				FootprintSizeableHelper.sizeOf(istrIndexType) +
				FootprintSizeableHelper.sizeOf(istrIndexScope) +
			    FootprintSizeableHelper.sizeOf(istrIdentifier) +
			    FootprintSizeableHelper.sizeOf(propertyToIndexNameMap) +
			    FootprintSizeableHelper.sizeOf(propertyToIndexNameProperties) +
			    FootprintSizeableHelper.sizeOf(srchattrId) +
			    FootprintSizeableHelper.sizeOf(selection) +
			    FootprintSizeableHelper.sizeOf(maxDisplay) +
			    FootprintSizeableHelper.sizeOf(facetField);
	}
	return result;
}

    // number of variables in this class to Scrub:
    private static final int NUM_TO_SCRUB = 7;
    // the number of bytes for this object excluding the references that will be scrubbed:
    private static final int FOOTPRINT = 9*Scrubb.getReferenceSize();


/**
 * Returns the minimum number of bytes of memory taken by this class excluding members we might Scrub.
 * @return number of bytes for this instance, excluding memory taken by those objects that could be scrubbed.  
 * Note: this is expected to be a reasonable approximation.
 */
public int getMemorySizeExcludingObjectsToScrub() {
	// This returns the fixed nine-reference footprint, the same constant for every instance.
	return(FOOTPRINT);
} // end getMemorySizeExcludingObjectsToScrub()

/**
 * Returns a list of Java objects which would improve the total combined Tenuring age of
 * all variables in this class if they could be written to disk and replaced with suitable
 * markers, weak references or simply made eligible for garbage collection.
 * @return objects which could be scrubbed
 */
public ArrayList getObjectsToScrub() {

	// Before scrubbing, the map is converted into GenericCacheableProperties and the map field is
	// nulled. From then on the lookups and updates below use the properties form.
	if (propertyToIndexNameMap != null) {
		propertyToIndexNameProperties = new GenericCacheableProperties();
		propertyToIndexNameProperties.setProperties(propertyToIndexNameMap, true);
		propertyToIndexNameMap = null;
	}
	
	// The order of this list, seven entries, must match the indexes read back in
	// setScrubbedObjects.
	ArrayList listResult = new ArrayList(NUM_TO_SCRUB);
	listResult.add(istrIndexType);
	listResult.add(istrIndexScope);
	listResult.add(istrIdentifier);
	listResult.add(propertyToIndexNameProperties);
	listResult.add(srchattrId);
	listResult.add(selection);
	listResult.add(maxDisplay);
	return listResult;
} // end getObjectsToScrub
    
/**
 * Sets the array of key objects which were scrubbed during scrubbing.  The data cleared
 * earlier is restored to its consistent state using the data passed in by the parameter
 * to this method.
 * @param alistScrubbedObjects data which has been restored to its original condition 
 */
public void setScrubbedObjects(List alistScrubbedObjects) {
	// The list indexes 0 to 6 must follow the order of getObjectsToScrub; a shorter list throws
	// IndexOutOfBoundsException.
	istrIndexType = (String) alistScrubbedObjects.get(0);
	istrIndexScope = (String) alistScrubbedObjects.get(1);
	istrIdentifier = (String) alistScrubbedObjects.get(2);
	propertyToIndexNameProperties = (GenericCacheableProperties)alistScrubbedObjects.get(3);
	srchattrId = (Long) alistScrubbedObjects.get(4);
	selection = (Integer) alistScrubbedObjects.get(5);
	maxDisplay = (Integer) alistScrubbedObjects.get(6);
}
	
	/**
	 * Constructor for SearchAttributeConfig
	 * @param indexType Solr index type to use.
	 * @param indexScope Solr index scope to use.
	 * @param identifier This attribute's identifier.
	 */
	public SolrSearchAttributeConfig(String indexType, String indexScope, String identifier) {
		super();
		this.istrIndexType = indexType;
		this.istrIndexScope = indexScope;
		this.istrIdentifier = identifier;
		// Every instance starts in map form; getObjectsToScrub moves it to the properties form.
		this.propertyToIndexNameMap = new HashMap<String, String>(1);
	} // end constructor

	/**
	 * Constructor for SearchAttributeConfig
	 * @param indexType Solr index type to use.
	 * @param indexScope Solr index scope to use.
	 * @param identifier This attribute's identifier.
	 * @param srchattrID The id of the srchattr.
	 * @param facetSelection The facet selection flag associated with the srchattr.
	 * @param facetMaxDisplay The facet max display value associated with the srchattr.
	 * @param facetGroupId The group identifier value of this facet. (may be null).
	 */	
	public SolrSearchAttributeConfig(String indexType, String indexScope, String identifier, Long srchattrID, Integer facetSelection, Integer facetMaxDisplay, Long facetGroupId) {
		super();
		this.istrIndexType = indexType;
		this.istrIndexScope = indexScope;
		this.istrIdentifier = identifier;
		this.srchattrId = srchattrID;
		this.selection = facetSelection;
		this.maxDisplay = facetMaxDisplay;
		this.groupId = facetGroupId;
		this.propertyToIndexNameMap = new HashMap<String, String>(1);
	} 

	/**
	 * @return the identifier of this attribute.
	 */
	public String getIdentifier() {
		return this.istrIdentifier;
	} // end getIdentifier() method

	/**
	 * Returns the index name for the given data requirement.
	 * @param propertyName data requirement to get index name for
	 * @return String index name
	 */
	public String getIndexNameForProperty (String propertyName) {
		if (this.propertyToIndexNameMap != null) {
			return this.propertyToIndexNameMap.get(propertyName);
		}

		// This branch runs only after scrubbing nulled the map; the properties object is then
		// expected to be set.
		return (String) this.propertyToIndexNameProperties.getProperty(propertyName);

	} // end getIndexNameForProperty method

	/**
	 * Sets the data requirement id and its associated Solr index name.
	 * @param propertyName the data requirement
	 * @param indexName String The index name for the given data requirement.
	 */
	public void setIndexNameForProperty (String propertyName, String indexName) {
		if (this.propertyToIndexNameMap != null) {
			this.propertyToIndexNameMap.put(propertyName, indexName);
		}
		else {
			// The properties object is rebuilt rather than modified in place: converted to a map,
			// updated, then wrapped again.
			Map mapTemp = this.propertyToIndexNameProperties.convertToMap();
			mapTemp.put(propertyName, indexName);
			this.propertyToIndexNameProperties = new GenericCacheableProperties();
			this.propertyToIndexNameProperties.setProperties(mapTemp, true);
		}

	} // end setIndexNameForProperty(String, String) method

    /**
     * The id field associated with the srchattr.
     * @return <code>Long</code> containing the id of the srchattr or
     * <code>null</code> if there is no value for this property.
     */
    public Long getSrchattrId() {
    	return this.srchattrId;
	}  // end getSrchattrId() method
    
    /**
     * Sets the id field associated with the srchattr.
     * @param srchattrID srchattrID The id associated with the srchattr.
     */
    public void setSrchattrId(Long srchattrID) {
    	this.srchattrId = srchattrID;
	}  // end setSrchattrId(Long) method

	/**
	 * The selection flag associated with the srchattr.
	 * @return <code>Integer</code> containing the selection of the srchattr or
	 * <code>null</code> if there is no value for this property.
	 */
	public Integer getSelection() {
		return this.selection;
	}  // end getSelection() method

    /**
     * Sets the selection flag associated with the srchattr.
     * @param facetSelection The selection flag associated with the srchattr.
     */
    public void setSelection(Integer facetSelection) {
		this.selection = facetSelection;
	}  // end setSelection(Integer) method  
	
    /**
     * Returns the maximum number of displayed facets for this srchattr. 
     * @return the maximun number of displayed facetes for this srchattr.
     */
    public Integer getMaxDisplay() {
		return this.maxDisplay;
	}  // end getMaxDisplay() method

    /**
     * Sets the value for the maximum number of displayed facets for this srchattr.
     * @param facetMaxDisplay The value for the maximum number of displayed facets for this srchattr.
     */
    public void setMaxDisplay(Integer facetMaxDisplay) {
		this.maxDisplay = facetMaxDisplay;
	}  // end setMaxDisplay() method
    


	/**
	 * Returns the facet field instance holding facet field information
	 * for a specific query execution.
	 * @return the facet field instance for this attribute or <code>null</code>
	 * if none exists for this query execution. 
	 */
	public FacetField getFacetField() {
		return facetField;
	}  // end getFacetField() method

	/**
	 * Sets the facet field returned from last query execution.
	 * @param facetFieldObj facet field information for this attribute returned
	 * for the last query execution
	 */
	public void setFacetField(FacetField facetFieldObj) {
		this.facetField = facetFieldObj;
	} // end setFacetField() method

	/**
	 * Returns the group identifier value of this facet, which may be null.
	 * @return The group identifier of this facet or <code>null</code> if it is
	 * not part of a group.
	 */
	public Long getGroupId() {
		return this.groupId;
	}  // end getGroupId() method
	
    /**
     * Sets the group identifier for this facet.
     * @param facetGroupId facet group identifier for this attribute.
     */
    public void setGroupId(Long facetGroupId) {
		this.groupId = facetGroupId;
	}  // end setGroupId(Long) method
	
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		// This is a shallow clone, so the clone shares the map, the properties object, the facet
		// field and the value TreeMap with the original.
		return super.clone();
	}  // end clone() method

	/**
	 * Method to convert this class to a string.
	 * @return String representation of this class.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("[Index Scope: " + this.istrIndexScope);
		buffer.append(", Index Type: " + this.istrIndexType);
		buffer.append(", Identifier: " + this.istrIdentifier);
		buffer.append(", Srchattr Id: " + this.srchattrId);
		buffer.append(", Facet Selection: " + this.selection);
		buffer.append(", Facet Max Display: " + this.maxDisplay);
		buffer.append(", Group identifier:" + this.groupId);
		// The values are listed in ascending sequence order because the TreeMap is keyed by
		// sequence.
		Iterator<FacetFieldValue> facetValuesItr = iFacetFieldValues.values().iterator();
		buffer.append(", Values: ");
		while (facetValuesItr.hasNext()) {
			FacetFieldValue facetValue = facetValuesItr.next();
			buffer.append("[name: " + facetValue.getName() + ", count: " + facetValue.getCount() + ", sequence: " + facetValue.getSequence() + "] ");
		}
		if (this.propertyToIndexNameMap != null) {
			buffer.append(", propertyToIndexNameMap: " + this.propertyToIndexNameMap + "]");
		}
		else {
			buffer.append(", propertyToIndexNameProperties: " + this.propertyToIndexNameProperties + "]");
		}

		return buffer.toString();

	} // end toString() method

	/**
	 * Method to add a value to the collection of facet field values for this facet field.
	 * @param aFacetFieldValue The facet field value containing a value and its count. 
	 */
	public void addFacetFieldValue(FacetFieldValue aFacetFieldValue) {
		// The map is keyed by sequence, so a value with an equal sequence replaces the earlier
		// one. A null sequence makes the TreeMap throw NullPointerException.
		this.iFacetFieldValues.put(aFacetFieldValue.getSequence(), aFacetFieldValue);
	}
	
	/**
	 * Returns the facet field values of this facet field, ordered by sequence.
	 * 
	 * @return Returns the ordered map of facet field values for this facet field.
	 */
	public SortedMap getFacetFieldValues() {
		// This returns the live internal map, so changes the caller makes to it affect this
		// configuration.
		return iFacetFieldValues;
	}

} // end SolrSearchAttributeConfig class
