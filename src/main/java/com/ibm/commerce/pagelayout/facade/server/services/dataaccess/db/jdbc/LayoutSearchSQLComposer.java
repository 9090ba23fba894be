/*
 * Builds the search SQL for page layouts by turning selection-criteria control parameters into
 * extra AND clauses and putting them into the statement's {0} placeholder. Device classes become
 * an IN list of quoted literals, the template flag becomes 0 or 1, and the start and end dates
 * become overlap tests against each layout's date window. Date values are first converted to
 * Timestamp in both the control and the XPath parameter maps, so the named markers in the SQL bind
 * typed values. The helper only checks whether a device-class list has any real entry.
 */
package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.db.jdbc;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataServiceSystemException;

import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A SQL processor to process the queries for searching layouts.
 * 
 * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer
 */
public class LayoutSearchSQLComposer extends SQLComposer {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constants
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(LayoutSearchSQLComposer.class);
	private static final String CLASSNAME = LayoutSearchSQLComposer.class.getName();
	private static final String LEFT_PARANTHESIS = "[";
	private static final String RIGHT_PARANTHESIS = "]";
	
	@Override
	@SuppressWarnings("unchecked")
	public SQLComposerInfo composeSQLStatement(String sqlName, String entityTableName, List resultSetInfo,
			String sqlstatement, List params) throws DataServiceSystemException {
		final String METHODNAME = "composeSQLStatement";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "composeSQLStatement", new Object[] {sqlName, entityTableName,  
				resultSetInfo, sqlstatement, params});
		}

		StringBuffer andBuffer = new StringBuffer();

		
		Map<String, List<RelationalExpression>> controlParams = this.getSelectionCriteria().getControlParameters();

		Map<String, RelationalExpression> xpathParams = this.getSelectionCriteria().getXPathParameters();

        if (controlParams.containsKey("_pgl.deviceClass")) {
            String deviceClassesExpr = controlParams.get("_pgl.deviceClass").toString();
            // Takes the text between the last '[' and the first ']' of the parameter list's string
            // form and splits it on commas; that string must contain a ']' after the last '[', or
            // substring throws.
            String[] deviceClasses = deviceClassesExpr.substring(deviceClassesExpr.lastIndexOf(LEFT_PARANTHESIS) + 1, deviceClassesExpr.indexOf(RIGHT_PARANTHESIS)).split(",");
            // A list holding only blanks, such as " , ", adds no clause, because "IN ()" would not
            // be valid SQL.
            if (deviceClasses.length > 0 && isContainsNonEmptyValue(deviceClasses)) {
            	andBuffer.append(" AND PAGELAYOUT.DEVICETYPE IN (");
            	
            	// Counts emitted values, not loop positions, so skipped blanks never leave a stray
            	// leading comma: [" ", "a", "b"] yields ('a', 'b').
            	int count = 0;
            	for (int i = 0; i < deviceClasses.length; i++) {
            		String deviceClass = deviceClasses[i].trim();
            		if(deviceClass.isEmpty()) {
            			continue;
            		}
            		
            		if(count > 0) {
            			andBuffer.append(", ");
            		}
            		
            		// escape quotes so the value stays a SQL string literal
            		andBuffer.append("'").append(deviceClass.replace("'", "''")).append("'");
            		count++;
            	}

            	andBuffer.append(")");
            }
        }
        
		if (controlParams.containsKey("_pgl.isTemplate")) {
            String isTemplateExpr = controlParams.get("_pgl.isTemplate").toString();
            String[] isTemplate = isTemplateExpr.substring(isTemplateExpr.lastIndexOf(LEFT_PARANTHESIS) + 1, isTemplateExpr.indexOf(RIGHT_PARANTHESIS)).split(",");
            if (isTemplate.length > 0) {
		            // Only the first value counts and case is ignored; any value other than true
		            // or false adds no filter.
		            if ("true".equalsIgnoreCase(isTemplate[0].trim())) {
		            	andBuffer.append(" AND PAGELAYOUT.ISTEMPLATE = 1");
		            } else if ("false".equalsIgnoreCase(isTemplate[0].trim())) {
		            	andBuffer.append(" AND PAGELAYOUT.ISTEMPLATE = 0");
		            }
            	}
        }
       
		if (controlParams.containsKey("_pgl.startDate")) {
			List<RelationalExpression> startDateExprContr = controlParams.get("_pgl.startDate");
			List valuesContr = startDateExprContr.get(0).getValues();
			
			Object startDateValue = null;
			if (valuesContr != null && !valuesContr.isEmpty()) {
				startDateValue = valuesContr.get(0);
			}
			if (startDateValue != null && !startDateValue.toString().isEmpty()) {
				// Values that are already Timestamps are left alone, so calling this again on the
				// same criteria does not convert twice.
				if(!(startDateValue instanceof Timestamp)) {
					Date sdoDate = SDODataTypeHelper.getXMLDateTime(startDateValue);
					Timestamp date = new Timestamp(sdoDate.getTime());
					// The converted Timestamp replaces the raw value in the control list and in
					// the matching ".0" XPath entry, so the bound parameter has the date type the
					// column comparison needs.
					valuesContr.clear();
					valuesContr.add(date);
					RelationalExpression startDateExprXpath = xpathParams.get("_pgl.startDate" + ".0");
					if (startDateExprXpath != null) {
						List valuesXpath = startDateExprXpath.getValues();
						if (valuesXpath != null) {
							valuesXpath.clear();
							valuesXpath.add(date);
						}
					}
				}
				// A layout matches if it ends on or after the requested start, or has no end date;
				// the ?name? marker refers to the XPath key whose value was just replaced.
				andBuffer.append(" AND (PAGELAYOUT.ENDDATE >=?").append("_pgl.startDate" + ".0");
				andBuffer.append("?");
				andBuffer.append(" OR PAGELAYOUT.ENDDATE is NULL)");
			}
		}
		
		
		if (controlParams.containsKey("_pgl.endDate")) {
			List<RelationalExpression> endDateExprContr = controlParams.get("_pgl.endDate");
			List valuesContr = endDateExprContr.get(0).getValues();
			
			Object endDateValue = null;
			if (valuesContr != null && !valuesContr.isEmpty()) {
				endDateValue = valuesContr.get(0);
			}
			if (endDateValue != null && !endDateValue.toString().isEmpty()) {
				if(!(endDateValue instanceof Timestamp)) {
					Date sdoDate = SDODataTypeHelper.getXMLDateTime(endDateValue);
					Timestamp date = new Timestamp(sdoDate.getTime());
					valuesContr.clear();
					valuesContr.add(date);
					RelationalExpression endDateExprXpath = xpathParams.get("_pgl.endDate" + ".0");
					if (endDateExprXpath != null) {
						List valuesXpath = endDateExprXpath.getValues();
						if (valuesXpath != null) {
							valuesXpath.clear();
							valuesXpath.add(date);
						}
					}
				}
				// Together with the start-date clause this keeps layouts whose active window
				// overlaps the requested range; a null STARTDATE counts as always started.
				andBuffer.append(" AND (PAGELAYOUT.STARTDATE <=(?").append("_pgl.endDate" + ".0");
				andBuffer.append("?)");
				andBuffer.append(" OR PAGELAYOUT.STARTDATE is NULL)");
			}
		}
		
		// With no criteria the placeholder receives an empty string, so the base statement runs
		// unfiltered.
		String modSql = MessageFormat.format(sqlstatement, andBuffer.toString());
		
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, modSql);
		}
				
		SQLComposerInfo sqlCompInfo= new SQLComposerInfo(this, modSql, resultSetInfo);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "composeSQLStatement", sqlCompInfo);
		}
		return sqlCompInfo;

	}
	
	/**
	 * Returns true as soon as one entry is non-blank after trimming; an empty array gives false.
	 */
	private boolean isContainsNonEmptyValue(String[] deviceClasses) {
		final String METHODNAME = "isContainsNonEmptyValue";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "isContainsNonEmptyValue");
		}
		
		boolean isNonEmpty = false;
    	for (int i = 0; i < deviceClasses.length; i++) {
    		String deviceClass = deviceClasses[i].trim();
    		if(!deviceClass.isEmpty()) {
    			isNonEmpty = true;
    			break;
    		}
    	}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "isContainsNonEmptyValue", isNonEmpty);
		}
		
		return isNonEmpty;
	}
}
