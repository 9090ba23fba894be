/*
 * Holds one marketing activity's stored attributes together with its runtime state: the root
 * element, a map of flow elements keyed by id string, a repeatable flag derived from the stored
 * value, and a trigger flag. getObjectSize gives the cache an estimate of this object's memory
 * size, computing it on the first call and reusing it afterwards. getFlowElement looks in the
 * local map first and only then asks the MarketingEngine singleton. Elements found that way are
 * handed to MarketingEngineCache along with this activity and the data from
 * setActivityElementData, so that data should be set before lookups if the cache needs it.
 */
package com.ibm.commerce.marketing.runtime.engine;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityElementData;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityRootElement;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Activity  implements Serializable, Sizeable
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

	/**
	 * Sentinel meaning the footprint has not been computed yet; getObjectSize compares against it,
	 * so a computed size of exactly 0 would be recomputed on every call.
	 */
	private static final long FOOTPRINT_UNKNOWN = 0;
	
	/**
	 * This is the full path to the class
	 */
	public static final String CLASSNAME = Activity.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(Activity.class);
	
	private java.lang.Integer id;
	private java.lang.String name;
	private java.lang.String description;
	private java.lang.Integer storeId;
	private java.lang.Integer campaignId;
	private java.lang.String campaignName;
	private java.lang.Short state;
	private java.sql.Timestamp createdDate;
	private java.sql.Timestamp lastUpdate;
	private java.lang.String lastUpdatedBy;
	private java.sql.Timestamp startDate;
	private java.sql.Timestamp endDate;
	private java.lang.Short priority;
	private java.lang.Short repeatable;
	private java.lang.Integer currentVersion;
	private java.lang.Integer publishedVersion;
	private java.lang.Short activityType;
	private java.lang.String activityFormat;
	private java.lang.Short templateType;
	private java.lang.Short experimentType;
	private java.lang.String flowXml;
	private java.lang.Integer field1;
	private java.lang.Long field2;
	private java.math.BigDecimal field3;
	private java.lang.String field4;

	private ActivityRootElement activityRootElement;
	/**
	 * Keyed by element.getId().toString() in putFlowElement and looked up by the same string in
	 * getFlowElement; for example, an element with id 42 is stored under "42".
	 */
	private Map<String,FlowElement> flowElements = new HashMap<String,FlowElement>(0);
	/**
	 * Starts true and only setRepeatable with a value of 0 changes it; no shown code sets it back
	 * to true, so a later setRepeatable with 1 leaves it false.
	 */
	private boolean isRepeatable = true;
	private boolean hasOnlyTriggersForAllUsers = false;
	private Integer marketingSpotBehavior;
	/**
	 * Passed to MarketingEngineCache.setFlowElement whenever getFlowElement has to fetch an
	 * element from the engine; it stays null until setActivityElementData is called.
	 */
	private ActivityElementData activityElementData = null;	
	
	/**
	 * Cached result of getObjectSize: FOOTPRINT_UNKNOWN until the first call, then either the
	 * computed sum or -1 when footprinting is disabled.
	 */
	private long iFootprint = FOOTPRINT_UNKNOWN;
	
	/**
	 * Computes the footprint once and caches it.
	 */
	public long getObjectSize()
	{
		// Runs the computation only once per object, so fields set after the first call are not
		// reflected. A -1 result also sticks, because -1 differs from the sentinel 0.
		if (iFootprint == FOOTPRINT_UNKNOWN)				
		{
			// The sum adds the object base size, fixed sizes for the reference and primitive
			// slots, and the helper's size for each referenced value. The flowElements map and
			// activityElementData are not passed to sizeOf.
			iFootprint = (FootprintSizeableHelper.isDisabled()) ?
					-1L : // Use special "-1", to signify that footprinting is disabled
					FootprintSizeableHelper.getObjectBaseSize() + // Return fully populated entity
					27*FootprintSizeableHelper.getReferenceSize() + // account for the 27 object references
					2*FootprintSizeableHelper.getBooleanSize() + // 2 primitive booleans
					FootprintSizeableHelper.getLongSize() + // 1 primitive long
					FootprintSizeableHelper.sizeOf(id) +
					FootprintSizeableHelper.sizeOf(name) +
					FootprintSizeableHelper.sizeOf(description) +
					FootprintSizeableHelper.sizeOf(storeId) +
					FootprintSizeableHelper.sizeOf(campaignId) +
					FootprintSizeableHelper.sizeOf(campaignName) +
					FootprintSizeableHelper.sizeOf(state) +
					FootprintSizeableHelper.sizeOf(createdDate) +
					FootprintSizeableHelper.sizeOf(lastUpdate) +
					FootprintSizeableHelper.sizeOf(lastUpdatedBy) +
					FootprintSizeableHelper.sizeOf(startDate) +
					FootprintSizeableHelper.sizeOf(endDate) +
					FootprintSizeableHelper.sizeOf(priority) +
					FootprintSizeableHelper.sizeOf(repeatable) +
					FootprintSizeableHelper.sizeOf(currentVersion) +
					FootprintSizeableHelper.sizeOf(publishedVersion) +
					FootprintSizeableHelper.sizeOf(activityType) +
					FootprintSizeableHelper.sizeOf(activityFormat) +
					FootprintSizeableHelper.sizeOf(templateType) +
					FootprintSizeableHelper.sizeOf(experimentType) +
					FootprintSizeableHelper.sizeOf(flowXml) +
					FootprintSizeableHelper.sizeOf(field1) +
					FootprintSizeableHelper.sizeOf(field2) +
					FootprintSizeableHelper.sizeOf(field3) +
					FootprintSizeableHelper.sizeOf(field4) +
					FootprintSizeableHelper.sizeOf(activityRootElement) +
					// isRepeatable is primitive
					// hasOnlyTriggersForAllUsers is primitive
					FootprintSizeableHelper.sizeOf(marketingSpotBehavior);
		}				
		return iFootprint;
	}
		
	/**
	 * Default constructor
	 */
	public Activity() 
	{
		// Every object field ends up null. isRepeatable keeps true and hasOnlyTriggersForAllUsers
		// keeps false from their initializers, and flowElements starts empty.
		id = null;
		name = null;
		description = null;
		storeId = null;
		campaignId = null;
		campaignName = null;
		state = null;
		createdDate = null;
		lastUpdate = null;
		lastUpdatedBy = null;
		startDate = null;
		endDate = null;
		priority = null;
		repeatable = null;
		currentVersion = null;
		publishedVersion = null;
		activityType = null;
		activityFormat = null;
		templateType = null;
		experimentType = null;
		flowXml = null;
		field1 = null;
		field2 = null;
		field3 = null;
		field4 = null;
		activityRootElement = null;
		marketingSpotBehavior = null;
	}

	public java.lang.Integer getId() 
	{
		return id;
	}

	public java.lang.String getName() 
	{
		return name;
	}

	public java.lang.String getDescription() 
	{
		return description;
	}
	
	public java.lang.Integer getStoreId() 
	{
		return storeId;
	}

	public java.lang.Integer getCampaignId() 
	{
		return campaignId;
	}
	
	public java.lang.String getCampaignName() 
	{
		return campaignName;
	}
	
	public java.lang.Short getState() 
	{
		return state;
	}
	
	public java.sql.Timestamp getLastUpdate() 
	{
		return lastUpdate;
	}
				
	public java.sql.Timestamp getCreatedDate() 
	{
		return createdDate;
	}
				
	public java.lang.String getLastUpdatedBy() 
	{
		return lastUpdatedBy;
	}

	public java.sql.Timestamp getStartDate() 
	{
		return startDate;
	}

	public java.sql.Timestamp getEndDate() 
	{
		return endDate;
	}

	public java.lang.Short getPriority() 
	{
		return priority;
	}

	/**
	 * Returns the raw stored value, which is null until setRepeatable runs;
	 * getIsActivityRepeatable gives the derived boolean instead.
	 */
	public java.lang.Short getRepeatable() 
	{
		return repeatable;
	}

	/**
	 * True unless setRepeatable has been called with 0 at some point on this object.
	 */
	public boolean getIsActivityRepeatable() 
	{
		return isRepeatable;
	}
	
	public java.lang.Integer getCurrentVersion() 
	{
		return currentVersion;
	}

	public java.lang.Integer getPublishedVersion() 
	{
		return publishedVersion;
	}

	public java.lang.Short getActivityType() 
	{
		return activityType;
	}

	public java.lang.String getActivityFormat() 
	{
		return activityFormat;
	}

	public java.lang.Short getTemplateType() 
	{
		return templateType;
	}

	public java.lang.Short getExperimentType() 
	{
		return experimentType;
	}

	public java.lang.String getFlowXml() 
	{
		return flowXml;
	}

	public java.lang.Integer getField1() 
	{
		return field1;
	}

	public java.lang.Long getField2() 
	{
		return field2;
	}

	public java.math.BigDecimal getField3() 
	{
		return field3;
	}

	public java.lang.String getField4() 
	{
		return field4;
	}
	
	public java.lang.Integer getMarketingSpotBehavior()
	{
		return marketingSpotBehavior;
	}

		
	public void setId(java.lang.Integer newId) 
	{
		id = newId;
	}
	
	public void setName(java.lang.String newName) 
	{
		name = newName;
	}
	
	public void setDescription(java.lang.String newDescription) 
	{
		description = newDescription;
	}
	
	public void setStoreId(java.lang.Integer newStoreId) 
	{
		storeId = newStoreId;
	}
	
	public void setCampaignId(java.lang.Integer newCampaignId) 
	{
		campaignId = newCampaignId;
	}
	
	public void setCampaignName(java.lang.String newCampaignName) 
	{
		campaignName = newCampaignName;
	}
	
	public void setState(java.lang.Short newState) 
	{
		state = newState;
	}
	
	public void setLastUpdate(java.sql.Timestamp newLastUpdate) 
	{
		lastUpdate = newLastUpdate;
	}
	
	public void setCreatedDate(java.sql.Timestamp newCreatedDate) 
	{
		createdDate = newCreatedDate;
	}
	
	public void setLastUpdatedBy(java.lang.String newLastUpdatedBy) 
	{
		lastUpdatedBy = newLastUpdatedBy;
	}
	
	public void setStartDate(java.sql.Timestamp newStartDate) 
	{
		startDate = newStartDate;
	}
	
	public void setEndDate(java.sql.Timestamp newEndDate) 
	{
		endDate = newEndDate;
	}
	
	public void setPriority(java.lang.Short newPriority) 
	{
		priority = newPriority;
	}
	
	public void setRepeatable(java.lang.Short newRepeatable) 
	{
		repeatable = newRepeatable;
		
		// Unboxes the argument, so passing null throws NullPointerException after the field has
		// already been assigned. Any nonzero value, such as 1 or -1, leaves isRepeatable
		// unchanged.
		if (repeatable.shortValue() == 0)
		{
			isRepeatable = false;
		}
	}
	
	public void setCurrentVersion(java.lang.Integer newCurrentVersion) 
	{
		currentVersion = newCurrentVersion;
	}
	
	
	public void setPublishedVersion(java.lang.Integer newPublishedVersion) 
	{
		publishedVersion = newPublishedVersion;
	}

	public void setActivityType(java.lang.Short newActivityType) 
	{
		activityType = newActivityType;
	}
	
	public void setActivityFormat(java.lang.String newActivityFormat) 
	{
		activityFormat = newActivityFormat;
	}

	public void setTemplateType(java.lang.Short newTemplateType) 
	{
		templateType = newTemplateType;
	}

	public void setExperimentType(java.lang.Short newExperimentType) 
	{
		experimentType = newExperimentType;
	}
		
	public void setFlowXml(java.lang.String newFlowXml) 
	{
		flowXml = newFlowXml;
	}

	public void setField1(java.lang.Integer newField1) 
	{
		field1 = newField1;
	}
	
	public void setField2(java.lang.Long newField2) 
	{
		field2 = newField2;
	}
	
	public void setField3(java.math.BigDecimal newField3) 
	{
		field3 = newField3;
	}
	
	public void setField4(java.lang.String newField4) 
	{
		field4 = newField4;
	}
	
	public void setMarketingSpotBehavior(java.lang.Integer newMarketingSpotBehavior) 
	{
		marketingSpotBehavior = newMarketingSpotBehavior;
	}
	
	public void setActivityRootElement(ActivityRootElement newActivityRootElement) 
	{
		activityRootElement = newActivityRootElement;
	}
	
	public ActivityRootElement getActivityRootElement()
	{
		return activityRootElement;
	}
		
	public void setHasOnlyTriggersForAllUsers(boolean newHasOnlyTriggersForAllUsers) 
	{
		this.hasOnlyTriggersForAllUsers = newHasOnlyTriggersForAllUsers;
	}
	
	public boolean getHasOnlyTriggersForAllUsers()
	{
		return hasOnlyTriggersForAllUsers;
	}
	
	/**
	 * Counts only the elements added through putFlowElement; elements fetched from the engine in
	 * getFlowElement are not added to the map by that method.
	 */
	public int getNumberOfFlowElements()
	{
		return flowElements.size();
	}
	
	/**
	 * Returns null, after logging at SEVERE, when the element is neither in the local map nor
	 * known to the engine.
	 */
	public FlowElement getFlowElement(String elementId)
	{
		FlowElement f = flowElements.get(elementId);
		
		// If the FlowElement isn't in the flowElements Map, try to get it from the MarketingEngine.
		if (f == null)
		{
			// Reached only on a local miss. Integer.valueOf throws NumberFormatException if
			// elementId is not a decimal integer, and a null elementId also makes this call throw.
			f = MarketingEngine.singleton().getFlowElement(Integer.valueOf(elementId));
			
			if (f == null)
			{
				LOGGER.logp(Level.SEVERE,
							CLASSNAME,
							"getFlowElement",
							"cannot find element: " + elementId);
			}
			else
			{
				// Hands the fetched element to the shared cache together with this activity and
				// activityElementData; this method itself does not store it in flowElements, so
				// repeated misses query the engine again.
				MarketingEngineCache.singleton().setFlowElement(f, this, activityElementData);
			}
		}
		
		return f;
	}
	
	public void putFlowElement(FlowElement element)
	{
		// A null element or an element with a null id throws NullPointerException here. An element
		// with the same id replaces the earlier one.
		flowElements.put(element.getId().toString(), element);
	}

	public void setActivityElementData(ActivityElementData activityElementData) 
	{
		this.activityElementData = activityElementData;
	}
	
	/**
	 * Builds a one-line debug string with null values printed as "null". flowXml, the
	 * field1–field4 values, the root element and the flow elements are not included.
	 */
	public String toString()
	{
		StringBuffer value = new StringBuffer();
		value.append("id= ");
		value.append(id);
		value.append(" name= ");
		value.append(name);
		value.append(" description= ");
		value.append(description);
		value.append(" storeId= ");
		value.append(storeId);
		value.append(" campaignId= ");
		value.append(campaignId);
		value.append(" campaignName= ");
		value.append(campaignName);
		value.append(" state= ");
		value.append(state);
		value.append(" createdDate= ");
		value.append(createdDate);
		value.append(" lastUpdate= ");
		value.append(lastUpdate);
		value.append(" lastUpdatedBy= ");
		value.append(lastUpdatedBy);
		value.append(" startDate= ");
		value.append(startDate);
		value.append(" endDate= ");
		value.append(endDate);
		value.append(" priority= ");
		value.append(priority);
		value.append(" repeatable= ");
		value.append(repeatable);
		value.append(" isRepeatable= ");
		value.append(isRepeatable);
		value.append(" currentVersion= ");
		value.append(currentVersion);
		value.append(" publishedVersion= ");
		value.append(publishedVersion);
		value.append(" activityType= ");
		value.append(activityType);
		value.append(" activityFormat= ");
		value.append(activityFormat);
		value.append(" templateType= ");
		value.append(templateType);
		value.append(" experimentType= ");
		value.append(experimentType);
		value.append(" hasOnlyTriggersForAllUsers= ");
		value.append(hasOnlyTriggersForAllUsers);
		        
		value.append(" marketingSpotBehavior= ");
		value.append(marketingSpotBehavior);
		
		return value.toString();
	}
}
