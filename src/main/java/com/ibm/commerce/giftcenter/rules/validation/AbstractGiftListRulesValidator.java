package com.ibm.commerce.giftcenter.rules.validation;

import com.ibm.commerce.giftcenter.rules.validation.exception.GiftListRuleValidationException;

/**
 * Abstract class that provides the info on available/common validate methods
 * for the Gift list store rule.
 * 
 */
public abstract class AbstractGiftListRulesValidator implements GiftListRulesValidator
{
    /**
     * The base validator returns false for every operation, so a subclass that does not override a
     * given method rejects that operation.
     */
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Method to check the validity of the update method.
     * 
     * @param noun
     *            The noun on which the rules will be applied.
     * @param nounPart
     *            Part of the noun on which the rules will be applied.
     * @param rule
     *            Rule on which the rule needs to be applied.
     * 
     * @return An indication as to whether the noun is compliant with the rule.
     *         
     * @throws GiftListRuleValidationException
     *             Error in evaluating the rule.
     */
    public boolean validateOnUpdate(Object noun, Object nounPart, Integer rule)
            throws GiftListRuleValidationException
    {
        // By default returns false. This method has to be overwritten by rule
        // validation classes
        // that implements this requirement
        return false;
    }
    
    /**
     * Method to check the validity of the create method.
     * 
     * @param noun
     *            The noun on which the rules will be applied.
     * @param nounPart
     *            Part of the noun on which the rules will be applied.
     * @param rule
     *            Rule on which the rule needs to be applied.
     * 
     * @return An indication as to whether the noun is compliant with the rule.
     * 
     * @throws GiftListRuleValidationException
     *             Error in evaluating the rule.
     */
    public boolean validateOnCreate(Object noun, Object nounPart, Integer rule)
            throws GiftListRuleValidationException
    {
        // By default returns false. This method has to be overwritten by rule
        // validation classes
        // that implements this requirement
        return false;
    }

    /**
     * Method to check the validity of the delete method.
     * 
     * @param noun
     *            The noun on which the rules will be applied.
     * @param nounPart
     *            Part of the noun on which the rules will be applied.
     * @param rule
     *            Rule on which the rule needs to be applied.
     * 
     * @return An indication as to whether the noun is compliant with the rule.
     * 
     * @throws GiftListRuleValidationException
     *             Error in evaluating the rule.
     */
    public boolean validateOnDelete(Object noun, Object nounPart, Integer rule)
            throws GiftListRuleValidationException
    {
        // By default returns false. This method has to be overwritten by rule
        // validation classes
        // that implements this requirement
        return false;
    }
}
