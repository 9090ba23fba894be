/*
 * Holds search control parameters as named lists of relational expressions in the map inherited
 * from SelectionCriteria, together with that class's paging fields. setParameterMap loads a
 * request parameter map: it renames each parameter through the value-mapping service and appends
 * it, then turns the page size and page number parameters into paging max items and a start
 * record. The get methods flatten every expression stored under a name into one value list. The
 * set methods replace a name's list with a single expression, and the add methods append to it.
 * clone builds a separate SearchCriteria with new lists and new expressions.
 */
package com.ibm.commerce.foundation.server.services.rest.search;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/*
* This class is used to provide user-defined simple and/or complex search criteria 
*/

public class SearchCriteria extends SelectionCriteria implements Serializable
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = SearchCriteria.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchCriteria.class);

	/**
	 * Creates empty criteria; the component id and paging fields keep whatever defaults
	 * SelectionCriteria gives them.
	 */
	public SearchCriteria()
	{
	}

	public SearchCriteria(String astrComponentId)
	{
		setComponentId(astrComponentId);
	}

	/**
	 * Takes over the control parameters, component id and paging fields of an existing
	 * SelectionCriteria through the setters, so the search-specific accessors work on the same
	 * settings.
	 */
	public SearchCriteria(SelectionCriteria selectionCriteria)
	{
		setControlParameters(selectionCriteria.getControlParameters());
		setComponentId(selectionCriteria.getComponentId());
		setPagingMaxItems(selectionCriteria.getPagingMaxItems());
		setPagingRecordSetReferenceId(selectionCriteria.getPagingRecordSetReferenceId());
		setPagingRecordSetSaveIndicator(selectionCriteria.getPagingRecordSetSaveIndicator());
		setPagingRecordSetStartNumber(selectionCriteria.getPagingRecordSetStartNumber());
		setPagingUniqueIndicator(selectionCriteria.getPagingUniqueIndicator());
	}

	/**
	 * Loads the map before this constructor has set any component id, so the value-mapping lookup
	 * in setParameterMap uses whatever getComponentId returns at that point.
	 */
	public SearchCriteria(Map<String, String[]> parameterMap)
	{
		final String METHODNAME = "SearchCriteria(Map)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, toString(parameterMap));
		}

		setParameterMap(parameterMap);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public void setParameterMap(Map<String, String[]> parameterMap)
	{
		final String METHODNAME = "setParameterMap(Map)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, toString(parameterMap));
		}

		// A null map adds nothing and leaves the paging fields untouched.
		if (parameterMap != null)
		{
			// The mapping service is chosen by the current component id, so names are translated
			// with that component's mapping.
			ValueMappingService service = ValueMappingService.getInstance(getComponentId());

			for (String controlParameterName : parameterMap.keySet())
			{
				String[] parameterValues = (String[]) parameterMap.get(controlParameterName);

				// Names with an entry under SearchControlParameterMapping are stored under the
				// internal name the service returns, and other names are kept as given. Values are
				// appended rather than replaced, so repeated calls, or two names that map to the
				// same internal name, build up several expressions under one key.
				Object internalControlParameterName = service.getInternalValue("SearchControlParameterMapping", controlParameterName);

				if (internalControlParameterName != null)
				{
					addControlParameterValue(String.valueOf(internalControlParameterName), parameterValues);
				}
				else
				{
					addControlParameterValue(controlParameterName, parameterValues);
				}
			}

			// Both values are read after the loop, so they reflect mapped names. Only the first
			// stored value of each counts, and paging is touched only when both are present.
			String pageSize = getControlParameterValue("_wcf.search.page.size");
			String pageNumber = getControlParameterValue("_wcf.search.page.number");

			if ((pageSize != null) && (pageNumber != null))
			{
				long size = 0L;
				long number = 0L;
				// A size that is not a valid long, or is zero or negative, is logged at trace
				// level and leaves size at 0, which blocks the paging update below.
				try
				{
					size = Long.valueOf(pageSize).longValue();

					if (size <= 0L)
					{
						throw new NumberFormatException();
					}
				}
				catch (NumberFormatException e)
				{
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						FoundationSystemException fse = new FoundationSystemException("CWXFR0014E", new Object[] { "_wcf.search.page.size (pageSize)", pageSize }, CLASSNAME, METHODNAME);

						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, fse.toString());
					}
				}

				if (pageNumber != null)
				{
					// The page number gets the same check; an invalid number leaves it at 0.
					try
					{
						number = Long.valueOf(pageNumber).longValue();
						if (number <= 0L)
						{
							throw new NumberFormatException();
						}

					}
					catch (NumberFormatException e)
					{
						if (LoggingHelper.isTraceEnabled(LOGGER))
						{
							FoundationSystemException fse = new FoundationSystemException("CWXFR0014E", new Object[] { "_wcf.search.page.number (pageNumber)", pageNumber }, CLASSNAME, METHODNAME);

							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, fse.toString());
						}
					}
				}

				// Turns the one-based page number into a zero-based record offset: a page size of
				// 20 and a page number of 3 give max items 20 and start number (3 - 1) * 20 = 40.
				// If either value failed its check, the existing paging fields are left as they
				// were.
				if ((size >= 1L) && (number >= 1L))
				{
					setPagingMaxItems(BigInteger.valueOf(size));
					setPagingRecordSetStartNumber(BigInteger.valueOf((number - 1L) * size));
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@Override
	public String getSearchProfile()
	{
		final String METHODNAME = "getSearchProfile()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Returns the first value stored under _wcf.search.profile, or null when no expression
		// under that name has a value.
		String profileName = getControlParameterValue("_wcf.search.profile");

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, profileName);
		}

		return profileName;
	}

	@Override
	public void setSearchProfile(String profileName)
	{
		final String METHODNAME = "setSearchProfile(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { profileName });
		}

		// Replaces every earlier profile expression with a single one.
		setControlParameterValue("_wcf.search.profile", profileName);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public String getControlParameterValue(String controlParameterName)
	{
		final String METHODNAME = "getControlParameterValue(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { controlParameterName });
		}

		String controlParameterValue = null;
		// Takes the first element of the flattened list from getControlParameterValues. With
		// several expressions under one name, this is the first value of the first expression that
		// has values; the result is null when the list is empty.
		List controlParameterValues = getControlParameterValues(controlParameterName);

		if (!controlParameterValues.isEmpty())
		{
			controlParameterValue = (String)controlParameterValues.get(0);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, controlParameterValue);
		}

		return controlParameterValue;
	}

	public List getControlParameterValues(String controlParameterName)
	{
		final String METHODNAME = "getControlParameterValues(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { controlParameterName });
		}

		// Returns a new list, empty when the name is absent, so adding to or removing from the
		// result does not change the stored expressions.
		List controlParameterValues = new ArrayList();
		List<RelationalExpression> controlParameters = (List)getControlParameters().get(controlParameterName);
		StringBuilder buffer = null;

		if (controlParameters != null)
		{
			Iterator<RelationalExpression> iterator = controlParameters.iterator();

			while (iterator.hasNext())
			{
				List lValues = ((RelationalExpression)iterator.next()).getValues();

				// Expressions with no values are skipped, and the values of the rest are appended
				// in stored order: expressions holding [a] and [b, c] yield [a, b, c].
				if ((lValues == null) || (lValues.isEmpty()))
					continue;
				controlParameterValues.addAll(lValues);

				// The space-separated buffer is filled only when trace is enabled; otherwise the
				// exit log shows [].
				if (!LoggingHelper.isTraceEnabled(LOGGER))
					continue;
				for (Object value : lValues)
				{
					if (buffer == null)
					{
						buffer = new StringBuilder();
					}
					else
					{
						buffer.append(" ");
					}

					buffer.append(value.toString());
				}

			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, buffer == null ? "[]" : new StringBuilder().append("[").append(buffer).append("]").toString());
		}

		return controlParameterValues;
	}

	public void setControlParameterValue(String controlParameterName, String controlParameterValue)
	{
		final String METHODNAME = "setControlParameterValue(String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { controlParameterName, controlParameterValue });
		}

		Map<String, List<RelationalExpression>> controlParameters = getControlParameters();
		// Discards any expressions already stored under the name and keeps one expression with
		// this single value; addControlParameterValue is the variant that keeps earlier ones.
		RelationalExpression relationalExpression = new RelationalExpression(controlParameterName, controlParameterValue);
		List<RelationalExpression> controlParameter = new ArrayList<RelationalExpression>();
		controlParameter.add(relationalExpression);

		controlParameters.put(controlParameterName, controlParameter);

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Control Parameters: ").append(controlParameters).toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public void setControlParameterValue(String controlParameterName, String[] controlParameterValues)
	{
		final String METHODNAME = "setControlParameterValue(String, String[])";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { controlParameterName, controlParameterValues });
		}

		Map<String, List<RelationalExpression>> controlParameters = getControlParameters();
		// The array is wrapped with Arrays.asList, so one expression holds all the values rather
		// than one expression per value.
		RelationalExpression relationalExpression = new RelationalExpression(controlParameterName, Arrays.asList(controlParameterValues));
		List<RelationalExpression> controlParameter = new ArrayList<RelationalExpression>();
		controlParameter.add(relationalExpression);

		controlParameters.put(controlParameterName, controlParameter);

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Control Parameters: ").append(controlParameters).toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public void setControlParameterValue(String controlParameterName, List controlParameterValues)
	{
		final String METHODNAME = "setControlParameterValue(String, List)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { controlParameterName, controlParameterValues });
		}

		Map<String, List<RelationalExpression>> controlParameters = getControlParameters();
		// Same replacement as the other setters, with the given list passed directly to the new
		// expression.
		RelationalExpression relationalExpression = new RelationalExpression(controlParameterName, controlParameterValues);
		List<RelationalExpression> controlParameter = new ArrayList<RelationalExpression>();
		controlParameter.add(relationalExpression);

		controlParameters.put(controlParameterName, controlParameter);

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Control Parameters: ").append(controlParameters).toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public void addControlParameterValue(String controlParameterName, String controlParameterValue)
	{
		final String METHODNAME = "addControlParameterValue(String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { controlParameterName, controlParameterValue });
		}

		Map<String, List<RelationalExpression>> controlParameters = getControlParameters();
		// Creates and registers the list on first use of a name. Later calls append one more
		// expression to it, and duplicate values are kept.
		List<RelationalExpression> controlParameter = (List<RelationalExpression>)controlParameters.get(controlParameterName);

		if (controlParameter == null)
		{
			controlParameter = new ArrayList<RelationalExpression>();
			controlParameters.put(controlParameterName, controlParameter);
		}

		RelationalExpression relationalExpression = new RelationalExpression(controlParameterName, controlParameterValue);
		controlParameter.add(relationalExpression);

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Control Parameters: ").append(controlParameters).toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public void addControlParameterValue(String controlParameterName, String[] controlParameterValues)
	{
		final String METHODNAME = "addControlParameterValue(String, String[])";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { controlParameterName, Arrays.asList(controlParameterValues) });
		}

		Map<String, List<RelationalExpression>> controlParameters = getControlParameters();
		List<RelationalExpression> controlParameter = (List<RelationalExpression>)controlParameters.get(controlParameterName);

		if (controlParameter == null)
		{
			controlParameter = new ArrayList<RelationalExpression>();
			controlParameters.put(controlParameterName, controlParameter);
		}

		// All array values go into one new expression, appended after any existing ones.
		RelationalExpression relationalExpression = new RelationalExpression(controlParameterName, Arrays.asList(controlParameterValues));
		controlParameter.add(relationalExpression);

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Control Parameters: ").append(controlParameters).toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public void addControlParameterValue(String controlParameterName, List controlParameterValues)
	{
		final String METHODNAME = "addControlParameterValue(String, List)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { controlParameterName, controlParameterValues });
		}

		Map<String, List<RelationalExpression>> controlParameters = getControlParameters();
		List<RelationalExpression> controlParameter = (List<RelationalExpression>)controlParameters.get(controlParameterName);

		if (controlParameter == null)
		{
			controlParameter = new ArrayList<RelationalExpression>();
			controlParameters.put(controlParameterName, controlParameter);
		}

		RelationalExpression relationalExpression = new RelationalExpression(controlParameterName, controlParameterValues);
		controlParameter.add(relationalExpression);

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Control Parameters: ").append(controlParameters).toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public void removeControlParameterValue(String controlParameterName, String controlParameterValue)
	{
		final String METHODNAME = "removeControlParameterValue(String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { controlParameterName, controlParameterValue });
		}

		Map<String, List<RelationalExpression>> controlParameters = getControlParameters();
		// Does nothing when the name is absent.
		List<RelationalExpression> controlParameter = (List<RelationalExpression>)controlParameters.get(controlParameterName);

		if (controlParameter != null)
		{
			Iterator<RelationalExpression> iterator = controlParameter.iterator();

			while (iterator.hasNext())
			{
				RelationalExpression relationalExpression = (RelationalExpression)iterator.next();

				List values = relationalExpression.getValues();

				// Only the first value of each expression is compared, ignoring case. An
				// expression whose value list is null or starts with null is skipped.
				if ((values == null) || (values.get(0) == null))
					continue;
				if (!((String)values.get(0)).equalsIgnoreCase(controlParameterValue))
					continue;
				// Removes only the first matching expression. Breaking right after the removal
				// stops the iterator from advancing over the changed list, and the list stays in
				// the map even when it becomes empty.
				controlParameter.remove(relationalExpression);
				break;
			}
		}

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Control Parameters: ").append(controlParameters).toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public void resetControlParameter(String controlParameterName)
	{
		final String METHODNAME = "resetControlParameter(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { controlParameterName });
		Map<String, List<RelationalExpression>> controlParameters = getControlParameters();

		// Drops the name and all its expressions, unlike removeControlParameterValue, which
		// removes a single expression.
		if (controlParameters != null)
			controlParameters.remove(controlParameterName);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	@Override
	public SearchCriteria clone()
	{
		// Builds the copy field by field on a fresh instance instead of calling super.clone.
		SearchCriteria result = new SearchCriteria();

		if (getControlParameters() != null)
		{
			for (Object controlParameterName : getControlParameters().keySet())
			{
				// Each name gets a new list of expressions made with the RelationalExpression copy
				// constructor, so adding or removing expressions on the copy leaves this
				// instance's lists unchanged.
				List<RelationalExpression> controlParameterTargetList = new ArrayList<RelationalExpression>();

				List<RelationalExpression> controlParameterSourceList = (List)getControlParameters().get(controlParameterName);
				for (RelationalExpression controlParameter : controlParameterSourceList)
				{
					RelationalExpression relationalExpression = new RelationalExpression(controlParameter);

					controlParameterTargetList.add(relationalExpression);
				}

				result.getControlParameters().put(controlParameterName, controlParameterTargetList);
			}

		}

		// The scalar fields are rebuilt from their values and set only when non-null, so fields
		// unset here stay unset in the copy.
		if (getComponentId() != null)
		{
			result.setComponentId(String.valueOf(getComponentId()));
		}

		if (getPagingMaxItems() != null)
		{
			result.setPagingMaxItems(BigInteger.valueOf(getPagingMaxItems().longValue()));
		}

		if (getPagingRecordSetReferenceId() != null)
		{
			result.setPagingRecordSetReferenceId(String.valueOf(getPagingRecordSetReferenceId()));
		}

		if (getPagingRecordSetSaveIndicator() != null)
		{
			result.setPagingRecordSetSaveIndicator(getPagingRecordSetSaveIndicator().booleanValue());
		}

		if (getPagingRecordSetStartNumber() != null)
		{
			result.setPagingRecordSetStartNumber(BigInteger.valueOf(getPagingRecordSetStartNumber().longValue()));
		}

		if (getPagingUniqueIndicator() != null)
		{
			result.setPagingUniqueIndicator(getPagingUniqueIndicator().booleanValue());
		}

		return result;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();

		Map<String, List<RelationalExpression>> controlParameters = getControlParameters();

		if (controlParameters != null)
		{
			// Output looks like Search profile: 'p', Control parameters: 'e1''e2' 'e3', with one
			// space before each name's group and each expression's string in quotes; the names
			// themselves are not printed. Nothing is written when the control parameter map is
			// null.
			sb.append("Search profile: '").append(getControlParameterValue("_wcf.search.profile")).append("', ").append("Control parameters:");

			String SPACE = " ";
			String QUOTE = "'";

			for (String controlParameterName : controlParameters.keySet())
			{
				List<RelationalExpression> controlParameterValues = (List) controlParameters.get(controlParameterName);

				sb.append(" ");
				for (RelationalExpression controlParameterValue : controlParameterValues)
				{
					sb.append("'").append(controlParameterValue).append("'");
				}

			}

		}

		return sb.toString();
	}

	private String toString(Map<String, String[]> map)
	{
		List list = new ArrayList();

		for (Map.Entry<String, String[]> entry : map.entrySet())
		{
			// Each entry becomes its key followed by its array, so a key q with values shoe and
			// red appears as q[shoe, red] in the returned list string.
			list.add(new StringBuilder(String.valueOf((String)entry.getKey())).append(Arrays.toString(entry.getValue())).toString());
		}

		return list.toString();
	}
}
