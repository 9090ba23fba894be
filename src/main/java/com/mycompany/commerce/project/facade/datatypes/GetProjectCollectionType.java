/*
 * Get message for project collections; only the data area is declared here, the other parts come
 * from BusinessObjectDocumentType.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * The model object 'GetProjectCollectionType' of the project package.
 */
public interface GetProjectCollectionType extends BusinessObjectDocumentType {

	GetProjectCollectionDataAreaType getDataArea();

	void setDataArea(GetProjectCollectionDataAreaType value);
}
