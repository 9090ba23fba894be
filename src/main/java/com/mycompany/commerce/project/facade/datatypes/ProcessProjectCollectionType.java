/*
 * Process message for project collections, made of the BusinessObjectDocumentType parts and the
 * data area declared here.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * The model object 'ProcessProjectCollectionType' of the project package.
 */
public interface ProcessProjectCollectionType extends BusinessObjectDocumentType {

	ProcessProjectCollectionDataAreaType getDataArea();

	void setDataArea(ProcessProjectCollectionDataAreaType value);
}
