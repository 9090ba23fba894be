/*
 * Turns each Map business object into a new map that keeps only the fields with a non-empty value,
 * and adds it to the physical objects for the writer. Any object that is not a Map adds nothing.
 */
package com.ibm.commerce.socialcommerce.dataload.mediator;

import com.ibm.commerce.foundation.dataload.businessobjectmediator.AbstractBusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The business object mediator of the review site's product feed: the business object that the map
 * object builder makes from a record (the feed fields RR_ProductId, RR_CategoryId, RR_Name, ... with the
 * language fields RR_Name_xx_XX) is handed, as one map of the fields the record gives a value, to the feed writer
 * (com.ibm.commerce.socialcommerce.dataload.datawriter.BVXmlDataWriter), which writes a category or a
 * product element from each map it is given.
 */
public class BVFeedMediator extends AbstractBusinessObjectMediator {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	protected void transform(Object aBusinessObject, boolean abDeleteFlag) throws DataLoadException {
		if (aBusinessObject instanceof Map) {
			// the fields that the record gives a value (an empty column is no field of the record)
			HashMap fields = new HashMap();
			for (Iterator it = ((Map) aBusinessObject).entrySet().iterator(); it.hasNext();) {
				Map.Entry field = (Map.Entry) it.next();
				// Null values and values whose string form is empty are left out, so a blank
				// column never reaches the writer as an empty field.
				if (field.getValue() != null && field.getValue().toString().length() > 0) {
					fields.put(field.getKey(), field.getValue());
				}
			}
			// Adds one map per record, even when every field was empty; the delete flag plays no
			// part.
			getPhysicalObjects().add(fields);
		}
	}
}
