package com.ibm.commerce.foundation.server.services.search.metadata;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This is the abstract base class for filters which implement the
 * 'SearchResultFilter' interface.
 */
public abstract class AbstractSearchResultFilter implements SearchResultFilter {
	/** Copyright statement. */
	private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/** Full name of this class*/
	private final static String CLASSNAME = AbstractSearchResultFilter.class.getName();
	
	/** Logger for this class.	 */
	private final static Logger LOGGER = LoggingHelper.getLogger(AbstractSearchResultFilter.class);
	
	/**
	 * This is the search selection criteria.
	 */
	protected SelectionCriteria iSelectionCriteria = null;
	
	/**
	 * The base filter only keeps the criteria and does not change the data object. Subclasses
	 * should call it before using the control-parameter helpers.
	 */
	@Override
	public void filter(SelectionCriteria selectionCriteria, DataObject dataObject) throws RuntimeException {
		final String METHODNAME = "filter(SelectionCriteria, DataObject)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria, dataObject });
		}

		// Set the selection criteria
		this.iSelectionCriteria = selectionCriteria;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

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

		// Returns null when no expression for the name has any value.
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
	 * This method returns the first value of each control parameter expression for specified control parameter name.
	 * @param pControlParameterName The control parameter name.
	 * @return The control parameter values for specified control parameter name.
	 */
	public List getControlParameterValues(String pControlParameterName) {
		
		final String METHODNAME = "getControlParameterValues(String)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pControlParameterName });
		}
		
		List lControlParameterValues = new ArrayList();
				
		// This throws a NullPointerException when called before filter has set the criteria.
		Map<String, List<RelationalExpression>> controlParameters = iSelectionCriteria.getControlParameters();
		List<RelationalExpression> lControlParameters = controlParameters.get(pControlParameterName);	
		 
	    if (lControlParameters != null) {
	       Iterator<RelationalExpression> iterator = lControlParameters.iterator();
	       while (iterator.hasNext()) {
	    	   List lValues = iterator.next().getValues();
	    	   if (lValues != null && !lValues.isEmpty()) {
	    		   // Only the first value of each expression is taken. Two expressions with values
	    		   // [a, b] and [c] give [a, c], whereas AbstractSearchExpression would give [a,
	    		   // b, c].
	    		   lControlParameterValues.add(lValues.get(0));
	    	   }
	    }
	    }

		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return lControlParameterValues;
	}

	
}
