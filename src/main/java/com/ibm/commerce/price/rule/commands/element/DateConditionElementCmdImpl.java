/*
 * Decides whether a price rule condition holds at the pricing moment and stores the Boolean answer
 * in the command's returned object. performExecute takes the moment from getCurrentTime, which
 * uses a PricingDate from the request properties if present and otherwise asks PriceRuleHelper
 * with a command context built from the current activity token. It then checks the optional
 * start/end date range, the allowed weekdays and, unless the rule covers the whole day, a
 * time-of-day window. That window may cross midnight, and setDayTimeForCalendar places its bounds
 * on the current day.
 */
package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.icu.util.Calendar;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Price rule condition element that checks whether the current time falls within the
 * configured date range, weekdays and time of day.
 */

public class DateConditionElementCmdImpl extends PriceRuleElementCmdImpl implements DateConditionElementCmd
{
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  public static final String CLASSNAME = "com.ibm.commerce.price.rule.commands.element.DateConditionElementCmdImpl";
  private static final Logger LOGGER = LoggingHelper.getLogger(DateConditionElementCmdImpl.class);

  private static final String PARAM_START_DATE = "startDate";
  private static final String PARAM_END_DATE = "endDate";
  private static final String PARAM_EVERYDAY_IN_WEEK = "isEveryDayOfTheWeek";
  private static final String PARAM_WEEKDAY = "weekDay";
  private static final String PARAM_ALL_DAY = "isAllThroughTheDay";
  private static final String PARAM_START_TIME = "startTime";
  private static final String PARAM_END_TIME = "endTime";
  
  /**
   * Index is Calendar.DAY_OF_WEEK minus one, because Sunday is 1 and Saturday is 7.
   */
  private static final String[] WEEK_DAYS = new String[]{"Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday"};
  
