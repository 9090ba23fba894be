/*
 * Holds one element of a marketing flow as a serializable bean that can report its size to a
 * cache: identifiers, template and type data, XML bodies, trigger settings, a behavior rule,
 * parent and sequence placement, and a variable map. Most members are plain getters and setters
 * over private fields. getObjectSize estimates the memory footprint once and keeps it in
 * iFootprint. determinePriority falls back to the owning activity's priority through the marketing
 * engine singleton and stores it back on the element. toString hands the element to
 * MarketingEngineCache to build its text form.
 */
package com.ibm.commerce.marketing.runtime.engine;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.UserBehaviorRule;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * FlowElement represents an element inside a flow.
 */
public class FlowElement implements Serializable, Sizeable {
	final static public String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Passed as the source class name to the logger's entering, exiting and logp calls in
	 * determinePriority.
	 */
	private static final String CLASSNAME = "com.ibm.commerce.marketing.runtime.FlowElement";

	/**
	 * The logger is obtained for MarketingEngineCache, so that class's trace level decides whether
	 * determinePriority writes trace output.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingEngineCache.class);

	/**
	 * Zero marks a footprint that has not been computed yet; getObjectSize recomputes only while
	 * iFootprint still equals this value.
	 */
	private static final long FOOTPRINT_UNKNOWN = 0;

	public static final String VARIABLE_NAME_PREFIX = "MARKETING_";

    private Integer elementId;
    private String name;
    private Integer elementTemplateId;
    private Integer elementTypeId;
    private String elementTypeName;
    private String elementTemplateName;
    private Integer activityId;
    private Integer relatedId;
    /**
     * Null means no priority of its own; determinePriority then copies the activity's priority
     * into this field.
     */
    private Short priority;
    private String elementXml;
    private String behaviorXml;
    private String relatedXml;
    private String trueForAllUsers;
    private Integer field1;
    private Long field2;
    private BigDecimal field3;
    private String field4;
    private Map<String, String> variables;
    private String triggerType;
    private java.util.Map triggerParameters;
    private Object [] invocationObject;
    private UserBehaviorRule userBehaviorRule;
    private String parent;
    private Double sequence;
    private Integer parentId;
    /**
     * Starts as true, and the constructor does not touch it, so every new element persists
     * behavior data until the setter says otherwise.
     */
    private boolean persistBehaviorDataToDatabase = true;
    /**
     * Stays null until setCallCmdOnMatch receives a non-empty string.
     */
    private String callCmdOnMatch = null;

    /**
     * Cached size estimate: FOOTPRINT_UNKNOWN before the first getObjectSize call, then either the
     * computed sum or -1 when footprint sizing is disabled.
     */
    private long iFootprint = FOOTPRINT_UNKNOWN;
    /**
     * Computes the estimate on the first call and returns the cached value after that, so setter
     * calls made later are not reflected in the size. The sum is the object base size, plus 25
     * reference slots, plus one boolean and one long for the primitive fields, plus
     * FootprintSizeableHelper.sizeOf for each referenced value.
     */
    public long getObjectSize() {
    	if (iFootprint == FOOTPRINT_UNKNOWN){
	    	// If the helper is disabled, the result is -1. Because -1 differs from the zero
	    	// marker, later calls return -1 at once without asking the helper again.
	    	iFootprint =
	    		FootprintSizeableHelper.isDisabled() ? -1 :
	    	    FootprintSizeableHelper.getObjectBaseSize() +
	    	    FootprintSizeableHelper.getReferenceSize()*25 +
	    	    FootprintSizeableHelper.getBooleanSize() + // persistBehaviorDataToDatabase
	    	    FootprintSizeableHelper.getLongSize() + // iFootprint

	    	    FootprintSizeableHelper.sizeOf(elementId) +
	    	    FootprintSizeableHelper.sizeOf(name) +
	    	    FootprintSizeableHelper.sizeOf(elementTemplateId) +
	    	    FootprintSizeableHelper.sizeOf(elementTypeId) +
	    	    FootprintSizeableHelper.sizeOf(elementTypeName) +
	    	    FootprintSizeableHelper.sizeOf(elementTemplateName) +
	    	    FootprintSizeableHelper.sizeOf(activityId) +
	    	    FootprintSizeableHelper.sizeOf(relatedId) +
	    	    FootprintSizeableHelper.sizeOf(priority) +
	    	    FootprintSizeableHelper.sizeOf(elementXml) +
	    	    FootprintSizeableHelper.sizeOf(behaviorXml) +
	    	    FootprintSizeableHelper.sizeOf(relatedXml) +
	    	    FootprintSizeableHelper.sizeOf(trueForAllUsers) +
	    	    FootprintSizeableHelper.sizeOf(field1) +
	    	    FootprintSizeableHelper.sizeOf(field2) +
	    	    FootprintSizeableHelper.sizeOf(field3) +
	    	    FootprintSizeableHelper.sizeOf(field4) +
	    	    FootprintSizeableHelper.sizeOf(triggerType) +
	    	    FootprintSizeableHelper.sizeOf(triggerParameters) +
	    	    FootprintSizeableHelper.sizeOf(invocationObject) +
	    	    FootprintSizeableHelper.sizeOf(userBehaviorRule) +
	    	    FootprintSizeableHelper.sizeOf(parent) +
	    		FootprintSizeableHelper.sizeOf(sequence) +
	    		FootprintSizeableHelper.sizeOf(parentId) +
	    		FootprintSizeableHelper.sizeOf(callCmdOnMatch);
    	}
    	return iFootprint;
    }

