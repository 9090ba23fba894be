/*
 * Extends the business object document type with a data area holding a RespondType value and
 * activities.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondActivityType extends BusinessObjectDocumentType {
	public RespondActivityDataAreaType getDataArea();
	public void setDataArea(RespondActivityDataAreaType value);

}
