package com.ibm.commerce.giftcenter.rules.validation;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.giftcenter.registry.GiftListRulesRegistry;
import com.ibm.commerce.giftcenter.rules.validation.exception.GiftListRuleValidationException;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a helper class to validate the given registry based on
 * the rules held in the gift list rules registry. This class can be
 * used by other components as a point of interaction with the
 * gift center rules' subsystem, if they are looking to validate
 * a gift registry at a given point of time.
 * This validation happens when a registry is created, updated and/or
 * deleted.
 */

public class ValidateGiftListRulesHelper {

    /**
     * Copyright statement
     */
    public final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    //Classname for logging
    private static final String CLASSNAME = ValidateGiftListRulesHelper.class.getName();

    //Initialize the logger
    private static final Logger LOGGER = LoggingHelper.getLogger(ValidateGiftListRulesHelper.class);
    
    
    /**
     * Validate the given POJO representations of a data object(s) at the time of 
     * creating the data object. Following is the format in which the data objects
     * can be sent into an implementation of this method.
     * Case 1. Noun(not null, nounPart = null)
     *         In this case the noun object can be a POJO representing an object from schema. For
     *         example, a GiftListType POJO. This kind of representation can come from a web services call.
     *         example: Validating a GiftList request from the web service.
     * Case 2. Noun(null, nounPart not null)
     *         In this case the noun part object can be a POJO representing an entity for the
     *         data object. For example, a Grgiftregestryentity POJO. Entity POJOs are used when the object
     *         data are sent via http request.
     *         example: Validating a GiftList web request 
     * Case 3. Noun(not null, nounPart is not null)
     *         In this case Noun object is as a POJO representing an object from schema. For
     *         example, a GiftListType POJO. NounPart object can be a POJO of type Grgftreg . 
     *         Entity POJOs are used when the object data are sent via http request. This combination
     *         is not usually possible when validating requests from external systems but can be 
     *         helpful when the object data itself is identified like in the case of deleting,
     *         updating of a gift list. This gives an opportunity to validate the object with new data
     *         that are sent in this update/delete request with the old data that are already present
     *         in the database.
     *         example: Validating(deleting) a GiftList web request.
     *                  Validating(updating) a GiftList web request.     
     * 
     * @param noun - Java representation of data object from schema to be validated
     * @param nounPart - Java representation of entity from web request to be validated
     * 
     * @return null when the given data object is valid otherwise the relevant rule for
     *         which the data object is invalid. 
     * @throws GiftListRuleValidationException in case of validation failure of data objects.
     */
    public Integer validateOnCreate(Object noun, Object nounPart)
        throws GiftListRuleValidationException 
    {
        final String METHODNAME = "validateOnCreate";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        //Initialize the return value and assume that data is valid
  	  	Integer errRule = null;
  	  	
  	  	// Both objects null is a caller error rather than a valid registry, so it throws instead
  	  	// of returning null.
  	  	if(noun == null && nounPart == null) {
  	  		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(Level.FINE,
    					CLASSNAME, METHODNAME,
			            "Data objects passed as null. Throwing exception...");
    		}
			throw new GiftListRuleValidationException(
					"_ERR_RULE_INVALID_DATA", null, CLASSNAME,
					METHODNAME);
  	  	}
  	  