    /**
     * Sets the reference fields to null explicitly, while iFootprint keeps its unknown marker and
     * persistBehaviorDataToDatabase keeps its initial true.
     */
    public FlowElement () {
        elementId = null;
        name = null;
        elementTemplateId = null;
        elementTypeId = null;
        elementTypeName = null;
        elementTemplateName = null;
        activityId = null;
        relatedId = null;
        priority = null;
        elementXml = null;
        behaviorXml = null;
        relatedXml = null;
        field1 = null;
        field2 = null;
        field3 = null;
        field4 = null;
        triggerType = null;
        triggerParameters = null;
        invocationObject = null;
        userBehaviorRule = null;
        parent = null;
        sequence = null;
        parentId = null;
        callCmdOnMatch = null;
    }
    
    /**
     * Exposes elementId under the shorter name used by setId.
     */
    public Integer getId() {
        return elementId;
    }
    public String getName() {
        return name;
    }
    public Integer getElementTemplateId() {
        return elementTemplateId;
    }
    public String getElementTypeName() {
        return elementTypeName;
    }

    public String getElementTemplateName() {
        return elementTemplateName;
    }
    public Integer getElementTypeId() {
        return elementTypeId;
    }
    public Integer getActivityId() {
        return activityId;
    }
    public Integer getRelatedId() {
        return relatedId;
    }
    public Short getPriority() {
        return priority;
    }
    public String getParent() {
        return parent;
    }
    public Integer getParentId() {
        return parentId;
    }
    public Double getSequence() {
        return sequence;
    }

    /**
     * Determine the priority for this particular FlowElement.  When no priority
     * is set, the priority of the owning activity is used and stored.
     * @return the priority
     */
    public Short determinePriority() {
        final String METHOD_NAME = "determinePriority";
        final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHOD_NAME);

