/*
 * Each name and value in a business context's context data is copied into a new activity data
 * object, which is then marked temporary. The result is activity data built from the context of a
 * REST request.
 */
package com.ibm.commerce.foundation.rest.util;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;

import java.util.Iterator;

/**
 * Maps the business context of a REST request to the data of the activity that it runs in.
 */
public class BusinessContextMappingHelper {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * @param aBusinessContext
	 *            the business context of the request
	 * @return temporary activity data holding each context data of the business context as a
	 *         name and value
	 */
	public static ActivityData getTempActivityData(BusinessContextType aBusinessContext) {
		ActivityData activityData = new ActivityData();
		// A business context with no context data gives empty activity data, and a null business
		// context throws NullPointerException. When two entries share a name, the later entry's
		// set call runs last.
		for (Iterator it = aBusinessContext.getContextData().iterator(); it.hasNext();) {
			ContextDataType contextData = (ContextDataType) it.next();
			activityData.set(contextData.getName(), contextData.getValue());
		}
		activityData.setTemporary(true);
		return activityData;
	}
}
