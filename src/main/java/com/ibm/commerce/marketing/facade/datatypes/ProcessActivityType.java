/*
 * Extends the business object document type with a data area holding a ProcessType value and
 * activities.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessActivityType extends BusinessObjectDocumentType {
	public ProcessActivityDataAreaType getDataArea();
	public void setDataArea(ProcessActivityDataAreaType value);

}
