package com.ibm.commerce.subscription.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;

import java.util.Calendar;
import java.util.Date;

/**
 * <p>
 * The ScheduleEvaluateCmd is responsible for evaluating a schedule information object and returning a set of dates
 * representing a schedule computed from the schedule information object.
 * </p>
 * 
 */
public interface ScheduleEvaluateCmd extends TaskCommand
 {
     
    String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    public final static String NAME =  "com.ibm.commerce.subscription.commands.ScheduleEvaluateCmd";
    
    /**
     * The calendar units of measure supported when evaluating a schedule.
     */
    public static enum UnitOfMeasure {

        /**
         * Each constant pairs a java.util.Calendar field with a display name and a quantity unit
         * id; the calendar field is what gets advanced per step, so Years steps by Calendar.YEAR.
         */
        Years(Calendar.YEAR, "Years", "ANN"), //$NON-NLS-1$ //$NON-NLS-2$
        Months(Calendar.MONTH, "Months", "MON"), //$NON-NLS-1$ //$NON-NLS-2$
        /**
         * Weeks uses WEEK_OF_YEAR, so adding one unit moves the date forward seven days.
         */
        Weeks(Calendar.WEEK_OF_YEAR, "Weeks", "WEE"), //$NON-NLS-1$ //$NON-NLS-2$
        Days(Calendar.DAY_OF_MONTH, "Days", "DAY"), //$NON-NLS-1$ //$NON-NLS-2$
        /**
         * Calendar.HOUR is the 12-hour field, but adding to it still advances the time by whole
         * hours.
         */
        Hours(Calendar.HOUR, "Hours", "HUR"), //$NON-NLS-1$ //$NON-NLS-2$
        ;
        
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
        
        /**
         * Enum constructors are implicitly private; the values are fixed at class load and never
         * change afterwards.
         */
        private UnitOfMeasure(Integer field, String uomName, String quantityUnitId)  {
           iCalendarField = field;
           iName=uomName;
           iQuantityUnitId = quantityUnitId;
        }
        
        public Integer getCalendarField() {
           return iCalendarField;
        }
        
        public String getName(){
           return iName;
        }
        public String getQuantityUnitId(){
           return iQuantityUnitId;
        }
        private Integer iCalendarField ;
        private String iName;
        private String iQuantityUnitId;
     }


    /**
     * Set the input schedule to evaluate.
     * @param scheduleToEvaluate Non-null schedule definition to be evaluated
     */
    public void setScheduleToEvaluate(final ScheduleInfoType scheduleToEvaluate);
    
    /**
     * Compute the full schedule from the input schedule information object.
     * @throws FoundationApplicationException Thrown if any validation of computation error is encountered.
     */
    public void computeFullSchedule() throws FoundationApplicationException;
    
    /**
     * Compute the next occurrence of the input schedule.
     * @throws FoundationApplicationException Thrown if any validation of computation error is encountered.
     */
    public void computeNextOccurrence() throws FoundationApplicationException;
    
    /**
     * Return the next occurrence in the schedule.
     * @return Null if there are no more occurrences in the schedule, otherwise the next occurrence.
     */
    public Date nextOccurrence();

    /**
     * Validate the input schedule.
     * @throws FoundationApplicationException Thrown if the schedule is not valid.
     */
    public void validateSchedule() throws FoundationApplicationException;
    
    /**
     * Sets the occurrence that the next one is computed from.
     */
    public void setPreviousOccurrence(Date previousOccurrence);
    
    /**
     * Reports whether the schedule has no further occurrences.
     */
    public boolean isScheduleEnded();
    
    /**
     * Selects full-schedule evaluation as the mode for this command.
     */
    public void setComputeFullSchedule();
    
    /**
     * Selects next-occurrence evaluation from the schedule as the mode for this command.
     */
    public void setComputeNextOccurenceFromSchedule();
    
 }
