package com.ibm.commerce.foundation.server.services.search.expression;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This abstract class provides methods to get, set and reset control parameter.
 */
public abstract class AbstractSearchExpression {
	
	/** Copyright statement. */
	private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/** Full name of this class*/
	private final static String CLASSNAME = AbstractSearchExpression.class.getName();
	
	/** Logger for this class.	 */
	private final static Logger LOGGER = LoggingHelper.getLogger(AbstractSearchExpression.class);
	
	/**
	 * This is the search selection criteria.
	 */
	protected SelectionCriteria iSelectionCriteria = null;
	
	/**
	 * This method returns the first control parameter value for specified control parameter name.
	 * @param pControlParameterName The control parameter name.
	 * @return The first control parameter value for specified control parameter name.
	 */
	public String getControlParameterValue(String pControlParameterName) {

		final String METHODNAME = "getControlParameterValue(String)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pControlParameterName });
		}

		String controlParameterValue = null;

		// Returns null when the parameter is absent or has no values; otherwise the first value of
		// the first expression that has any.
		List lControlParameterValues = getControlParameterValues(pControlParameterName);
		if (!lControlParameterValues.isEmpty()) {
			controlParameterValue = (String) lControlParameterValues.get(0);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, controlParameterValue);
		}

		return controlParameterValue;
	}

	/**
	 * This method returns the control parameter values for specified control parameter name.
	 * @param pControlParameterName The control parameter name.
	 * @return The control parameter values for specified control parameter name.
	 */
	public List getControlParameterValues(String pControlParameterName) {
		
		final String METHODNAME = "getControlParameterValues(String)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pControlParameterName });
		}
		
		List lControlParameterValues = new ArrayList();
				
		// iSelectionCriteria is only set by a subclass (invoke), so this method must not be called
		// before then. The map it returns is changed in place by the setters below.
		Map<String, List<RelationalExpression>> controlParameters = iSelectionCriteria.getControlParameters();
		List<RelationalExpression> lControlParameters = controlParameters.get(pControlParameterName);	
		StringBuilder buffer = null;
			 
	    if (lControlParameters != null) {
	       Iterator<RelationalExpression> iterator = lControlParameters.iterator();
	       while (iterator.hasNext()) {
	    	   List lValues = iterator.next().getValues();
	    	   if (lValues != null && !lValues.isEmpty()) {
	    		   
	    		   // Unlike AbstractSearchResultFilter, every value of each expression is
	    		   // collected here, not only the first. Two expressions with values [a, b] and
	    		   // [c] give [a, b, c].
	    		   lControlParameterValues.addAll(lValues);
	    		   if (LoggingHelper.isTraceEnabled(LOGGER)) {
		    		   Iterator lValueIterator = lValues.iterator();
		    		   while (lValueIterator.hasNext()) {
		    			   // The buffer is only filled when trace logging is on, and only so the
		    			   // exit trace can show the values separated by spaces.
		    			   if( buffer == null) {
			    			buffer = new StringBuilder();
			    		} else {
			    			buffer.append(" ");
			    		}
			    		buffer.append(lValueIterator.next().toString());
	    		   }
			}
	    	   }
	    }
	    }

		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The exit trace shows "[]" for no values and "[ a b c " otherwise.
			LOGGER.exiting(CLASSNAME, METHODNAME, (buffer == null ? "[]" : "[ " + buffer + " "));
		}

		return lControlParameterValues;
	}

	/**
	 * This method sets a given value for a given control parameter.
	 * @param pControlParameterName The name of the control parameter to be set.
	 * @param pControlParameterValue The value of the control parameter to be set.
	 */
	public void setControlParameterValue(String pControlParameterName, String pControlParameterValue) {

		final String METHODNAME = "setControlParameterValue(String, String)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pControlParameterName, pControlParameterValue });
		}

		Map<String, List<RelationalExpression>> controlParameters = iSelectionCriteria.getControlParameters();

		/* Build the relational expression */
		RelationalExpression lCriterion = new RelationalExpression(pControlParameterName, pControlParameterValue);
		List<RelationalExpression> controlParameter = new ArrayList<RelationalExpression>();
		controlParameter.add(lCriterion);
		// Replaces every earlier expression stored under this name with a list holding just the
		// new one.
		controlParameters.put(pControlParameterName, controlParameter);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Control Parameters: " + controlParameters);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method adds a given value for a given control parameter.
	 * @param pControlParameterName The name of the control parameter to be set.
	 * @param pControlParameterValue The value of the control parameter to be set.
	 */
	public void addControlParameterValue(String pControlParameterName, String pControlParameterValue) {

		final String METHODNAME = "addControlParameterValue(String, String)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pControlParameterName, pControlParameterValue });
		}

		Map<String, List<RelationalExpression>> controlParameters = iSelectionCriteria.getControlParameters();

		List<RelationalExpression> controlParameter = controlParameters.get(pControlParameterName);
		
		// The first value for a name creates its list; later values are appended in call order.
		if (controlParameter == null) {
			controlParameter = new ArrayList<RelationalExpression>();
			controlParameters.put(pControlParameterName, controlParameter);		
		}
		
		/* Build the relational expression */
		RelationalExpression lCriterion = new RelationalExpression(pControlParameterName, pControlParameterValue);
		controlParameter.add(lCriterion);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Control Parameters: " + controlParameters);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method removes a given value for a given control parameter.
	 * @param pControlParameterName The name of the control parameter.
	 * @param pControlParameterValue The value of the control parameter to be removed.
	 */
	public void removeControlParameterValue(String pControlParameterName, String pControlParameterValue) {
		final String METHODNAME = "removeControlParameterValue(String, String)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pControlParameterName, pControlParameterValue });
		}

		Map<String, List<RelationalExpression>> controlParameters = iSelectionCriteria.getControlParameters();

		List<RelationalExpression> controlParameter = controlParameters.get(pControlParameterName);
		
		if (controlParameter != null) {
				Iterator<RelationalExpression> iterator = controlParameter.iterator();
				RelationalExpression relationalExpression;
				List values;
				while (iterator.hasNext()) {
					relationalExpression = iterator.next();
					values = relationalExpression.getValues();
					
					// Only the first value of each expression is compared, ignoring case, and only
					// the first match is removed. An expression with an empty value list makes
					// get(0) throw here.
					if ((values != null) && (values.get(0) != null) && (((String) values.get(0)).equalsIgnoreCase(pControlParameterValue))) {
						// Removing through the list and not the iterator is only acceptable
						// because the loop breaks right after.
						controlParameter.remove(relationalExpression);		
			     	    break;
					}
				}		
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Control Parameters: " + controlParameters);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method removes a given control parameter so it's no longer used for search processing.
	 * @param pControlParameterName The control parameter to be reset.
	 */
	public void resetControlParameter(String pControlParameterName) {

		final String METHODNAME = "resetControlParameter(String)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pControlParameterName });
		}

		Map<String, List<RelationalExpression>> controlParameters = iSelectionCriteria.getControlParameters();

		// Resetting a name that is not present has no effect.
		if (controlParameters != null) {
			controlParameters.remove(pControlParameterName);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	
}
