package com.ibm.commerce.marketing.dialog.util;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Task command that holds the parameters used to evaluate a user behavior rule.
 */
public class UserBehaviorRuleTaskCmdImpl extends TaskCommandImpl implements UserBehaviorRuleTaskCmd{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * This name uses the commands.elements package rather than this class's own package, so trace
	 * output is logged under that name.
	 */
	public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.UserBehaviorRuleTaskCmdImpl";
	private static final Logger LOGGER = LoggingHelper.getLogger(UserBehaviorRuleTaskCmdImpl.class);
	
	/**
	 * Stored as given with no copy, so later changes the caller makes to this list show through
	 * the getter.
	 */
	private List ruleValues = null;
	private String currentValue = null;
	/**
	 * Defaults to false, so matching ignores case unless a caller sets it to true.
	 */
	private boolean caseSensitiveMatch = false;
	private String comparison = null;
	private String customVariableType = null;
	private UserBehaviorRule userBehaviorRule = null;
	private Map triggerParameters = null;
	private String referralUrl = null;
	

	/**
	 * Sets the rule values.
	 * @param newRuleValues
	 */
	public void setRuleValues(List newRuleValues) {
		this.ruleValues = newRuleValues;
	}

	/**
	 * Sets the current value.
	 * @param newCurrentValue
	 */
	public void setCurrentValue(String newCurrentValue) {
		this.currentValue = newCurrentValue;
	}

	/**
	 * Sets whether the condition should be matched in a case sensitive way. For example,
	 * the value, "CASE SENSITIVE", does not match "case sensitive". 
	 * @param newCaseSensitiveMatch
	 */
	public void setCaseSensitiveMatch(boolean newCaseSensitiveMatch) {
		this.caseSensitiveMatch = newCaseSensitiveMatch;
	}


	/**
	 * Sets the comparison that is used to match against the current value.
	 * @param newComparison
	 */
	public void setComparison(String newComparison) {
		this.comparison = newComparison;
		
	}

	/**
	 * Sets the type of the custom variable to be used in the comparison.
	 * @param newCustomVariableType
	 */
	public void setCustomVariableType(String newCustomVariableType) {
		this.customVariableType = newCustomVariableType;
	}

	/**
	 * Sets the user behavior rule.
	 * @param newUserBehaviorRule
	 */
	public void setUserBehaviorRule(UserBehaviorRule newUserBehaviorRule) {
		this.userBehaviorRule = newUserBehaviorRule;
	}
	
	/**
     * Sets the trigger parameters from their string form.
     * <p>
     * @param newTriggerParameters The trigger parameters in String format.
     */
    public void setTriggerParameters(String newTriggerParameters)
    {
    	// Parses the string into a map here, so the string itself is not kept and
    	// getTriggerParameters rebuilds a string from the map.
    	triggerParameters = MarketingUtil.getTriggerParametersMap(newTriggerParameters, false);
    }
    
    /**
     * Sets the trigger parameters.
     * <p>
     * @param newTriggerParameters The trigger parameters with name-value format.
     */
    public void setTriggerParameters(Map newTriggerParameters)
    {
    	// Stored as given with no copy, and this replaces any map built earlier from a string.
    	triggerParameters = newTriggerParameters;
    }

    /**
     * This setter method sets the referralUrl attribute.
     * @param newReferralUrl The new value of the referralUrl attribute.
     */
    public void setReferralUrl(String newReferralUrl) {
	   this.referralUrl = newReferralUrl;
    }
    
	public List getRuleValues() {
		return ruleValues;
	}

	public String getCurrentValue() {
		return currentValue;
	}

	public boolean getCaseSensitiveMatch() {
		return caseSensitiveMatch;
	}

	public String getComparison() {
		return comparison;
	}

	public String getCustomVariableType() {
		return customVariableType;
	}

	public UserBehaviorRule getUserBehaviorRule() {
		return userBehaviorRule;
	}
	
	/**
	 * Gets the trigger parameters.
	 * <p>
	 * @return The trigger parameters in String format.
	 */
	public String getTriggerParameters()
	{
		// Rebuilt from the map on every call, so the result may differ in form from the string
		// that was passed to the setter.
		return MarketingUtil.getTriggerParametersString(triggerParameters, false);
	}

	/**
     * Gets the trigger parameters.
     * <p>
     * @return It is a map with the trigger parameter name and parameter value.
     */
	public Map getTriggerParametersMap()
	{
		// Returns the stored map itself, so changes a caller makes to it also change this
		// command's parameters.
		return triggerParameters;
	}
	
	/**
	 * This getter method returns the referralUrl attribute.
	 * @return (String) referralUrl
	 */
	public String getReferralUrl() {
		return referralUrl;
	}
	
	/**
	 * Traces the command's parameters when entry/exit tracing is enabled.
	 * <p>
	 * @return Always null.
	 */
	public String getReturnValue()
	{
		final String METHOD_NAME = "getReturnValue";
		// All tracing sits inside this check, so when entry/exit tracing is off the method does
		// nothing but return null.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getRuleValues:" + this.getRuleValues());
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getCurrentValue:" + this.getCurrentValue());
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getCaseSensitiveMatch:" + this.getCaseSensitiveMatch());
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getComparison:" + this.getComparison());
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getCustomVariableType:" + this.getCustomVariableType());
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getUserBehaviorRule:" + this.getUserBehaviorRule());
			// Trigger parameters are traced by the helper rather than through LOGGER, so their
			// output does not go through logp with this class name.
			MarketingUtilClient.traceTriggerParameters(triggerParameters);	
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getReferralUrl:" + this.getReferralUrl());
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		// Callers always get null, whether or not tracing ran.
		return null;
	}

}
