/*
 * Tells the cache's append and delete operations whether two data objects are the same point of
 * interest by comparing their external identifier strings. Objects that are not both points of
 * interest never match.
 */
package com.ibm.commerce.location.facade.server.cache;

import com.ibm.commerce.foundation.celadon.common.oagis.cache.DataObjectComparator;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;

import commonj.sdo.DataObject;

import java.util.logging.Logger;

public class PointOfInterestDataObjectComparator implements DataObjectComparator
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME =
		PointOfInterestDataObjectComparator.class.getName();

	private static final Logger LOGGER = LoggingHelper.
		getLogger(PointOfInterestDataObjectComparator.class);

	public boolean matches(DataObject a, DataObject b)
	{
		final String METHODNAME = "matches(DataObject, DataObject)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] params = new Object[] { a, b};
			LOGGER.entering(CLASSNAME, METHODNAME, params);
		}

		boolean match = false;

		// A non-point-of-interest on either side leaves match false.
		if (a instanceof PointOfInterestType)
		{
			PointOfInterestType a_poi = (PointOfInterestType) a;

			if (b instanceof PointOfInterestType)
			{
				PointOfInterestType b_poi = (PointOfInterestType) b;

				// Precondition: both objects must have an identifier with an external identifier,
				// because both are dereferenced without checks.
				String a_poi_id = a_poi.getPointOfInterestIdentifier().
					getExternalIdentifier().getIdentifier();

				String b_poi_id = b_poi.getPointOfInterestIdentifier().
					getExternalIdentifier().getIdentifier();

				// Two null identifiers count as a match, and one null against one set does not.
				// For example, "A" and "A" match, while null and "A" do not.
				if (a_poi_id == null &&
					b_poi_id == null)
				{
					match = true;
				}

				else if (a_poi_id != null &&
					b_poi_id != null) {
					match = a_poi_id.equals(b_poi_id);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(match));
		}

		return match;
	}
}
