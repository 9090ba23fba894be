/*
 * Declares a task command configured through setters for a user behavior rule, the rule values, a
 * current value, a comparison, case sensitivity, a custom variable type, trigger parameters given
 * either as a string or as a map, and a referral URL, with its outcome read back through
 * getReturnValue.
 */
package com.ibm.commerce.marketing.dialog.util;

import com.ibm.commerce.command.TaskCommand;

import java.util.List;
import java.util.Map;

public interface UserBehaviorRuleTaskCmd extends	TaskCommand {
	
	public static final String COPYRIGHT = "(c) Copyright Sample Software " +
    "Group 1996,2008";

	/**
	 * Resolved from the implementation's class literal, so the default always names that class.
	 */
	public static final String defaultCommandClassName = UserBehaviorRuleTaskCmdImpl.class.getName();
	
	public void setRuleValues(List ruleValues);
	public void setCurrentValue(String currentValue);
	public void setCaseSensitiveMatch(boolean caseSensitiveMatch);
	public void setComparison(String comparison);
	public void setCustomVariableType(String customVariableType);
	public void setUserBehaviorRule(UserBehaviorRule userBehaviorRule);
	public void setTriggerParameters(String triggerParameters);
	/**
	 * Overload of the string form taking the trigger parameters already split into a map.
	 */
	public void setTriggerParameters(Map triggerParameterMap);
	public void setReferralUrl(String referralUrl);
	
	public String getReturnValue();
	
}
