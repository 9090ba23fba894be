/*
 * Holds one marketing activity as a serializable cache entry. It has scalar properties, each read
 * and written through a plain getter and setter, and a map of flow elements keyed by the string
 * form of each element's id. The cache asks getObjectSize for an estimated footprint, which is
 * worked out from the field values on the first call and then reused. Callers should finish the
 * setters before the entry is first sized. setRepeatable is the only setter with a side effect: a
 * zero value clears the boolean flag read by getIsActivityRepeatable.
 */
package com.ibm.commerce.marketing.runtime.engine;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityRootElement;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * This class represents an Activity cache entry.
 * 
 */
public class Activity implements Serializable, Sizeable {

        /**
         * The copyright statement
         */
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        /**
         * Returns the estimated footprint, or -1 when the footprint helper is disabled. Since -1
         * differs from FOOTPRINT_UNKNOWN, that -1 is kept and returned on every later call, even
         * if the helper is enabled afterwards.
         */
        @Override
        public long getObjectSize() {
        // The total is computed only while nothing is stored yet. Later setter calls leave the
        // stored total unchanged, so it describes the fields as they were at the first call.
        if (iFootprint == FOOTPRINT_UNKNOWN) {
           // include all the fields on the object itself
           iFootprint =
                              FootprintSizeableHelper.isDisabled() ? -1L
                                                  : FootprintSizeableHelper.getObjectBaseSize()
                                                   + FootprintSizeableHelper.getReferenceSize() * 27
                                                   + FootprintSizeableHelper.getBooleanSize() * 2
                                                   + FootprintSizeableHelper.getLongSize()
                                                   
                                                  + FootprintSizeableHelper.sizeOf(id)
                                                  + FootprintSizeableHelper.sizeOf(name)
                                                  + FootprintSizeableHelper.sizeOf(description)
                                                  + FootprintSizeableHelper.sizeOf(storeId)
                                                  + FootprintSizeableHelper.sizeOf(campaignId)
                                                  + FootprintSizeableHelper.sizeOf(campaignName)
                                                  + FootprintSizeableHelper.sizeOf(state)
                                                  + FootprintSizeableHelper.sizeOf(createdDate)
                                                  + FootprintSizeableHelper.sizeOf(lastUpdate)
                                                  + FootprintSizeableHelper.sizeOf(lastUpdatedBy)
                                                  + FootprintSizeableHelper.sizeOf(startDate)
                                                  + FootprintSizeableHelper.sizeOf(endDate)
                                                  + FootprintSizeableHelper.sizeOf(priority)
                                                  + FootprintSizeableHelper.sizeOf(repeatable)
                                                  + FootprintSizeableHelper.sizeOf(currentVersion)
                                                  + FootprintSizeableHelper.sizeOf(publishedVersion)
                                                  + FootprintSizeableHelper.sizeOf(activityType)
                                                  + FootprintSizeableHelper.sizeOf(activityFormat)
                                                  + FootprintSizeableHelper.sizeOf(templateType)
                                                  + FootprintSizeableHelper.sizeOf(experimentType)
                                                  + FootprintSizeableHelper.sizeOf(flowXml)
                                                  + FootprintSizeableHelper.sizeOf(field1)
                                                  + FootprintSizeableHelper.sizeOf(field2)
                                                  + FootprintSizeableHelper.sizeOf(field3)
                                                  + FootprintSizeableHelper.sizeOf(field4)
                                                  + FootprintSizeableHelper.sizeOf(activityRootElement)
                                                  + FootprintSizeableHelper.sizeOf(marketingSpotBehavior);
           
        }
        // This is either the total just computed or the one stored by an earlier call. The fixed
        // part counts 27 references, the two boolean flags and one long, and sizeOf adds each
        // listed field's own size on top.
        return iFootprint;
          }
        
        /**
         * This will be set in {@link #getObjectSize()} method
         */
        private long iFootprint = FOOTPRINT_UNKNOWN;
        
