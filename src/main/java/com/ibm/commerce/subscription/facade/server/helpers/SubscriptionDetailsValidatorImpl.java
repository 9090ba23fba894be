/*
 * Checks a subscription noun before it is created and collects every problem as an
 * ApplicationError rather than stopping at the first one. validateCreate casts the noun to
 * SubscriptionType and appends, in order, the results of the type code check, the purchase details
 * check, the fulfillment start, frequency and end checks, and the payment frequency check. The
 * caller gets one list that is empty when everything passes. Type codes and quantity units are
 * looked up through SubscriptionComponentHelper. validateChange and validateDelete accept any noun
 * and return an empty list.
 */
package com.ibm.commerce.subscription.facade.server.helpers;

import com.ibm.commerce.foundation.common.datatypes.ScheduleEndInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

public class SubscriptionDetailsValidatorImpl implements
		SubscriptionDetailsValidator {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/**
	 * Logger and class name are both taken from the interface, so trace entries are recorded under
	 * SubscriptionDetailsValidator. Every error's resource bundle name also comes from that
	 * logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SubscriptionDetailsValidator.class);
	
	private static final String CLASSNAME = SubscriptionDetailsValidator.class.getName();

	/**
	 * @see com.ibm.commerce.subscription.facade.server.helpers.SubscriptionDetailsValidator
	 */
	public List validateCreate(Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "validateCreate";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun});
        }
    	
		// aNoun must be a SubscriptionType, or the cast fails with a ClassCastException before any
		// check runs. Problems are appended to this list rather than thrown, so an empty result
		// means every check passed.
		List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();
		
		// cast to a subscription incoming parameter
		SubscriptionType subscription = (SubscriptionType)aNoun;
		
		// validate the subscription type code, we should have one
		if (subscription.getSubscriptionTypeCode() == null ||
				subscription.getSubscriptionTypeCode().length() == 0)
		{	
			// A null or empty code gives this error with an empty parameter array and skips the
			// lookup below.
			ApplicationError error = new ApplicationError(
					(short) 1,
					"_ERR_INVALID_SUBSCRIPTION_TYPE",
					new Object[]{},
					LOGGER.getResourceBundleName());
			validationErrors.add(error);

		} 
		// Recurring orders skip the subscription type code lookup
		else if (!subscription.getSubscriptionTypeCode().equals("RecurringOrder")) 
		{
			// Only codes other than the exact, case-sensitive string RecurringOrder reach the
			// lookup. An unknown code produces the same message key as a missing one but with the
			// offending code as its parameter, e.g. code X yields the parameter array {X}.
			if(!SubscriptionComponentHelper.isSubscriptionTypeCodeValid(subscription.getSubscriptionTypeCode())) {
				ApplicationError error = new ApplicationError(
						(short) 1,
						"_ERR_INVALID_SUBSCRIPTION_TYPE",
						new Object[]{subscription.getSubscriptionTypeCode()},
						LOGGER.getResourceBundleName());
				validationErrors.add(error);
			}
		}
		
		// validate purchase details
        validationErrors.addAll(validateSubscriptionPurchaseDetails(subscription));
 
		// validate fulfillment schedule
		validationErrors.addAll(validateSubscriptionFulfillmentSchedule(subscription));
		
		// validate payment schedule
		validationErrors.addAll(validateSubscriptionPaymentSchedule(subscription));
		

		
		// This is reached only after all three section checks have run, whatever failed earlier.
		// For example, an empty type code plus a missing fulfillment end date, with everything
		// else valid, yields a two-element list.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
		
		return validationErrors;
	}
	
	/**
	 * Validates the purchase details for the subscription.
	 * The purchase details have to be present and carry a parent order unique ID.
	 *  
	 * @param subscription the subscription to validate
	 * @return the errors found
	 * @throws AbstractApplicationException
	 */
	protected Collection<? extends ApplicationError> validateSubscriptionPurchaseDetails(SubscriptionType subscription)
			throws AbstractApplicationException {
        final String METHODNAME = "validateSubscriptionPurchaseDetails";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{subscription}); 
        }
    	
        // Purchase details are required, and the null check comes first so the identifier checks
        // below never dereference a missing object.
        SubscriptionPurchaseDetailsType purchaseDetails = subscription.getPurchaseDetails();
        List<ApplicationError> errors = new ArrayList<ApplicationError>();
        if (purchaseDetails == null) {
            ApplicationError error = new ApplicationError(
                    (short) 1,
                    "_ERR_EXCEPTION_MISSING_PURCHASE_DETAILS",
                    new Object[]{},
                    LOGGER.getResourceBundleName());
            errors.add(error);	
        } else if (purchaseDetails.getParentOrderIdentifier() == null ||
        		purchaseDetails.getParentOrderIdentifier().getUniqueID() == null ||
				purchaseDetails.getParentOrderIdentifier().getUniqueID().length() == 0)
        {
        	// The else-if means at most one purchase error is reported. The missing-order-ID error
        	// arises only when details exist but the parent order identifier, its unique ID, or
        	// the ID text is null or empty, tested left to right so each step is safe.
        	ApplicationError error = new ApplicationError(
                    (short) 1,
                    "_ERR_EXCEPTION_MISSING_ORDER_ID",
                    new Object[]{},
                    LOGGER.getResourceBundleName());
            errors.add(error);	
        	
        }		
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, errors); 
        }

		return errors;
	}

	/**
	 * Runs the start, frequency and end checks against the fulfillment schedule and concatenates
	 * their errors in that order. The subscription info and its fulfillment schedule are
	 * dereferenced without checks, so callers must supply both.
	 */
	protected Collection<? extends ApplicationError> validateSubscriptionFulfillmentSchedule(
			SubscriptionType subscription) throws AbstractApplicationException {
        final String METHODNAME = "validateSubscriptionFulfillmentSchedule";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{subscription});
        }
    	
        List<ApplicationError> errors = new ArrayList<ApplicationError>();

    	// fulfillment info
        ScheduleInfoType fulfillmentSchedule = subscription.getSubscriptionInfo().getFulfillmentSchedule();	
        
        // fulfillment start date validation
        errors.addAll(validateScheduleStartInformation(subscription,fulfillmentSchedule));
        
        // fulfillment frequency information validation
        errors.addAll(validateScheduleFrequencyInformation(subscription,fulfillmentSchedule));
        
        // fulfillment ending condition validation
        errors.addAll(validateScheduleEndInformation(subscription,fulfillmentSchedule));

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, errors); 
        }
		return errors;
	}

	protected Collection<? extends ApplicationError> validateScheduleStartInformation(
			SubscriptionType subscription, ScheduleInfoType scheduleInformation) throws AbstractApplicationException {
        final String METHODNAME = "validateScheduleStartInformation(SubscriptionType, ScheduleInfoType)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
    	
		List<ApplicationError> errors = new ArrayList<ApplicationError>();
        // Start info must exist and carry a start date. The two cases use different message keys,
        // and at most one of them is added.
        if (scheduleInformation.getStartInfo() != null) {

        	// the start date has to be provided
        	if (scheduleInformation.getStartInfo().getStartDate() ==  null) {
                ApplicationError error = new ApplicationError(
                        (short) 1,
                        "_ERR_EXCEPTION_MISSING_FULFILLMENT_START_DATE",
                        null,
                        LOGGER.getResourceBundleName());
                errors.add(error);	
        	}
        } else {
            ApplicationError error = new ApplicationError(
                    (short) 1,
                    "_ERR_EXCEPTION_MISSING_FUFILLMENT_START_INFO",
                    null,
                    LOGGER.getResourceBundleName());
            errors.add(error);	        	
        }
        
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, errors); 
        }

        return errors;
	}

	protected Collection<? extends ApplicationError> validateScheduleFrequencyInformation(
			SubscriptionType subscription, ScheduleInfoType scheduleInformation) throws AbstractApplicationException {
        final String METHODNAME = "validateScheduleFrequencyInformation(SubscriptionType, ScheduleInfoType)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
		List<ApplicationError> errors = new ArrayList<ApplicationError>();	
		// Frequency info counts as missing when either the info object or its frequency is null.
		// That gives one error and skips the value and next-occurrence checks.
		if (scheduleInformation.getFrequencyInfo() != null &&
				scheduleInformation.getFrequencyInfo().getFrequency() != null) {
			// Value and unit are tested in one condition, ordered so the unit is checked for null
			// and emptiness before the helper lookup sees it. A value of zero or below, or an
			// unknown unit, gives a single invalid-frequency error. The next-occurrence check is
			// independent, so one frequency can yield two errors.
			ScheduleFrequencyInfoType frequencyInfo = scheduleInformation.getFrequencyInfo();
						
			// frequency quantity
			if (frequencyInfo.getFrequency().getValue() <= 0 || 
					frequencyInfo.getFrequency().getUom() == null || 
					frequencyInfo.getFrequency().getUom().length() == 0 ||
					!SubscriptionComponentHelper.isQtyUnitValid(frequencyInfo.getFrequency().getUom())) {
                ApplicationError error = new ApplicationError(
                        (short) 1,
                        "_ERR_EXCEPTION_INVALID_FULFILLMENT_FREQUENCY",
                        null,
                        LOGGER.getResourceBundleName());
                errors.add(error);	
			}
			
			// next occurrence
			if (frequencyInfo.getNextOccurence() == null) {
                ApplicationError error = new ApplicationError(
                        (short) 1,
                        "_ERR_EXCEPTION_MISSING_NEXT_FULFILLMENT_DATE",
                        null,
                        LOGGER.getResourceBundleName());
                errors.add(error);		
			}
			
		} else {
            ApplicationError error = new ApplicationError(
                    (short) 1,
                    "_ERR_EXCEPTION_MISSING_FULFILLMENT_FREQUENCY_INFO",
                    null,
                    LOGGER.getResourceBundleName());
            errors.add(error);	
		}
		

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, errors); 
        }

		return errors;
	}

	/**
	 * End info and its end date are both required. Within this class the method is called only
	 * from the fulfillment check, so the payment schedule is never checked for an end.
	 */
	protected Collection<? extends ApplicationError> validateScheduleEndInformation(
			SubscriptionType subscription, ScheduleInfoType scheduleInformation) throws AbstractApplicationException {
        final String METHODNAME = "validateScheduleEndInformation(SubscriptionType, ScheduleInfoType)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
		List<ApplicationError> errors = new ArrayList<ApplicationError>();			
		if (scheduleInformation.getEndInfo() != null) {
			ScheduleEndInfoType endInfo = scheduleInformation.getEndInfo();	
			
			if (endInfo.getEndDate() == null) {
                ApplicationError error = new ApplicationError(
                        (short) 1,
                        "_ERR_EXCEPTION_MISSING_FULFILLMENT_END_DATE",
                        null,
                        LOGGER.getResourceBundleName());
                errors.add(error);	
			}
		} else {
            ApplicationError error = new ApplicationError(
                    (short) 1,
                    "_ERR_EXCEPTION_MISSING_FULFILLMENT_END_INFO",
                    null,
                    LOGGER.getResourceBundleName());
            errors.add(error);	
		}

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, errors); 
        }

		return errors;
	}

	/**
	 * The payment schedule gets only a frequency check, with no start, end or next-occurrence
	 * checks. The subscription info and payment schedule must be non-null, since both are
	 * dereferenced directly.
	 */
	protected List validateSubscriptionPaymentSchedule(
			SubscriptionType subscription) throws AbstractApplicationException {
        final String METHODNAME = "validateSubscriptionPaymentSchedule";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        List<ApplicationError> errors = new ArrayList<ApplicationError>();	
        
        ScheduleInfoType paymentSchedule = subscription.getSubscriptionInfo().getPaymentSchedule();
		
		if (paymentSchedule.getFrequencyInfo() != null && 
				paymentSchedule.getFrequencyInfo().getFrequency() != null) {
			// Unlike fulfillment, a payment value of zero passes because only negative values are
			// rejected. A value of 0 with a valid unit gives an invalid-frequency error for
			// fulfillment but none here.
			ScheduleFrequencyInfoType frequencyInfo = paymentSchedule.getFrequencyInfo();
			// frequency quantity
			if (frequencyInfo.getFrequency().getValue() < 0 || 
					frequencyInfo.getFrequency().getUom() == null || 
					frequencyInfo.getFrequency().getUom().length() == 0 ||
					!SubscriptionComponentHelper.isQtyUnitValid(frequencyInfo.getFrequency().getUom())) {
                ApplicationError error = new ApplicationError(
                        (short) 1,
                        "_ERR_EXCEPTION_INVALID_PAYMENT_FREQUENCY",
                        null,
                        LOGGER.getResourceBundleName());
                errors.add(error);	
			}					
		} else {
            ApplicationError error = new ApplicationError(
                    (short) 1,
                    "_ERR_EXCEPTION_MISSING_PAYMENT_FREQUENCY_INFO",
                    null,
                    LOGGER.getResourceBundleName());
            errors.add(error);	
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, errors);
        }		

		return errors;
	}

	/**
	 * @see com.ibm.commerce.subscription.facade.server.helpers.SubscriptionDetailsValidator
	 */
	public List validateChange(Object aNoun) throws AbstractApplicationException {
        // Accepts any noun, performs no checks and always returns a new empty list. Both trace
        // calls sit in one guard, and the exit trace records null rather than the list.
        final String METHODNAME = "validateChange";
		List validationErrors = new ArrayList();
		
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun});
            LOGGER.exiting(CLASSNAME, METHODNAME, null);
        }
		
		return validationErrors;
	}

	/**
	 * @see com.ibm.commerce.subscription.facade.server.helpers.SubscriptionDetailsValidator
	 */
	public List validateDelete(Object aNoun) throws AbstractApplicationException {
        // Like validateChange, returns a fresh empty list without examining the noun.
        final String METHODNAME = "validateDelete";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun});
        }
		List validationErrors = new ArrayList();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
		
		return validationErrors;
	}

}
