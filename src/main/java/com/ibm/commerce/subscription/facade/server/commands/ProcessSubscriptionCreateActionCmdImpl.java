/*
 * Validates and prepares a subscription noun for a create action, then hands it to the
 * superclass's create processing. validate() reads the noun from getNoun(), fills in a missing
 * store and buyer from the context, and collects ApplicationErrors from the purchase-detail,
 * payment, fulfillment-schedule and payment-schedule checks. It throws them together as one
 * FoundationApplicationException. Checking a non-recurring item calls the catalog facade, and
 * checking a fulfillment schedule runs a schedule evaluator. performExecute() relies on what
 * validate() filled in: it seeds the payment schedule, derives a per-occurrence charge, and for
 * non-recurring types finds an older subscription this one renews through a named JDBC query.
 */
package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.catalog.facade.client.CatalogEntryException;
import com.ibm.commerce.catalog.facade.client.CatalogEntryFacadeClient;
import com.ibm.commerce.catalog.facade.datatypes.CatalogAttributeType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogEntryDataAreaType;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleEndInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleStartInfoType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionInfoType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionPaymentInfoType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.subscription.commands.ScheduleEvaluateCmd;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.exception.SubscriptionApplicationException;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionComponentHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * This command processes the CreateAction for Subscription.
 */