        /**
         * The value meaning the footprint has not been computed yet
         */
        private final static long FOOTPRINT_UNKNOWN = 0L;

        // The activity id
        private Integer id = null;

        private String name = null;

        private String description = null;

        private Integer storeId = null;

        private Integer campaignId = null;

        private String campaignName = null;

        private Short state = null;

        private Timestamp createdDate = null;

        private Timestamp lastUpdate = null;

        private String lastUpdatedBy = null;

        private Timestamp startDate = null;

        private Timestamp endDate = null;

        private Short priority = null;

        /**
         * This is the raw value given to setRepeatable, and getRepeatable returns it unchanged;
         * the boolean derived from it is kept in isRepeatable.
         */
        private Short repeatable = null;

        private Integer currentVersion = null;

        private Integer publishedVersion = null;

        private Short activityType = null;

        private String activityFormat = null;

        private Short templateType = null;

        private Short experimentType = null;

        private String flowXml = null;

        private Integer field1 = null;

        private Long field2 = null;

        private BigDecimal field3 = null;

        private String field4 = null;

        private ActivityRootElement activityRootElement = null;

        /**
         * Flow elements are keyed by element.getId().toString() and added only through
         * putFlowElement. The map starts empty, so getNumberOfFlowElements is 0 until the first
         * put.
         */
        private Map<String, FlowElement> flowElements = new HashMap<String, FlowElement>(0);

        /**
         * Starts true and is only ever set to false, by setRepeatable with zero; nothing in this
         * class sets it back to true.
         */
        private boolean isRepeatable = true;

        /**
         * Set only from outside through setHasOnlyTriggersForAllUsers; nothing in this class
         * derives it.
         */
        private boolean hasOnlyTriggersForAllUsers = false;

        private Integer marketingSpotBehavior = null;

        /**
         * Every field starts null except the empty flow map, isRepeatable true,
         * hasOnlyTriggersForAllUsers false and the unset footprint; callers fill the entry through
         * the setters.
         */
        public Activity() {
        }

        // GETTERS

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public Integer getStoreId() {
            return storeId;
        }

