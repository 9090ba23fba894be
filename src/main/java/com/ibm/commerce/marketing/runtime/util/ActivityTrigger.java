package com.ibm.commerce.marketing.runtime.util;

import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;

import java.util.Map;

/**
 * This class represents the context of a trigger extracted from a Trigger Expression and the
 * activities related to the trigger.
 */
public class ActivityTrigger {

    public static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
    public static final String CLASSNAME = "com.ibm.commerce.marketing.runtime.util.ActivityTrigger";

    private String personalizationId = null; // DM_PznId
    private Map triggerParameters = null; // expressionContext
    private Integer storeId = null; // DM_StoreId
    private String name = null; // activity name
    private Map nameValuePairs = null; // activity name-value pairs

    /**
     * Creates an activity trigger with a storeId and a name, without
     * a personalization ID or trigger parameters.
     * @param newStoreId         the store ID
     * @param newName            the ActivityTrigger name
     * @param newNameValuePairs  the ActivityTrigger nameValuePairs
     */
    public ActivityTrigger(Integer newStoreId, String newName, Map newNameValuePairs) {
        // This constructor leaves the personalization ID and the trigger parameters null, so
        // getTriggerParameters passes a null map to the utility.
        personalizationId = null;
        triggerParameters = null;
        storeId = newStoreId;
        name = newName;
        nameValuePairs = newNameValuePairs;
    }


    /**
     * This method creates a new generic activity trigger.
     * @param String      personalizationId
     * @param String      expressionContext
     * @param Integer     storeId
     * @param String      the ActivityTrigger name
     * @param Map         the ActivityTrigger nameValuePairs
     */
    public ActivityTrigger(String newPersonalizationId, String newTriggerParameters, Integer newStoreId, String newName, Map newNameValuePairs) {
        personalizationId = newPersonalizationId;
        // The String form is parsed into a map and only the map is kept. getTriggerParameters
        // later rebuilds a string from that map instead of returning the text passed in here.
        setTriggerParameters(newTriggerParameters);
        storeId = newStoreId;
        name = newName;
        nameValuePairs = newNameValuePairs;
    }


    /**
     * This method creates a new generic activity trigger.
     * @param String     personalizationId
     * @param Map        trigger parameters Map
     * @param Integer    storeId
     * @param String     the ActivityTrigger name
     * @param Map        the ActivityTrigger nameValuePairs
     */
    public ActivityTrigger(String newPersonalizationId, Map newTriggerParameters, Integer newStoreId, String newName, Map newNameValuePairs) {
        personalizationId = newPersonalizationId;
        // The caller's map is stored by reference, so later changes the caller makes to it show up
        // in this trigger.
        triggerParameters = newTriggerParameters;
        storeId = newStoreId;
        name = newName;
        nameValuePairs = newNameValuePairs;
    }


    /**
     * This method creates a new activity trigger from an action expression.
     * @param ActionExpression
     */
    public ActivityTrigger(ActionExpression actionExpression, String newName, Map newNameValuePairs) {
        // The map is built first because the personalization ID and the store ID below are both
        // read from it.
        triggerParameters = MarketingUtil.getTriggerParametersMap(MarketingMetadata.getExpressionParameters(actionExpression), true);
        personalizationId = MarketingUtil.getDataFromTriggerParameters(triggerParameters, "DM_PznId");
        // If the DM_StoreId text is not a decimal integer, Integer.valueOf throws
        // NumberFormatException and no trigger is created.
        storeId = Integer.valueOf(MarketingUtil.getDataFromTriggerParameters(triggerParameters, "DM_StoreId"));
        name = newName;
        nameValuePairs = newNameValuePairs;
    }


    /**
     * This method returns the personalization ID.
     * @return str the personalization ID.
     */
    public String getPersonalizationId() {
        return personalizationId;
    }


    /**
     * This method sets the personalization ID.
     * @param newPersonalizationId  The personalization ID
     */
    public void setPersonalizationId(String newPersonalizationId) {
        personalizationId = newPersonalizationId;
    }


    /**
     * This method returns the name.
     * @return str the name.
     */
    public String getName() {
        return name;
    }


    /**
     * This method sets the name.
     * @param newName  The name
     */
    public void setName(String newName) {
        name = newName;
    }


    /**
     * This method returns the name value pairs.
     * @return the name value pairs.
     */
    public Map getNameValuePairs() {
        return nameValuePairs;
    }


    /**
     * This method sets the name value pairs.
     * @param newNameValuePairs    The name value pairs
     */
    public void setNameValuePairs(Map newNameValuePairs) {
        nameValuePairs = newNameValuePairs;
    }


    /**
     * This method returns the store ID.
     * @return the store ID.
     */
    public Integer getStoreId() {
        return storeId;
    }


    /**
     * This method sets the store ID.
     * @param newStoreId  The store ID
     */
    public void setStoreId(Integer newStoreId) {
        storeId = newStoreId;
    }


    /**
     * This method returns the action expression context in String form.
     * @return str the action expression context in String form.
     */
    public String getTriggerParameters() {
        return MarketingUtil.getTriggerParametersString(triggerParameters, false);
    }


    /**
     * This method returns the action expression context in Map form.
     * @return map the action expression context in Map form.
     */
    public Map getTriggerParametersMap() {
        // This returns the stored map itself, so edits made through it change this trigger's
        // parameters.
        return triggerParameters;
    }


    /**
     * This method sets the action expression context.
     * @param newTriggerParameters  The action expression context in String form.
     */
    public void setTriggerParameters(String newTriggerParameters) {
        // The String is parsed into a map here, the same way the String constructor does it.
        triggerParameters = MarketingUtil.getTriggerParametersMap(newTriggerParameters, true);
    }


    /**
     * This method sets the action expression context.
     * @param newTriggerParameters    The action expression context in Map form.
     */
    public void setTriggerParameters(Map newTriggerParameters) {
        triggerParameters = newTriggerParameters;
    }


    /**
     * This method returns this object's String representation.
     * @return str String representation.
     */
    public String toString() {
        StringBuffer _value = new StringBuffer();
        _value.append("  ActivityTrigger: ");
        _value.append("  name  = ");
        _value.append(name);
        _value.append("  storeId    = ");
        _value.append(storeId);
        _value.append("  personalizationId = ");
        _value.append(personalizationId);
        _value.append("  nameValuePairs = ");
        // A null map appends nothing after the label, while the other fields print "null" when
        // unset.
        if (nameValuePairs != null) {
            _value.append(nameValuePairs.toString());
        }
        return _value.toString();
    }


}