  /**
   * This method returns true or false depends on the time conditions checking
   */
  @Override
  public void performExecute() throws Exception
  {
    final String METHODNAME = "performExecute";
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		    LOGGER.entering(CLASSNAME, METHODNAME);
    // Starts as TRUE, so a missing parameter map or missing limits make the condition pass.
    Boolean conditionReturnValue = Boolean.TRUE;
    // Minute precision only; replacing 'T' with a space lets values with a date-time 'T' separator
    // parse with this pattern.
    DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    Date currentDate = getCurrentTime();
    Map elementMap = this.getElementParameters();
    if(elementMap != null){  
        String elementStartDate = (String)elementMap.get(PARAM_START_DATE);
        Date startDate = null;
        if(elementStartDate != null && !elementStartDate.trim().isEmpty())
          startDate = formatter.parse(elementStartDate.replace('T', ' '));
        String elementEndDate = (String)elementMap.get(PARAM_END_DATE);
        Date endDate = null;
        if(elementEndDate != null && !elementEndDate.trim().isEmpty())
          endDate = formatter.parse(elementEndDate.replace('T', ' '));
        if(LOGGER.isLoggable(Level.FINER))
          LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "start date:"+startDate+" end date:"+endDate);
        // The start is inclusive (start equal to now passes) and the end is exclusive (end equal
        // to now fails).
        if((startDate != null && startDate.after(currentDate)) || (endDate != null && !endDate.after(currentDate)))
          conditionReturnValue = Boolean.FALSE;
        else{
          String elementEverydayInWeek = (String)elementMap.get(PARAM_EVERYDAY_IN_WEEK);
          // Boolean.valueOf gives true only for "true" in any case, so null or other text means
          // false.
          Boolean isEverydayInWeek = Boolean.valueOf(elementEverydayInWeek);
          String elementWeekdays = null;
          // If the flag is false and weekDay is missing, every day of the week applies.
          if(!isEverydayInWeek)
            elementWeekdays = (String)elementMap.get(PARAM_WEEKDAY);
          // Reached when the every-day flag is true or no weekDay list is given, so every weekday
          // is allowed.
          if(elementWeekdays == null)
            elementWeekdays = "Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday";
          Calendar rightNow = Calendar.getInstance();
          rightNow.setTime(currentDate);
          // Example: DAY_OF_WEEK 2 maps to index 1, "Monday".
          String weekdayName = WEEK_DAYS[rightNow.get(Calendar.DAY_OF_WEEK) - 1];
          String elementAllDay = (String)elementMap.get(PARAM_ALL_DAY);
          Boolean isAllDay = Boolean.valueOf(elementAllDay);
          if(isAllDay){
            // Plain substring search on the weekday text, so any separator or order in the list
            // works.
            if(elementWeekdays.indexOf(weekdayName) == -1)
              conditionReturnValue = Boolean.FALSE;
          }
          else{
            String elementStartTime = (String)elementMap.get(PARAM_START_TIME);
            String elementEndTime = (String)elementMap.get(PARAM_END_TIME);
            // Clones share today's date, so only the hour, minute and second differ; a malformed
            // time string leaves the clone equal to now.
            Calendar startTime = (Calendar)rightNow.clone();
            setDayTimeForCalendar(startTime,elementStartTime);
            Calendar endTime = (Calendar)rightNow.clone();
            setDayTimeForCalendar(endTime,elementEndTime);
            // A same-day window with inclusive bounds; equal start and end fall to the overnight
            // branch below.
            if(startTime.before(endTime)){
              if(elementWeekdays.indexOf(weekdayName) == -1)
                conditionReturnValue = Boolean.FALSE;
              else if(rightNow.before(startTime) || rightNow.after(endTime))
                conditionReturnValue = Boolean.FALSE;
            }
            else{
              // time window spans midnight, so the previous day may also apply
              String lastDayName = WEEK_DAYS[(rightNow.get(Calendar.DAY_OF_WEEK) + 5) % 7];
              // (DAY_OF_WEEK + 5) % 7 gives yesterday's index: Sunday (1) gives 6, "Saturday", and
              // Monday (2) gives 0, "Sunday".
              if(elementWeekdays.indexOf(weekdayName) == -1 && elementWeekdays.indexOf(lastDayName) == -1)
                conditionReturnValue = Boolean.FALSE;
              else{
                // Example window 22:00:00 to 06:00:00: at 23:00 today must be listed and now is
                // not before the start; at 03:00 yesterday must be listed and now is not after the
                // end.
                conditionReturnValue = Boolean.FALSE;
                if(elementWeekdays.indexOf(weekdayName) != -1 && !(rightNow.before(startTime)))
                  conditionReturnValue = Boolean.TRUE;
                // Checked only when the evening part failed, so a match on either day is enough.
                if(!conditionReturnValue && elementWeekdays.indexOf(lastDayName) != -1 && !(rightNow.after(endTime)))
                  conditionReturnValue = Boolean.TRUE;
              }
            }
          }
        }
    }
    // Written on every path, including when no element parameters exist.
    getReturnedObject().put ("returnedObjectCondition" , conditionReturnValue);
    if(LOGGER.isLoggable(Level.FINER))
      LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, " conditionReturnValue: " + conditionReturnValue);
	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
  		LOGGER.exiting(CLASSNAME, METHODNAME);
  }
  
  /**
   * Expects "H:m:s" with exactly three colon-separated parts; null, blank or other part counts
   * leave the calendar unchanged, and non-numeric parts throw NumberFormatException. It keeps the
   * year, month and day, sets the time and leaves milliseconds as they were.
   */
  private void setDayTimeForCalendar(Calendar baseTime, String dayTimeStr){
    if(dayTimeStr == null || dayTimeStr.trim().isEmpty()){
      return;
    }
    String[] timeParts = dayTimeStr.split(":");
    if(timeParts.length != 3){
      return;
    }
    int hour = Integer.valueOf(timeParts[0]);
    int minute = Integer.valueOf(timeParts[1]);
    int second = Integer.valueOf(timeParts[2]);  
    baseTime.set(baseTime.get(Calendar.YEAR), baseTime.get(Calendar.MONTH), baseTime.get(Calendar.DAY_OF_MONTH), hour, minute, second);
  }

  /**
   * The request's PricingDate wins over the current time, so prices can be worked out for another
   * moment.
   */
  public Timestamp getCurrentTime() {
      Timestamp now = null;
      Map extDataMap = (Map) this.getRuntimeParametersMap().get("extraDataMap");
      if(extDataMap != null){
        TypedProperty requestProps= (TypedProperty)extDataMap.get("requestProperties");
        if(requestProps != null){
          // TypedProperty.get with a null default returns null when PricingDate is absent, which
          // leads to the fallback below.
          Date pricingDate = (Date)requestProps.get("PricingDate", null); 
          if(pricingDate!=null)
                now = new Timestamp(pricingDate.getTime()); 
        }
      }
      if(now == null) {
          CommandContext commandContext = null;
          ActivityToken newToken;
          // Fallback: a command context is built from the current activity token so
          // PriceRuleHelper can supply the time.
          BusinessContextInternalService businessContextService = (BusinessContextInternalService)BusinessContextServiceFactory.getBusinessContextService();
          newToken = businessContextService.getActivityToken();
          commandContext = ContextHelper.createCommandContext(newToken);
          now = PriceRuleHelper.getInstance().getCurrentTime(commandContext);
        }
      return now;
  }
  
  
//Read and parse the element parameters for validation errors
/**
* @return validationError A string list containing all the validation error messages.
*/
  @Override
  public List validateParameters(Map elementParameters)
  {
    final String METHOD_NAME = "validateParameters";
	boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);

      List validationErrors = new ArrayList();

      // The raw date strings are read only to log them at FINE level when tracing is on.
      String startDate = (String)elementParameters.get(PARAM_START_DATE);      
      String endDate = (String)elementParameters.get(PARAM_END_DATE);
      if(traceEnabled)
      {
          LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Start date: "+startDate+". End date: "+endDate);
      }

      
      // TODO Need to implement validation
      

      
      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
      return validationErrors;
  }
  
}
