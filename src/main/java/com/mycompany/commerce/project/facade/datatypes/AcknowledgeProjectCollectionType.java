/*
 * Acknowledge message for project collections: the inherited BusinessObjectDocumentType parts plus
 * one data area, which is ProjectPackage feature 5.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * The model object 'AcknowledgeProjectCollectionType' of the project package.
 */
public interface AcknowledgeProjectCollectionType extends BusinessObjectDocumentType {

	AcknowledgeProjectCollectionDataAreaType getDataArea();

	void setDataArea(AcknowledgeProjectCollectionDataAreaType value);
}