public class ProcessSubscriptionCreateActionCmdImpl
        extends
            AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl
        implements
            ProcessSubscriptionActionCmd {

    /** copyright statement */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Co. 1996,2008";

    /**
     * Class name passed to every entering, exiting, logp and exception constructor, so trace
     * records and thrown FoundationApplicationExceptions name this class.
     */
    private static final String CLASSNAME = ProcessSubscriptionCreateActionCmdImpl.class.getName();

    /**
     * Logger for all tracing here; its resource bundle name is also given to every
     * ApplicationError, so keys such as _ERR_INVALID_SUBSCRIPTION_TYPE are looked up in that
     * bundle.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessSubscriptionCreateActionCmdImpl.class);

    /**
     * Access profile added to the selection criteria in getCatalogEntry; isValidSubscribedItem
     * then reads the catalog entry attributes from the entry that lookup returns.
     */
    private static final String CATALOG_ENTRY_ATTR_ACCESS_PROFILE = "IBM_Store_CatalogEntryAttributes";

    /**
     * Opening text of the XPath built in getCatalogEntry; the catalog entry unique ID is appended
     * right after it, inside the single quote this string opens.
     */
    private static final String _STR_XPATH_BEGIN_GET_CATALOG_ENTRY_BY_UNIQUEID_KEY = "/CatalogEntry[CatalogEntryIdentifier[(UniqueID='";

    /**
     * Closes the single-quoted ID and the two predicates opened by the prefix constant; the two
     * must stay balanced or the XPath will not parse.
     */
    private static final String _STR_XPATH_END_GET_CATALOG_ENTRY_BY_UNIQUEID_KEY = "')]]";

    /**
     * Pattern findRenewedSubscription uses to turn the start date into the EndDate query
     * parameter, precise to the second and formatted in the JVM's default time zone.
     */
    private static final String FORMAT_DATETIME_STANDARD = "yyyy-MM-dd HH:mm:ss";

    /**
     * Validates the subscription noun before it is created.
     */
    @Override
    public void validate() throws AbstractApplicationException {

        // Method name for trace calls and for the FoundationApplicationException thrown at the
        // end.
        final String METHODNAME = "validate";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        // The noun is cast straight to SubscriptionType; every check below reads it and several
        // write defaults back into it, so the create that follows sees the defaulted values.
        SubscriptionType subscription = null;
        subscription = (SubscriptionType) getNoun();
        // Set only when the type code is exactly RecurringOrder; it relaxes the purchase-detail,
        // payment-schedule and end-info checks below.
        boolean isRecurring = false;
        //Subscription validation to check for mandatory data. Collect all possible error messages and return to the caller.
        List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();

        //Start of validation
        //Validate the subscription type
        if (subscription.getSubscriptionTypeCode() == null
                || subscription.getSubscriptionTypeCode().length() == 0) {
            // A missing or empty type code is the only check that throws at once instead of
            // collecting, because isRecurring and every later check depend on the type; the
            // error's parameter is the action expression's XPath.
            ApplicationError error = new ApplicationError((short) 1,
                    "_ERR_INVALID_SUBSCRIPTION_TYPE", new Object[]{getActionExpression()
                            .getActionExpressionObjectXPath()}, LOGGER
                            .getResourceBundleName());
            validationErrors.add(error);
            // The exception wraps a list holding just this one error, since nothing else has been
            // checked yet.
            FoundationApplicationException exception = new FoundationApplicationException(
                    validationErrors, CLASSNAME, METHODNAME, null);

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                        Level.FINE,
                        CLASSNAME,
                        METHODNAME,
                        "The processing cannot continue is the subscription type is not provided");
                LOGGER.throwing(CLASSNAME, METHODNAME, exception);
            }
            // Thrown whether or not tracing is on; the trace block above only logs it.
            throw exception;
        } else if (!subscription.getSubscriptionTypeCode().equals("RecurringOrder")
                && !SubscriptionComponentHelper.isSubscriptionTypeCodeValid(subscription
                        .getSubscriptionTypeCode())) {
            //Verify if subscription type system is there or not.
            ApplicationError error = new ApplicationError((short) 1,
                    "_ERR_INVALID_SUBSCRIPTION_TYPE",
                    new Object[]{subscription.getSubscriptionTypeCode()},
                    LOGGER.getResourceBundleName());
            // Any code other than RecurringOrder must pass
            // SubscriptionComponentHelper.isSubscriptionTypeCodeValid; a failure is only
            // collected, and validation goes on with isRecurring false.
            validationErrors.add(error);
        } else if ("RecurringOrder".equals(subscription.getSubscriptionTypeCode())) {
            // RecurringOrder never goes through the helper's type-code check.
            isRecurring = true;
        }

        // A store ID in the noun must parse as an integer and equal the context store. A
        // non-numeric ID throws immediately from the catch below, while a different number, for
        // example 10101 in the noun against 10001 in the context, is only collected.
        if (subscription.getStoreIdentifier() != null
                && subscription.getStoreIdentifier().getUniqueID() != null
                && subscription.getStoreIdentifier().getUniqueID().length() > 0) {
            //If store id is provided, validate it.
            try {
                // Integer(String) does not trim, so an ID with surrounding spaces raises
                // NumberFormatException and takes the throwing path.
                Integer storeIdInNoun = new Integer(subscription.getStoreIdentifier()
                        .getUniqueID());
                // The store ID from the context is compared with Integer.equals, so values compare
                // by number and not by reference.
                Integer storeIdInContext = SubscriptionComponentHelper.getStoreId();

                // equals returns false for a null context store, so that case also adds
                // _ERR_EXCEPTION_INVALID_STORE_ID.
                if (!storeIdInNoun.equals(storeIdInContext)) {
                    ApplicationError error = new ApplicationError((short) 2,
                            "_ERR_EXCEPTION_INVALID_STORE_ID", new Object[]{storeIdInNoun},
                            LOGGER.getResourceBundleName());
                    validationErrors.add(error);
                }
            } catch (NumberFormatException e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "The store ID {0} in the noun is not a valid integer.",
                            subscription.getStoreIdentifier().getUniqueID());
                }
                // Thrown instead of collected because the store ID cannot be compared at all; the
                // raw ID string is the message parameter.
                throw new SubscriptionApplicationException(
                        "_ERR_EXCEPTION_INVALID_STORE_ID", new Object[]{subscription
                                .getStoreIdentifier().getUniqueID()}, CLASSNAME, METHODNAME);
            }
        } else {
            //If the store ID is not available, default it to the store in the context.
            Integer storeIdInContext = SubscriptionComponentHelper.getStoreId();
            // With no store ID in the noun, the context store is written back as a new
            // StoreIdentifier so the created subscription carries it.
            StoreIdentifierType storeIdentifier = getCommerceFoundationFactory()
                    .createStoreIdentifierType();
            storeIdentifier.setUniqueID(storeIdInContext.toString());
            subscription.setStoreIdentifier(storeIdentifier);
        }

        //If the subscription owner is not available get it from the context.
        if (subscription.getBuyerIdentifier() == null
                || subscription.getBuyerIdentifier().getUniqueID() == null
                || subscription.getBuyerIdentifier().getUniqueID().length() == 0) {
            // The buyer defaults to the context user. findRenewedSubscription later reads this
            // buyer ID as the MemberID query parameter, so it relies on validate having set it.
            Long userId = SubscriptionComponentHelper.getUserId();
            PersonIdentifierType buyerIdentifier = getCommerceFoundationFactory()
                    .createPersonIdentifierType();
            buyerIdentifier.setUniqueID(userId.toString());
            subscription.setBuyerIdentifier(buyerIdentifier);
        }

        //Validate the purchase details
        validationErrors.addAll(validatePurchaseDetails(subscription, subscription
                .getPurchaseDetails(), isRecurring));

        //If subscription object is present for validation
        if (subscription.getSubscriptionInfo() != null) {
            // Payment info and the fulfillment schedule are checked whenever SubscriptionInfo
            // exists; their errors join any purchase-detail errors already in the list.
            SubscriptionInfoType subscriptionInfo = subscription.getSubscriptionInfo();
            //validate the payment details
            validationErrors.addAll(validatePaymentInfo(subscription, subscriptionInfo
                    .getPaymentInfo(), isRecurring));
            //validate the fulfillment schedule
            validationErrors.addAll(validateFulfillmentSchedule(subscription, subscriptionInfo
                    .getFulfillmentSchedule(), isRecurring));
            // The emptiness test covers every error collected so far, not just fulfillment ones,
            // so a purchase-detail or payment error also skips validatePaymentSchedule. That
            // method reads the fulfillment frequency and may rebuild the payment schedule from it.
            if (validationErrors.isEmpty()) { //don't bother validating payment schedule if fulfillmentSchedule is not valid
                // validate the payment schedule and the payment frequency.
                validationErrors.addAll(validatePaymentSchedule(subscription, subscriptionInfo
                        .getPaymentSchedule(), isRecurring));
            }

            // checkSchedulesMatch reads the fulfillment frequency value and UOM without null
            // checks, so it only runs once both schedules have passed.
            if (validationErrors.isEmpty()) { //also don't validate the schedules if one of them is invalid
                validationErrors.addAll(checkSchedulesMatch(subscriptionInfo
                        .getFulfillmentSchedule(), subscriptionInfo.getPaymentSchedule(),
                        isRecurring));
            }
        } else {
            //If the subscription does not contain subscription info, throw an erro on CreateAction
            ApplicationError error = new ApplicationError((short) 1,
                    "_ERR_EXCEPTION_MISSING_SUBSCRIPTION_INFO", null, LOGGER
                            .getResourceBundleName());
            // Without SubscriptionInfo none of the schedule or payment checks run; this error
            // stands for all of them.
            validationErrors.add(error);
        }

        // State is required: a null or empty state reaches the last else branch and adds
        // _ERR_INVALID_SUBSCRIPTION_STATE with the raw value.
        String state = subscription.getState();
        if (state != null && state.length() > 0) {

            // The external state name is translated through the SubscriptionStates mapping of the
            // com.ibm.commerce.subscription component. The two checks below need a mapped value
            // that differs from the input and parses as an integer; a state that maps to "1"
            // passes both.
            Object objInternalValue = ValueMappingService.getInstance(
                    "com.ibm.commerce.subscription").getInternalValue("SubscriptionStates",
                    state);

            //If both internal and external value are same for this state, this means that the ValueMapping does not contain this state
            if (state.equals(objInternalValue)) {
                // An unchanged return is read as a state missing from the mapping.
                ApplicationError error = new ApplicationError((short) 2,
                        "_ERR_INVALID_SUBSCRIPTION_STATE", new Object[]{state}, LOGGER
                                .getResourceBundleName());
                validationErrors.add(error);
            }

            // Even a value that did change must be numeric. The parse result is discarded because
            // only the exception matters.
            try {
                // If the internal value returned can not be converted into an integer, that means the value mapping do not have a match for that external value
                // which means constraint has been violated
                Integer.parseInt(objInternalValue.toString());
            } catch (NumberFormatException e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER
                            .logp(Level.FINE, CLASSNAME, METHODNAME,
                                    "An error occured while converting the state of the subscription to it's internal value.",
                                    e);
                }
                // Same error key as the unmapped case, with the external state name as its
                // parameter.
                ApplicationError error = new ApplicationError((short) 2,
                        "_ERR_INVALID_SUBSCRIPTION_STATE", new Object[]{state}, LOGGER
                                .getResourceBundleName());
                validationErrors.add(error);
            }
        } else {
            ApplicationError error = new ApplicationError((short) 2,
                    "_ERR_INVALID_SUBSCRIPTION_STATE", new Object[]{state}, LOGGER
                            .getResourceBundleName());
            validationErrors.add(error);
        }

        // All collected errors go to the caller in one exception, so a client sees every problem
        // at once; superclass validation runs only when this list is empty.
        if (!validationErrors.isEmpty()) {
            throw new FoundationApplicationException(validationErrors, CLASSNAME, METHODNAME, null);
        }
        //End of validation
        super.validate();
        // Exit is traced only on the successful path; the throws above leave without it.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * This method is used to validate if the fulfillment and payment schedules
     * have the same frequency.
     * @param fulfillmentSchedule The Fulfillment Schedule for the Subscription.
     * @param paymentSchedule The Payment Schedule for the Subscription.
     * @param isRecurring True if the subscription is recurring, false otherwise.
     * @return Collection containing error if any. If no error, the collection is empty.
     */
    protected Collection<? extends ApplicationError> checkSchedulesMatch(
            ScheduleInfoType fulfillmentSchedule, ScheduleInfoType paymentSchedule,
            boolean isRecurring) {
        // Method name for entry and exit tracing.
        String METHODNAME = "checkSchedulesMatch";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[]{fulfillmentSchedule, paymentSchedule, isRecurring});

        // Starts empty; at most one mismatch error is ever added.
        List<ApplicationError> errors = new ArrayList<ApplicationError>();

        // With no payment frequency info nothing is compared and an empty list comes back.
        if (paymentSchedule != null && paymentSchedule.getFrequencyInfo() != null) {
            ScheduleFrequencyInfoType paymentFrequencyInfo = paymentSchedule.getFrequencyInfo();
            // Read without a null check; validate calls this only when no errors exist, so
            // validateFulfillmentSchedule has already required a set, positive fulfillment
            // frequency.
            ScheduleFrequencyInfoType fulfillmentFrequencyInfo = fulfillmentSchedule
                    .getFrequencyInfo();
            // A payment frequency of 0 is skipped too; validatePaymentSchedule gave such a
            // frequency the fulfillment UOM but left its value at 0.
            if (paymentFrequencyInfo.getFrequency() != null
                    && paymentFrequencyInfo.getFrequency().isSetValue()
                    && paymentFrequencyInfo.getFrequency().getValue() != 0) {
                // The BigDecimal is built from the double value and turned back into a double for
                // the comparison, so the values are compared as doubles.
                BigDecimal paymentFrequencyValue = new BigDecimal(paymentFrequencyInfo
                        .getFrequency().getValue());
                String paymentFrequencyUOM = paymentFrequencyInfo.getFrequency().getUom();

                // Both value and UOM must agree, and the UOM is compared ignoring case. Payment 2
                // "W" against fulfillment 2 "w" matches; payment 1 against fulfillment 2 with any
                // UOM adds the error.
                if (paymentFrequencyValue.doubleValue() != fulfillmentFrequencyInfo
                        .getFrequency().getValue()
                        || !fulfillmentFrequencyInfo.getFrequency().getUom().equalsIgnoreCase(
                                paymentFrequencyUOM)) {
                    // Parameters are the payment value first, then the fulfillment value.
                    ApplicationError error = new ApplicationError((short) 2,
                            "_ERR_FULFILLMENT_AND_PAYMENT_FREQUENCY_MISMATCH", new Object[]{
                                    paymentSchedule.getFrequencyInfo().getFrequency().getValue(),
                                    fulfillmentSchedule.getFrequencyInfo().getFrequency()
                                            .getValue()}, LOGGER.getResourceBundleName());
                    errors.add(error);
                }
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, errors);
        return errors;
    }

    /**
     * Validate the payment schedule for the subscription.
     * @param subscription Subscript object on the Noun.
     * @param paymentSchedule The payment schedule for the subscription.
     * @param isRecurring True if subscription type is Recurring.
     * @return Collection containing the errors, if any. If no errors, the collection is empty.
     */
    protected Collection<? extends ApplicationError> validatePaymentSchedule(
            SubscriptionType subscription, ScheduleInfoType paymentSchedule, boolean isRecurring) {
        // Method name for entry and exit tracing.
        String METHODNAME = "validatePaymentSchedule";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[]{subscription, paymentSchedule, isRecurring});
        List<ApplicationError> errors = new ArrayList<ApplicationError>();

        // True once a payment frequency value has been given, valid or not, so the
        // missing-schedule branch below does not also fire.
        boolean paymentFrequencySet = false;
        if (paymentSchedule != null && paymentSchedule.getFrequencyInfo() != null
                && paymentSchedule.getFrequencyInfo().getFrequency() != null) {
            // Only the frequency is checked here; the payment schedule's start and end information
            // is not validated.
            QuantityType frequency = paymentSchedule.getFrequencyInfo().getFrequency();
            // A negative value is rejected. Unlike the fulfillment frequency, 0 is allowed and has
            // its own branch below.
            if (frequency.isSetValue() && frequency.getValue() < 0) { //payment frequency is invalid.
                ApplicationError error = new ApplicationError((short) 2,
                        "_ERR_EXCEPTION_INVALID_PAYMENT_FREQUENCY",
                        new Object[]{frequency.getValue()}, LOGGER.getResourceBundleName());
                errors.add(error);
                // Marked as set so an invalid frequency reports only
                // _ERR_EXCEPTION_INVALID_PAYMENT_FREQUENCY and not a missing schedule as well.
                paymentFrequencySet = true;
            } else if (frequency.isSetValue()) {

                // A non-zero frequency needs a non-empty UOM that
                // SubscriptionComponentHelper.isQtyUnitValid accepts.
                if (frequency.getValue() != 0) {
                    if (frequency.getUom() == null
                            || frequency.getUom().length() == 0
                            || !(SubscriptionComponentHelper.isQtyUnitValid(frequency.getUom()))) {
                        ApplicationError error = new ApplicationError((short) 2,
                                "_ERR_EXCEPTION_INVALID_PAYMENT_FREQUENCY", new Object[]{frequency
                                        .getValue()}, LOGGER.getResourceBundleName());
                        errors.add(error);
                    }
                } else if (frequency.getValue() == 0) {
                    // A zero frequency takes the fulfillment UOM. This reads the fulfillment
                    // frequency without null checks, relying on validate calling this method only
                    // when no errors were collected.
                    frequency.setUom(subscription.getSubscriptionInfo().getFulfillmentSchedule()
                            .getFrequencyInfo().getFrequency().getUom());
                }

                // Covers both the non-zero and the zero branches; a value that is not set leaves
                // the flag false.
                paymentFrequencySet = true;
            }

        }
        // No usable payment frequency: non-recurring subscriptions get a missing-schedule error,
        // and recurring ones get a payment schedule copied from the fulfillment frequency.
        if (!paymentFrequencySet) {
            if (!isRecurring) {
                ApplicationError error = new ApplicationError((short) 1,
                        "_ERR_EXCEPTION_MISSING_PAYMENT_SCHEDULE", new Object[]{}, LOGGER
                                .getResourceBundleName());
                errors.add(error);
            } else { //Payment schedule needs to be defaulted to fulfillment schedule if the user has not provided the payment schedule.
                // Replaces the whole payment schedule on the noun, so anything the caller put in
                // it besides the frequency is discarded.
                buildPaymentScheduleFrequencyInfo(subscription);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, errors);
        return errors;
    }

    /**
     * Validate the fulfillment schedule details provided.
     * @param subscription Subscription object on the Noun.
     * @param fulfillmentSchedule Details of the fulfillment schedule.
     * @param isRecurring True if a recurring order.
     * @return Collection of errors is any. If no errors, the collection is empty.
     * @throws SubscriptionApplicationException 
     */
    protected Collection<? extends ApplicationError> validateFulfillmentSchedule(
            SubscriptionType subscription, ScheduleInfoType fulfillmentSchedule,
            boolean isRecurring) throws SubscriptionApplicationException {
        // Method name for tracing; it names the method as it appears in trace output.
        String METHODNAME = "validateFulfillmentSchedule(SubscriptionType, SubscriptionFulfillmentDetailsType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(
                    CLASSNAME,
                    METHODNAME,
                    new Object[]{subscription, fulfillmentSchedule, Boolean.valueOf(isRecurring)});
        // Errors collected here also decide, at the end, whether the schedule evaluator runs.
        List<ApplicationError> errors = new ArrayList<ApplicationError>();
        // A null schedule skips every other check and, because the list is then non-empty, the
        // evaluation at the end as well.
        if (fulfillmentSchedule == null) {
            ApplicationError error = new ApplicationError((short) 1,
                    "_ERR_EXCEPTION_MISSING_FULFILLMENT_DETAILS", new Object[]{}, LOGGER
                            .getResourceBundleName());
            errors.add(error);
        } else {
            // Re-read from the noun, which is where validate took the argument from, so the
            // start-date defaults below are written to the noun's own schedule.
            fulfillmentSchedule = subscription.getSubscriptionInfo().getFulfillmentSchedule();

            //Set startdate to current date if not passed
            Date currentDate = new Date();
            // Defaults to now; it stays now when the caller gives no start date and is also the
            // reference for the end-date check.
            Date startDate = currentDate;
            ScheduleStartInfoType startInfo = fulfillmentSchedule.getStartInfo();
            if (startInfo != null) {
                if (startInfo.getStartDate() != null) {
                    // A supplied start date is parsed from its XML date-time form.
                    startDate = SDODataTypeHelper.getXMLDateTime(startInfo.getStartDate());

                    // A negative day difference between the start date and now, as computed by the
                    // helper, adds _ERR_INVALID_START_DATE.
                    if (SubscriptionComponentHelper.getDateDifferenceInDays(startDate,
                            currentDate) < 0) {
                        ApplicationError error = new ApplicationError((short) 2,
                                "_ERR_INVALID_START_DATE", new Object[]{startDate}, LOGGER
                                        .getResourceBundleName());
                        errors.add(error);
                    }
                } else {
                    // Start info exists but has no date, so the current time is written into it.
                    fulfillmentSchedule.getStartInfo()
                            .setStartDate(
                            SDODataTypeHelper.formatXMLDateTime(startDate));
                }
            } else {
                // No start info at all: a new one is created on the schedule holding the current
                // time, so performExecute and findRenewedSubscription can read a start date.
                fulfillmentSchedule
                        .setStartInfo(getCommerceFoundationFactory().createScheduleStartInfoType());
                fulfillmentSchedule.getStartInfo().setStartDate(
                        SDODataTypeHelper.formatXMLDateTime(startDate));
            }
            // The frequency info itself is read without a null check; only the frequency inside it
            // is tested for null.
            ScheduleFrequencyInfoType frequencyInfo = fulfillmentSchedule.getFrequencyInfo();
            if (frequencyInfo.getFrequency() != null && frequencyInfo.getFrequency().isSetValue()) {

                // Fulfillment frequency must be positive: 0 and negatives are rejected, whereas
                // the payment frequency accepts 0.
                if (frequencyInfo.getFrequency().getValue() <= 0) {
                    ApplicationError error = new ApplicationError((short) 2,
                            "_ERR_EXCEPTION_INVALID_FULFILLMENT_FREQUENCY", new Object[]{frequencyInfo
                                    .getFrequency().getValue()}, LOGGER
                                    .getResourceBundleName());
                    errors.add(error);
                } else {
                    // A positive value still needs a non-empty UOM that
                    // SubscriptionComponentHelper.isQtyUnitValid accepts.
                    QuantityType frequency = frequencyInfo.getFrequency();

                    //QTY Unit should not be allowed to be null or its not in the table
                    if (frequency.getUom() == null
                            || frequency.getUom().length() == 0
                            || !(SubscriptionComponentHelper.isQtyUnitValid(frequency.getUom()))) {
                        // The bad UOM is logged only when entry and exit tracing is on.
                        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                            LOGGER
                                    .logp(Level.FINE, CLASSNAME, METHODNAME,
                                            "The unit of measure {0} is invalid",
                                            frequencyInfo.getFrequency().getUom());
                        }
                        // The parameter joins value and UOM with a space, so a value of 3 with UOM
                        // "ABC" is reported as "3.0 ABC".
                        ApplicationError error = new ApplicationError((short) 2,
                                "_ERR_EXCEPTION_INVALID_FULFILLMENT_FREQUENCY",
                                new Object[]{(frequencyInfo.getFrequency().getValue()) + " "
                                        + frequencyInfo.getFrequency().getUom()}, LOGGER
                                        .getResourceBundleName());
                        errors.add(error);
                    }
                }
            } else {
                // A frequency that is absent or has no value set counts as missing.
                ApplicationError error = new ApplicationError((short) 1,
                        "_ERR_EXCEPTION_MISSING_FULFILLMENT_FREQUENCY", new Object[]{}, LOGGER
                                .getResourceBundleName());
                errors.add(error);
            }
            // End info allows an end date, a duration or a total occurrence count, checked in that
            // order; only the first one present is validated.
            if (fulfillmentSchedule.getEndInfo() != null) {
                ScheduleEndInfoType endInfo = fulfillmentSchedule.getEndInfo();
                //validate the end date.
                if (endInfo.getEndDate() != null) {
                    // The end date is parsed from its XML date-time form, as the start date was.
                    Date endDate = SDODataTypeHelper.getXMLDateTime(endInfo.getEndDate());
                    // The end date is measured against both now and the start date; a negative day
                    // difference from either adds _ERR_INVALID_END_DATE.
                    if (SubscriptionComponentHelper.getDateDifferenceInDays(endDate, currentDate) < 0
                            || (startDate != null && SubscriptionComponentHelper
                                    .getDateDifferenceInDays(endDate, startDate) < 0)) {
                        ApplicationError error = new ApplicationError((short) 2,
                                "_ERR_INVALID_END_DATE", new Object[]{endDate}, LOGGER
                                        .getResourceBundleName());
                        errors.add(error);
                    }
                }

                //validate the duration.
                else if (endInfo.getDuration() != null) {
                    // A duration needs a set positive value and a non-empty UOM that
                    // isQtyUnitValid accepts; it is only checked when there is no end date.
                    if (!endInfo.getDuration().isSetValue() || endInfo.getDuration().getValue() <= 0
                            || endInfo.getDuration().getUom() == null
                            || endInfo.getDuration().getUom().length() == 0
                            || !(SubscriptionComponentHelper.isQtyUnitValid(endInfo.getDuration()
                                    .getUom()))) {
                        // As with the frequency, the parameter is value and UOM joined by a space.
                        ApplicationError error = new ApplicationError((short) 2,
                                "_ERR_EXCEPTION_INVALID_FULFILLMENT_DURATION", new Object[]{endInfo
                                        .getDuration().getValue()
                                        + " "
                                        + endInfo.getDuration().getUom()}, LOGGER
                                        .getResourceBundleName());
                        errors.add(error);
                    }
                } else if (endInfo.getTotalOccurrences() != null
                        && endInfo.getTotalOccurrences().intValue() <= 0) {
                    // Zero or a negative total occurrence count is rejected.
                    ApplicationError error = new ApplicationError((short) 2,
                            "_ERR_EXCEPTION_INVALID_TOTAL_OCCURRENCES_VALUE", new Object[]{endInfo
                                    .getTotalOccurrences()}, LOGGER.getResourceBundleName());
                    errors.add(error);
                } else if (!isRecurring) {
                    ApplicationError error = new ApplicationError((short) 1,
                            "_ERR_EXCEPTION_MISSING_FULFILLMENT_END_INFO", null, LOGGER
                                    .getResourceBundleName());
                    errors.add(error);
                }
            } else if (!isRecurring) {
                // With no end info at all, only non-recurring subscriptions get an error; a
                // recurring one may be open-ended, subject to the evaluation below.
                ApplicationError error = new ApplicationError((short) 1,
                        "_ERR_EXCEPTION_MISSING_FULFILLMENT_END_INFO", null, LOGGER
                                .getResourceBundleName());
                errors.add(error);
            }

        }
        //Check the schedule make sure we don't have an infinitely long schedule
        if (errors.isEmpty()) { //don't bother completing if there are already errors

            // Runs only when every check passed. The evaluator is chosen by the name from
            // getScheduleTypeFromScheduleInfo and asked to compute the full schedule, which is
            // where an endless schedule is caught.
            ScheduleEvaluateCmd fulfillmentEvaluation = SubscriptionComponentHelper
                    .getScheduleEvaluateCmd(getScheduleTypeFromScheduleInfo(fulfillmentSchedule));
            fulfillmentEvaluation.setScheduleToEvaluate(fulfillmentSchedule);
            // Must be set before execute so the evaluator works through the whole schedule and not
            // only the next occurrence.
            fulfillmentEvaluation.setComputeFullSchedule();
            try {
                // The evaluator reports problems by throwing ECException, not by a return value.
                fulfillmentEvaluation.execute();

            } catch (ECException e) {
                // Only an ECException wrapping a FoundationApplicationException adds errors, taken
                // from its application error list; any other ECException leaves the list
                // unchanged.
                if (e.getThrowable() instanceof FoundationApplicationException) {
                    FoundationApplicationException exception = (FoundationApplicationException) e
                            .getThrowable();
                    errors.addAll(exception.getApplicationErrors());
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(
                    CLASSNAME,
                    METHODNAME,
                    errors);
        return errors;
    }

    /**
     * Method used to obtain the schedule type expected by scheduleInfo object.
     * @param schedule Scheduleinfo object to be validated.
     * @return returns the command implementation for validating this schedule.
     */
    protected String getScheduleTypeFromScheduleInfo(ScheduleInfoType schedule) {
        // Method name for entry and exit tracing.
        String METHODNAME = "getScheduleTypeFromScheduleInfo(ScheduleInfoType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(
                    CLASSNAME,
                    METHODNAME,
                    schedule);
        // Always SimpleSchedule, whatever the schedule holds; the method is protected, so a
        // subclass may override it to pick another evaluator.
        String scheduleName = "SimpleSchedule";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(
                    CLASSNAME,
                    METHODNAME,
                    scheduleName);
        return scheduleName;
    }

    /**
     * Validates the payment details provided in the input.
     * @param subscription Subscript object on the Noun.
     * @param paymentDetails Payment Details object.
     * @param isRecurring If the subscription type is Recurring, then this flag is true.
     * @return Collection of errors, if any. If no errors, the collection is empty.
     * @throws SubscriptionApplicationException 
     */
    protected Collection<? extends ApplicationError> validatePaymentInfo(
            SubscriptionType subscription, SubscriptionPaymentInfoType paymentDetails,
            boolean isRecurring) throws SubscriptionApplicationException {
        // Method name for tracing; it differs from the Java method name.
        String METHODNAME = "validatePaymentDetails(SubscriptionType, SubscriptionPaymentInfoType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{subscription, paymentDetails});

        // Each branch adds at most one error, so the list holds zero or one entries.
        List<ApplicationError> errors = new ArrayList<ApplicationError>();
        if (paymentDetails != null) {
            // Total cost is required whenever payment info is present.
            MonetaryAmountType totalCost = paymentDetails.getTotalCost();
            //Do not allow negative total cost, simply ignore negative values. Total cost can be 0
            if (totalCost != null
                    && (totalCost.getValue() == null || totalCost.getValue().doubleValue() < 0)) {
                // A total cost with no value or a negative value is invalid and zero passes. In
                // this case the currency is not checked.
                ApplicationError error = new ApplicationError((short) 2,
                        "_ERR_EXCEPTION_INVALID_TOTAL_COST_VALUE", new Object[]{totalCost
                                .getValue(), totalCost.getCurrency()}, LOGGER
                                .getResourceBundleName());
                errors.add(error);
            } else if (totalCost != null) {
                //Check to see if Currency of the total cost is present.
                if (totalCost.getCurrency() == null || totalCost.getCurrency().length() == 0) {
                    // A valid amount still needs a non-empty currency code.
                    ApplicationError error = new ApplicationError((short) 1,
                            "_ERR_EXCEPTION_MISSING_CURRENCY", null, LOGGER
                                    .getResourceBundleName());
                    errors.add(error);
                }

            } else {
                // Payment info without a total cost is reported as missing total cost.
                ApplicationError error = new ApplicationError((short) 1,
                        "_ERR_EXCEPTION_MISSING_TOTAL_COST", null, LOGGER
                                .getResourceBundleName());
                errors.add(error);
            }
        } else {
            // Absent payment info is its own error; note that performExecute checks for it again
            // before deriving the amount to charge.
            ApplicationError error = new ApplicationError((short) 1,
                    "_ERR_EXCEPTION_MISSING_PAYMENT_DETAILS", null, LOGGER
                            .getResourceBundleName());
            errors.add(error);

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(
                    CLASSNAME,
                    METHODNAME,
                    errors);
        return errors;
    }

    /**
     * Validate the purchase details.
     * @param subscription Subscription object from the noun.
     * @param purchaseDetails Purchase details structure containing details about 
     * the catalog entry and the store, user etc.
     * @param isRecurring True if the subscription is RecurringOrder..
     * @return Collecion containing errors if the purchase details are invalid. If no errors, the collection is empty.
     * @throws AbstractApplicationException
     */
    protected Collection<? extends ApplicationError> validatePurchaseDetails(
            SubscriptionType subscription, SubscriptionPurchaseDetailsType purchaseDetails,
            boolean isRecurring) throws AbstractApplicationException {
        // Method name for tracing; it differs from the Java method name.
        String METHODNAME = "validatePurchaseDetails(SubscriptionType, SubscriptionPurchaseDetailsType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        // The checks form an if/else chain, so a missing purchase details or parent order ID
        // reports only that one error.
        List<ApplicationError> errors = new ArrayList<ApplicationError>();
        // Purchase details are required for every type, recurring included.
        if (purchaseDetails == null) {
            ApplicationError error = new ApplicationError((short) 1,
                    "_ERR_EXCEPTION_MISSING_PURCHASE_DETAILS", new Object[]{}, LOGGER
                            .getResourceBundleName());
            errors.add(error);
        } else if (purchaseDetails.getParentOrderIdentifier() == null
                || purchaseDetails.getParentOrderIdentifier().getUniqueID() == null
                || purchaseDetails.getParentOrderIdentifier().getUniqueID().length() == 0) {
            // The parent order ID is the only purchase detail a recurring order needs.
            ApplicationError error = new ApplicationError((short) 1,
                    "_ERR_EXCEPTION_MISSING_ORDER_ID", new Object[]{}, LOGGER
                            .getResourceBundleName());
            errors.add(error);
        } else {
            //Subscription Item is not mandatory for Recurring Order
            if (!isRecurring) {
                // Non-recurring subscriptions must name the subscribed item;
                // findRenewedSubscription reads its unique ID later.
                if (purchaseDetails.getSubscribedItem() == null) {
                    ApplicationError error = new ApplicationError((short) 1,
                            "_ERR_EXCEPTION_MISSING_CATALOG_ENTRY_ID", new Object[]{}, LOGGER
                                    .getResourceBundleName());
                    errors.add(error);
                } else {
                    //validate the item and check if its a valid subscription item or not
                    CatalogEntryType catalogEntry = getCatalogEntry(purchaseDetails
                            .getSubscribedItem());
                    // Null covers a missing or quoted ID, a lookup error and any result other than
                    // exactly one entry; all of these, like an item without a subscription type,
                    // add _ERR_INVALID_SUBSCRIPTION_ITEM.
                    if (catalogEntry == null || !isValidSubscribedItem(catalogEntry)) {
                        ApplicationError error = new ApplicationError((short) 2,
                                "_ERR_INVALID_SUBSCRIPTION_ITEM", new Object[]{purchaseDetails
                                        .getSubscribedItem().getUniqueID()}, LOGGER
                                        .getResourceBundleName());
                        errors.add(error);
                    }
                }

                // Non-recurring subscriptions also need the parent order item ID.
                if (purchaseDetails.getParentOrderItemIdentifier() == null
                        || purchaseDetails.getParentOrderItemIdentifier().getUniqueID() == null
                        || purchaseDetails.getParentOrderItemIdentifier().getUniqueID().length() == 0) {
                    ApplicationError error = new ApplicationError((short) 1,
                            "_ERR_EXCEPTION_MISSING_ORDERITEM_ID", new Object[]{}, LOGGER
                                    .getResourceBundleName());
                    errors.add(error);
                }

                // A missing quantity defaults to 1 and is written back to the noun.
                if (purchaseDetails.getQuantity() == null) {
                    QuantityType qtyType = getCommerceFoundationFactory().createQuantityType();
                    qtyType.setValue(1.00);
                    purchaseDetails.setQuantity(qtyType);
                } else if (purchaseDetails.getQuantity().getValue() < 0) {
                    // Only negative quantities are rejected, so 0 passes.
                    ApplicationError error = new ApplicationError((short) 2,
                            "_ERR_INVALID_QUANTITY", new Object[]{}, LOGGER
                                    .getResourceBundleName());
                    errors.add(error);
                }

                // Logged after the non-recurring checks whatever they found.
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "Validating subscription parameters.");
                }
            }

        }

        // The list may hold several errors, since the non-recurring checks are independent of each
        // other.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME,
                    errors);
        return errors;
    }

    /**
     * Gets the Common Foundation factory in noun..
     * @return The factory needed to create OAGIS foundation nouns.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        // Method name for tracing.
        String METHODNAME = "getCommerceFoundationFactory()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // Returns the shared factory instance; every identifier, quantity, schedule and amount
        // created in this command comes from it. Protected, so a subclass may supply another
        // factory.
        return CommerceFoundationFactory.eINSTANCE;
    }

    /**
     * Gets the Subscription OAGIS noun factory.
     * @return The factory for creating Subscription nouns and sub-nouns.
     */
    protected SubscriptionFactory getSubscriptionFactory() {
        // Method name for tracing.
        String METHODNAME = "getSubscriptionFactory()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // Returns the shared factory instance; used here only to create the renewal info in
        // processSubscriptionRenew.
        return SubscriptionFactory.eINSTANCE;
    }

    /**
     * This command is always ready to be executed.
     */
    public boolean isReadyToCallExecute() {
        // No extra state has to be set on this command before execution.
        return true;
    }

    /**
     * Sets up the payment schedule, the amount to charge and the renewal
     * information before creating the subscription.
     */
    @Override
    public void performExecute() throws Exception {
        // Method name for tracing.
        String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);
        // Reads the same noun validate worked on, so the defaulted store, buyer, start date and
        // payment schedule are available here.
        SubscriptionType subscription = (SubscriptionType) getNoun();
        // Read without null checks; validate reports missing SubscriptionInfo or fulfillment
        // details as errors.
        ScheduleInfoType fulfillmentSchedule = subscription.getSubscriptionInfo()
                .getFulfillmentSchedule();

        // The start date is always present here, because validateFulfillmentSchedule writes the
        // current time when the caller gave none.
        Date startDate = SDODataTypeHelper.getXMLDateTime(fulfillmentSchedule.getStartInfo()
                .getStartDate());

        //The initial value of nextOccurence for paymentSchedule is set to StartDate.
        ScheduleInfoType paymentSchedule = subscription.getSubscriptionInfo().getPaymentSchedule();
        // A payment schedule is created only when none exists, for instance when validation never
        // built one from the fulfillment schedule.
        if (paymentSchedule == null) {
            paymentSchedule = getCommerceFoundationFactory().createScheduleInfoType();
            subscription.getSubscriptionInfo().setPaymentSchedule(paymentSchedule);
        }
        // The first payment is due on the fulfillment start date, so payments and deliveries begin
        // together.
        paymentSchedule.getFrequencyInfo()
                .setNextOccurence(SDODataTypeHelper.formatXMLDateTime(startDate));

        /*
         * Sets the <IBM Extensions> AmountToCharge value if applicable.
         */
        if (fulfillmentSchedule.getFrequencyInfo().getRemainingOccurrences() != null) {
            // The remaining occurrence count comes from the fulfillment frequency info and becomes
            // the divisor below.
            BigDecimal remainingOccurrences = new BigDecimal(fulfillmentSchedule
                    .getFrequencyInfo().getRemainingOccurrences());

            remainingOccurrences.setScale(2);

            if (remainingOccurrences != null
                    && subscription.getSubscriptionInfo().getPaymentInfo() != null
                    && subscription.getSubscriptionInfo().getPaymentInfo().getTotalCost() != null
                    && subscription.getSubscriptionInfo().getPaymentInfo().getTotalCost()
                            .getValue() != null) { // amount to charge needs to be set

                // The total cost was checked by validatePaymentInfo to be non-negative.
                BigDecimal totalCost = subscription.getSubscriptionInfo().getPaymentInfo()
                        .getTotalCost().getValue();
                // divide the totalCost by remainingOccurrences and keep 2 digits after the decimal point
                BigDecimal amountToCharge = totalCost.divide(remainingOccurrences, 2,
                        BigDecimal.ROUND_CEILING);

                // Total 100.00 over 3 occurrences is 33.333..., rounded up to 33.34, so three
                // charges collect 100.02. Rounding up means the sum of the charges is never below
                // the total.
                MonetaryAmountType amountToChargeType = getCommerceFoundationFactory()
                        .createMonetaryAmountType();
                amountToChargeType.setValue(amountToCharge);
                // The derived amount is stored on the payment info of the noun and saved with the
                // subscription.
                subscription.getSubscriptionInfo().getPaymentInfo().setAmountToCharge(
                        amountToChargeType);
            }
        }

        // Renewal lookup only runs for non-recurring types; findRenewedSubscription reads the
        // subscribed item, which validatePurchaseDetails only requires for them.
        if (!subscription.getSubscriptionTypeCode().trim().equals("RecurringOrder")) {
            processSubscriptionRenew(subscription);
        }
        // The superclass create runs after the noun has been fully prepared, so the amount to
        // charge, the next occurrence and the renewal info are all saved.
        super.performExecute();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * To get the catalogEntry based on the catalogEntry identifier =
     * CatalogEntryType
     * 
     * @param catalogEntryIdentifier --
     *            CatalogEntryIdentifier
     * @return CatalogEntryType
     */
    protected CatalogEntryType getCatalogEntry(final CatalogEntryIdentifierType catalogEntryIdentifier) {

        // Method name for tracing.
        final String METHODNAME = "getCatalogEntry";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, catalogEntryIdentifier);
        }

        // Stays null unless exactly one catalog entry is found.
        CatalogEntryType resolvedCatalogEntry = null;
        if (null != catalogEntryIdentifier) {
            // The lookup uses only the unique ID; other identifier fields are ignored.
            final String catalogEntryID = catalogEntryIdentifier.getUniqueID();
            final StringBuffer buffer = new StringBuffer();

            // an ID containing a quote could break out of the XPath string literal
            if (null != catalogEntryID && catalogEntryID.length() > 0
                    && catalogEntryID.indexOf('\'') < 0) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "Resolving catalog entry with UniqueID = " + catalogEntryID);
                }
                // For an ID of 10001 the buffer reads
                // /CatalogEntry[CatalogEntryIdentifier[(UniqueID='10001')]].
                buffer.append(_STR_XPATH_BEGIN_GET_CATALOG_ENTRY_BY_UNIQUEID_KEY);
                buffer.append(catalogEntryID);
                buffer.append(_STR_XPATH_END_GET_CATALOG_ENTRY_BY_UNIQUEID_KEY);
            }

            // An empty buffer means the ID was null, empty or contained a quote, and no request is
            // sent.
            if (buffer.length() > 0) {
                // A new facade client is created on every call.
                CatalogEntryFacadeClient client = new CatalogEntryFacadeClient();

                final SelectionCriteriaHelper helper = new SelectionCriteriaHelper(buffer
                        .toString());
                // Requests the attribute access profile so the catalog entry's attributes come
                // back with it.
                helper.addAccessProfile(CATALOG_ENTRY_ATTR_ACCESS_PROFILE);

                try {
                    // The XPath and access profile become a Get verb sent to the catalog service.
                    final ShowCatalogEntryDataAreaType showCatalogEntries = client
                            .getCatalogEntry(CatalogEntryFacadeClient.createGetVerb(helper
                                    .getSelectionCriteriaExpression()));
                    // Zero entries, or more than one, leave the result null and are treated as an
                    // invalid subscription item by the caller.
                    if (showCatalogEntries.getCatalogEntry() != null
                            && showCatalogEntries.getCatalogEntry().size() == 1) {
                        final List catEntries = showCatalogEntries.getCatalogEntry();
                        // The list is untyped, so the single element is cast to CatalogEntryType.
                        resolvedCatalogEntry = (CatalogEntryType) catEntries.get(0);
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(
                                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                    CLASSNAME,
                                    METHODNAME,
                                    "Resolved CatalogEntry is :"
                                            + resolvedCatalogEntry);
                        }
                    }
                } catch (CatalogEntryException e) {
                    // Log and move on
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                        LOGGER.fine(
                                "An error occured while fetching the catalog entry. Trace : "
                                        + ExceptionHandler.convertStackTraceToString(e));

                }
            } else {
                // A null identifier skips this block altogether and also returns null.
                if (LoggingHelper.isTraceEnabled(LOGGER))
                    LOGGER
                            .fine(
                                    "A selection criteria could not be constructed since the catalog entry details were insufficient");
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, resolvedCatalogEntry);
        }
        // Null here makes validatePurchaseDetails report _ERR_INVALID_SUBSCRIPTION_ITEM.
        return resolvedCatalogEntry;
    }

    /**
     * Checks if the catalog entry is a valid subscription item.
     * @param catalogEntry Catalog entry returned by the call to Catalog service.
     * @return True if its a valid subscription item, false otherwise.
     */
    protected boolean isValidSubscribedItem(final CatalogEntryType catalogEntry) {
        // Method name for tracing.
        final String METHODNAME = "isValidSubscribedItem";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, catalogEntry);
        }

        // False unless a qualifying subscriptionTypeId attribute turns up.
        boolean isValidSubscriptionItem = false;

        //Check if the catalog entry contains Subscription Type ID field and its value is not NONE
        List listAttributes = catalogEntry.getCatalogEntryAttributes().getAttributes();
        // Every attribute is scanned with no early exit; once any subscriptionTypeId attribute
        // qualifies, the result stays true.
        for (int j = 0; j < listAttributes.size(); j++) {
            CatalogAttributeType attribute = (CatalogAttributeType) listAttributes.get(j);
            // The attribute name match is exact and case-sensitive.
            if (attribute.getName().equals("subscriptionTypeId")) {
                String subscriptionTypeValue = attribute.getStringValue().getValue();
                //The attribute value shoud not be NONE
                if (subscriptionTypeValue != null && !subscriptionTypeValue.equals("NONE")) {
                    isValidSubscriptionItem = true;
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME,
                    isValidSubscriptionItem);
        }
        return isValidSubscriptionItem;
    }

    /**
     * Looks for a subscription that this subscription renews and, if one is
     * found, records it in the renewal information of the subscription.
     * Any exception is logged and ignored.
     * 
     * @param aNoun subscription object as noun
     * @throws SubscriptionApplicationException
     */
    protected void processSubscriptionRenew(final Object aNoun)
            throws SubscriptionApplicationException {
        // Method name for tracing.
        String METHODNAME = "processSubscriptionRenew";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The parameter is typed Object but must be a SubscriptionType; any other type throws
        // ClassCastException, which is not inside the try below.
        SubscriptionType subscription = (SubscriptionType) aNoun;
        Long renewedSubscrId = null;
        try {
            // Null means no candidate was found or the lookup failed; in both cases the noun is
            // left without renewal info.
            renewedSubscrId = findRenewedSubscription(subscription);

            // If a renewed subscription is found, mark it in the renewal info
            if (renewedSubscrId != null) {
                // A new renewal info holds exactly one identifier, the renewed subscription's ID,
                // and replaces any renewal info already on the noun.
                SubscriptionRenewalInfoType renewalInfoType = getSubscriptionFactory()
                        .createSubscriptionRenewalInfoType();
                SubscriptionIdentifierType subscriptionType = getCommerceFoundationFactory()
                        .createSubscriptionIdentifierType();
                subscriptionType.setUniqueID(renewedSubscrId.toString());
                renewalInfoType.getRenewedSubscriptionIdentifier().add(subscriptionType);
                // Set before super.performExecute runs, so the renewal link is saved with the new
                // subscription.
                subscription.setRenewalInfo(renewalInfoType);
            }
        } catch (Exception e) {
            // Any exception, including a missing subscribed item or start date, is logged at FINE
            // and dropped, so renewal lookup never stops the create.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER
                        .logp(Level.FINE, CLASSNAME, METHODNAME,
                                "An exception occurred while processing subscription renew "
                                        + ExceptionHandler.convertStackTraceToString(e));
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Finds a subscription of the same member and subscription type whose end
     * date equals the start date of this subscription and whose catalog entry
     * has the same parent. Candidates with the same catalog entry are
     * preferred; among the candidates, the one with the smallest date
     * difference is chosen.
     * 
     * @param subscriptionNoun subscription object as noun
     * @return The ID of the renewed subscription, or null if none is found.
     */
    protected Long findRenewedSubscription(final Object subscriptionNoun) {
        // Method name for tracing.
        final String METHODNAME = "findRenewedSubscription";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        SubscriptionType logicalSubscription = (SubscriptionType) subscriptionNoun;
        // Relies on validate having defaulted the buyer to the context user.
        String memberId = logicalSubscription.getBuyerIdentifier().getUniqueID();
        // The start date validateFulfillmentSchedule parsed or defaulted.
        Date subscriptionStartDate = SDODataTypeHelper.getXMLDateTime(logicalSubscription
                .getSubscriptionInfo().getFulfillmentSchedule().getStartInfo().getStartDate());

        // Wrapped as a Timestamp only to be formatted; the value is the same instant.
        Date startDate = new Timestamp(subscriptionStartDate.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATETIME_STANDARD);
        // A candidate must have an end date that formats to exactly this string, to the second.
        String startDateStr = sdf.format(startDate);
        String subscriptionTypeCode = logicalSubscription.getSubscriptionTypeCode();

        // Read without null checks; only non-recurring subscriptions reach here, and for them the
        // subscribed item was required.
        String subscrCatentryId = logicalSubscription.getPurchaseDetails().getSubscribedItem()
                .getUniqueID();

        Long renewedsubscrId = null;

        // Without a parent catalog entry no query runs and null is returned.
        String subscrCatentryParentID = SubscriptionComponentHelper
                .findParentCatalogEntryID(subscrCatentryId);

        // Subscription can be renewed if there is a subscription with end-date =
        // subscr-start-date and whose parent catalog entry id is same as this
        // subscription catalog entry parentid
        if (subscrCatentryParentID != null) {
            // The named query selects candidates by member, type code, end date and parent catalog
            // entry; each parameter is a one-element list.
            String queryName = "IBM_Select_Subscription_By_Member_EndDate_ParentID";
            HashMap parameters = new HashMap();

            parameters.put("MemberID", Arrays.asList(new String[]{memberId}));
            parameters.put("SubscriptionTypeCode", Arrays.asList(new String[]{subscriptionTypeCode}));
            parameters.put("EndDate", Arrays.asList(new String[]{startDateStr}));
            parameters.put("ParentID", Arrays.asList(new String[]{subscrCatentryParentID}));

            try {
                // Each result row is read below as a HashMap with CATENTRY_ID and SUBSCRIPTION_ID
                // keys.
                List queryResults = SubscriptionComponentHelper.getJDBCQueryService()
                        .executeQuery(queryName, parameters);

                // Candidates are split by whether their catalog entry equals this subscription's;
                // both maps go from subscription ID to day difference.
                HashMap<String, Long> subscrDateDiffWithDiffCatentryIDHM = new HashMap<String, Long>();
                HashMap<String, Long> subscrDateDiffWithSameCatentryIDHM = new HashMap<String, Long>();

                // No rows: returns null at once, after tracing the exit.
                if (queryResults == null || queryResults.isEmpty()) {
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "There are no candidates for renew of the subscription");
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHODNAME, renewedsubscrId);
                    }
                    return renewedsubscrId;
                } else {
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "Number of potential renew subscription candidates {0} ",
                                Integer.valueOf(queryResults.size()));
                }

                // prepare list of subscription ids, catentryids and enddate for
                // further filtering.
                for (int i = 0; i < queryResults.size(); i++) {
                    // Both columns are read as Object and compared as strings.
                    Object catentryId = ((HashMap) queryResults.get(i)).get("CATENTRY_ID");
                    Object subscrId = ((HashMap) queryResults.get(i)).get("SUBSCRIPTION_ID");

                    if (subscrId != null) {

                        // The ID is parsed from its string form; a value that is not numeric
                        // throws NumberFormatException, which the catch below logs.
                        Long subscriptionID = Long.valueOf(subscrId.toString());
                        // Each candidate is loaded individually to get its end date; candidates
                        // that cannot be loaded are skipped.
                        Subscription phySubscription = SubscriptionComponentHelper
                                .getSubscriptionById(subscriptionID);

                        if (phySubscription != null) {
                            Date endDate = phySubscription.getEnddate();
                            if (LoggingHelper.isTraceEnabled(LOGGER))
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                        "endDate is {0}", endDate);
                            // Rows missing a catalog entry or end date are left out of both maps.
                            if (catentryId != null && subscrId != null && endDate != null) {
                                // The difference comes from the same helper used for start and end
                                // date checks; resolveToSingleSubscriptionId keeps the smallest
                                // value.
                                long dayDiff = SubscriptionComponentHelper.getDateDifferenceInDays(
                                        subscriptionStartDate, endDate);

                                // The same catalog entry goes in the preferred map, and any other
                                // entry under the same parent in the fallback map.
                                if (subscrCatentryId.equals(catentryId.toString())) {
                                    subscrDateDiffWithSameCatentryIDHM
                                            .put(subscrId.toString(), dayDiff);
                                } else {
                                    subscrDateDiffWithDiffCatentryIDHM.put(subscrId.toString(),
                                            dayDiff);
                                }
                            }
                        }
                    }
                }

                // try to prefer a subscription with the same catentry-id and let
                // endDate close to the start-date.
                if (subscrDateDiffWithSameCatentryIDHM.size() > 0) {
                    // A candidate with the same catalog entry wins even if a fallback candidate
                    // has a smaller difference.
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                        LOGGER.logp(
                                Level.FINE,
                                CLASSNAME,
                                METHODNAME,
                                "Number of renew subscription candidates with same catentry ID {0}",
                                Integer.valueOf(subscrDateDiffWithSameCatentryIDHM.size()));
                    // The chosen ID string is parsed back to a Long.
                    renewedsubscrId = Long
                            .valueOf(resolveToSingleSubscriptionId(subscrDateDiffWithSameCatentryIDHM));
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "Renewed subscription ID with the same catentry ID {0}", renewedsubscrId);
                    return renewedsubscrId;
                }

                // Only consulted when no candidate with the same catalog entry exists.
                if (subscrDateDiffWithDiffCatentryIDHM.size() > 0) {
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                        LOGGER.logp(
                                Level.FINE,
                                CLASSNAME,
                                METHODNAME,
                                "Number of renew subscription candidates with different catentry ID {0}",
                                Integer.valueOf(subscrDateDiffWithDiffCatentryIDHM.size()));
                    renewedsubscrId = Long
                            .valueOf(resolveToSingleSubscriptionId(subscrDateDiffWithDiffCatentryIDHM));
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "Renewed subscription ID with different catentry ID {0}",
                                renewedsubscrId);
                }
                // Null when both maps are empty, for example when every row lacked an end date.
                return renewedsubscrId;
            } catch (Exception e) {
                // Any failure in the query or the candidate loading is logged and the method falls
                // through to return null.
                if (LoggingHelper.isTraceEnabled(LOGGER))
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "An exception occurred while fetching the list of subscriptions while processing subscription renew {0} ",
                            ExceptionHandler.convertStackTraceToString(e));
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, renewedsubscrId);
        }
        // Null when there is no parent catalog entry or when an exception was caught.
        return renewedsubscrId;
    }

    /**
     * Resolve to a single subscription.
     * @param hshMpsubscrCandidateDetails List of subscription candidates.
     * @return The subscription that is to be used for renewal.
     */
    protected String resolveToSingleSubscriptionId(
            HashMap<String, Long> hshMpsubscrCandidateDetails) {
        // Method name for tracing.
        String METHODNAME = "resolveToSingleSubscriptionId";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, hshMpsubscrCandidateDetails);
        }
        String renewedSubscrId = null;
        Long minDiff = null;
        // Keys are taken in the map's iteration order; HashMap gives no fixed order.
        Object[] keysArray = hshMpsubscrCandidateDetails.keySet().toArray();

        // An empty map returns null; both callers only pass non-empty maps.
        if (keysArray.length > 0) {
            minDiff = hshMpsubscrCandidateDetails.get(keysArray[0].toString());
            renewedSubscrId = keysArray[0].toString();
            for (int i = 1; i < keysArray.length; i++) {
                Long currentDiff = hshMpsubscrCandidateDetails.get(keysArray[i].toString());
                // Only a strictly smaller difference replaces the current best, so ties keep the
                // key met first. For {"11"=3, "12"=1, "13"=1} the result is "12" or "13",
                // whichever the map iterates first.
                if (minDiff > currentDiff) {
                    minDiff = currentDiff;
                    renewedSubscrId = keysArray[i].toString();
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, renewedSubscrId);
        }
        return renewedSubscrId;
    }

    /**
     * Sets the payment schedule of the subscription to a new schedule whose
     * frequency is copied from the fulfillment schedule.
     * @param subscription subscription object as noun
     */
    protected void buildPaymentScheduleFrequencyInfo(SubscriptionType subscription) {
        // Method name for tracing; it differs from the Java method name.
        String METHODNAME = "buildPaymentFrequencyInfo";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        // A new, empty schedule replaces whatever payment schedule the noun had.
        subscription.getSubscriptionInfo().setPaymentSchedule(
                getCommerceFoundationFactory().createScheduleInfoType());
        ScheduleInfoType paymentSchedule = subscription.getSubscriptionInfo().getPaymentSchedule();

        // Guards the case where the freshly created schedule has no frequency info.
        if (paymentSchedule.getFrequencyInfo() == null) {
            ScheduleFrequencyInfoType paymentFrequency = getCommerceFoundationFactory()
                    .createScheduleFrequencyInfoType();
            paymentSchedule.setFrequencyInfo(paymentFrequency);
        }

        // Read without null checks; this is only called after validateFulfillmentSchedule reported
        // no errors.
        QuantityType scheduleFrequency = subscription.getSubscriptionInfo()
                .getFulfillmentSchedule().getFrequencyInfo().getFrequency();
        // A new quantity is created instead of sharing the fulfillment frequency object, so later
        // changes to one schedule do not affect the other.
        QuantityType paymentFrequency = getCommerceFoundationFactory().createQuantityType();
        paymentFrequency.setUom(scheduleFrequency.getUom());
        paymentFrequency.setValue(scheduleFrequency.getValue());
        // With value and UOM equal to the fulfillment frequency, checkSchedulesMatch finds no
        // mismatch.
        paymentSchedule.getFrequencyInfo().setFrequency(paymentFrequency);

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER
                    .logp(Level.FINE, CLASSNAME, METHODNAME,
                            "The payment schedule is not defined. By default, it will set to same as the fulfillment schedule");
            // The exit is traced only when FINE tracing is on, unlike the entry, which follows
            // entry/exit tracing.
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