        // Runs the lookup only while no priority is stored. For example, if the activity's
        // priority is 5, the first call stores 5, and later calls return 5 even after
        // setActivityId changes the activity, unless setPriority(null) clears it first.
        if (priority == null) {
            /*
             * This FlowElement does not have a priority set on it.
             * Get the priority of the activity, and return that priority.
             */
            Activity activity = MarketingEngine.singleton().getActivity(this.getActivityId());
            // The trace message reads the activity's priority before it is stored, so the value
            // logged is the value about to be kept.
            if (isTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Returning the entry's priority to be " +
                        "the activity's priority: " + activity.getPriority());
            }
            // Storing the value here caches it on the element, so the engine is asked only once
            // per element while the priority remains set.
            priority = activity.getPriority();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHOD_NAME, priority);
        // Returns the stored priority, whether it was set directly or copied from the activity
        // above.
        return priority;
    }

    public String getElementXml() {
        return elementXml;
    }
    public String getBehaviorXml() {
        return behaviorXml;
    }

    public String getRelatedXml() {
        return relatedXml;
    }

    /**
     * Kept as a String rather than a boolean; no conversion happens here.
     */
    public String getTrueForAllUsers() {
        return trueForAllUsers;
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

    public void setId(Integer newId) {
        elementId = newId;
    }
    public void setName(String newName) {
        name = newName;
    }
    public void setElementTemplateId(Integer newTemplateId) {
        elementTemplateId = newTemplateId;
    }
    public void setElementTypeName(String newTypeName) {
        elementTypeName = newTypeName;
    }	
    public void setElementTemplateName(String newTemplateName) {
        elementTemplateName = newTemplateName;
    }
    public void setElementTypeId(Integer newTypeId) {
        elementTypeId = newTypeId;
    }
    public void setActivityId(Integer newActivityId) {
        activityId = newActivityId;
    }
    public void setRelatedId(Integer newRelatedId) {
        relatedId = newRelatedId;
    }
    public void setPriority(Short newPriority) {
        priority = newPriority;
    }
    public void setParent(String newParent) {
        parent = newParent;
    }
    public void setParentId(Integer newParentId) {
        parentId = newParentId;
    }
    public void setSequence(Double newSequence) {
        sequence = newSequence;
    }
    public void setElementXml(String newElementXml) {
        elementXml = newElementXml;
    }
    public void setBehaviorXml(String newBehaviorXml) {
        behaviorXml = newBehaviorXml;
    }

    public void setRelatedXml(String newRelatedXml) {
        relatedXml = newRelatedXml;
    }

    public void setTrueForAllUsers(String newTrueForAllUsers) {
        trueForAllUsers = newTrueForAllUsers;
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

    /**
     * @return trigger type
     */
    public String getTriggerType() {
        return triggerType;
    }

    /**
     * @return trigger parameters
     */
    public java.util.Map getTriggerParameters() {
        // Returns the stored map itself, the same one passed to setTriggerParameters.
        return triggerParameters;
    }

    /**
     * @param newTriggerType set trigger type
     */
    public void setTriggerType(String newTriggerType) {
        triggerType = newTriggerType;
    }

    /**
     * @param newTriggerParameters set trigger parameters
     */
    public void setTriggerParameters(java.util.Map newTriggerParameters) {
        triggerParameters = newTriggerParameters;
    }

    /**
     * @return FlowElement invocationObject
     */
    public Object [] getInvocationObject() {
        return invocationObject;
    }

    /**
     * @param newInvocationObject set FlowElement invocationObject
     */
    public void setInvocationObject(Object [] newInvocationObject) {
        // Holds the caller's array reference; elements changed through that array afterwards are
        // seen by getInvocationObject and by sizeOf on the first getObjectSize call.
        invocationObject = newInvocationObject;
    }

    /**
     * @return FlowElement userBehaviorRule
     */
    public UserBehaviorRule getUserBehaviorRule() {
        return userBehaviorRule;
    }

    /**
     * @param newUserBehaviorRule set FlowElement userBehaviorRule
     */
    public void setUserBehaviorRule(UserBehaviorRule newUserBehaviorRule) {
        userBehaviorRule = newUserBehaviorRule;
    }
    
    //persistBehaviorDataToDatabase specifies whether or not we should persist data for this FlowElement.  Default is to persist
    public boolean getPersistBehaviorDataToDatabase() {
        return persistBehaviorDataToDatabase;
    }

    //persistBehaviorDataToDatabase specifies whether or not we should persist data for this FlowElement.  Default is to persist
    public void setPersistBehaviorDataToDatabase(boolean newPersistBehaviorDataToDatabase) {
        persistBehaviorDataToDatabase = newPersistBehaviorDataToDatabase;
    }

    public String getCallCmdOnMatch() {
        return callCmdOnMatch;
    }

    public void setCallCmdOnMatch(String newCallCmdOnMatch) {
    	// Null and empty inputs are ignored and the earlier value is kept. For example, calling
    	// setCallCmdOnMatch("X") and then setCallCmdOnMatch("") leaves "X", so this setter cannot
    	// clear the field back to null.
    	if(newCallCmdOnMatch != null && newCallCmdOnMatch.length() > 0) {
    		callCmdOnMatch = newCallCmdOnMatch;
    	}
    }
    
    public String toString() {
        // The text comes from MarketingEngineCache.getCacheStringFromFlowElement, so it follows
        // that class's cache string format rather than a field dump.
        return MarketingEngineCache.getCacheStringFromFlowElement(this);
    }
    
    /**
     * Provides a setter method that configures the variables attached to the object.
     * @param newVariables A map containing the variables attached to the object.
     */
    public void setVariables(Map<String, String> newVariables) {
    	// Keeps the caller's map reference, so later changes made to that map show up through
    	// getVariables.
    	this.variables = newVariables;
    }
    /**
     * Provides a getter method that returns a map containing the variables attached to the object.
     * @return The variable map.
     */
    public Map<String, String> getVariables() {
    	// Returns null until setVariables is called, because neither the constructor nor the field
    	// declaration gives it a map.
    	return this.variables;
    }
}