    	try {
    		GiftListRulesRegistry registry = GiftListRulesRegistry.singleton();
    		//If there is no rule set then don't validate
    		if(registry != null) {
    			Hashtable validators = registry.getCreateRuleValidators();
    			// Returns the first rule whose validator fails, or null when all pass or the table
    			// is null.
    			errRule = validateRules(validators, noun, nounPart, "create");
    		}
    	} catch (Exception ex) {
    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    	    	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage());
    		}
    		// Exceptions from inside the try, including ones already of this type, are replaced by
    		// a generic evaluation error; the original message reaches trace only.
    		throw new GiftListRuleValidationException("_ERR_RULE_EVALUATION_EXCEPTION", null, CLASSNAME, METHODNAME);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, errRule);
        }
    	return errRule;
    }
  /**
     * Validate the given POJO representations of a data object(s) at the time of 
     * creating the data object. Following is the format in which the data objects
     * can be sent into an implementation of this method.
     * Case 1. Noun(not null, nounPart = null)
     *         In this case the noun object can be a POJO representing an object from schema. For
     *         example, a GiftListType POJO. This kind of representation can come from a web services call.
     *         example: Validating a GiftList request from the web service.
     * Case 2. Noun(null, nounPart not null)
     *         In this case the noun part object can be a POJO representing an entity for the
     *         data object. For example, a Grgiftregestryentity POJO. Entity POJOs are used when the object
     *         data are sent via http request.
     *         example: Validating a GiftList web request 
     * Case 3. Noun(not null, nounPart is not null)
     *         In this case Noun object is as a POJO representing an object from schema. For
     *         example, a GiftListType POJO. NounPart object can be a POJO of type Grgftreg . 
     *         Entity POJOs are used when the object data are sent via http request. This combination
     *         is not usually possible when validating requests from external systems but can be 
     *         helpful when the object data itself is identified like in the case of deleting,
     *         updating of a gift list. This gives an opportunity to validate the object with new data
     *         that are sent in this update/delete request with the old data that are already present
     *         in the database.
     *         example: Validating(deleting) a GiftList web request.
     *                  Validating(updating) a GiftList web request.     
     * 
     * @param noun - Java representation of data object from schema to be validated
     * @param nounPart - Java representation of entity from web request to be validated
     * @param rule - rule to be validated
     * 
     * @return true when the given data object is valid otherwise false 
     * 
     * @throws GiftListRuleValidationException in case of validation failure of data objects.
     */
      public boolean validateOnCreate(Object noun, Object nounPart, Integer rule)
    throws GiftListRuleValidationException {
    	
	  final String METHODNAME = "validateOnCreate";

	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		  LOGGER.entering(CLASSNAME, METHODNAME);
	  }
      //Initialize the return value
      boolean valid = false;
  
      // Same precondition as the rule-set overload: at least one of noun or nounPart must be
      // given.
      if(noun == null && nounPart == null) {
  	  		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(Level.FINE,
    					CLASSNAME, METHODNAME,
			            "Data objects passed as null. Throwing exception...");
    		}
			throw new GiftListRuleValidationException(
					"_ERR_RULE_INVALID_DATA", null, CLASSNAME,
					METHODNAME);
  	  	}
      
      try {
    	  GiftListRulesRegistry registry = GiftListRulesRegistry.singleton();
    	  // Unlike the rule-set overload, a missing registry here is an error, because the caller
    	  // asked for one specific rule.
    	  if(registry == null) {
    		  throw new GiftListRuleValidationException("_ERR_RULE_REGISTRY_NOT_FOUND", null, CLASSNAME, METHODNAME);
    	  }
    	  if(registry.getCreateRuleValidators() == null) {
    		  // A null create table is reported separately from a missing entry for the rule, so
    		  // the two can be told apart.
    		  throw new GiftListRuleValidationException("_ERR_NO_CREATE_RULE_VALIDATORS_FOUND", null, CLASSNAME, METHODNAME);
    	  }
    	  // The table maps a rule number to the validator's class name; a non-String value throws
    	  // ClassCastException, caught below.
    	  String vImplClass = (String)registry.getCreateRuleValidators().get(rule);
    	  //If the implementation class for the given rule can't be found throw an exception
    	  if(vImplClass == null) {
    		  Object[] params = {rule};
    		  // The rule number is passed as a message parameter so the error names the rule with
    		  // no validator.
    		  throw new GiftListRuleValidationException("_ERR_NO_CREATE_RULE_VALIDATOR_FOUND_FOR_A_RULE", params, CLASSNAME, METHODNAME);
    	  } else {
    		  valid = validateARule(noun, nounPart, rule, vImplClass,"create");
    	  }
      } catch(Exception ex) {
    	  if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage()); 
		  }
		  // This also replaces the specific exceptions thrown just above, so callers see only the
		  // generic key; the specific keys survive in trace.
		  throw new GiftListRuleValidationException("_ERR_RULE_EVALUATION_EXCEPTION", null, CLASSNAME, METHODNAME);
      }
      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    	  LOGGER.exiting(CLASSNAME, METHODNAME, valid);
      }
      return valid;
    }
      /**
       * Validate the given POJO representations of a data object(s) at the time of 
       * deleting the data object. Following is the format in which the data objects
       * can be sent into an implementation of this method.
       * Case 1. Noun(not null, nounPart = null)
       *         In this case the noun object can be a POJO representing an object from schema. For
       *         example, a GiftListType POJO. This kind of representation can come from a web services call.
       *         example: Validating a GiftList request from the web service.
       * Case 2. Noun(null, nounPart not null)
       *         In this case the noun part object can be a POJO representing an entity for the
       *         data object. For example, a Grgiftregestryentity POJO. Entity POJOs are used when the object
       *         data are sent via http request.
       *         example: Validating a GiftList web request 
       * Case 3. Noun(not null, nounPart is not null)
       *         In this case Noun object is as a POJO representing an object from schema. For
       *         example, a GiftListType POJO. NounPart object can be a POJO of type Grgftreg . 
       *         Entity POJOs are used when the object data are sent via http request. This combination
       *         is not usually possible when validating requests from external systems but can be 
       *         helpful when the object data itself is identified like in the case of deleting,
       *         updating of a gift list. This gives an opportunity to validate the object with new data
       *         that are sent in this update/delete request with the old data that are already present
       *         in the database.
       *         example: Validating(deleting) a GiftList web request.
       *                  Validating(updating) a GiftList web request.     
       * 
       * @param noun - Java representation of data object from schema to be validated
       * @param nounPart - Java representation of entity from web request to be validated
       * 
       * @return null when the given data object is valid otherwise the relevant rule for
       *         which the data object is invalid. 
       * @throws GiftListRuleValidationException in case of validation failure of data objects.
       */
    public Integer validateOnDelete(Object noun, Object nounPart)
        throws GiftListRuleValidationException 
    {
    	
        final String METHODNAME = "validateOnDelete";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        //Initialize the return value and assume that data is valid
  	  	Integer errRule = null;
  	  	
  	  	// Same precondition as the create methods: at least one object must be given.
  	  	if(noun == null && nounPart == null) {
  	  		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(Level.FINE,
    					CLASSNAME, METHODNAME,
			            "Data objects passed as null. Throwing exception...");
    		}
			throw new GiftListRuleValidationException(
					"_ERR_RULE_INVALID_DATA", null, CLASSNAME,
					METHODNAME);
  	  	}
  	  
    	try {
    		GiftListRulesRegistry registry = GiftListRulesRegistry.singleton();
    		//If there is no rule set then don't validate
    		if(registry != null) {
    			Hashtable validators = registry.getDeleteRuleValidators();
    			// Uses the delete table, so only rules registered for delete run.
    			errRule = validateRules(validators, noun, nounPart, "delete");
    		}
    	} catch (Exception ex) {
    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    	    	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage());
    		}
    		throw new GiftListRuleValidationException("_ERR_RULE_EVALUATION_EXCEPTION", null, CLASSNAME, METHODNAME);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, errRule);
        }
    	
    	return errRule;
    }
    /**
     * Validate the given POJO representations of a data object(s) at the time of 
     * deleting the data object. Following is the format in which the data objects
     * can be sent into an implementation of this method.
     * Case 1. Noun(not null, nounPart = null)
     *         In this case the noun object can be a POJO representing an object from schema. For
     *         example, a GiftListType POJO. This kind of representation can come from a web services call.
     *         example: Validating a GiftList request from the web service.
     * Case 2. Noun(null, nounPart not null)
     *         In this case the noun part object can be a POJO representing an entity for the
     *         data object. For example, a Grgiftregestryentity POJO. Entity POJOs are used when the object
     *         data are sent via http request.
     *         example: Validating a GiftList web request 
     * Case 3. Noun(not null, nounPart is not null)
     *         In this case Noun object is as a POJO representing an object from schema. For
     *         example, a GiftListType POJO. NounPart object can be a POJO of type Grgftreg . 
     *         Entity POJOs are used when the object data are sent via http request. This combination
     *         is not usually possible when validating requests from external systems but can be 
     *         helpful when the object data itself is identified like in the case of deleting,
     *         updating of a gift list. This gives an opportunity to validate the object with new data
     *         that are sent in this update/delete request with the old data that are already present
     *         in the database.
     *         example: Validating(deleting) a GiftList web request.
     *                  Validating(updating) a GiftList web request.     
     * 
     * @param noun - Java representation of data object from schema to be validated
     * @param nounPart - Java representation of entity from web request to be validated
     * @param rule - rule to be validated
     * 
     * @return true when the given data object is valid otherwise false 
     * 
     * @throws GiftListRuleValidationException in case of validation failure of data objects.
     */
    public boolean validateOnDelete(Object noun, Object nounPart, Integer rule)
    throws GiftListRuleValidationException {
    	
        final String METHODNAME = "validateOnDelete";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        //Initialize the return value
        boolean valid = false;
  
        if(noun == null && nounPart == null) {
  	  		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(Level.FINE,
    					CLASSNAME, METHODNAME,
			            "Data objects passed as null. Throwing exception...");
    		}
			throw new GiftListRuleValidationException(
					"_ERR_RULE_INVALID_DATA", null, CLASSNAME,
					METHODNAME);
  	  	}
      
    try {
    	GiftListRulesRegistry registry = GiftListRulesRegistry.singleton();
    	// A specific delete rule needs the registry; without it this throws rather than passing.
    	if(registry == null) {
    		throw new GiftListRuleValidationException("_ERR_RULE_REGISTRY_NOT_FOUND", null, CLASSNAME, METHODNAME);
    	}
    	if(registry.getDeleteRuleValidators() == null) {
    		throw new GiftListRuleValidationException("_ERR_NO_DELETE_RULE_VALIDATORS_FOUND", null, CLASSNAME, METHODNAME);
    	}
    	// Looks up the rule in the delete table only; a rule registered only for create or update
    	// is reported as missing here.
    	String vImplClass = (String)registry.getDeleteRuleValidators().get(rule);
    		//If the implementation class for the given rule can't be found throw an exception
    	if(vImplClass == null) {
    		Object[] params = {rule};
    		throw new GiftListRuleValidationException("_ERR_NO_DELETE_RULE_VALIDATOR_FOUND_FOR_A_RULE", params, CLASSNAME, METHODNAME);
    	} else {
    		valid = validateARule(noun, nounPart, rule, vImplClass,"delete");
    	}
      } catch(Exception ex) {
    	  if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage()); 
		  }
		  // As in the other overloads, specific errors above are wrapped into the generic
		  // evaluation key.
		  throw new GiftListRuleValidationException("_ERR_RULE_EVALUATION_EXCEPTION", null, CLASSNAME, METHODNAME);
      }
      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    	  LOGGER.exiting(CLASSNAME, METHODNAME, valid);
      }
      return valid;
    
    }
    /**
     * Validate the given POJO representations of a data object(s) at the time of 
     * updating the data object. Following is the format in which the data objects
     * can be sent into an implementation of this method.
     * Case 1. Noun(not null, nounPart = null)
     *         In this case the noun object can be a POJO representing an object from schema. For
     *         example, a GiftListType POJO. This kind of representation can come from a web services call.
     *         example: Validating a GiftList request from the web service.
     * Case 2. Noun(null, nounPart not null)
     *         In this case the noun part object can be a POJO representing an entity for the
     *         data object. For example, a Grgiftregestryentity POJO. Entity POJOs are used when the object
     *         data are sent via http request.
     *         example: Validating a GiftList web request 
     * Case 3. Noun(not null, nounPart is not null)
     *         In this case Noun object is as a POJO representing an object from schema. For
     *         example, a GiftListType POJO. NounPart object can be a POJO of type Grgftreg . 
     *         Entity POJOs are used when the object data are sent via http request. This combination
     *         is not usually possible when validating requests from external systems but can be 
     *         helpful when the object data itself is identified like in the case of deleting,
     *         updating of a gift list. This gives an opportunity to validate the object with new data
     *         that are sent in this update/delete request with the old data that are already present
     *         in the database.
     *         example: Validating(deleting) a GiftList web request.
     *                  Validating(updating) a GiftList web request.     
     * 
     * @param noun - Java representation of data object from schema to be validated
     * @param nounPart - Java representation of entity from web request to be validated
     * 
     * @return null when the given data object is valid otherwise the relevant rule for
     *         which the data object is invalid. 
     * @throws GiftListRuleValidationException in case of validation failure of data objects.
     */
    public Integer validateOnUpdate(Object noun, Object nounPart)
        throws GiftListRuleValidationException 
    {
        final String METHODNAME = "validateOnUpdate";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        //Initialize the return value and assume that data is valid
  	  	Integer errRule = null;
  	  	
  	  	// Same precondition as create and delete.
  	  	if(noun == null && nounPart == null) {
  	  		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(Level.FINE,
    					CLASSNAME, METHODNAME,
			            "Data objects passed as null. Throwing exception...");
    		}
			throw new GiftListRuleValidationException(
					"_ERR_RULE_INVALID_DATA", null, CLASSNAME,
					METHODNAME);
  	  	}
  	  
    	try {
    		GiftListRulesRegistry registry = GiftListRulesRegistry.singleton();
    		//If there is no rule set then don't validate
    		if(registry != null) {
    			Hashtable validators = registry.getUpdateRuleValidators();
    			// Uses the update table; MinDaysForPromotionEligibilityRuleValidator checks its
    			// rule in this phase.
    			errRule = validateRules(validators, noun, nounPart, "update");
    		}
    	} catch (Exception ex) {
    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    	    	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage());
    		}
    		throw new GiftListRuleValidationException("_ERR_RULE_EVALUATION_EXCEPTION", null, CLASSNAME, METHODNAME);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, errRule);
        }
    	
    	return errRule;
    }
    /**
     * Validate the given POJO representations of a data object(s) at the time of 
     * updating the data object. Following is the format in which the data objects
     * can be sent into an implementation of this method.
     * Case 1. Noun(not null, nounPart = null)
     *         In this case the noun object can be a POJO representing an object from schema. For
     *         example, a GiftListType POJO. This kind of representation can come from a web services call.
     *         example: Validating a GiftList request from the web service.
     * Case 2. Noun(null, nounPart not null)
     *         In this case the noun part object can be a POJO representing an entity for the
     *         data object. For example, a Grgiftregestryentity POJO. Entity POJOs are used when the object
     *         data are sent via http request.
     *         example: Validating a GiftList web request 
     * Case 3. Noun(not null, nounPart is not null)
     *         In this case Noun object is as a POJO representing an object from schema. For
     *         example, a GiftListType POJO. NounPart object can be a POJO of type Grgftreg . 
     *         Entity POJOs are used when the object data are sent via http request. This combination
     *         is not usually possible when validating requests from external systems but can be 
     *         helpful when the object data itself is identified like in the case of deleting,
     *         updating of a gift list. This gives an opportunity to validate the object with new data
     *         that are sent in this update/delete request with the old data that are already present
     *         in the database.
     *         example: Validating(deleting) a GiftList web request.
     *                  Validating(updating) a GiftList web request.     
     * 
     * @param noun - Java representation of data object from schema to be validated
     * @param nounPart - Java representation of entity from web request to be validated
     * @param rule - rule to be validated
     * 
     * @return true when the given data object is valid otherwise false 
     * 
     * @throws GiftListRuleValidationException in case of validation failure of data objects.
     */      
    public boolean validateOnUpdate(Object noun, Object nounPart, Integer rule)
    throws GiftListRuleValidationException {
    	
        final String METHODNAME = "validateOnUpdate";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        //Initialize the return value
        boolean valid = false;
  
        if(noun == null && nounPart == null) {
  	  		if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.logp(Level.FINE,
    					CLASSNAME, METHODNAME,
			            "Data objects passed as null. Throwing exception...");
    		}
			throw new GiftListRuleValidationException(
					"_ERR_RULE_INVALID_DATA", null, CLASSNAME,
					METHODNAME);
  	  	}
      
    try {
    	GiftListRulesRegistry registry = GiftListRulesRegistry.singleton();
    	// A specific update rule needs the registry; without it this throws.
    	if(registry == null) {
    		throw new GiftListRuleValidationException("_ERR_RULE_REGISTRY_NOT_FOUND", null, CLASSNAME, METHODNAME);
    	}
    	if(registry.getUpdateRuleValidators() == null) {
    		throw new GiftListRuleValidationException("_ERR_NO_UPDATE_RULE_VALIDATORS_FOUND", null, CLASSNAME, METHODNAME);
    	}
    	// Looks up the rule in the update table only.
    	String vImplClass = (String)registry.getUpdateRuleValidators().get(rule);
    	//If the implementation class for the given rule can't be found throw an exception
    	if(vImplClass == null) {
    		Object[] params = {rule};
    		throw new GiftListRuleValidationException("_ERR_NO_UPDATE_RULE_VALIDATOR_FOUND_FOR_A_RULE", params, CLASSNAME, METHODNAME);
    	} else {
    		valid = validateARule(noun, nounPart, rule, vImplClass,"update");
    	}
      } catch(Exception ex) {
    	  if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage()); 
		  }
		  // Specific errors thrown above are wrapped into the generic evaluation key.
		  throw new GiftListRuleValidationException("_ERR_RULE_EVALUATION_EXCEPTION", null, CLASSNAME, METHODNAME);
      }
      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    	  LOGGER.exiting(CLASSNAME, METHODNAME, valid);
      }
      return valid;    
	}
    
