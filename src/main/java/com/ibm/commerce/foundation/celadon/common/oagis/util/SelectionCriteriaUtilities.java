package com.ibm.commerce.foundation.celadon.common.oagis.util;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Utility methods for selection criteria.  Invokes some casting rules.
 */
public class SelectionCriteriaUtilities 
{
	public static final String		COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String 	CLASSNAME = SelectionCriteriaUtilities.class.getName();

	/**
	 * Utility method for getting parameter values.  Remember a parameter value is a
	 * RelationalExpression with the proper value and an equals operation.
	 * @param selection_criteria select criteria object that may or may not have parameters
	 * @param name parameter name, which corresponds to the name field in RelationalExpression
	 * @return list of values or null
	 */
	public static List getXPathParameterValues(SelectionCriteria selection_criteria, String name)
	{
		if (selection_criteria == null)
		{
			return null;
		}
		// A null parameter map would throw NullPointerException here; only a null selection
		// criteria is guarded.
		Map m = selection_criteria.getXPathParameters();
		Collection values = m.values();
		if (values == null)
		{
			return null;
		}
		Iterator it = values.iterator();
		// Only the first RelationalExpression whose name matches is returned; later duplicates
		// with the same name are ignored. Values that are not RelationalExpression are skipped.
		while ((it != null)&&(it.hasNext()))
		{
			Object val = it.next();
			if (val instanceof RelationalExpression)
			{
				RelationalExpression r = (RelationalExpression)val;
				if ((r.getName() != null)&&(r.getName().equals(name)))
				{
					return r.getValues();	
				}
			}
		}
		return null;
	}
	
	/**
	 * Utility method for getting a parameter's first value.  Remember a parameter value is a
	 * RelationalExpression with the proper value and an equals operation.
	 * @param selection_criteria select criteria object that may or may not have parameters
	 * @param name parameter name, which corresponds to the name field in RelationalExpression
	 * @return first value or null
	 */
	public static Object getXPathParameterFirstValue(SelectionCriteria selection_criteria, String name)
	{
		List l = getXPathParameterValues(selection_criteria, name);
		// An empty value list is treated the same as no parameter and yields null.
		if (l != null && !l.isEmpty())
		{
			return l.get(0);
		}
		return null;
	}
}
