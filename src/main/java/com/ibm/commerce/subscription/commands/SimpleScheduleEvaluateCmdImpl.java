package com.ibm.commerce.subscription.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleEndInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleStartInfoType;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.logging.LoggingHelper;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionComponentHelper;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used for evaluating schedule information.
 * 
 */
public class SimpleScheduleEvaluateCmdImpl extends TaskCommandImpl implements ScheduleEvaluateCmd
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Flag to indicate the computation of the next occurrence date from the schedule
     */
    private static final Integer COMPUTE_NEXT_OCCURENCE = new Integer(0);

    /**
     * Flag to indicate the full computation of the schedule
     */
    private static final Integer COMPUTE_FULL_SCHEDULE = new Integer(1);

    private static final Logger LOGGER = LoggingHelper.getLogger(SimpleScheduleEvaluateCmdImpl.class);

    private static final String CLASSNAME = SimpleScheduleEvaluateCmdImpl.class.getName();

    private ScheduleInfoType iScheduleInfoToEvaluate;

    private Integer iEvaluateMode;
    
    private Date iPreviousOccurrence;

    /**
     * Retrieves fields from the Start Info that is the input of the command and fills in the gaps from the computation done
     * from the other fields to it. The fields that will re computed are: remaining occurrences and duration fields to the endInfo
     *& next occurrence date for the frequency info. When end Info contains only the occurrences value the computation can be done
     * to both the duration and the new end date.
     * 
     * @throws FoundationApplicationException
     * 
     */
    @Override
    public void computeFullSchedule() throws FoundationApplicationException
    {
        final String METHODNAME = "computeSchedule";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Retrieve the frequency and end occurrence info
        ScheduleEndInfoType endInfo = iScheduleInfoToEvaluate.getEndInfo();
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state and
        // must not be shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date endDate = null;
        try
        {
            // Sentinel end date for schedules with no end. It is parsed in the default time zone
            // and stored as the end date, so later comparisons always have a value to work with.
            endDate = sdf.parse("9999-12-31");
        }
        catch (ParseException e)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occured while setting the end date", e);
            }
            throw new FoundationApplicationException(e);
        }

        // Only one end rule applies, checked in this order: end date, then a duration with a
        // value, then total occurrences. Fields later in the order are recomputed from the first
        // one present.
        if (endInfo != null)
        {
            // End Date is set
            // calculate duration & the occurrences
            if (endInfo.getEndDate() != null)
            {
                endDate = SDODataTypeHelper.getXMLDateTime(endInfo.getEndDate());
                calculateDurationAndOccurrencesFromEndDate();
            }
            // Duration is set
            else if (endInfo.getDuration() != null && endInfo.getDuration().isSetValue())
            {
                // endDate is not in above object. It will be set when calculateEndDateAndOccurrencesFromDuration is called
                calculateEndDateAndOccurrencesFromDuration();
            }
            // Occurrences is set
            else if (endInfo.getTotalOccurrences() != null)
            {
                // endDate & duration are not in above object. They should be set from within calculateDurationAndEndDateFromOccurrences
                calculateDurationAndEndDateFromOccurrences();
            }
            // the schedule will run infinitely
            else
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER
                            .logp(
                                    Level.FINE,
                                    CLASSNAME,
                                    METHODNAME,
                                    "This is an infinitely recurring schedule. Time period and remaining occurrences will not be calculated");
                }
                // set the end date
                endInfo.setEndDate(SDODataTypeHelper.formatXMLDateTime(endDate));
            }
        }
        // the schedule will run infinitely
        else
        {
            // end info will be null for an infinitely recurring schedule.
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER
                        .logp(
                                Level.FINE,
                                CLASSNAME,
                                METHODNAME,
                                "This is an infinitely recurring schedule. Time period and remaining occurrences will not be calculated");
            }
            // initialize & set the end Info
            endInfo = getCommerceFoundationFactory().createScheduleEndInfoType();
            // set the end date
            endInfo.setEndDate(SDODataTypeHelper.formatXMLDateTime(endDate));
            // A new end info is attached to the schedule so that later reads, such as
            // isScheduleEnded, find the sentinel end date and do not get null.
            iScheduleInfoToEvaluate.setEndInfo(endInfo);
        }
        // set the nextOccurrence date
        iScheduleInfoToEvaluate.getFrequencyInfo().setNextOccurence(iScheduleInfoToEvaluate.getStartInfo().getStartDate());
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * 
     * This helper method calculates the duration and the number of remaining occurrences from the start and end dates.
     * The seconds and milliseconds of both dates are cleared before the calculation.
     */
    private void calculateDurationAndOccurrencesFromEndDate()
    {

        final String METHODNAME = "calculateDurationAndOccurrencesFromEndDate";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        ScheduleEndInfoType endInfo = iScheduleInfoToEvaluate.getEndInfo();
        ScheduleStartInfoType startInfo = iScheduleInfoToEvaluate.getStartInfo();
        ScheduleFrequencyInfoType frequencyInfo = iScheduleInfoToEvaluate.getFrequencyInfo();

        // start date
        Date startDate = SDODataTypeHelper.getXMLDateTime(startInfo.getStartDate());
        Calendar calStartDate = Calendar.getInstance();
        calStartDate.setTime(startDate);
        // Seconds and milliseconds are cleared on both dates so that sub-minute offsets do not
        // shift the day difference or add an extra loop step.
        calStartDate.set(Calendar.SECOND, 0);
        calStartDate.set(Calendar.MILLISECOND, 0);
        startDate = calStartDate.getTime();

        // end date
        Date endDate = SDODataTypeHelper.getXMLDateTime(endInfo.getEndDate());
        Calendar calEndDate = Calendar.getInstance();
        calEndDate.setTime(endDate);
        calEndDate.set(Calendar.SECOND, 0);
        calEndDate.set(Calendar.MILLISECOND, 0);
        endDate = calEndDate.getTime();

        String frequencyUOM = frequencyInfo.getFrequency().getUom();
        // The cast drops any fraction, so a frequency of 2.7 steps by 2 units.
        int frequency = (int) frequencyInfo.getFrequency().getValue();
        
        // The difference is calculated in days.
        BigDecimal differenceInDays = BigDecimal.valueOf(SubscriptionComponentHelper.getDateDifferenceInDays(endDate, startDate));
        
        // populate the duration
        endInfo.setDuration(getCommerceFoundationFactory().createQuantityType());
        // The duration is always stored in days here, whatever the frequency unit. A later
        // duration-based evaluation therefore reads it back in days.
        endInfo.getDuration().setValue(differenceInDays.doubleValue());
        endInfo.getDuration().setUom(ScheduleEvaluateCmd.UnitOfMeasure.Days.getQuantityUnitId());

        // calculate the remaining occurrences.
        // This is done by adding the frequency to the start date until end date is reached
        int numOfOccurrences = getNumberOfOccurrences(startDate, endDate, frequency, frequencyUOM);
        frequencyInfo.setRemainingOccurrences(BigInteger.valueOf(numOfOccurrences));

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method returns number of occurrences between the two dates
     * 
     * @param startDate
     * @param endDate
     * @param frequency
     * @param frequencyUOM
     * @return
     */
    private int getNumberOfOccurrences(Date startDate, Date endDate, int frequency, String frequencyUOM)
    {
        final String METHODNAME = "getNumberOfOccurrences";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        int numberOfOccurrences = 0;

        Calendar calStartDate = Calendar.getInstance();
        calStartDate.setTime(startDate);

        Calendar calEndDate = Calendar.getInstance();
        calEndDate.setTime(endDate);

        // iterate on a copy of the start date
        Calendar date = (Calendar) calStartDate.clone();

        int calendarField = getCalendarFieldForUnit(frequencyUOM);

        // make sure that end date is strictly exclusive
        while (date.before(calEndDate))
        {
            // add the proper frequency to the date that iterates
            date.add(calendarField, frequency);
            numberOfOccurrences++;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, numberOfOccurrences);
        }
        return numberOfOccurrences;
    }

    /**
     * This helper method calculates the end date and the occurrences from the duration
     */
    private void calculateEndDateAndOccurrencesFromDuration()
    {
        final String METHODNAME = "calculateEndDateAndOccurrencesFromDuration";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        ScheduleEndInfoType endInfo = iScheduleInfoToEvaluate.getEndInfo();
        QuantityType duration = endInfo.getDuration();
        QuantityType frequency = iScheduleInfoToEvaluate.getFrequencyInfo().getFrequency();
        Date startDate = SDODataTypeHelper.getXMLDateTime(iScheduleInfoToEvaluate.getStartInfo().getStartDate());
        Date endDate = getEndDate(startDate, duration, frequency);

        // set the End date into the end info
        endInfo.setEndDate(SDODataTypeHelper.formatXMLDateTime(endDate));

        // refresh the occurrences.
        int numOfOccurrences = getNumberOfOccurrences(startDate, endDate, (int) frequency.getValue(), frequency.getUom());
        // set the occurrences info into the frequency Info
        iScheduleInfoToEvaluate.getFrequencyInfo().setRemainingOccurrences(BigInteger.valueOf(numOfOccurrences));

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Returns the end date from the supplied start date, duration and frequency
     * 
     * @param startDate
     * @param duration
     * @param frequency
     * @return
     */
    private Date getEndDate(Date startDate, QuantityType duration, QuantityType frequency)
    {
        final String METHODNAME = "getEndDate";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Date endDate = null;

        // find the proper calendar field according to the duration's unit of measure
        int durationCalendarField = getCalendarFieldForUnit(duration.getUom());
        int frequencyCalendarField = getCalendarFieldForUnit(frequency.getUom());

        BigDecimal durationObj = new BigDecimal(duration.getValue());
        // intValue drops any fraction, so a duration of 1.5 years advances only 1 year.
        int durationValue = durationObj.intValue();

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);

        Calendar clone = (Calendar) startCal.clone();
        // Check to see if a multiplication is needed because the duration is set to be in a larger time frame than the frequency

        // This is to handle the case where the end info is set in years and frequency is in weeks.
        if (frequencyCalendarField == Calendar.WEEK_OF_YEAR && durationCalendarField == Calendar.YEAR)
        {
            for (int i = 0; i < durationValue; i++)
            {
                // The week count is read from the current iterated date, so each successive year
                // uses its own maximum.
                int numberOfWeeks = clone.getActualMaximum(Calendar.WEEK_OF_YEAR);
                clone.add(Calendar.WEEK_OF_YEAR, numberOfWeeks);
            }
        }
        else
        {
            // All other unit pairs add the duration directly in its own calendar field.
            clone.add(durationCalendarField, durationValue);
        }
        endDate = clone.getTime();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return endDate;
    }

    /**
     * Retrieves the Calendar field for UOM
     * 
     * @param unitOfMeasure
     *            The unit of measure
     * @return The calendar field
     */
    protected int getCalendarFieldForUnit(String unitOfMeasure)
    {
        final String METHODNAME = "getCalendarFieldForUnit(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, unitOfMeasure);
        }

        // The unit must already be supported. An unknown unit gives null here, so callers validate
        // the unit first.
        int calendarField = getUnitOfMeasure(unitOfMeasure).getCalendarField();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, calendarField);
        }
        return calendarField;
    }

    /**
     * This helper method calculates the duration and end date from start date & occurrences
     */
    private void calculateDurationAndEndDateFromOccurrences()
    {
        final String METHODNAME = "calculateDurationAndEndDateFromOccurrences";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        Date startDate = SDODataTypeHelper.getXMLDateTime(iScheduleInfoToEvaluate.getStartInfo().getStartDate());
        int numberOfOccurrences = iScheduleInfoToEvaluate.getEndInfo().getTotalOccurrences().intValue();

        QuantityType frequency = iScheduleInfoToEvaluate.getFrequencyInfo().getFrequency();
        // Duration is frequency value times total occurrences, in the frequency unit. For example,
        // every 2 weeks for 3 occurrences gives 6 weeks, so the end date is the start plus 6
        // weeks.
        BigDecimal duration = new BigDecimal(frequency.getValue()).multiply(new BigDecimal(numberOfOccurrences));

        QuantityType quantity = getCommerceFoundationFactory().createQuantityType();
        quantity.setUom(iScheduleInfoToEvaluate.getFrequencyInfo().getFrequency().getUom());
        quantity.setValue(duration.doubleValue());
        Date endDate = getEndDate(startDate, quantity, frequency);

        // set the End Date to the end Info
        iScheduleInfoToEvaluate.getEndInfo().setEndDate(SDODataTypeHelper.formatXMLDateTime(endDate));

        // Set the QuantityType
        iScheduleInfoToEvaluate.getEndInfo().setDuration(quantity);

        // populate the RemainingOccurrences
        iScheduleInfoToEvaluate.getFrequencyInfo().setRemainingOccurrences(BigInteger.valueOf(numberOfOccurrences));

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Returns the next Occurrence Date.
     * 
     * @return Returns the next occurrence in the schedule.
     */
    @Override
    public Date nextOccurrence()
    {
        return SDODataTypeHelper.getXMLDateTime(iScheduleInfoToEvaluate.getFrequencyInfo().getNextOccurence());
    }

    /**
     * Sets a single <code>Schedule</code> instance to this class. This Schedule instance can either be only partially defined in
     * which case the available data will be evaluated and the remaining unavailable parameters calculated, or it can be fully defined
     * (probably obtained from the persistence store), in which case its remaining occurrences can be obtained simply by calling the
     * <code>nextOccurrence</code> method on this class.
     * 
     * @param scheduleInfo
     *            The schedule instance to evaluate.
     */
    @Override
    public void setScheduleToEvaluate(ScheduleInfoType scheduleInfo)
    {
        iScheduleInfoToEvaluate = scheduleInfo;
    }

    /**
     * Validate the schedule information and adds errors to an exception if it does not pass validation
     * 
     * @throws FoundationApplicationException
     */
    @Override
    public void validateSchedule() throws FoundationApplicationException
    {
        final String METHODNAME = "validateSchedule";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        ScheduleInfoType scheduleInfo = iScheduleInfoToEvaluate;
        List<ApplicationError> errors = new ArrayList<ApplicationError>();

        // for this case, start info, frequency info and end info will be validated.
        if (getEvaluateMode() == COMPUTE_FULL_SCHEDULE)
        {
            // Start info is validated first because that step fills in a missing start info and
            // start date. The end date checks and computeFullSchedule read that start date.
            errors.addAll(validateScheduleStartInfo(scheduleInfo.getStartInfo()));
            errors.addAll(validateScheduleFrequencyInfo(scheduleInfo.getFrequencyInfo()));
            errors.addAll(validateScheduleEndInfo(scheduleInfo.getEndInfo()));
        }
        // for this case, only frequency info will be validated.
        else if (getEvaluateMode() == COMPUTE_NEXT_OCCURENCE)
        {
            errors.addAll(validateScheduleFrequencyInfo(scheduleInfo.getFrequencyInfo()));
        }

        if (!errors.isEmpty())
        {
            // All collected errors are reported together in one exception rather than stopping at
            // the first one.
            throw new FoundationApplicationException(errors, CLASSNAME, METHODNAME, null);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * 
     * Performs validation on the ScheduleEndInfo
     * <ul>
     * <li>If the end date is set, then the end date must not be before the current date or the start date</li>
     * <li>If the duration is set. The units of measure supplied must be supported as well as the duration's magnitude</li>
     * <li>If the number of occurrences are set, then the value needs to be greater than 0.</li>
     * </ul>
     * 
     * @param endInfo
     * @return
     */
    private Collection<? extends ApplicationError> validateScheduleEndInfo(ScheduleEndInfoType endInfo)
    {
        final String METHODNAME = "validateScheduleEndInfo";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        List<ApplicationError> errors = new ArrayList<ApplicationError>();
        Date currentDate = new Date();
        Date startDate = SDODataTypeHelper.getXMLDateTime(iScheduleInfoToEvaluate.getStartInfo().getStartDate());
        ScheduleInfoType scheduleInfo = iScheduleInfoToEvaluate;
        if (endInfo != null)
        {
            ApplicationError error;
            String frequencyUOM = scheduleInfo.getFrequencyInfo().getFrequency().getUom();
            String durationUOM = null;
            Date endDate = null;
            if (endInfo.getEndDate() != null)
            {
                endDate = SDODataTypeHelper.getXMLDateTime(endInfo.getEndDate());
                // The end date is rejected if it falls on a day before today, or on a day before
                // the start date when a start exists. Both checks compare whole-day differences.
                if (SubscriptionComponentHelper.getDateDifferenceInDays(endDate, currentDate) < 0
                        || ((startDate != null) && (SubscriptionComponentHelper.getDateDifferenceInDays(endDate, startDate) < 0)))
                {
                    error = new ApplicationError((short) 2, "_ERR_INVALID_END_DATE",
                            new Object[] { endDate }, LOGGER.getResourceBundleName());
                    errors.add(error);
                }
            }
            else if (endInfo.getDuration() != null)
            {
                QuantityType duration = endInfo.getDuration();
                // A duration value that is present must be positive. An unset value is not checked
                // here.
                if (duration.isSetValue() && duration.getValue() <= 0)
                {
                    error = new ApplicationError((short) 2, "_ERR_INVALID_TIME_PERIOD", new Object[] {
                            duration.getValue(), duration.getUom() }, LOGGER.getResourceBundleName());
                    errors.add(error);
                }
                durationUOM = duration.getUom();
                if (durationUOM == null || durationUOM.length() == 0)
                {
                    // A missing duration unit defaults to the frequency unit. This mutates the
                    // input.
                    duration.setUom(frequencyUOM);
                }
                else if (!isSupportedUnitOfMeasure(durationUOM))
                {
                    error = new ApplicationError((short) 2, "_ERR_INVALID_TIME_PERIOD", new Object[] {
                            duration.getValue(), duration.getUom() }, LOGGER.getResourceBundleName());
                    errors.add(error);
                }
                else
                {
                    // This relies on the Calendar field constants ordering coarse to fine: YEAR <
                    // MONTH < WEEK_OF_YEAR < DATE. A duration finer than the frequency is
                    // rejected, for example a duration in days with a weekly frequency.
                    if (getCalendarFieldForUnit(durationUOM) > getCalendarFieldForUnit(frequencyUOM))
                    {
                        error = new ApplicationError((short) 2,
                                "_ERR_EXCEPTION_DURATION_AND_FREQUENCY_UOM_MISMATCH", new Object[] { durationUOM, frequencyUOM },
                                LOGGER.getResourceBundleName());
                        errors.add(error);
                    }
                }
            }
            else if (endInfo.getTotalOccurrences() != null)
            {
                // intValue is taken from the total occurrences, so only values of 1 or more pass.
                if (endInfo.getTotalOccurrences().intValue() <= 0)
                {
                    error = new ApplicationError((short) 2,
                            "_ERR_EXCEPTION_INVALID_TOTAL_OCCURRENCES_VALUE", new Object[] { endInfo.getTotalOccurrences() },
                            LOGGER.getResourceBundleName());
                    errors.add(error);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return errors;
    }

    private Collection<? extends ApplicationError> validateScheduleFrequencyInfo(ScheduleFrequencyInfoType frequencyInfo)
    {
        final String METHODNAME = "validateScheduleFrequencyInfo";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        List<ApplicationError> errors = new ArrayList<ApplicationError>();
        ApplicationError error = null;
        if (frequencyInfo == null)
        {
            error = new ApplicationError((short) 2, "_ERR_EXCEPTION_MISSING_FREQUENCY_INFO_TO_EVALUATE",
                    new Object[] {}, LOGGER.getResourceBundleName());
            errors.add(error);
        }
        else if (frequencyInfo.getFrequency() == null || frequencyInfo.getFrequency().getValue() < 1
                || frequencyInfo.getFrequency().getUom() == null || frequencyInfo.getFrequency().getUom().length() == 0)
        {
            error = new ApplicationError((short) 2, "_ERR_EXCEPTION_MISSING_FREQUENCY_TO_EVALUATE",
                    new Object[] {}, LOGGER.getResourceBundleName());
            errors.add(error);
        }
        else if (!isSupportedUnitOfMeasure(frequencyInfo.getFrequency().getUom()))
        {
            error = new ApplicationError((short) 2, "_ERR_EXCEPTION_INVALID_UNIT_OF_MEASURE_FOR_FREQUENCY",
                    new Object[] {frequencyInfo.getFrequency().getValue(), frequencyInfo.getFrequency().getUom() }, LOGGER.getResourceBundleName());
            errors.add(error);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, errors);
        }
        return errors;
    }

    private Collection<? extends ApplicationError> validateScheduleStartInfo(ScheduleStartInfoType startInfo)
    {
        final String METHODNAME = "validateScheduleStartInfo";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        List<ApplicationError> errors = new ArrayList<ApplicationError>();

        if (startInfo == null)
        {
            // A missing start info is created on the schedule itself, so validation must run
            // before computeFullSchedule dereferences it.
            iScheduleInfoToEvaluate.setStartInfo(getCommerceFoundationFactory().createScheduleStartInfoType());
        }
        startInfo = iScheduleInfoToEvaluate.getStartInfo();
        if (startInfo.getStartDate() == null)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.fine("There is no start date provided. By default, the current date would be start date.");
            }
            // The start date defaults to the current date and time when none is given.
            startInfo.setStartDate(SDODataTypeHelper.formatXMLDateTime(new Date()));
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, errors);
        }
        return errors;
    }

    public void validateParameters() throws ECException
    {
        final String METHODNAME = "validateParameters";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Both the schedule and the mode are checked before validateSchedule, which dereferences
        // the schedule and branches on the mode.
        if (iScheduleInfoToEvaluate == null)
        {
            throw new FoundationSystemException("_ERR_EXCEPTION_MISSING_SCHEDULE_INFO_TO_EVALUATE", null, CLASSNAME, METHODNAME);
        }

        if (iEvaluateMode == null)
        {
            throw new FoundationSystemException("_ERR_EXCEPTION_MISSING_EVALUATE_MODE_FOR_COMMAND", new Object[] { iEvaluateMode,
                    CLASSNAME }, CLASSNAME, METHODNAME);
        }
        try
        {
            validateSchedule();
        }
        catch (FoundationApplicationException e)
        {
            // Application errors are rewrapped so that callers of the command see the command
            // framework's exception type.
            throw new ECApplicationException(e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    public void performExecute() throws ECException
    {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // do the full schedule calculation
        if (getEvaluateMode() == COMPUTE_FULL_SCHEDULE)
        {
            try
            {
                computeFullSchedule();
            }
            catch (FoundationApplicationException e)
            {
                throw new ECApplicationException(e);
            }
        }
        // do the next occurrence calculation
        else if (getEvaluateMode() == COMPUTE_NEXT_OCCURENCE)
        {
            try
            {
                computeNextOccurrence();
            }
            catch (FoundationApplicationException e)
            {
                throw new ECApplicationException(e);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    protected CommerceFoundationFactory getCommerceFoundationFactory()
    {
        final String METHODNAME = "getCommerceFoundationFactory()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return CommerceFoundationFactory.eINSTANCE;
    }

    protected SubscriptionFactory getSubscriptionFactory()
    {
        final String METHODNAME = "getSubscriptionFactory()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return SubscriptionFactory.eINSTANCE;
    }

    @Override
    public boolean isScheduleEnded()
    {
        final String METHODNAME = "isScheduleEnded()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // the schedule will end by default
        boolean isEnded = true;
        // This assumes end info is present, which computeFullSchedule guarantees. A schedule
        // evaluated only in next-occurrence mode may lack it.
        Date endDate = SDODataTypeHelper.getXMLDateTime(iScheduleInfoToEvaluate.getEndInfo().getEndDate());
        Date nextOccurrence = SDODataTypeHelper.getXMLDateTime(iScheduleInfoToEvaluate.getFrequencyInfo().getNextOccurence());
        // If either date is missing, the schedule is treated as ended.
        if (endDate != null && nextOccurrence != null)
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);
            // The schedule ends only when the end date is strictly before the next occurrence. An
            // occurrence exactly on the end date still runs.
            isEnded = calendar.getTime().before(nextOccurrence);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, isEnded);
        }
        return isEnded;
    }

    /**
     * @see com.ibm.commerce.subscription.commands.ScheduleEvaluateCmd#setComputeFullSchedule()
     */
    @Override
    public void setComputeFullSchedule()
    {
        setEvaluateMode(COMPUTE_FULL_SCHEDULE);
    }

    /**
     * @see com.ibm.commerce.subscription.commands.ScheduleEvaluateCmd#setComputeNextOccurenceFromSchedule()
     */
    @Override
    public void setComputeNextOccurenceFromSchedule()
    {
        setEvaluateMode(COMPUTE_NEXT_OCCURENCE);
    }

    private void setEvaluateMode(Integer evaluateMode)
    {
        iEvaluateMode = evaluateMode;
    }
    
    @Override
    public void setPreviousOccurrence(Date previousOccurrence)
    {
        iPreviousOccurrence = previousOccurrence;
    }

    private Integer getEvaluateMode()
    {
        return iEvaluateMode;
    }

    protected boolean isSupportedUnitOfMeasure(String unitOfMeasure)
    {
        final String METHODNAME = "isSupportedUnitOfMeasure";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, unitOfMeasure);
        }
        boolean isSupported = false;
        if (unitOfMeasure != null && unitOfMeasure.length() > 0)
        {
            if (getUnitOfMeasure(unitOfMeasure) != null)
            {
                isSupported = true;
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, isSupported);
        }
        return isSupported;
    }

    /**
     * Returns null for an unknown unit. The unit must not be null because equals is called on it;
     * isSupportedUnitOfMeasure guards this before calling.
     */
    protected UnitOfMeasure getUnitOfMeasure(String unit)
    {
        final String METHODNAME = "getUnitOfMeasure";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, unit);
        }
        UnitOfMeasure[] units = UnitOfMeasure.values();
        UnitOfMeasure unitOfMeasure = null;
        for (UnitOfMeasure uom : units)
        {
            if (unit.equals(uom.getQuantityUnitId()))
            {
                unitOfMeasure = uom;
                break;
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, unitOfMeasure);
        }

        return unitOfMeasure;
    }

    @Override
    public void computeNextOccurrence() throws FoundationApplicationException
    {
        final String METHODNAME = "computeNextOccurrence()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        ScheduleInfoType scheduleInfo = iScheduleInfoToEvaluate;
        // the next occurrence is the previous occurrence plus the frequency
        QuantityType quantity = scheduleInfo.getFrequencyInfo().getFrequency();
        int frequency = (int) quantity.getValue();
        String frequencyUOM = quantity.getUom();
        
        Calendar previousOccurrence = Calendar.getInstance();
        // setPreviousOccurrence must be called before this method. The next occurrence is computed
        // from that date, not from the stored next occurrence.
        previousOccurrence.setTime(iPreviousOccurrence);
        
        int calendarField = getCalendarFieldForUnit(frequencyUOM);
        
        // The frequency is truncated to int here as well. For example, previous occurrence Mar 10,
        // every 2 months, gives May 10.
        previousOccurrence.add(calendarField, frequency);
        
        scheduleInfo.getFrequencyInfo().setNextOccurence(SDODataTypeHelper.formatXMLDateTime(previousOccurrence.getTime()));

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