/**
     * Validates a set of rules against the data objects
     * @param vDefns - Hash table of rule definitions
     * @param noun - Object representing a data object
     * @param nounPart - Object representing a data object
     * @param event - phase of validation - create or update or delete
     * 
     * @return Integer representing the rule violation if either of the
     * validations failed, null if validation success
     * @throws GiftListRuleValidationException if a rule could not be evaluated
     */
  private Integer validateRules(Hashtable vDefns, Object noun, Object nounPart, String event) throws GiftListRuleValidationException {
  	
  	final String METHODNAME = "validateRules";
  	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
  		LOGGER.entering(CLASSNAME,METHODNAME);
  	}
  	
  	Integer errRule = null;
  	boolean result = false;
  	try {
  		// A null table means no rules for this phase, so null (valid) is returned.
  		if(vDefns != null) {
  			// Hashtable key order is not defined, so when several rules fail, which one is
  			// reported can vary; only the first failure found is kept.
  			Iterator itr = vDefns.keySet().iterator();
  			while(itr.hasNext()) {
  				// Keys must be Integer rule numbers and values String class names; anything else
  				// throws and becomes an evaluation exception.
  				Integer name = (Integer)itr.next();
  				String validatorClass  = (String)vDefns.get(name);
  				
  				GiftListRulesRegistry registry = GiftListRulesRegistry.singleton();
  				// A null validator from the registry throws NullPointerException on the call
  				// below, which is reported as an evaluation exception.
  				GiftListRulesValidator validator = registry.getValidatorInstance(validatorClass);
 				// Reset before each rule so that an event other than create, update or delete
 				// counts as a failure of the first rule.
 				result = false;
			
  				if("create".equals(event)) {
				    result = validator.validateOnCreate(noun, nounPart,name);
  				
  				}else if("update".equals(event)) {
					result = validator.validateOnUpdate(noun, nounPart,name);
				}else if("delete".equals(event)) {
					result = validator.validateOnDelete(noun, nounPart,name);
				}
  				
  			    // Stops at the first failing rule; later rules are not evaluated.
  			    if(!result) {
  				   errRule = name;
  				   break;
  			    }
			
  			}
  		}
  	} catch(Exception ex) {
  		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage());
		}
		// Any exception from a validator aborts the whole rule set instead of marking only that
		// rule as failed.
		throw new GiftListRuleValidationException("_ERR_RULE_EVALUATION_EXCEPTION", null, CLASSNAME, METHODNAME);
  	}
  	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME, errRule);
    }
    
  	return errRule;
  }

