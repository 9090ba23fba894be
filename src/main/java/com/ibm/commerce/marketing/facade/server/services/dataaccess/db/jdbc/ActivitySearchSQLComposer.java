package com.ibm.commerce.marketing.facade.server.services.dataaccess.db.jdbc;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataServiceSystemException;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ActivitySearchSQLComposer extends SQLComposer {

    /**
     * Copyright notice
     */
    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Class package, name and logger
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ActivitySearchSQLComposer.class);
    private static final String CLASSNAME = ActivitySearchSQLComposer.class.getName();

    /**
     * Common constants
     */
    private static final String LEFT_PARENTHESIS = "["; //$NON-NLS-1$
    private static final String RIGHT_PARENTHESIS = "]"; //$NON-NLS-1$
    private static final String COMMA = ","; //$NON-NLS-1$
    private static final String ASTERISK = "*"; //$NON-NLS-1$
   
    /**
     * Control parameter prefix
     */
    public static final String CONTROL_PARAM_PREFIX = "_mkt.";
   
    /**
     * Control parameter names for the user input search criteria
     */
    public static final String CONTROL_PARAM_NAME_START_DATE_DATE1 = CONTROL_PARAM_PREFIX + "startDateDate1";
    public static final String CONTROL_PARAM_NAME_START_DATE_DATE2 = CONTROL_PARAM_PREFIX + "startDateDate2";
    public static final String CONTROL_PARAM_NAME_END_DATE_DATE1 = CONTROL_PARAM_PREFIX + "endDateDate1";
    public static final String CONTROL_PARAM_NAME_END_DATE_DATE2 = CONTROL_PARAM_PREFIX + "endDateDate2";
    public static final String CONTROL_PARAM_NAME_EXPIRY_DURATION_DAYS = CONTROL_PARAM_PREFIX + "expiryDurationDays";
    public static final String CONTROL_PARAM_NAME_ACTIVITY_TYPE = CONTROL_PARAM_PREFIX + "activityType";
    public static final String CONTROL_PARAM_NAME_ACTIVITY_STATUS = CONTROL_PARAM_PREFIX + "activityStatus";

    /**
     * @return Get the default expression for the activity status selection.
     */
      protected String getDefaultListOfActivityStatus(){
        // This is the status list used when no status criterion is supplied. It is inserted into
        // the SQL as is, so it must stay a comma-separated list of integers.
        return "0,1";
      };

    /**
     * This is used when a status criterion is present but has no integer values.
     */
    protected String getDefaultListOfActivityStatusForAdvancedSearch(){
        return "0,1,2";
      };

    /**
     * This is the type list used when no type criterion is supplied. It is inserted into the SQL
     * as is.
     */
    protected String getDefaultListOfActivityTypes(){
        return "0,1,2";
      };

    /**
     * This is used when a type criterion is present but has no integer values.
     */
    protected String getDefaultListOfActivityTypesForAdvancedSearch(){
        return "0,1,2";
      };
   
    /**
     * Parse query, output user input control parameters to SQL expression
     * @param sqlName
     * @param entityTableName
     * @param resultSetInfo
     * @param sqlstatement
     * @param params
     * @return
     * @throws DataServiceSystemException
     */
    public SQLComposer.SQLComposerInfo composeSQLStatement(final String sqlName, final String entityTableName, final List resultSetInfo,
                                                           final String sqlstatement, final List params)
                                                              throws DataServiceSystemException
   {
    	
       final String METHODNAME = "composeSQLStatement";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, "composeSQLStatement", new Object[]{sqlName, entityTableName, resultSetInfo, sqlstatement, params});
       }
       
       // Activity selection criteria
       StringBuilder andBuffer = new StringBuilder();

       // The control and XPath maps are changed by this method (expiry window and Timestamp
       // conversion), so callers see the converted values afterwards.
       Map<String, List<RelationalExpression>> controlParams = getSelectionCriteria().getControlParameters();
       Map<String, RelationalExpression> xpathParams = getSelectionCriteria().getXPathParameters();

       // Activity status
       if (controlParams.containsKey(CONTROL_PARAM_NAME_ACTIVITY_STATUS)){
           String activityStatusExpr = controlParams.get(CONTROL_PARAM_NAME_ACTIVITY_STATUS).toString();
           // Takes the text after the last "[" up to the first "]" of the expression list's string
           // form and splits it on commas. Entries are trimmed and filtered below, so spaces
           // around the commas are allowed.
           String[] activityStatus = activityStatusExpr.substring(activityStatusExpr.lastIndexOf(LEFT_PARENTHESIS)+1, activityStatusExpr.indexOf(RIGHT_PARENTHESIS)).split(COMMA);
           
           // If no entry is an integer (empty, "*" or non-numeric only), the advanced-search
           // default is used, which also admits status 2, instead of the basic default applied
           // when the parameter is absent.
           if (activityStatus.length > 0 && isContainsNonEmptyValue(activityStatus)){
               andBuffer.append(" AND DMACTIVITY.STATE IN (");
               int count = 0;
               for(int i=0; i < activityStatus.length; i++){
                   String status = activityStatus[i].trim();
                   // Only numeric values are written into the SQL
                   if (status.isEmpty() || ASTERISK.equals(status) || !status.matches("-?\\d+"))
                       continue;

                   if (count > 0)
                       andBuffer.append(", ");

                   andBuffer.append(status);
                   count++;
               }
               andBuffer.append(")");
           }
           else
           {
               andBuffer.append(" AND DMACTIVITY.STATE IN (").append(getDefaultListOfActivityStatusForAdvancedSearch()).append(") ");
           }
       }
       else
       {
           // The basic default always restricts state, even when the user gives no status.
           andBuffer.append(" AND DMACTIVITY.STATE IN (").append(getDefaultListOfActivityStatus()).append(") ");
       }
  
       // Activity type
       if (controlParams.containsKey(CONTROL_PARAM_NAME_ACTIVITY_TYPE)){
           String activityTypeExpr = controlParams.get(CONTROL_PARAM_NAME_ACTIVITY_TYPE).toString();
           String[] activityType = activityTypeExpr.substring(activityTypeExpr.lastIndexOf(LEFT_PARENTHESIS)+1, activityTypeExpr.indexOf(RIGHT_PARENTHESIS)).split(COMMA);

           // This follows the same rules as the status block: integers only, with the
           // advanced-search default when none are given.
           if (activityType.length > 0 && isContainsNonEmptyValue(activityType)){
                   andBuffer.append(" AND DMACTIVITY.DMACTTYPE_ID IN (");
                   int count = 0;
                   for(int i=0; i < activityType.length; i++){
                       String type = activityType[i].trim();
                       // Only numeric values are written into the SQL
                       if (type.isEmpty() || ASTERISK.equals(type) || !type.matches("-?\\d+"))
                           continue;
       
                       if (count > 0)
                           andBuffer.append(", ");
       
                       andBuffer.append(type);
                       count++;
                   }
                   andBuffer.append(")");
           }
           else
           {
               andBuffer.append(" AND DMACTIVITY.DMACTTYPE_ID IN (").append(getDefaultListOfActivityTypesForAdvancedSearch()).append(") ");
           }
       }
       else
       {
           andBuffer.append(" AND DMACTIVITY.DMACTTYPE_ID IN (").append(getDefaultListOfActivityTypes()).append(") ");
       }

       // Start Date1 >= ?
       andBuffer.append(processDateParameter(controlParams, xpathParams, CONTROL_PARAM_NAME_START_DATE_DATE1, " AND DMACTIVITY.STARTDATE >="));
       
       // Start Date2 <= ?
       andBuffer.append(processDateParameter(controlParams, xpathParams, CONTROL_PARAM_NAME_START_DATE_DATE2, " AND DMACTIVITY.STARTDATE <="));

       // Expiry_Duration_days
       if (controlParams.containsKey(CONTROL_PARAM_NAME_EXPIRY_DURATION_DAYS))
       {
           String expiryDurationDaysExpr = controlParams.get(CONTROL_PARAM_NAME_EXPIRY_DURATION_DAYS).toString();
           String[] str_expiryDurationDays = expiryDurationDaysExpr.substring(expiryDurationDaysExpr.lastIndexOf(LEFT_PARENTHESIS)+1, expiryDurationDaysExpr.indexOf(RIGHT_PARENTHESIS)).split(COMMA);
	 
           // Only the first entry is read, and it is not trimmed, so a non-integer value throws
           // NumberFormatException. A negative value moves the window into the past.
           int expiryDurationDays = Integer.valueOf(str_expiryDurationDays[0]);
           Calendar calendar = Calendar.getInstance();
           Date current_date = calendar.getTime();
           // The window runs from now to the end of the day N days ahead. For example, with N = 7
           // on the 10th at 10:15, it runs from the 10th at 10:15 to the 17th at 23:59:59.999.
           calendar.add(Calendar.DATE, expiryDurationDays);
           Date future_date = this.getEndOfDay(calendar.getTime());

           // The values are written as XML date-time text without a zone, so processDateParameter
           // converts them to Timestamp just like user-supplied end dates.
           DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
           String str_current_date = df.format(current_date);
           String str_future_date = df.format(future_date);

           // These entries replace any end-date criteria given by the user. They must be stored
           // before the end-date processDateParameter calls below, which read and convert them.
           // The ".0" key suffix matches the lookup made there.
           xpathParams.put(CONTROL_PARAM_NAME_END_DATE_DATE1+".0", new RelationalExpression(CONTROL_PARAM_NAME_END_DATE_DATE1, str_current_date));
           xpathParams.put(CONTROL_PARAM_NAME_END_DATE_DATE2+".0", new RelationalExpression(CONTROL_PARAM_NAME_END_DATE_DATE2, str_future_date));

           controlParams.put(CONTROL_PARAM_NAME_END_DATE_DATE1, Arrays.asList(new RelationalExpression(CONTROL_PARAM_NAME_END_DATE_DATE1, str_current_date)));
           controlParams.put(CONTROL_PARAM_NAME_END_DATE_DATE2, Arrays.asList(new RelationalExpression(CONTROL_PARAM_NAME_END_DATE_DATE2, str_future_date)));
        }

       // End Date1 >= ?
       andBuffer.append(processDateParameter(controlParams, xpathParams, CONTROL_PARAM_NAME_END_DATE_DATE1, " AND DMACTIVITY.ENDDATE >="));
       
       // End Date2 <= ?
       andBuffer.append(processDateParameter(controlParams, xpathParams, CONTROL_PARAM_NAME_END_DATE_DATE2, " AND DMACTIVITY.ENDDATE <="));
       
       // Replace place-holder on the query statement
       String modSql = sqlstatement.replaceAll("\\$ACTIVITY_SEARCH_CNDS\\$", andBuffer.toString());

       if (LoggingHelper.isTraceEnabled(LOGGER))
           LOGGER.logp(Level.FINE, CLASSNAME, "composeSQLStatement", modSql);
      
       SQLComposer.SQLComposerInfo sqlCompInfo = new SQLComposer.SQLComposerInfo(this, modSql, resultSetInfo);
       
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
           LOGGER.exiting(CLASSNAME, "composeSQLStatement", sqlCompInfo);
       

       return sqlCompInfo;
   }
    
   /**
     * This method is responsible for analyzing the input parameters and determining if any
     * of them are non-empty values, thereby indicating a user intention to use non-defaulted
     * search parameters.
     *
     * @param values The array of parameter values.
     * @return <code>true</code> if the contents of the parameter values imply non-defaulted
     *         parameter selection; <code>false</code> indicates that all values are empty,
     *         asterisk or non-numeric which implies that the proposed default values should be used.
     */
    private boolean isContainsNonEmptyValue(String[] values)
    {
       final String METHODNAME = "isContainsNonEmptyValue";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
           LOGGER.entering(CLASSNAME, "isContainsNonEmptyValue");
       
       boolean isNonEmpty = false;
       
       // The loop stops at the first trimmed value that is an optional minus sign followed by
       // digits. Blank, "*" and other text are ignored. An empty array gives false.
       for(int i=0; i < values.length; i++)
       {
          String value = values[i].trim();
          if (value.isEmpty() || ASTERISK.equals(value) || !value.matches("-?\\d+"))
             continue;

          // Non-empty value found
          isNonEmpty = true;
          break;
       }
       
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
           LOGGER.exiting(CLASSNAME, "isContainsNonEmptyValue", isNonEmpty);       

       return isNonEmpty;
    }
   
   /**
    * Process a date parameter value.  If the value is not already a Timestamp,
    * it is converted from its XML date-time representation to a Timestamp, and
    * both the control parameter and the matching XPath parameter are updated
    * with the converted value.
    * 
    * A SQL fragment with the parameter reference is returned when the parameter
    * has a non-empty value.
    * 
    * @param controlParams The control parameter expressions to be updated with
    *                      the Timestamp value.
    * @param xpathParams The XPath parameter expressions to be updated with the
    *                    Timestamp value.
    * @param parameter The control parameter name.
    * @param sqlFragment The partial SQL which is dependent on the bounds type that
    *                    is being processed.
    * 
    * @return A StringBuilder containing partial SQL which represents the parameterized
    *         date range expression.
    */
   private StringBuilder processDateParameter(Map<String, List<RelationalExpression>> controlParams, 
                                              Map<String, RelationalExpression> xpathParams, 
                                              String parameter, 
                                              String sqlFragment){
      
      final String METHODNAME = "processDateParameter";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
           LOGGER.entering(CLASSNAME, "processDateParameter", new Object[]{controlParams, xpathParams, parameter, sqlFragment});
      
      StringBuilder dateClause = new StringBuilder();
      
      if (controlParams.containsKey(parameter))
      {
         List<RelationalExpression> dateExprContr = controlParams.get(parameter);
         // Only the first expression and its first value are used. Any others are ignored.
         List valuesContr = dateExprContr.get(0).getValues();
         
         // Get the input date-time value and convert it into a valid JDBC object when necessary
         Object dateValue = null;
         
         if (valuesContr != null && ! valuesContr.isEmpty())
         {
            dateValue = valuesContr.get(0);
         }
         
         // A missing or empty value adds no condition, so that bound is left open.
         if (dateValue != null && ! dateValue.toString().isEmpty())
         {
            // Once converted, the value is a Timestamp, so processing the same parameter again
            // skips conversion.
            if ( ! (dateValue instanceof Timestamp))
            {
               Date sdoDate = SDODataTypeHelper.getXMLDateTime(dateValue);
               Timestamp date = new Timestamp(sdoDate.getTime());
               
               if (valuesContr != null)
               {
                  // The value list is changed in place, so the converted Timestamp is what gets
                  // bound for the parameter in the control map.
                  valuesContr.clear();
                  valuesContr.add(date);
               }
               
               // The XPath entry is keyed by the parameter name plus ".0" and receives the same
               // Timestamp instance. When it is absent, only the control parameter is updated.
               RelationalExpression dateExprXpath = xpathParams.get(parameter+".0");
               if (dateExprXpath != null){
                  List valuesXpath = dateExprXpath.getValues();
                  
                  if (valuesXpath != null)
                  {
                     valuesXpath.clear();
                     valuesXpath.add(date);
                  }
               }
            }
            
            //Put the date parameter in the SQL fragment so that the correct index of the parameter is created
            dateClause.append(sqlFragment).append(new StringBuilder("?").append(parameter).append(".0?").toString());
         }
      }
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
          LOGGER.exiting(CLASSNAME, "processDateParameter", dateClause.toString());

      return dateClause;
   }

   /**
    * Gets the end time of the date.
    *
    * @param date
    *        the date
    *
    * @return the end of day
    */
   private Date getEndOfDay(final Date date) {
       // This uses the default time zone and locale, as the Calendar in composeSQLStatement does,
       // so the day boundary is local time.
       final Calendar cal = Calendar.getInstance();
       cal.setTime(date);
       // This keeps the date and moves the time to the last millisecond of that day, so the upper
       // bound includes the whole day.
       cal.set(Calendar.HOUR_OF_DAY, 23);
       cal.set(Calendar.MINUTE, 59);
       cal.set(Calendar.SECOND, 59);
       cal.set(Calendar.MILLISECOND, 999);
       return cal.getTime();
   }
}
