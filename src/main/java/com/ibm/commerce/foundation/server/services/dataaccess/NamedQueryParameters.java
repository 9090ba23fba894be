package com.ibm.commerce.foundation.server.services.dataaccess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Maintains a list of named query parameters.
 * 
 *
 */
public class NamedQueryParameters
{
	// ------------------------------------------------------------------
	// Constants
	// ------------------------------------------------------------------
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";
	private static final String CLASSNAME =
				NamedQueryParameters.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(NamedQueryParameters.class);
	
	// ----------------------------------------------------------------------
	// Member variables
	// ----------------------------------------------------------------------
	private Map ihmQueryParameters = new HashMap();
	
	/**
	 * Used for optimistic concurrency it represents the 
	 * current counter of a given Entity row.
	 */
	private Long inOptCounter = null;

	/**
	 * Construct an instance of NamedQueryParameters
	 */
	public NamedQueryParameters()
	{
		super();
	}
	
	/**
	 * Add a parameter to the NamedQueryParameters.
	 * 
	 * @param astrParameterName The name of the parameter.
	 * @param astrParameterValue The value of the parameter.
	 */
	public void addParameter(String astrParameterName, String astrParameterValue)
	{
		final String METHODNAME = "addParameter";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrParameterName,
																astrParameterValue});
		}
		
		if (astrParameterName != null)
		{
			// Repeated calls with the same name append values. For example, adding "a" and then
			// "b" under one name gives the list [a, b]. A null name is silently ignored, while a
			// null value is stored.
			List lValues = (List)this.ihmQueryParameters.get(astrParameterName);
			
			if (lValues == null)
			{
				lValues = new ArrayList();
				this.ihmQueryParameters.put(astrParameterName, lValues);
			}
			
			lValues.add(astrParameterValue);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/**
	 * Adds a parameter list with a name.
	 * 
	 * @param astrParameterName The name of the parameter.
	 * @param alstrParameterValues The list values for the parameter.
	 */
	public void addParameter(String astrParameterName, List alstrParameterValues)
	{
		final String METHODNAME = "addParameter";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrParameterName,
																alstrParameterValues});
		}

		if (astrParameterName != null && alstrParameterValues != null)
		{
			// Replaces any values stored under this name and keeps a reference to the caller's
			// list, so later changes to that list are visible here. Note this differs from the
			// single-value overload, which appends.
			this.ihmQueryParameters.put(astrParameterName, alstrParameterValues);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	
	/**
	 * Return a list of parameter values for the specified parameter.
	 * 
	 * @param astrParameterName the parameter name.
	 * 
	 * @return a List of values for the specified parameterName.
	 */
	public List getParameterValues(String astrParameterName)
	{
		List lClonedList = null;
		
		if (astrParameterName != null)
		{
			List lstrValues = (List)this.ihmQueryParameters.get(astrParameterName);
			
			if (lstrValues != null)
			{
				// Callers receive a copy, so modifying it does not affect the stored parameters.
				// Returns null, not an empty list, for a null or unknown name.
				lClonedList = new ArrayList(lstrValues.size());
				lClonedList.addAll(lstrValues);
			}
		}
		
		return lClonedList;
	}
	
	
	/**
	 * Sets the Optimistic Concurrency Counter value.
	 */
	public void setOptimisticConcurrencyCounterValue(Long anOptimisticConcurrencyCounter)
	{
		this.inOptCounter = anOptimisticConcurrencyCounter;
	}
	
	/**
	 * Returns the Optimistic Concurrency Counter value.
	 */
	public Long getOptimisticConcurrencyCounterValue()
	{
		return this.inOptCounter;
	}
	
	/**
	 * Returns a Map object with the named
	 * query's parameters.
	 */
	public Map getQueryParameters()
	{
		// Returns the live internal map, unlike getParameterValues; changes made through it alter
		// these parameters directly.
		return this.ihmQueryParameters;
	}
	
	/**
	 * Checks if the null value was set up for the 
	 * optimistic concurrency counter.
	 */
	public boolean isOptimisticConcurrencyCounterValueNull()
	{
		// A null counter means no optimistic concurrency value has been set.
		return (this.getOptimisticConcurrencyCounterValue() == null);
	}
	
}
