package com.ibm.commerce.giftcenter.rules.validation;

import com.ibm.commerce.giftcenter.rules.validation.exception.GiftListRuleValidationException;

/**
 * This interface represents a Java class that is responsible for performing the eligibility check while creating / updating / deleting a gift list depending on a specific rule.
 * 
 *
 */
public interface GiftListRulesValidator {
	/**
	 * Each implementation is picked per rule and handed the ruleId to look up, so one class can
	 * serve several rules. A false return or a thrown GiftListRuleValidationException are the two
	 * ways a validator rejects; callers must handle both.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Validates if the object can be created.  
	 * 
	 * @param noun represents the object that is used at runtime to check for eligibility. For e.g the noun can represent a DataType representing the gift list or an E-Object representing the gift list.
	 * @param nounPart represents a part of the object that is used at runtime to check for eligibility. For e.g the part can represent a DataType representing the gift list item or a E-Object representing the gift list item.
	 * @param ruleId is the ID of the rule being evaluated/validated at runtime.
	 * @return true if the object is eligible for creating.
	 * @throws GiftListRuleValidationException
	 */
	public boolean validateOnCreate(Object noun, Object nounPart, Integer ruleId) throws GiftListRuleValidationException;

	/**
	 * Validates if the object can be updated.  
	 * 
	 * @param noun represents the object that is used at runtime to check for eligibility. For e.g the noun can represent a DataType representing the gift list or an E-Object representing the gift list.
	 * @param nounPart represents a part of the object that is used at runtime to check for eligibility. For e.g the part can represent a DataType representing the gift list item or a E-Object representing the gift list item.
	 * @param ruleId is the ID of the rule being evaluated/validated at runtime.
	 * @return true if the object is eligible for updating.
	 * @throws GiftListRuleValidationException
	 */
	public boolean validateOnUpdate(Object noun, Object nounPart, Integer ruleId) throws GiftListRuleValidationException;

	/**
	 * Validates if the object can be deleted.  
	 * 
	 * @param noun represents the object that is used at runtime to check for eligibility. For e.g the noun can represent a DataType representing the gift list or an E-Object representing the gift list.
	 * @param nounPart represents a part of the object that is used at runtime to check for eligibility. For e.g the part can represent a DataType representing the gift list item or a E-Object representing the gift list item.
	 * @param ruleId is the ID of the rule being evaluated/validated at runtime.
	 * @return true if the object is eligible for deleting.
	 * @throws GiftListRuleValidationException
	 */
	public boolean validateOnDelete(Object noun, Object nounPart, Integer ruleId) throws GiftListRuleValidationException;
}
