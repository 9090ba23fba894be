/*
 * Acknowledge message for projects; the data area is its only own feature, after the five
 * inherited from BusinessObjectDocumentType.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * The model object 'AcknowledgeProjectType' of the project package.
 */
public interface AcknowledgeProjectType extends BusinessObjectDocumentType {

	AcknowledgeProjectDataAreaType getDataArea();

	void setDataArea(AcknowledgeProjectDataAreaType value);
}
