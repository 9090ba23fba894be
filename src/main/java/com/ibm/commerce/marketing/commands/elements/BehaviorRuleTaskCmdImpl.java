package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.UserBehaviorRule;
import com.ibm.websphere.command.CacheableCommandImpl;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Default user behavior rule task command implementation; it only traces its inputs.
 */
public class BehaviorRuleTaskCmdImpl extends CacheableCommandImpl implements BehaviorRuleTaskCmd
{
    /** Copyright statement variable */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Co. 1996,2008";

    /** The class name used in trace output */
    public static final String CLASSNAME = BehaviorRuleTaskCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(BehaviorRuleTaskCmdImpl.class);

    /**
     * All inputs start null and stay null unless set; performExecute only traces them, so null
     * values are fine here.
     */
    private Map triggerParameters = null;
    private String referralUrl = null;    
    private UserBehaviorRule userBehaviorRule = null;
    private List parentCategoriesOfProduct = null;
    private List parentCategoriesOfCategory = null;
    
    /**
     * Default constructor.
     */
    public BehaviorRuleTaskCmdImpl()
    {
    }   

    /**
     * Sets the map that holds trigger parameters.
     * 
     * @param newParameters A map of parameterName to parameterValue entries.
     */
    public void setTriggerParameters(Map newParameters)
    {
        triggerParameters = newParameters;
    }

    /**
     * Sets the class that wraps the actual user behavior rule to evaluate.
     * 
     * @param newUserBehaviorRule A UserBehaviorRule object.
     */
    public void setUserBehaviorRule(UserBehaviorRule newUserBehaviorRule)
    {
        userBehaviorRule = newUserBehaviorRule;
    }

    /**
     * Sets the referral URL specific to the customer.
     * 
     * @param newReferralUrl A URL string.
     */
    public void setReferralUrl(String newReferralUrl)
    {
        referralUrl = newReferralUrl;
    }
    
    /**
     * Returns the trigger parameters.
     * 
     * @return The map of trigger parameters.
     */
    public Map getTriggerParameters()
    {
        return triggerParameters;
    }
    
    /**
     * Returns the user behavior rule.
     * 
     * @return The user behavior rule to evaluate.
     */
    public UserBehaviorRule getUserBehaviorRule()
    {
        return userBehaviorRule;
    }
    
    /**
     * Returns the referral URL.
     * 
     * @return The referral URL of the customer.
     */
    public String getReferralUrl()
    {
        return referralUrl;
    }

    /**
     * Sets the list of parent categories (could be null) specific to the product the customer is working with.
     * 
     * @param categories A List of parent Category objects to the current product.
     */
    public void setParentCategoriesOfProduct(List categories)
    {
        parentCategoriesOfProduct = categories;
    }


    /**
     * Sets the list of parent categories (could be null) specific to the category the customer is working with.
     * 
     * @param categories A List of parent Category objects to the current category.
     */
    public void setParentCategoriesOfCategory(List categories)
    {
        parentCategoriesOfCategory = categories;
    }
    
    /**
     * Returns the list of parent categories (could be null) specific to the product the customer is working with.
     * 
     * @return The List of parent categories to the product of interest.
     */
    public List getParentCategoriesOfProduct()
    {
        return parentCategoriesOfProduct;
    }

    /**
     * Returns the list of parent categories (could be null) specific to the category the customer is working with.
     * 
     * @return The List of parent categories to the category of interest.
     */
    public List getParentCategoriesOfCategory()
    {
        return parentCategoriesOfCategory;
    }
    
    /**
     * @see com.ibm.websphere.command.CacheableCommandImpl#isReadyToCallExecute()
     */
    public boolean isReadyToCallExecute()
    {
        // Always ready: no input is required, since performExecute only traces what it was given.
        return true;
    }

    /**
     * @see com.ibm.websphere.command.CacheableCommandImpl#performExecute()
     */
    public void performExecute()
    {
        final String METHOD_NAME = "performExecute";        
            
        // Read on each execution, unlike the field in the segment action command.
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
               LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        if (traceEnabled)
        {
            // String concatenation prints null fields as "null" instead of throwing.
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "triggerParameters: " + triggerParameters);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "referralUrl: " + referralUrl);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "userBehaviorRule: " + userBehaviorRule);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "parentCategoriesOfProduct: " + parentCategoriesOfProduct);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "parentCategoriesOfCategory: " + parentCategoriesOfCategory);
        }

         
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
           LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        
        // Nothing is evaluated and no return value is set; subclasses or replacements registered
        // for the interface are expected to do the rule evaluation.
        return;
    }
}