        public Integer getCampaignId() {
            return campaignId;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public Short getState() {
            return state;
        }

        public Timestamp getLastUpdate() {
            return lastUpdate;
        }

        public Timestamp getCreatedDate() {
            return createdDate;
        }

        public String getLastUpdatedBy() {
            return lastUpdatedBy;
        }

        public Timestamp getStartDate() {
            return startDate;
        }

        public Timestamp getEndDate() {
            return endDate;
        }

        public Short getPriority() {
            return priority;
        }

        public Short getRepeatable() {
            return repeatable;
        }

        /**
         * Follows repeatable only through setRepeatable: it is true by default and false once any
         * zero value has been set. Example: setRepeatable(0) then setRepeatable(1) gives
         * getRepeatable() 1 but getIsActivityRepeatable() false.
         */
        public boolean getIsActivityRepeatable() {
            return isRepeatable;
        }

        public Integer getCurrentVersion() {
            return currentVersion;
        }

        public Integer getPublishedVersion() {
            return publishedVersion;
        }

        public Short getActivityType() {
            return activityType;
        }

        public String getActivityFormat() {
            return activityFormat;
        }

        public Short getTemplateType() {
            return templateType;
        }

        public Short getExperimentType() {
            return experimentType;
        }

        public String getFlowXml() {
            return flowXml;
        }

        public Integer getField1() {
            return field1;
        }

        public Long getField2() {
            return field2;
        }

        public BigDecimal getField3() {
            return field3;
        }

        public String getField4() {
            return field4;
        }

        public Integer getMarketingSpotBehavior() {
            return marketingSpotBehavior;
        }

        // SETTERS

        public void setId(Integer newId) {
            id = newId;
        }

        public void setName(String newName) {
            name = newName;
        }

        public void setDescription(String newDescription) {
            description = newDescription;
        }

        public void setStoreId(Integer newStoreId) {
            storeId = newStoreId;
        }

        public void setCampaignId(Integer newCampaignId) {
            campaignId = newCampaignId;
        }

        public void setCampaignName(String newCampaignName) {
            campaignName = newCampaignName;
        }

        public void setState(Short newState) {
            state = newState;
        }

        public void setLastUpdate(Timestamp newLastUpdate) {
            lastUpdate = newLastUpdate;
        }

        public void setCreatedDate(Timestamp newCreatedDate) {
            createdDate = newCreatedDate;
        }

        public void setLastUpdatedBy(String newLastUpdatedBy) {
            lastUpdatedBy = newLastUpdatedBy;
        }

        public void setStartDate(Timestamp newStartDate) {
            startDate = newStartDate;
        }

        public void setEndDate(Timestamp newEndDate) {
            endDate = newEndDate;
        }

        public void setPriority(Short newPriority) {
            priority = newPriority;
        }

        public void setRepeatable(Short newRepeatable) {
            repeatable = newRepeatable;
            // The new value is unboxed here, so passing null throws NullPointerException after the
            // field has already been set to null.
            if (repeatable.shortValue() == 0) {
                // Only the zero case touches the flag; a nonzero value leaves it as it was.
                isRepeatable = false;
            }
        }

        public void setCurrentVersion(Integer newCurrentVersion) {
            currentVersion = newCurrentVersion;
        }

        public void setPublishedVersion(Integer newPublishedVersion) {
            publishedVersion = newPublishedVersion;
        }

        public void setActivityType(Short newActivityType) {
            activityType = newActivityType;
        }

        public void setActivityFormat(String newActivityFormat) {
            activityFormat = newActivityFormat;
        }

        public void setTemplateType(Short newTemplateType) {
            templateType = newTemplateType;
        }

        public void setExperimentType(Short newExperimentType) {
            experimentType = newExperimentType;
        }

        public void setFlowXml(String newFlowXml) {
            flowXml = newFlowXml;
        }

        public void setField1(Integer newField1) {
            field1 = newField1;
        }

        public void setField2(Long newField2) {
            field2 = newField2;
        }

        public void setField3(BigDecimal newField3) {
            field3 = newField3;
        }

        public void setField4(String newField4) {
            field4 = newField4;
        }

        public void setMarketingSpotBehavior(Integer newMarketingSpotBehavior) {
            marketingSpotBehavior = newMarketingSpotBehavior;
        }

        /**
         * Stores the reference as given; getObjectSize counts its size only if it is set before
         * the first size call.
         */
        public void setActivityRootElement(ActivityRootElement newActivityRootElement) {
            activityRootElement = newActivityRootElement;
        }

        public ActivityRootElement getActivityRootElement() {
            return this.activityRootElement;
        }

        public void setHasOnlyTriggersForAllUsers(boolean newHasOnlyTriggersForAllUsers) {
            hasOnlyTriggersForAllUsers = newHasOnlyTriggersForAllUsers;
        }

        public boolean getHasOnlyTriggersForAllUsers() {
            return hasOnlyTriggersForAllUsers;
        }

        /**
         * Counts distinct keys, so two elements whose ids print the same count once.
         */
        public int getNumberOfFlowElements() {
            return this.flowElements.size();
        }

        public FlowElement getFlowElement(final String elementId) {
            // Lookup uses the id's string form: an element whose id prints as 42 is found with
            // "42". An unknown id returns null.
            return this.flowElements.get(elementId);
        }

        public void putFlowElement(final FlowElement element) {
            // Calls getId().toString(), so a null element or a null id throws
            // NullPointerException. An element whose id string is already present replaces the
            // earlier one.
            this.flowElements.put(element.getId().toString(), element);
        }

        public String toString() {
            // Lists the scalar properties and both flags, while flowXml, field1 to field4, the
            // root element and the flow map are left out. Null fields print as the text null.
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
