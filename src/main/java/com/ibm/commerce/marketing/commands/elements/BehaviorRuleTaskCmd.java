package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.marketing.dialog.util.UserBehaviorRule;
import com.ibm.websphere.command.Command;

import java.util.List;
import java.util.Map;

/**
 * User behavior rule task command interface.
 */
public interface BehaviorRuleTaskCmd extends Command 
{
    /** Copyright statement variable */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Co. 1996,2008";

    /** The default classname */
    public static final String defaultCommandClassName = com.ibm.commerce.marketing.commands.elements.BehaviorRuleTaskCmdImpl.class.getName();
    
    /**
     * Sets the map that holds trigger parameters.
     * 
     * @param newParameters A map of parameterName to parameterValue entries.
     */
    public void setTriggerParameters(Map newParameters);


    /**
     * Sets the class that wraps the actual user behavior rule to evaluate.
     * 
     * @param newUserBehaviorRule A UserBehaviorRule object.
     */
    public void setUserBehaviorRule(UserBehaviorRule newUserBehaviorRule);


    /**
     * Sets the referral URL specific to the customer.
     * 
     * @param newReferralUrl A URL string.
     */
    public void setReferralUrl(String newReferralUrl);


    /**
     * Sets the list of parent categories (could be null) specific to the product the customer is working with.
     * 
     * @param categories A List of parent Category objects to the current product.
     */
    public void setParentCategoriesOfProduct(List categories);


    /**
     * Sets the list of parent categories (could be null) specific to the category the customer is working with.
     * 
     * @param categories A List of parent Category objects to the current category.
     */
    public void setParentCategoriesOfCategory(List categories);


}