/**
   * Calls an implementation class to validate a rule
   * @param noun - Object representing a data object
   * @param nounPart - Object representing a data object
   * @param name - rule to be validated
   * @param vImplClass - class name of the implementation class
   * @param event - phase of validation - create or update or delete
   * 
   * @return true if validation was successful and false if the validation was not successful.
   * @throws GiftListRuleValidationException if no implementation class is given
   */
  private boolean validateARule(Object noun, Object nounPart, Integer name, String vImplClass,String event) throws GiftListRuleValidationException {
  	final String METHODNAME = "validateARule";
  	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
  		LOGGER.entering(CLASSNAME,METHODNAME);
  	}
  	boolean result = false;
  	// Callers here already check for null, so the else branch only runs if a new caller passes
  	// null.
  	if(vImplClass != null) {
		GiftListRulesRegistry registry = GiftListRulesRegistry.singleton();
		GiftListRulesValidator validator = registry.getValidatorInstance(vImplClass);
		// An unknown event string matches no branch and leaves result false, so the rule is
		// reported invalid rather than raising an error.
		if("create".equals(event)) {
			result = validator.validateOnCreate(noun, nounPart,name);	
		}else if("update".equals(event)) {
			result = validator.validateOnUpdate(noun, nounPart,name);
		}else if("delete".equals(event)) {
			result = validator.validateOnDelete(noun, nounPart,name);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
		
  	} else {
  		if(LoggingHelper.isTraceEnabled(LOGGER)) {
  			LOGGER.logp(Level.FINE,CLASSNAME, METHODNAME,
					"Invalid implementation class provided: " + vImplClass);
  		}
  		// Unlike the public methods, this one is not wrapped in a try, so validator exceptions
  		// pass straight to the caller.
  		throw new GiftListRuleValidationException("_ERR_RULE_EVALUATION_EXCEPTION",
					null,CLASSNAME, METHODNAME);	
	  }
   }

   /**
    * Unlike the phase-specific methods, this looks the rule up across all validators, and the
    * caller picks the phase through the event string.
    */
   public boolean validateARule(Object noun, Object nounPart, Integer ruleName,String event) throws GiftListRuleValidationException {
   	boolean valid = false;
   	final String METHODNAME = "validateARule";
   	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
   		LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {noun, nounPart,ruleName});
   	}
   	GiftListRulesRegistry registry = GiftListRulesRegistry.singleton();
   	// A null registry or a null all-validators table throws NullPointerException here, because
   	// nothing in this method catches it.
   	String validatorClassName = (String)registry.getAllValidators().get(ruleName);
   	// An unknown rule number returns false (invalid) without throwing, unlike the single-rule
   	// overloads, which throw for a missing validator.
   	if(validatorClassName != null) {
   		valid = validateARule(noun, nounPart,ruleName, validatorClassName,event);
   	}
   	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
   		LOGGER.exiting(CLASSNAME, METHODNAME, valid);
   	}
   	return valid;
   }
}
